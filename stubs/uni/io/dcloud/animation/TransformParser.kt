// Stand-in for the uni-app x runtime (not served by any registry): parses a CSS transform ("translateX(10px) rotate(45deg) scale(1.5)") into View property targets for AnimationConfig.
package io.dcloud.animation

import android.util.Property
import android.view.View
import io.dcloud.uniapp.util.UniUtil

class TransformParser {
    private val properties: Map<String, List<Property<View, Float>>> = mapOf(
        "translate" to listOf(View.TRANSLATION_X, View.TRANSLATION_Y),
        "translateX" to listOf(View.TRANSLATION_X),
        "translateY" to listOf(View.TRANSLATION_Y),
        "rotate" to listOf(View.ROTATION),
        "rotateX" to listOf(View.ROTATION_X),
        "rotateY" to listOf(View.ROTATION_Y),
        "scale" to listOf(View.SCALE_X, View.SCALE_Y),
        "scaleX" to listOf(View.SCALE_X),
        "scaleY" to listOf(View.SCALE_Y),
    )

    fun parseTransform(transformation: String?, parentWidth: Int, parentHeight: Int): Map<Property<View, Float>, Float> {
        val out = LinkedHashMap<Property<View, Float>, Float>()
        if (transformation == null) return out
        for (m in Regex("([A-Za-z]+)\\(([^)]*)\\)").findAll(transformation)) {
            val name = m.groupValues[1]
            val props = properties[name] ?: continue
            val args = m.groupValues[2].split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
            if (args.isEmpty()) continue
            props.forEachIndexed { i, p ->
                val a = args.getOrElse(i) { args[0] }
                out[p] = when {
                    name.startsWith("translate") -> {
                        val size = if (p == View.TRANSLATION_Y) parentHeight else parentWidth
                        if (a.endsWith("%")) UniUtil.fastGetFloat(a, 0f) / 100 * size else UniUtil.value2px(a)
                    }
                    name.startsWith("rotate") -> {
                        val v = UniUtil.fastGetFloat(a, 0f)
                        when {
                            a.endsWith("rad") -> Math.toDegrees(v.toDouble()).toFloat()
                            a.endsWith("turn") -> v * 360
                            else -> v
                        }
                    }
                    else -> UniUtil.fastGetFloat(a, 1f)
                }
            }
        }
        return out
    }

    companion object {
        val parser = TransformParser()
    }
}
