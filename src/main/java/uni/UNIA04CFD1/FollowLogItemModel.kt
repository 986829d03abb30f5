/*
 * Plain data holder with a title, time, content and list of image strings, all starting empty.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray

open class FollowLogItemModel {
    // 标题
    var title: String = ""
    // 时间
    var time: String = ""
    // 内容
    var content: String = ""
    // 图片列表
    var images: UTSArray<String> = UTSArray<String>()
}
