/*
 * Holds an address and a coordinate string; both constructor arguments default to empty, and init
 * copies them into the mutable properties.
 */
package uni.UNIA04CFD1

open class LocationResult(
    realAddress: String = "",
    latitudeAndLongitude: String = ""
) {
    var realAddress: String = ""
    var latitudeAndLongitude: String = ""

    init {
        this.realAddress = realAddress
        this.latitudeAndLongitude = latitudeAndLongitude
    }
}
