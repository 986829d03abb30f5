/*
 * Carries userCode and id, both empty by default; toJson passes them to _uO as named pairs.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

open class MaterialOrderDetailParams {
    open var userCode = ""
    open var id = ""

    open fun toJson(): Any {
        return _uO(
            "userCode" to userCode,
            "id" to id
        )
    }
}
