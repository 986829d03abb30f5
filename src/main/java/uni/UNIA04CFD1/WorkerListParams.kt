/*
 * Filters a worker list request by construction order, supplier and construction-work id. toJson
 * passes the user code and these three ids to _uO under identical key names.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

open class WorkerListParams {
    var userCode: String = ""

    var orderConstructionId: String = ""

    var supplierId: String = ""

    var orderConstructionWorkId: String = ""

    fun toJson(): Any = _uO(
        "userCode" to userCode,
        "orderConstructionId" to orderConstructionId,
        "supplierId" to supplierId,
        "orderConstructionWorkId" to orderConstructionWorkId
    )
}
