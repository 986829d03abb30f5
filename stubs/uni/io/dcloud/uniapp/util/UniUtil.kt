// Stand-in for the uni-app x runtime (not served by any registry): the number and CSS length helpers AnimationConfig calls (headless: 1 px per dp, 750 rpx = 750 px).
package io.dcloud.uniapp.util

object UniUtil {
    /** The leading number of [value] ("12.5px" -> 12.5), or [defaultValue] when it has none. */
    fun fastGetFloat(value: String, defaultValue: Float): Float =
        Regex("^\\s*[+-]?(\\d+\\.?\\d*|\\.\\d+)").find(value)?.value?.trim()?.toFloatOrNull() ?: defaultValue

    fun value2px(value: Float): Float = value

    /** A CSS length ("10rpx", "10px", "10") in px. */
    fun value2px(value: String): Float = fastGetFloat(value, 0f)
}
