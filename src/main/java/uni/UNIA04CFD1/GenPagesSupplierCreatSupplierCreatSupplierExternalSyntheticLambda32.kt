package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

// Passes the captured setup state and the JSON argument to the page's result handler.
class GenPagesSupplierCreatSupplierCreatSupplierExternalSyntheticLambda32(val ref: Ref<*>, val action1: () -> Any?, val objectRef1: kotlin.jvm.internal.Ref.ObjectRef<*>, val objectRef2: kotlin.jvm.internal.Ref.ObjectRef<*>, val action4: () -> Any?, val action5: () -> Any?, val action6: () -> Any?, val action7: () -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Throws if the argument is null or not a UTSJSONObject; the captured values are passed on
        // in constructor order.
        return GenPagesSupplierCreatSupplierCreatSupplier.handleJsonResult(ref, action1, objectRef1, objectRef2, action4, action5, action6, action7, p1 as UTSJSONObject)
    }
}
