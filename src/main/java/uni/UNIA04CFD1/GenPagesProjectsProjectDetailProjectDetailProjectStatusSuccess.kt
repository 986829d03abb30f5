/*
 * Adapts projectStatusSuccess to a one-argument function. The constructor captures the callbacks,
 * the data reference and five parameter objects, and invoke forwards them all together with the
 * incoming value.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

/**
 * Bundles the values projectStatusSuccess needs, so that it can be passed where a one-argument
 * response callback is expected.
 */
class GenPagesProjectsProjectDetailProjectDetailProjectStatusSuccess(
    val callback: () -> Any?,
    val dataRef: Ref.ObjectRef<Any?>,
    val projectParams: JZProjectDetailParams,
    val orderWorkParams: OrderWorkParams,
    val modifyListParams: ModifyListParams,
    val quotationListParams: quotationListParams,
    val ingredientsListParams: IngredientsListParams,
    val onDone: () -> Any?,
    val onError: () -> Any?
) : (Any) -> Any? {
    /**
     * The argument is cast to UTSJSONObject before forwarding, so a value of any other type throws
     * ClassCastException here, before projectStatusSuccess runs.
     */
    override fun invoke(it: Any): Any? {
        return GenPagesProjectsProjectDetailProjectDetail.projectStatusSuccess(
            this.callback,
            this.dataRef,
            this.projectParams,
            this.orderWorkParams,
            this.modifyListParams,
            this.quotationListParams,
            this.ingredientsListParams,
            this.onDone,
            this.onError,
            it as UTSJSONObject
        )
    }
}
