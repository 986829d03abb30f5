/*
 * Holds a list of numbers under value, which starts empty rather than null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

class PublickAnyEDetailModel {
    var value: UTSArray<Number> = utsArrayOf()
}
