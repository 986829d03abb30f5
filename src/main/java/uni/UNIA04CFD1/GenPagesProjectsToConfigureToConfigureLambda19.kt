/*
 * Wraps a fixed set of reactive Vue refs, Kotlin ObjectRef boxes, a DetailEchoParams value and a
 * callback into a no-argument function object, so code that expects a Function0 can run
 * GenPagesProjectsToConfigureToConfigure.invokeLambda19 later with those values. The constructor
 * stores all seventeen arguments once, and each invoke call passes the same stored objects
 * unchanged, so repeated calls see any changes made through them.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref

// Holds the captured values and forwards them to GenPagesProjectsToConfigureToConfigure.invokeLambda19.
class GenPagesProjectsToConfigureToConfigureLambda19 : Function0<Any?> {
    override fun invoke(): Any? {
        // invokeLambda19 receives the arguments by position, so this order, with params between
        // ref8 and ref9, must match its parameter list.
        return GenPagesProjectsToConfigureToConfigure.invokeLambda19(this.ref0, this.ref1, this.ref2, this.ref3, this.ref4, this.ref5, this.ref6, this.ref7, this.ref8, this.params, this.ref9, this.ref10, this.ref11, this.ref12, this.ref13, this.ref14, this.function);
    }
    val ref0: Ref<*>;
    val ref1: Ref<*>;
    val ref2: Ref<*>;
    val ref3: Ref<*>;
    val ref4: Ref<*>;
    val ref5: Ref<*>;
    val ref6: Ref<*>;
    val ref7: Ref<*>;
    /**
     * ObjectRef is Kotlin's shared box for a captured mutable local, so a write to its element is
     * seen by every holder of the same box.
     */
    val ref8: kotlin.jvm.internal.Ref.ObjectRef<*>;
    val params: DetailEchoParams;
    val ref9: Ref<*>;
    val ref10: kotlin.jvm.internal.Ref.ObjectRef<*>;
    val ref11: Ref<*>;
    val ref12: kotlin.jvm.internal.Ref.ObjectRef<*>;
    val ref13: Ref<*>;
    val ref14: Ref<*>;
    val function: Function0<Any?>;
    constructor(ref0: Ref<*>, ref1: Ref<*>, ref2: Ref<*>, ref3: Ref<*>, ref4: Ref<*>, ref5: Ref<*>, ref6: Ref<*>, ref7: Ref<*>, ref8: kotlin.jvm.internal.Ref.ObjectRef<*>, params: DetailEchoParams, ref9: Ref<*>, ref10: kotlin.jvm.internal.Ref.ObjectRef<*>, ref11: Ref<*>, ref12: kotlin.jvm.internal.Ref.ObjectRef<*>, ref13: Ref<*>, ref14: Ref<*>, function: Function0<Any?>) {
        this.ref0 = ref0;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
        this.ref4 = ref4;
        this.ref5 = ref5;
        this.ref6 = ref6;
        this.ref7 = ref7;
        this.ref8 = ref8;
        this.params = params;
        this.ref9 = ref9;
        this.ref10 = ref10;
        this.ref11 = ref11;
        this.ref12 = ref12;
        this.ref13 = ref13;
        this.ref14 = ref14;
        this.function = function;
    }
}
