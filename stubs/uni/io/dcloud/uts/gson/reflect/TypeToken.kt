// Stand-in for the uni-app x runtime (not served by any registry): the type-capturing TypeToken base class.
package io.dcloud.uts.gson.reflect

open class TypeToken<T> {
    val type: java.lang.reflect.Type = (javaClass.genericSuperclass as? java.lang.reflect.ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
}
