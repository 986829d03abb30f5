/*
 * Request parameters made of seven string fields, each defaulting to empty. toJson copies them
 * into a plain object under keys of the same names.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

open class DelayedParmas {
    open var orderConstructionId: String = ""
    open var userCode: String = ""
    open var remarks: String = ""
    open var reason: String = ""
    open var pic: String = ""
    /**
     * Kept as a string, so callers must convert numeric day counts before assigning.
     */
    open var day: String = ""
    open var planStartDate: String = ""

    open fun toJson(): Any {
        return _uO(
    		"orderConstructionId" to orderConstructionId,
    		"userCode" to userCode,
    		"remarks" to remarks,
    		"reason" to reason,
    		"pic" to pic,
    		"day" to day,
    		"planStartDate" to planStartDate
    	)
    }

}
