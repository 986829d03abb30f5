/*
 * Wraps the page setup's area-picker close routine as a no-argument function that holds the
 * supplier params holder, the selected area names and the picker visibility ref it needs.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

// Reference to the setup's local gen_closeAreaPicker_fn.
internal class GenPagesSupplierCreatSupplierCreatSupplierCompanionSetup1CloseAreaPicker1(private val params: Ref.ObjectRef<SaveSupplierParams>, private val selectedAreaNames: io.dcloud.uniapp.vue.Ref<UTSArray<String>>, private val showAreaPicker: io.dcloud.uniapp.vue.Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        GenPagesSupplierCreatSupplierCreatSupplier.`setup$lambda$39$gen_closeAreaPicker_fn`(params, selectedAreaNames, showAreaPicker)
    }
}
