/*
 * Stores a longitude and latitude given to the constructor; both stay mutable afterwards.
 */
package uni.UNIA04CFD1

open class GCJ02Point(lng: Number, lat: Number) {
    var lng: Number = 0
    var lat: Number = 0

    init {
        this.lng = lng
        this.lat = lat
    }
}
