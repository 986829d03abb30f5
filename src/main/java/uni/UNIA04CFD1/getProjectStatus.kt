/*
 * Fetches a project's status string by project code and writes it to the shared status ref.
 * Failures are only logged.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun getProjectStatus(params: JZProjectDetailParams, projectStatus: ObjectRef<Ref<String>>) {
	try {
		var status = SelectProjectStatusParams();
		status.projectCode = params.projectCode;
		/**
		 * 发出请求
		 */
		val response = await(
			post(
				"project/selectProjectStatus", status.toJson()
			)
		)

		try {
			/* 返回结果 */
			val data = response as UTSJSONObject;
			console.log("获取项目状态的响应参数 === " + JSON.stringify(data))
			val model = SelectProjectStatusModel.fromJson(data);
			// An empty status string is ignored, so the ref keeps its previous value, for example
			// its initial one.
			if (model.result.length > 0) {
				projectStatus.element.value = model.result;
			}
		} catch (error: Throwable) {
			console.log(JSON.stringify(error));
		}
		//        处理错误的结果
	} catch (error: Throwable) {
		console.log(JSON.stringify(error));
	}
}
