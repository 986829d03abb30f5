/*
 * Holds two request values and emits them under the same key names in toJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

open class SubProjectListParams {
    open var userCode: String = ""
    open var projectCode: String = ""

    open fun toJson (): Any {
        return _uO("userCode" to this.userCode,
            "projectCode" to this.projectCode);
    }
}
