/*
 * Loads job entries whose parent is the selected property, whose code is read from
 * propertyDataSource at index propertyNum. A placeholder with an empty code is pushed first,
 * fetched entries follow it, and errors are only logged.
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

suspend fun getJobDataSourceLambda(jobDataSource: Ref<UTSArray<SelectDefineListModel>>, propertyDataSource: Ref<UTSArray<SelectDefineListModel>>, propertyNum: Ref<Number>): Unit {
	val allModel: SelectDefineListModel = SelectDefineListModel()
	allModel.defineCode = ""
	allModel.defineName = "全部"
	jobDataSource.value.push(allModel)
	try {
		// Precondition: the property list must already hold an entry at propertyNum.
		// getPropertyDataSourceLambda calls the job loader only after filling that list.
		val res: Any? = await<Any?>(post("system/selectDefine", _uO("parentCode" to propertyDataSource.value[propertyNum.value].defineCode)))

		val result: SelectDefineModel = SelectDefineModel.fromJson(res as UTSJSONObject)

		if (result.defineList.length > 0) {
			jobDataSource.value = jobDataSource.value.concat(result.defineList)
		}

	} catch (e: Throwable) {
		console.log(JSON.stringify(e))
	}
}
