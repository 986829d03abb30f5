/*
 * Wraps the page setup's picker-height calculation as a function object that takes an array and
 * returns a Number.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray

// Reference to the setup's local gen_calcPickerHeight_fn.
internal object GenPagesSupplierCreatSupplierCreatSupplierCompanionSetup1CalcPickerHeight1 : (UTSArray<Any?>) -> Number {
    override fun invoke(p1: UTSArray<Any?>): Number {
        return GenPagesSupplierCreatSupplierCreatSupplier.`setup$lambda$39$gen_calcPickerHeight_fn`(p1)
    }
}
