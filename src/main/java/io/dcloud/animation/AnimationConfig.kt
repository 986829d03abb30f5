/*
 * Holds the timing settings of a view animation and, in TransformAnimation, turns a CSS-style
 * origin string and transform string into end values for View float properties and then into
 * PropertyValuesHolder objects. applyStyle runs the whole path in order: OriginParser converts the
 * origin to a pixel pair, TransformParser's results are merged into targetValues, fillDefaults
 * adds any property still missing from defaultValues, and createHolders builds one holder per
 * entry plus an optional alpha holder. createHolders appends to holders without clearing it, so
 * each further applyStyle call adds another full set.
 */
package io.dcloud.animation

import android.animation.PropertyValuesHolder
import android.text.TextUtils
import android.util.Pair
import android.util.Property
import android.view.View
import androidx.collection.ArrayMap
import io.dcloud.uniapp.util.UniUtil
import java.util.Collections
import java.util.LinkedList

/**
 * transform	执行的变换动作
 * translate ：平移
 * translateX ：水平移动
 * translateY ：垂直移动
 *
 * rotate ：旋转
 * rotateX ：按X轴
 * rotateY ：按Y轴
 *
 * scale ：缩放
 * scaleX ：按X轴
 * scaleY ：按Y轴
 */
class AnimationConfig() {
    var duration: Long = 0L
    var delay: Long = 0L

    var timingFunction: String? = null
    /**
     * The custom getter returns the stored value unchanged; the note lists the transform families
     * it covers.
     */
    var transform: TransformAnimation? = null
        get() {
            //scale translate(translateX/translateY) rotate(rotateX/rotateY)
            return field
        }

    /**
     * Per-animation transform state, filled by applyStyle and read through holders.
     */
    class TransformAnimation {

        var transform: String? = null
        var translation: String? = null
        var scale: String? = null;
        var opacity: String? = null;
        /**
         * End value for each View property; parsed values go in first and defaults only fill gaps.
         */
        val targetValues = mutableMapOf<Property<View, Float>, Float>()
        /**
         * Origin as (x, y) pixels measured against the parent size, or null when no usable origin
         * string was given.
         */
        var origin: Pair<Float, Float>? = null

        val holders: MutableList<PropertyValuesHolder> = LinkedList()
        var maxValue = Integer.MAX_VALUE.toFloat()

        /**
         * Only absent keys are filled, so parsed values are never overwritten. If the parser
         * yields only SCALE_X and SCALE_Y, the other five default properties are added at their
         * identity values.
         */
        fun fillDefaults() {
            defaultValues.forEach { k, v ->
                if (!targetValues.containsKey(k)) {
                    targetValues[k] = v
                }
            }
        }

        /**
         * Defaults must be filled after the parsed values are merged so that parsed values win,
         * and holders must be built last so they see the complete map.
         */
        fun applyStyle(
            origin: String?,
            transformation: String?,
            parentWidth: Int,
            parentHeight: Int
        ) {
            this.origin = OriginParser.parseOriginString(origin, parentWidth, parentHeight)
            // putAll overwrites any key already present with the newly parsed value.
            this.targetValues.putAll(TransformParser.parser.parseTransform(transformation, parentWidth, parentHeight))
            this.fillDefaults()
            this.createHolders()
        }

        /**
         * ofFloat with a single value gives only the end value, so the animator starts each
         * property from the view's current value.
         */
        fun createHolders() {
            targetValues.forEach { (p, t) ->
                holders.add(PropertyValuesHolder.ofFloat(p,t))
            }
            // Alpha is animated only when opacity is non-null and non-empty; its text is parsed
            // with fastGetFloat, which is given 3F as its default argument.
            if (!TextUtils.isEmpty(opacity)) {
                holders.add(
                    PropertyValuesHolder.ofFloat(
                        View.ALPHA,
                        UniUtil.fastGetFloat(opacity!!, 3F)
                    )
                )
            }
        }



