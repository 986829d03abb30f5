/*
 * Exposes the framework's current app view model, cast to GenApp, under two property names.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.framework.UniAppImpl

open class GenUniApp : UniAppImpl() {
	open val vm: GenApp?
		get() {
			return io.dcloud.uniapp.framework.appVm as GenApp?
		}
	open val `$vm`: GenApp?
		get() {
			return io.dcloud.uniapp.framework.appVm as GenApp?
		}
}
