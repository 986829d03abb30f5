/*
 * Wraps ten pieces of process-detail page state into a zero-argument function object, so the
 * page's setup body can be run later with exactly this captured state.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * The kotlin.jvm.internal ObjectRef fields are mutable boxes, so invoke sees whatever value was
 * last put into them, not the value held at construction.
 */
class GenPagesProjectsProcessdetailProcessDetailExternalSyntheticLambda6(
    val model: Ref<ProcessExecutionModelList>,
    val logDataSource: Ref<UTSArray<OrderConstructionActivityListModel>>,
    val materialLogDataSource: Ref<UTSArray<OrderConstructionOCWorkModel>>,
    val user: kotlin.jvm.internal.Ref.ObjectRef<JZLoginNoPasswordUserModel>,
    val paramId: kotlin.jvm.internal.Ref.ObjectRef<String>,
    val machineLogDataSource: Ref<UTSArray<OrderConstructionOCWorkModel>>,
    val orderConstruction: kotlin.jvm.internal.Ref.ObjectRef<Ref<OrderConstructionOCModel>>,
    val addMarkShow: Ref<Boolean>,
    val loading: Ref<Boolean?>,
    val getOrderConstruction: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        // Passes every captured reference unchanged, in constructor order, and hands back whatever
        // setupLambdaBody returns.
        return GenPagesProjectsProcessdetailProcessDetail.setupLambdaBody(model, logDataSource, materialLogDataSource, user, paramId, machineLogDataSource, orderConstruction, addMarkShow, loading, getOrderConstruction)
    }
}
