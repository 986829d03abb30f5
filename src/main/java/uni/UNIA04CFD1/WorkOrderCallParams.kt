/*
 * Builds the request body for a call, writing the caller and answerer job numbers under
 * callUserCode and answerUserCode through _uO.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

open class WorkOrderCallParams {
    open var callUserCode: String = "" // 呼叫人工号
    open var answerUserCode: String = "" // 接听人工号

    open fun toJson(): Any? {
        return _uO(
            "callUserCode" to callUserCode,
            "answerUserCode" to answerUserCode
        )
    }
}
