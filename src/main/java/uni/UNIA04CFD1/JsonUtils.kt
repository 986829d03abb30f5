/*
 * Generic helpers the JZ model classes use to build models from a UTSJSONObject: toModel creates
 * and fills one object, and toList turns a named JSON array into a UTSArray of models.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals

/**
 * JSON 解析工具
 */

open class JsonUtils {
    companion object {
        /**
         * Calls creator first and then mapping, which writes onto that same instance; the filled
         * instance is then returned.
         */
        public fun <T> toModel(
            json: UTSJSONObject,
            creator: () -> T,
            mapping: (UTSJSONObject, T) -> Unit
        ): T {
            val obj = creator()
            mapping(json, obj)
            return obj
        }

        public fun <T> toList(
            json: UTSJSONObject,
            key: String,
            itemCreator: (UTSJSONObject) -> T
        ): UTSArray<T> {
            val arr = UTSArray<T>()
            val list = json.getArray(key)
            // A missing key or a zero-length array returns the new empty UTSArray, never null.
            if (list == null || numberEquals(list.length, 0)) {
                return arr
            }
            for (item in list) {
                // Each element is cast to UTSJSONObject before itemCreator runs, and the results
                // are pushed in input order.
                val obj = item as UTSJSONObject
                if (obj == null) {
                    continue
                }
                arr.push(itemCreator(obj))
            }
            return arr
        }
    }
}
