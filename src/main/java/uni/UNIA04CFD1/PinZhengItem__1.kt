/*
 * Same shape as PinZhengItem but without the id field. The reporter, creation time and video and
 * image string lists are each lateinit and set by the one constructor.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PinZhengItem__1 : UTSObject {
    @JsonNotNull
    open lateinit var reporter: String

    @JsonNotNull
    open lateinit var createTime: String

    @JsonNotNull
    open lateinit var videoList: UTSArray<String>

    @JsonNotNull
    open lateinit var imageList: UTSArray<String>
    constructor(reporter: String, createTime: String, videoList: UTSArray<String>, imageList: UTSArray<String>) {
        this.reporter = reporter
        this.createTime = createTime
        this.videoList = videoList
        this.imageList = imageList
    }
}
