/*
 * Gson TypeToken subclass bound to Any, with no members of its own.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.gson.reflect.TypeToken

class WebReverseGeocodeTypeToken2 : TypeToken<Any>()
