// Stand-in for the uni-app x runtime (not served by any registry): the input and swiper events the host driver passes to handlers.
package io.dcloud.uniapp.runtime

class UniInputEventDetail(val value: String)

open class UniInputEvent(val detail: UniInputEventDetail) {
    constructor(value: String) : this(UniInputEventDetail(value))
}

class UniSwiperChangeEventDetail(val current: Number)

open class UniSwiperChangeEvent(val detail: UniSwiperChangeEventDetail) {
    constructor(current: Number) : this(UniSwiperChangeEventDetail(current))
}
