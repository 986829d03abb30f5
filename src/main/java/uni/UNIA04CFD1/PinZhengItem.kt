/*
 * Carries an id, a reporter, a creation time and lists of video and image strings. All five are
 * lateinit and are assigned in the one constructor, so every instance built through it has them
 * set.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PinZhengItem : UTSObject {
    @JsonNotNull
    open lateinit var id: String

    @JsonNotNull
    open lateinit var reporter: String

    @JsonNotNull
    open lateinit var createTime: String

    @JsonNotNull
    open lateinit var videoList: UTSArray<String>

    @JsonNotNull
    open lateinit var imageList: UTSArray<String>
    constructor(id: String, reporter: String, createTime: String, videoList: UTSArray<String>, imageList: UTSArray<String>) {
        this.id = id
        this.reporter = reporter
        this.createTime = createTime
        this.videoList = videoList
        this.imageList = imageList
    }
}
