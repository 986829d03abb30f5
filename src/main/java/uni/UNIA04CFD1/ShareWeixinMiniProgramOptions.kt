/*
 * Carries the options for sharing a mini program: four required strings marked JsonNotNull, plus
 * webUrl, mpType and scene, which may be null. The constructor assigns every field, so the
 * lateinit properties are set by the time construction finishes.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ShareWeixinMiniProgramOptions: UTSObject {
	@JsonNotNull
	open lateinit var title: String
	@JsonNotNull
	open lateinit var ghId: String
	@JsonNotNull
	open lateinit var path: String
	@JsonNotNull
	open lateinit var imageUrl: String
	open var webUrl: String? = null
	open var mpType: Number? = null
	open var scene: String? = null
	constructor(title: String, ghId: String, path: String, imageUrl: String, webUrl: String? = null, mpType: Number? = null, scene: String? = null) : super() {
		this.title = title
		this.ghId = ghId
		this.path = path
		this.imageUrl = imageUrl
		this.webUrl = webUrl
		this.mpType = mpType
		this.scene = scene
	}
}
