/*
 * Pairs a user code with the id of a worker record for a delete request.
 */
package uni.UNIA04CFD1

open class WorkerDeleteParams {
    var userCode: String = ""

    var id: String = ""
}
