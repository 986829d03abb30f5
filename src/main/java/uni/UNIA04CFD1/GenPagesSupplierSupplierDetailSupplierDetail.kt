/*
 * Shows one supplier's detail page: base info and settle-in dates, identity verification photos,
 * the supplier's workers and its cooperating projects with totals. Setup creates six refs; onLoad
 * stores the uid from the page query, and onShow, when a uid is present, calls loadDetail, which
 * posts that uid, parses the reply and writes parts of it into five refs. The returned render
 * function reads those refs, so each assignment re-renders the page. The header's right button
 * opens the supplier edit page with the same uid. Styles come from a static class-to-style map
 * that is normalized once, on first use.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * The class body only forwards its constructor; the page's state, lifecycle hooks, render function
 * and styles all live in the companion object.
 */
open class GenPagesSupplierSupplierDetailSupplierDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        // __props is never read because the page declares no props, and the annotation silences
        // that warning.
        @Suppress("UNUSED_PARAMETER")
        var setup: (__props: GenPagesSupplierSupplierDetailSupplierDetail) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs outside component setup, where there is
            // no current instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSupplierSupplierDetailSupplierDetail
            val _cache = __ins.renderCache
            // Each ref starts from a default-constructed model or an empty array, so the first
            // render, which runs before loadDetail replies, reads fields from real objects rather
            // than from null.
            val supplier = ref(SupplierDetailResultSupplierModel())
            // orders keeps the whole result object; render reads status, projectNum and totalPrice
            // from it, while the other refs hold sub-objects of that same result.
            val orders = ref(SupplierDetailResultModel())
            val userAuth = ref(SupplierDetailResultUserAuthModel())
            val workers = ref(UTSArray<SupplierDetailResultPersonnelModel>())
            val projects = ref(UTSArray<SupplierDetailResultListModel>())
            // Stays empty until onLoad sets it, and an empty value stops onShow from requesting
            // anything.
            val uid = ref("")

            val onProjectClick = fun(_item: SupplierDetailResultListModel){
            }
            // Declared as a local fun, not a val, so the nav bar can take it as the function
            // reference ::onEditClick. The uid is interpolated without encoding; for uid "abc" the
            // target is "/pages/supplier/creatSupplier/creatSupplier?uid=abc".
            fun onEditClick() {
                uni_navigateTo(NavigateToOptions(url = "/pages/supplier/creatSupplier/creatSupplier?uid=${uid.value}"))
            }
            // Wraps a suspend block in a UTSPromise; onShow ignores that promise, which is
            // workable only because every failure is caught inside the block.
            val loadDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try{
                        // The request body carries only the uid, as {"uid": uid.value}.
                        val response = await(post("supplier/supplierDetail", _uO("uid" to uid.value)))
                        console.log(JSON.stringify(response))
                        // If the response is not a UTSJSONObject the cast throws, the catch below
                        // logs it, and no ref is written.
                        val result = response as UTSJSONObject
                        console.log("供应商详情的响应参数 === ${JSON.stringify(result)}")
                        // Parsing finishes before any ref is assigned, so a failing request, cast
                        // or fromJson leaves the previously shown values on screen.
                        val json = SupplierDetailModel.fromJson(result)
                        // Each assignment replaces the whole ref value, and each one triggers a
                        // re-render of the parts that read it.
                        orders.value = json.result
                        supplier.value = json.result.gSupplier
                        userAuth.value = json.result.userAuth
                        workers.value = json.result.supplierPersonnel
                        projects.value = json.result.orderConstructionList
                    }catch(e:Throwable){
                        // There is no retry and no user-facing message; the next attempt happens
                        // only on the next onShow.
                        console.log(JSON.stringify(e))
                    }
                })
            }
            // Runs once when the page opens, before the first onShow, so the uid is already set
            // when onShow first checks it. A missing "uid" query key becomes "".
            onLoad(fun(query: UTSJSONObject) {
                uid.value = query.getString("uid") ?: ""
            })
            // onShow fires on first display and again whenever the page comes back to the front,
            // for example on returning from the edit page, so changes are fetched again.
            onShow(fun() {
                if (uid.value.length > 0) {
                    // The returned promise is not awaited, so the page shows the default models
                    // until the reply arrives.
                    loadDetail()
                }
            })
            // Render function that setup returns. Patch flag 1 marks only the text as dynamic, 4
            // the style, 5 both, and 8 with a name list marks only those props, such as "src" on
            // the verification images, as changing between renders.
            return fun(): Any? {
                // The root is a column holding the nav bar and a scroll-view with four sections:
                // supplier base info, identity verification, the worker list and the project list.
                return createElementVNode("view", utsMapOf("class" to "supplier-detail-back"), utsArrayOf(
                    createVNode(unref(GenPagesPublicCompsJZNavBarClass), utsMapOf("title" to "供应商详情", "rightBtnName" to "编辑", "onClick" to ::onEditClick)),
                    createElementVNode("scroll-view", utsMapOf("class" to "supplier-detail-scroll", "scroll-y" to "true", "show-scrollbar" to false), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "supplier-detail-base"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "conifgure-num-title"), toDisplayString(supplier.value.name), 1),
                            createElementVNode("view", utsMapOf("class" to "supplier-detail-row"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "project-list-list-phoneNum"), "联系方式：" + toDisplayString(supplier.value.linkPhone), 1),
                                createElementVNode("image", utsMapOf("src" to "/static/icon_phone.png", "mode" to "aspectFit", "class" to "project-list-list-phoneIcon"))
                            )),
                            createElementVNode("view", utsMapOf("class" to "supplier-detail-row-flex"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "project-list-list-phoneNum"), "供应商类别：" + toDisplayString(supplier.value.typeStr), 1),
                                createElementVNode("text", utsMapOf("class" to "project-list-list-phoneNum"), "团队规模：" + toDisplayString(supplier.value.scale), 1)
                            )),
                            createElementVNode("view", utsMapOf("class" to "supplier-detail-row-flex"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "project-list-list-phoneNum"), "供应属性：" + toDisplayString(supplier.value.attributeStr), 1),
                                createElementVNode("text", utsMapOf("class" to "project-list-list-phoneNum"), "供应物：" + toDisplayString(supplier.value.supplyStr), 1)
                            )),
                            createElementVNode("text", utsMapOf("class" to "project-list-list-phoneNum"), "服务区域：" + toDisplayString(supplier.value.serviceArea), 1),
                            createElementVNode("text", utsMapOf("class" to "project-list-list-phoneNum"), "简介：" + toDisplayString(supplier.value.remarks), 1),
                            createElementVNode("view", utsMapOf("class" to "supplier-detail-line")),
                            createElementVNode("view", utsMapOf("class" to "supplier-detail-base-date"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "supplier-detail-base-date-row"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "supplier-detail-base-date-row-title"), "入驻时间："),
                                    createElementVNode("text", utsMapOf("class" to "supplier-detail-base-date-row-content"), toDisplayString(DateUtil.formatTime(supplier.value.createDate)), 1)
                                )),
                                createElementVNode("view", utsMapOf("class" to "supplier-detail-base-date-row"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "supplier-detail-base-date-row-title"), "入驻时长："),
                                    createElementVNode("text", utsMapOf("class" to "supplier-detail-base-date-row-content"), toDisplayString(supplier.value.settledNum) + "天", 1)
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "supplier-detail-base-date-row", "style" to normalizeStyle(utsMapOf("margin-top" to "8px"))), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "supplier-detail-base-date-row-title"), "当前状态："),
                                createElementVNode("text", utsMapOf("class" to "supplier-detail-base-date-row-content", "style" to normalizeStyle(utsMapOf("color" to "#124CC8"))), toDisplayString(orders.value.status), 5 /* TEXT, STYLE */)
                            ), 4 /* STYLE */)
                        )),
                        createElementVNode("view", utsMapOf("class" to "supplier-detail-base"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "project-list-list-phoneNum"), "真实姓名：" + toDisplayString(userAuth.value.realName), 1),
                            createElementVNode("text", utsMapOf("class" to "project-list-list-phoneNum"), "身份证号：" + toDisplayString(userAuth.value.idCardNumber), 1),
                            createElementVNode("text", utsMapOf("class" to "project-list-list-phoneNum"), "人脸识别认证："),
                            createElementVNode("view", utsMapOf("class" to "supplier-detail-auth"), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to userAuth.value.handCardPic, "class" to "supplier-detail-auth-img", "mode" to "aspectFit"), null, 8, utsArrayOf(
                                    "src"
                                )),
                                createElementVNode("image", utsMapOf("src" to userAuth.value.idCardBack, "class" to "supplier-detail-auth-img", "mode" to "aspectFit"), null, 8, utsArrayOf(
                                    "src"
                                )),
                                createElementVNode("image", utsMapOf("src" to userAuth.value.idCardFront, "class" to "supplier-detail-auth-img", "mode" to "aspectFit"), null, 8, utsArrayOf(
                                    "src"
                                ))
                            )),
                            createElementVNode("text", utsMapOf("class" to "project-list-list-phoneNum"), "认证时间：" + toDisplayString(DateUtil.formatTime(userAuth.value.updateDate)), 1)
                        )),
                        createElementVNode("view", utsMapOf("class" to "supplier-detail-worker"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "conifgure-num-title", "style" to normalizeStyle(utsMapOf("margin-bottom" to "10px"))), "工人列表", 4 /* STYLE */),
                            createElementVNode("view", utsMapOf("class" to "supplier-detail-base"), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(workers.value, fun(model, index, __index, _cached): Any {
                                    // The key is the list index, not an id, so when the list order
                                    // changes, cards are reused by position rather than by worker.
                                    return createElementVNode("view", utsMapOf("key" to index, "class" to "supplier-detail-worker-card"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "project-list-list-phoneNum"), "真实姓名：" + toDisplayString(model.realName), 1),
                                        createElementVNode("text", utsMapOf("class" to "project-list-list-phoneNum"), "身份证号：" + toDisplayString(model.idCardNumber), 1),
                                        createElementVNode("text", utsMapOf("class" to "project-list-list-phoneNum"), "手机号：" + toDisplayString(model.phone), 1),
                                        createElementVNode("view", utsMapOf("class" to "supplier-detail-line"))
                                    ))
                                }), 128 /* KEYED_FRAGMENT */)
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "supplier-detail-worker"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "supplier-detail-project-row"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "conifgure-num-title"), "合作项目"),
                                createElementVNode("text", utsMapOf("class" to "supplier-detail-project-row-content"), "（" + toDisplayString(orders.value.projectNum) + "个，累计金额" + toDisplayString(orders.value.totalPrice) + "元）", 1)
                            )),
                            createElementVNode(Fragment, null, RenderHelpers.renderList(projects.value, fun(model, index, __index, _cached): Any {
                                // A new closure is built on every render, which is why this node
                                // carries flag 8 with "onClick" listed as a dynamic prop. Each
                                // closure captures its own model, so onProjectClick receives the
                                // tapped project.
                                return createElementVNode("view", utsMapOf("onClick" to fun(){
                                    onProjectClick(model)
                                }, "key" to index, "class" to "supplier-detail-project-card"), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "supplier-detail-project-card-top", "style" to normalizeStyle(utsMapOf("margin-bottom" to "10px"))), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "conifgure-num-title"), toDisplayString(model.name), 1),
                                        createElementVNode("text", utsMapOf("class" to "conifgure-num-title", "style" to normalizeStyle(utsMapOf("color" to "#FFB100"))), toDisplayString(model.statusStr), 5 /* TEXT, STYLE */)
                                    ), 4 /* STYLE */),
                                    createElementVNode("view", utsMapOf("class" to "supplier-detail-project-card-top"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "supplier-detail-project-card-bottom"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "conifgure-num-title"), "总价："),
                                            createElementVNode("text", utsMapOf("class" to "conifgure-num-title", "style" to normalizeStyle(utsMapOf("color" to "#E06240"))), toDisplayString(model.totalPrice) + "元", 5 /* TEXT, STYLE */)
                                        )),
                                        createElementVNode("text", utsMapOf("class" to "conifgure-num-title", "style" to normalizeStyle(utsMapOf("color" to "#999AA8"))), "施工时间：" + toDisplayString(DateUtil.formatTime(model.clockDate)), 5 /* TEXT, STYLE */)
                                    )),
                                    createElementVNode("text", utsMapOf("class" to "conifgure-num-title", "style" to normalizeStyle(utsMapOf("color" to "#999AA8", "margin-top" to "8px"))), toDisplayString(model.commissionRemarks), 5 /* TEXT, STYLE */)
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            }), 128 /* KEYED_FRAGMENT */)
                        ))
                    ))
                ))
            }
        }

        // With true, attributes passed to this page that are not declared props fall through to
        // its root view.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        // An empty options map, so the page accepts no props, and propsNeedCastKeys below is empty
        // to match.
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        // Built by lazy on first access and then reused, so the style map is normalized only once
        // for every instance of the page.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
         }
        // A getter, so each access would build a new map; the lazy styles above is its reader,
        // which limits construction to one time.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys must match the class strings used in render exactly, misspelled
                // "conifgure-num-title" included, or the element gets no style. The root view is a
                // 100%-height flex column, and supplier-detail-scroll with flex 1 1 0% takes the
                // height left under the nav bar, so the content scrolls inside it. Border radii
                // and paddings are given per side and per corner, such as borderTopLeftRadius 16,
                // rather than as shorthand. Unitless numbers like 10 use the framework's default
                // length unit.
                return utsMapOf("supplier-detail-back" to padStyleMapOf(utsMapOf("backgroundImage" to "none", "backgroundColor" to "#f5f7fa", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "height" to "100%", "display" to "flex", "flexDirection" to "column")), "supplier-detail-scroll" to padStyleMapOf(utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "supplier-detail-base" to padStyleMapOf(utsMapOf("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "marginBottom" to 10)), "conifgure-num-title" to padStyleMapOf(utsMapOf("color" to "#191636", "fontSize" to 14, "fontWeight" to "bold")), "supplier-detail-row" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "project-list-list-phoneNum" to padStyleMapOf(utsMapOf("color" to "#191636", "fontSize" to 14, "marginTop" to 8, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "project-list-list-phoneIcon" to padStyleMapOf(utsMapOf("width" to 20, "height" to 20, "marginLeft" to 8)), "supplier-detail-row-flex" to padStyleMapOf(utsMapOf("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "supplier-detail-line" to padStyleMapOf(utsMapOf("width" to "100%", "height" to 0.5, "backgroundColor" to "#ECF1F9", "marginTop" to 8, "marginBottom" to 8)), "supplier-detail-base-date" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "supplier-detail-base-date-row" to padStyleMapOf(utsMapOf("flexDirection" to "row")), "supplier-detail-base-date-row-title" to padStyleMapOf(utsMapOf("fontSize" to 12, "color" to "#999AA8")), "supplier-detail-base-date-row-content" to padStyleMapOf(utsMapOf("fontSize" to 12, "color" to "#191636")), "supplier-detail-auth" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row")), "supplier-detail-auth-img" to padStyleMapOf(utsMapOf("width" to 64, "height" to 64, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 8)), "supplier-detail-worker" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "column")), "supplier-detail-project-row" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to 10)), "supplier-detail-project-row-content" to padStyleMapOf(utsMapOf("color" to "#124CC8", "fontSize" to 14, "fontWeight" to "bold")), "supplier-detail-project-card" to padStyleMapOf(utsMapOf("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#FFFFFF", "marginBottom" to 8)), "supplier-detail-project-card-top" to padStyleMapOf(utsMapOf("justifyContent" to "space-between", "flexDirection" to "row")), "supplier-detail-project-card-bottom" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center")));
            }
        }
}
