/*
 * Wraps one detail object, created fresh for each instance, so detail is never null.
 */
package uni.UNIA04CFD1

class PublickAnyEModel {
    var detail: PublickAnyEDetailModel = PublickAnyEDetailModel()
}
