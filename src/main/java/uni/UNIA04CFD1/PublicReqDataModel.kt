/*
 * Copies code, message and data from a PublicReqData into mutable fields when the object is built.
 */
package uni.UNIA04CFD1

class PublicReqDataModel(model: PublicReqData) {
    var code: Number = 0
    var msg: String = ""
    var data: String = ""
    init {
        code = model.code
        msg = model.msg
        data = model.data
    }
}
