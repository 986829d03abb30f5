/*
 * Holds the user code, personnel id, construction-order id and record id for a worker toggle
 * request.
 */
package uni.UNIA04CFD1

open class WorkerToggleParams {
    var userCode: String = ""

    var supplierPersonnerId: String = ""

    var orderConstructionId: String = ""

    var id: String = ""
}
