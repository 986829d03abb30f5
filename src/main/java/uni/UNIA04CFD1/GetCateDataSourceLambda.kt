/*
 * Fills a reactive list of define entries: a placeholder entry with an empty code goes in first,
 * then entries fetched from system/selectDefine for a fixed parent code are appended after it. Any
 * failure is only logged.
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

suspend fun getCateDataSourceLambda(cateDataSource: Ref<UTSArray<SelectDefineListModel>>): Unit {
	val allModel: SelectDefineListModel = SelectDefineListModel()
	allModel.defineCode = ""
	allModel.defineName = "全部"
	// The placeholder is pushed before the request, so it stays first and remains even if the
	// request fails. Each call pushes another one.
	cateDataSource.value.push(allModel)
	try {
		val res: Any? = await<Any?>(post("system/selectDefine", _uO("parentCode" to "44970041")))
		val result: SelectDefineModel = SelectDefineModel.fromJson(res as UTSJSONObject)

		if (result.defineList.length > 0) {
			// The list is replaced by a new concatenated array rather than changed in place. An
			// empty result leaves only the placeholder.
			cateDataSource.value = cateDataSource.value.concat(result.defineList)
		}

	} catch (e: Throwable) {
		console.log(JSON.stringify(e))
	}
	return
}
