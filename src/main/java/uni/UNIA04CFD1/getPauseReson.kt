/*
 * Loads pause-reason options by posting a fixed parentCode to system/selectDefine and storing the
 * returned defineList in the inner ref of pauseReasonOptions.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref

suspend fun getPauseReson(pauseReasonOptions: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<SelectDefineListModel>>>)  {
    
    // 获取默认暂停原因数据
    try {
        val responseData = await(post("system/selectDefine", _uO(
            "parentCode" to "44970052"
        ))) as UTSJSONObject
        val defaultData = SelectDefineModel.fromJson(responseData)
        // An empty defineList leaves the existing options in place, and request or parse failures
        // are only logged.
        if (defaultData.defineList.length > 0) {
            pauseReasonOptions.element.value = defaultData.defineList
             
        }
        
    } catch (e: Throwable) {
         
        console.log(JSON.stringify(e))
    }
}
