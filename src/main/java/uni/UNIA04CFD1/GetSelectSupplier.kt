/*
 * Loads one supplier by uid from supplier/selectSupplier and copies the result into the form. The
 * readable labels (the fields ending in Str) go into the display refs. The matching codes and
 * plain values go into params, the object that saveAction later posts.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.split
import io.dcloud.uts.toString

suspend fun getSelectSupplier(uid: Ref<String>, catText: Ref<String>, params: SaveSupplierParams, propertyText: Ref<String>, jobText: Ref<String>, starText: Ref<String>, areaText: Ref<String>, selectedAreaNames: Ref<UTSArray<String>>) {
    try {
        val r = await(post("supplier/selectSupplier", _uO("uid" to uid.value)))
        val response = r as UTSJSONObject
        console.log("编辑回显 响应参数 === " + JSON.stringify(response))
        val res: SelectSupplierModel = SelectSupplierModel.fromJson(response)
        // If result is null, nothing is assigned, so the form and params keep their earlier
        // values.
        res.result?.let {
            catText.value = it.typeStr
            params.uid = it.uid
            params.type = it.type
            params.name = it.name
            // The numeric scale becomes a decimal string, so params.scale passes saveAction's
            // length check; for example, scale 50 becomes "50".
            params.scale = "" + it.scale.toString(10)
            propertyText.value = it.attributeStr
            params.attribute = it.attribute
            jobText.value = it.supplyStr
            params.supply = it.supply
            starText.value = it.gradeStr
            params.grade = it.grade
            areaText.value = it.serviceArea
            params.serviceArea = it.serviceArea
            // Only a non-empty string is split, so an empty serviceArea leaves the earlier
            // selection as it was; for example, "A,B" gives ["A", "B"].
            if (it.serviceArea.length > 0) {
                selectedAreaNames.value = it.serviceArea.split(",")
            }
            params.remarks = it.remarks
            params.linkMan = it.linkMan
            params.linkBakPhone = it.linkBakPhone
            params.linkPhone = it.linkPhone
            params.accountName = it.accountName
            params.bankAccount = it.bankAccount
            params.bankName = it.bankName
            params.bankBranch = it.bankBranch
            params.idCardNumber = it.idCardNumber
            params.realName = it.realName
        }
    } catch (e: Throwable) {
        console.log(JSON.stringify(e))
    }
}
