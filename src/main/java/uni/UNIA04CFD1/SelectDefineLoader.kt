/*
 * Fetches select option definitions from the system/selectDefine endpoint for one fixed parent
 * code, then parses them and writes the list into a reactive ref supplied by the caller. Errors
 * raised while posting, awaiting or parsing are logged and not rethrown.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts._uO

/**
 * 异步加载并解析下拉选项定义列表
 * @param settlementOptions 结算方式选项集合
 *
 */
class SelectDefineLoader {
    private var settlementOptions: io.dcloud.uniapp.vue.Ref<UTSArray<SelectDefineListModel>>

    constructor(settlementOptions: io.dcloud.uniapp.vue.Ref<UTSArray<SelectDefineListModel>>) {
        this.settlementOptions = settlementOptions
    }

    /**
     * 执行数据加载和解析
     */
    open suspend fun load(): Unit {
        try {
            val res = post("system/selectDefine", _uO(
                "parentCode" to "44970064"
            )) as UTSPromise<UTSJSONObject>
            val data = SelectDefineModel.fromJson(await(res))
            // An empty result leaves the earlier options in place.
            if (data.defineList.length > 0) {
                settlementOptions.value = data.defineList
            }
        } catch (err: Throwable) {
            // The ref keeps its previous value after a failure.
            console.log(JSON.stringify(err))
        }
    }
}
