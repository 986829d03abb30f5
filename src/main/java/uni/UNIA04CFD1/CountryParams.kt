/*
 * Request parameters with a single parentCode, which toJson copies into a plain object.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

open class CountryParams {
    open var parentCode: String = "110100"

    open fun toJson(): Any {
        return _uO(
    		"parentCode" to parentCode
    	)
    }

}
