/*
 * Wraps the setup's picker close routine as a no-argument function bound to the picker visibility
 * ref.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref

// Reference to the setup's local gen_closePicker_fn.
internal class GenPagesSupplierCreatSupplierCreatSupplierCompanionSetup1ClosePicker1(private val showPicker: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        GenPagesSupplierCreatSupplierCreatSupplier.`setup$lambda$39$gen_closePicker_fn`(showPicker)
    }
}
