/*
 * Fetches the ingredients list for ingredidentParams and writes the parsed result into the
 * reactive ref held inside ingredidentDataSource.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref

suspend fun getMaterialList(ingredidentParams: IngredientsListParams, ingredidentDataSource: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<IngredientsListResultModel>>>)  {
    
    try {
        val responseData = await(post("ingredients/ingredientsList", ingredidentParams.toJson())) as UTSJSONObject
        console.log("用料表" + JSON.stringify(responseData))
        val ingredients_list_model = IngredientsListModel.fromJson(responseData)
        // An empty result clears the list, so a type without materials shows none.
        if(ingredients_list_model.result.length > 0){
          
            ingredidentDataSource.element.value = ingredients_list_model.result
            
        } else {
            // _uA() builds a new empty array, which replaces the ref's value; the old list object
            // is not changed.
            ingredidentDataSource.element.value = _uA()
        }
        
    } catch (e: Throwable) {
        
        // If the request fails or the response is not a UTSJSONObject, the list keeps its previous
        // contents and the error is only logged.
        console.log(JSON.stringify(e))
    }
}
