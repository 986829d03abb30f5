/*
 * Request parameters holding userCode and id, which toJson copies into a plain object.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

open class DeleteOrderConstructionWorkParams {
    open var userCode: String = ""
    open var id: String = ""

    open fun toJson(): Any {
        return _uO(
    		"userCode" to userCode,
    		"id" to id
    	)
    }

}
