package uni.UNIA04CFD1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 公共返回数据类
 * @param msg String 信息
 * @param code Number 状态
 * @param data String 返回信息
 */
open class PublicReqData : UTSObject {
	/**
	 * 信息
	 */
	@JsonNotNull
	open lateinit var msg: String
	/**
	 * 錯誤碼
	 */
	@JsonNotNull
	open lateinit var code: Number
	/**
	 * JSON
	 */
	@JsonNotNull
	open lateinit var data: String

	/**
	 * No field has a default, so every instance is built with all three values set.
	 */
	constructor(msg: String, code: Number, data: String) : super() {
		this.msg = msg
		this.code = code
		this.data = data
	}
}
