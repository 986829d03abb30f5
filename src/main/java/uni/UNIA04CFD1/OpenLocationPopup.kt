/*
 * Opens a location popup in a blank state and loads its data, settling the returned promise only
 * after the supplied fetch finishes.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise

fun openLocationPopup(locationAddressParam: Ref<String>, locationLatLngParam: Ref<String>, locationImagesParam: Ref<UTSArray<String>>, locationVisibleParam: Ref<Boolean>, fetchLocationFn: () -> UTSPromise<Unit>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        locationAddressParam.value = "";
        locationLatLngParam.value = "";
        locationImagesParam.value = utsArrayOf();
        // Fields are cleared before the popup is shown, so address, coordinates or images from an
        // earlier opening do not appear while the fetch runs.
        locationVisibleParam.value = true;
        var response = fetchLocationFn();
        await(response);
    });
}
