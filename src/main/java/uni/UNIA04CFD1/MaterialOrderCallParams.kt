/*
 * Carries the caller and callee user codes for a call request, and toJson sends them under
 * matching keys.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

/**
 * 拨打电话请求参数
 */
open class MaterialOrderCallParams {
    open var callUserCode: String = ""//主叫方
    open var answerUserCode: String = ""//被叫方

    open fun toJson(): Any {
        return _uO(
            "callUserCode" to callUserCode,
            "answerUserCode" to answerUserCode
        )
    }
}
