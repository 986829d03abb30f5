/*
 * Appends area entries from country/findAreaByParentCode for a fixed parent code to a reactive
 * list, with no placeholder entry. Errors, including a response that fails the object cast, are
 * logged and swallowed.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

suspend fun getFindAreaLambda(areaDataSource: Ref<UTSArray<FindAreaListModel>>): Unit {
	try {
		val res: Any? = await<Any?>(post("country/findAreaByParentCode", _uO("parentCode" to "110100")))
		val result: FindAreaModel = FindAreaModel.fromJson(res as UTSJSONObject)

		if(result.list.length > 0) {
			// When the result is empty, the list keeps its current contents.
			areaDataSource.value = areaDataSource.value.concat(result.list)
		}
		
	} catch (e: Throwable) {
		console.log(JSON.stringify(e))
	}
}
