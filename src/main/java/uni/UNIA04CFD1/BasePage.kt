package uni.UNIA04CFD1

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance

/**
 * Common base of the pages that extend it; it adds nothing to Page.
 */
open class BasePage : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
}
