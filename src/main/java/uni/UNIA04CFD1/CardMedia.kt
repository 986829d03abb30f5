/*
 * Pairs a card media type string with its url; both are marked JsonNotNull.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CardMedia(@JsonNotNull
open var type: String, @JsonNotNull
open var url: String) : UTSObject() {
}