        companion object {
            // 属性映射表
            var propertyMap: Map<String, List<Property<View, Float>>> = Collections.unmodifiableMap(
                ArrayMap<String, List<Property<View, Float>>>().apply {
                    putAll(
                        mapOf<String, List<Property<View, Float>>>( //平移
                            "translate" to listOf(View.TRANSLATION_X, View.TRANSLATION_Y),
                            "translateX" to listOf(View.TRANSLATION_X),
                            "translateY" to listOf(View.TRANSLATION_Y),
                            //旋转
                            "rotate" to listOf(View.ROTATION),
                            "rotateX" to listOf(View.ROTATION_X),
                            "rotateY" to listOf(View.ROTATION_Y),
                            //缩放
                            "scale" to listOf(View.SCALE_X, View.SCALE_Y),
                            "scaleX" to listOf(View.SCALE_X),
                            "scaleY" to listOf(View.SCALE_Y)
                        )
                    )
                }
            )

            /**
             * Resolves origin keywords, percentages and lengths to pixel offsets within the
             * parent.
             */
            object OriginParser {
                // Keywords become percentages before conversion: "right" with parentWidth 200
                // becomes "100%", giving 100 / 100 * 200 = 200.
                fun horizontalOffset(horizontal: String, parentWidth: Int): Float {
                    val offsetX = when (horizontal) {
                        "left" -> "0%"
                        "right" -> "100%"
                        "center" -> "50%"
                        else -> horizontal
                    }

                    return toPixels(offsetX, parentWidth)
                }

                fun verticalOffset(vertical: String, parentHeight: Int): Float {
                    val offsetY = when (vertical) {
                        "top" -> "0%"
                        "bottom" -> "100%"
                        "center" -> "50%"
                        else -> vertical
                    }

                    return toPixels(offsetY, parentHeight)
                }

                // Splits on runs of whitespace. With two or more parts only the first two are
                // used, and a single part is paired with a vertical "center". A null or blank
                // string yields null, because trimming "" and splitting gives one empty part. For
                // example, "left" with a 200 x 100 parent gives (0, 50).
                fun parseOriginString(
                    origin: String?,
                    parentWidth: Int,
                    parentHeight: Int
                ): Pair<Float, Float>? {
                    origin?.let {
                        val trimmedOrigin = origin.trim()
                        val parts = trimmedOrigin.split(Regex("\\s+"))
                        if (parts.size >= 2) {
                            // 读完两个值后剩余的就忽略了
                            return toOriginPair(
                                listOf(
                                    parts[0],
                                    parts[1]
                                ), parentWidth, parentHeight
                            )
                        } else if (parts.size == 1 && parts[0].isNotEmpty()) {
                            return toOriginPair(listOf(parts[0], "center"), parentWidth, parentHeight)
                        }
                    }
                    return null
                }

                fun toOriginPair(
                    parts: List<String>,
                    parentWidth: Int,
                    parentHeight: Int
                ): Pair<Float, Float> {
                    return Pair(
                        horizontalOffset(parts[0], parentWidth),
                        verticalOffset(parts[1], parentHeight)
                    )
                }

                // Treats value as a percentage of start: "25" with start 400 gives 25 / 100 * 400
                // = 100.
                fun toPercent(value: String, start: Int, defaultValue: Float): Float {
                    return UniUtil.fastGetFloat(value, defaultValue) / 100 * start
                }

                // The order of checks matters. "rpx" is tested before "px" because "10rpx" also
                // contains "px", and stripping "px" first would leave "10r". An rpx string is
                // passed whole to value2px, while "px" and bare numbers are parsed to a float
                // (default 1.0f) first.
                fun toPixels(value: String, parentSize: Int): Float {
                    var last = value.lastIndexOf('%')
                    if (last != -1) {
                        return toPercent(value.substring(0, last), parentSize, 1.0f)
                    }
                    last = value.lastIndexOf("rpx")
                    if (last != -1) {
                        return UniUtil.value2px(value)
                    }
                    last = value.lastIndexOf("px")
                    if (last != -1) {
                        return UniUtil.value2px(UniUtil.fastGetFloat(value.substring(0, last), 1.0f))
                    } else {
                        return UniUtil.value2px(UniUtil.fastGetFloat(value, 1.0f))
                    }
                }

            }

            fun getBackgroundColorKey(): String {
                return "backgroundColor"
            }

            /**
             * The key names for background colour, width and height are exposed as plain strings.
             */
            val BACKGROUND_COLOR_KEY = getBackgroundColorKey()
            val WIDTH_KEY = "width"
            val HEIGHT_KEY = "height"
            /**
             * Identity transform values: no translation, scale 1 and no rotation. fillDefaults
             * uses them for any property the transform string did not set.
             */
            val defaultValues = ArrayMap<Property<View, Float>, Float>().apply {
                // 将默认值放入 Map
                // 平移
                put(View.TRANSLATION_X, 0f)
                put(View.TRANSLATION_Y, 0f)
                // 缩放
                put(View.SCALE_X, 1f)
                put(View.SCALE_Y, 1f)
                // 旋转
                put(View.ROTATION, 0f)
                put(View.ROTATION_X, 0f)
                put(View.ROTATION_Y, 0f)
            }
        }
    }
}
