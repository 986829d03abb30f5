/*
 * Builds the request body for fetching order types. parentCode keeps its fixed default unless the
 * caller sets it.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

open class MaterialOrderDefineParams {
    open var parentCode: String = "44970060"
    open var userCode: String = ""

    open fun toJson(): Any {
        return _uO(
            "parentCode" to parentCode,
            "userCode" to userCode
        )
    }
}
