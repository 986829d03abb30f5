/*
 * Loads property entries for a fixed parent code into a reactive list. Only when at least one
 * entry arrives does it trigger the job loader, which reads the selected property from that list.
 * Errors are logged and swallowed.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

suspend fun getPropertyDataSourceLambda(propertyDataSource: Ref<UTSArray<SelectDefineListModel>>, getJobDataSource: () -> UTSPromise<Unit>): Unit {
	try {
		val res: Any? = await<Any?>(post("system/selectDefine", _uO("parentCode" to "44970042")))
		val result: SelectDefineModel = SelectDefineModel.fromJson(res as UTSJSONObject)

		if (result.defineList.length > 0) {
			propertyDataSource.value = propertyDataSource.value.concat(result.defineList)
			// The returned promise is not awaited, so this function can return before the job
			// entries load.
			getJobDataSource()
		}
		
	} catch (e: Throwable) {
		console.log(JSON.stringify(e))
	}
}
