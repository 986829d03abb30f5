/*
 * Posts the quotation parameters, whose type the pay type loader sets, and replaces the quotation
 * rows in the shared ref with the parsed result.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun getQuotationList(quotationParams: quotationListParams, quotationDataSource: ObjectRef<Ref<UTSArray<quotationListResultModel>>>) {
	try {
		/**
		 * 发出请求
		 */
		val response = await(
			post(
					"menu/quotationListByType", quotationParams.toJson()
				)
		)
		try {
			/* 返回结果 */
			val data = response as UTSJSONObject;
			val model = quotationListModel.fromJson(data);
			// A null result leaves the current rows in place instead of clearing them. Errors are
			// only logged.
			if (model.result != null) {
				quotationDataSource.element.value = model.result;
			}

		} catch (error: Throwable) {
			console.log(JSON.stringify(error));
		}
		//        处理错误的结果
	} catch (error: Throwable) {
		console.log(JSON.stringify(error));
	}
}
