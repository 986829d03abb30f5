/*
 * Wraps a list of definition entries under the key defineList. toJson serializes each entry
 * through its own toJson, and fromJson builds each element with
 * JZOrderFormDefineListModel.fromJson via JsonUtils.toList.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class JZOrderFormDefineModel {
    var defineList : UTSArray<JZOrderFormDefineListModel>
    constructor(){
        this.defineList = UTSArray<JZOrderFormDefineListModel>()
    }

    public fun toJson(): Any {
        return _uO(
            Pair("defineList",defineList.map { model ->
                model.toJson()
            })
        )
    }
    companion object {
        public  fun fromJson(json: UTSJSONObject): JZOrderFormDefineModel {
            return  JsonUtils.toModel(json,{ JZOrderFormDefineModel() },{ obj,model ->
                model.defineList = JsonUtils.toList(obj,"defineList", { item -> JZOrderFormDefineListModel.fromJson(item) })
            })
        }

    }
}
