/*
 * Holds three string values to submit and passes them to _uO under the same key names; fields left
 * unset are sent as empty strings.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

/* 提交参数
======================================================================================================================= */
open class AddSaveDefineParams {
    open var parentCode: String = ""
	open var defineName: String = ""
	open var userCode: String = ""

    open fun toJson(): Any {
        return _uO(
			"parentCode" to this.parentCode,
			"defineName" to this.defineName,
			"userCode" to this.userCode,
        );
    }
}
