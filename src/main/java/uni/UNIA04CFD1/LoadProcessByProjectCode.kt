/*
 * Fetches the processes for a project code and stores them in the dataSource ref.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

suspend fun loadProcessByProjectCode(codeParams: ProcessByProjectCodeParams, dataSource: Ref<UTSArray<ProcessByProjectCodeResultModel>>) {
    try {
        val res = await(post("ordeProject/findProcessByProjectCode", codeParams.toJson()));
        val processByProjectCodeModel = ProcessByProjectCodeModel.fromJson(res as UTSJSONObject);
        // An empty result leaves dataSource holding its previous list rather than clearing it, and
        // errors are only logged.
        if (processByProjectCodeModel.result.length > 0) {
            dataSource.value = processByProjectCodeModel.result;
        }
    } catch (err: Throwable) {
        console.log(JSON.stringify(err))
    }
}
