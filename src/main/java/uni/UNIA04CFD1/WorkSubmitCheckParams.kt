/*
 * Carries the identifiers for a work-submission check request. toJson passes all five fields to
 * _uO, keyed by their own property names, and returns the result typed as Any.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

open class WorkSubmitCheckParams {
    var userCode: String = ""

    var id: String = ""

    var status: String = ""

    var orderSubProjectId: String = ""

    var orderConstructionId: String = ""

    fun toJson(): Any = _uO(
        "userCode" to userCode,
        "id" to id,
        "status" to status,
        "orderSubProjectId" to orderSubProjectId,
        "orderConstructionId" to orderConstructionId
    )
}
