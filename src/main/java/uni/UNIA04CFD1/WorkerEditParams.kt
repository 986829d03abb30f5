/*
 * Carries a worker's name, phone and ID-card number, along with its record id, supplier id and
 * user code. toJson passes all six fields to _uO under keys that match their property names.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

open class WorkerEditParams {
    var userCode: String = ""

    var id: String = ""

    var supplierId: String = ""

    var realName: String = ""

    var phone: String = ""

    var idCardNumber: String = ""

    fun toJson(): Any = _uO(
        "userCode" to userCode,
        "id" to id,
        "supplierId" to supplierId,
        "realName" to realName,
        "phone" to phone,
        "idCardNumber" to idCardNumber
    )
}
