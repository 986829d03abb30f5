/*
 * Loads one reimbursement's detail and process entries from the server and writes them into the
 * caller's reactive refs. It then splits the picture field into URLs and opens the detail view.
 * Every failure path falls back to the list item and an empty process list, so the picture step
 * and the visibility flag run whatever the request returned.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.split

suspend fun showReimburseDetail(user: JZLoginNoPasswordUserModel, item: JZReimburseListModel, detail: Ref<JZReimburseListModel>, processList: Ref<UTSArray<JZReimburseProcessModel>>, detailPics: Ref<UTSArray<String>>, detailVisible: Ref<Boolean>) {
    try {
        val resp = await(post("reimburse/reimburseDetail", _uO("userId" to user.zid, "id" to item.id)));
        val data = resp as UTSJSONObject;
        val reimburseDetail = data["reimburseDetail"] as UTSJSONObject?;
        if (reimburseDetail != null) {
            val detailJson = reimburseDetail["detail"] as UTSJSONObject?;
            if (detailJson != null) {
                // A server detail replaces the list item only when the "detail" object is present.
                detail.value = JZReimburseListModel.fromJson(detailJson);
            } else {
                detail.value = item;
            }
            processList.value = JsonUtils.toList(reimburseDetail, "process", { it: UTSJSONObject -> JZReimburseProcessModel.fromJson(it); });
        } else {
            detail.value = item;
            processList.value = UTSArray();
        }
    } catch (e: Throwable) {
        // A rejected request or a response that is not a JSON object lands here, and the list item
        // stands in for the detail.
        detail.value = item;
        processList.value = UTSArray();
    }
    val detailPicUrls: UTSArray<String> = UTSArray();
    if (detail.value.pic.length > 0) {
        // For example, "a.jpg||b.jpg" gives three pieces, and only the two non-blank ones are
        // kept.
        val picUrls = detail.value.pic.split("|");
        for(picUrl in picUrls){
            if (picUrl.trim().length > 0) {
                // The check trims the piece, but the untrimmed piece is what gets stored.
                detailPicUrls.push(picUrl);
            }
        }
    }
    detailPics.value = detailPicUrls;
    detailVisible.value = true;
}
