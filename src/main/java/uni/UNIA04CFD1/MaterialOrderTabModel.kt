/*
 * Plain mutable name and code pair, with no reactive wrapper or JSON annotations.
 */
package uni.UNIA04CFD1

open class MaterialOrderTabModel(
    open var name: String,
    open var code: String
)
