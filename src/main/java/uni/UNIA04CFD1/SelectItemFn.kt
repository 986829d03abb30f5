/*
 * Wraps the page's picker refs, params and the job loader callback into a function object that
 * takes one Number and passes the call on to gen_selectItem_fn.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class SelectItemFn(private val pickerList: io.dcloud.uniapp.vue.Ref<UTSArray<SelectDefineListModel>>, private val selectTag: io.dcloud.uniapp.vue.Ref<Number>, private val params: SaveSupplierParams, private val catText: io.dcloud.uniapp.vue.Ref<String>, private val propertyText: io.dcloud.uniapp.vue.Ref<String>, private val getJobDataSource: (uid: String) -> UTSPromise<Unit>, private val jobText: io.dcloud.uniapp.vue.Ref<String>, private val starText: io.dcloud.uniapp.vue.Ref<String>, private val areaText: io.dcloud.uniapp.vue.Ref<String>, private val showPicker: io.dcloud.uniapp.vue.Ref<Boolean>) : (number: Number) -> Unit {
    /**
     * Each call forwards the same captured refs and objects, and adds the given number as the last
     * argument.
     */
    override fun invoke(number: Number) {
        GenPagesSupplierCreatSupplierCreatSupplier.gen_selectItem_fn(pickerList, selectTag, params, catText, propertyText, getJobDataSource, jobText, starText, areaText, showPicker, number)
    }
}
