/*
 * Query for a quotation list. toJson passes the project code, type and user code to _uO unchanged.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

open class quotationListParams {
    var projectCode: String = ""

    var type: String = ""

    var userCode: String = ""

    fun toJson(): Any = _uO(
        "projectCode" to projectCode,
        "type" to type,
        "userCode" to userCode
    )
}
