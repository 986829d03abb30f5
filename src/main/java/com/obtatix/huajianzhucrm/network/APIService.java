/*
 * Declares the server's endpoints for Retrofit, which APIFactory.create turns into a working
 * implementation: each method becomes a POST to the base URL joined with its relative path, and
 * every reply body is read by Gson into RBResponse. Form methods send their arguments as
 * URL-encoded fields named by each @Field; the multipart methods send whatever parts the caller
 * puts in the map. Through the RxJava adapter each call returns a cold Observable that runs on the
 * subscribing thread, so nothing is sent until it is subscribed, and each subscription sends the
 * request again. A non-2xx status reaches onError as an HttpException rather than an RBResponse.
 */
package com.obtatix.huajianzhucrm.network;

import com.obtatix.huajianzhucrm.javabean.RBResponse;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import rx.Observable;

/**
 * The server's API. Every call posts the encrypted parameters as data, with the device, version,
 * phone type, request type and user code beside them; uploads are multipart.
 */
public interface APIService {

    @FormUrlEncoded
    @POST("user/login")
    Observable<RBResponse> login(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    @FormUrlEncoded
    @POST("user/loginNoPass")
    Observable<RBResponse> loginNoPass(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Takes the same fields again, so which login a caller reaches is decided only by the path.
     */
    @FormUrlEncoded
    @POST("user/oneClickLogin")
    Observable<RBResponse> oneClickLogin(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Sends only data, deviceToken and version; there is no phoneType, requestType or userCode
     * parameter to pass.
     */
    @FormUrlEncoded
    @POST("system/getCheckCode")
    Observable<RBResponse> getCheckCode(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version);

    /**
     * Each value is converted with toString and URL-encoded by Retrofit, so data needs no manual
     * escaping.
     */
    @FormUrlEncoded
    @POST("system/delaySessionTime")
    Observable<RBResponse> delaySessionTime(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The reply's code is not checked here; callers compare RBResponse.code themselves, and a
     * missing code key leaves it 0.
     */
    @FormUrlEncoded
    @POST("system/checkUpdate")
    Observable<RBResponse> checkUpdate(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A network failure or timeout, 15 seconds to connect and 30 to read on APIFactory's client,
     * arrives through onError.
     */
    @FormUrlEncoded
    @POST("system/getH5Link")
    Observable<RBResponse> getH5Link(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Under user/, like the login calls; the prefix is part of the relative path, resolved against
     * the base URL's path.
     */
    @FormUrlEncoded
    @POST("user/linkUserList")
    Observable<RBResponse> linkUserList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Retrofit checks a method's annotations when it is first called, so a broken declaration here
     * fails only on that call.
     */
    @FormUrlEncoded
    @POST("user/selectOrganizational")
    Observable<RBResponse> selectOrganizational(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Its Java name must stay distinct from selectUserRole below, which posts to a different path
     * with identical fields.
     */
    @FormUrlEncoded
    @POST("user/selectUserByRole")
    Observable<RBResponse> selectUserByRole(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Same field set as selectUserByRole; only the relative path tells the two requests apart.
     */
    @FormUrlEncoded
    @POST("user/selectUserRole")
    Observable<RBResponse> selectUserRole(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posted as a form like its neighbours; unlike upload it declares no multipart body.
     */
    @FormUrlEncoded
    @POST("user/userFaceAuth")
    Observable<RBResponse> userFaceAuth(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Multipart: each map key becomes a part name and each RequestBody supplies its own content
     * type; the six form fields are not added, so a caller needing them puts them in the map.
     * Retrofit rejects a null key or value.
     */
    @Multipart
    @POST("user/upload")
    Observable<RBResponse> upload(@PartMap Map<String, RequestBody> parts);

    /**
     * One of two overloads for the same path; Java picks this one when a userCode argument is
     * passed.
     */
    @FormUrlEncoded
    @POST("system/selectDefine")
    Observable<RBResponse> selectDefine(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Sends no userCode field at all, rather than an empty one.
     */
    @FormUrlEncoded
    @POST("system/selectDefine")
    Observable<RBResponse> selectDefine(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType);

    /**
     * A different path from selectDefine despite the similar name; its fields are the full six.
     */
    @FormUrlEncoded
    @POST("system/checkSelectDefine")
    Observable<RBResponse> checkSelectDefine(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Also separate from selectDefine, and takes userCode, so a five-argument form does not exist
     * for it.
     */
    @FormUrlEncoded
    @POST("system/systemSelectDefine")
    Observable<RBResponse> systemSelectDefine(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Unlike selectDefine it has no overload without userCode; pass null to leave the field out.
     */
    @FormUrlEncoded
    @POST("system/selectDeviceDefine")
    Observable<RBResponse> selectDeviceDefine(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The only method under country/; every request value besides the five fixed fields must be
     * packed into data.
     */
    @FormUrlEncoded
    @POST("country/findAreaByParentCode")
    Observable<RBResponse> findAreaByParentCode(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Multipart like upload but under system/; the map's iteration order sets the order of parts
     * in the body.
     */
    @Multipart
    @POST("system/saveFile")
    Observable<RBResponse> saveFile(@PartMap Map<String, RequestBody> parts);

    /**
     * Same body shape as saveFile and upload; only the path differs, so the caller builds the
     * parts the same way.
     */
    @Multipart
    @POST("system/saveVideoFile")
    Observable<RBResponse> saveVideoFile(@PartMap Map<String, RequestBody> parts);

    /**
     * Nothing in this interface ties the path to a bean type; decoding data is left to the caller.
     */
    @FormUrlEncoded
    @POST("material/materialList")
    Observable<RBResponse> materialList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A write under the same material/ prefix, declared with exactly the same parameters as the
     * read beside it.
     */
    @FormUrlEncoded
    @POST("material/saveMaterial")
    Observable<RBResponse> saveMaterial(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Each call builds a new request; subscribing the returned Observable twice posts the list
     * request twice.
     */
    @FormUrlEncoded
    @POST("project/projectList")
    Observable<RBResponse> projectList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The data in the reply is still text; no bean type appears in this declaration.
     */
    @FormUrlEncoded
    @POST("project/projectDetail")
    Observable<RBResponse> projectDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Under project/, while addSave is under contract/; the Java names drop the prefix, so the
     * path line is the one to read.
     */
    @FormUrlEncoded
    @POST("project/editSave")
    Observable<RBResponse> editSave(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A relative path with no leading slash, so it is appended to the path the base URL already
     * has.
     */
    @FormUrlEncoded
    @POST("project/operateLog")
    Observable<RBResponse> operateLog(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Paired with riskDetail below; both send the same six fields and differ only by path.
     */
    @FormUrlEncoded
    @POST("project/riskList")
    Observable<RBResponse> riskList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Whatever selects the item must be inside data, since no other field is free for it.
     */
    @FormUrlEncoded
    @POST("project/riskDetail")
    Observable<RBResponse> riskDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The Java name is a noun, but the call is a POST like every other method here.
     */
    @FormUrlEncoded
    @POST("project/drawing")
    Observable<RBResponse> drawing(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The segment desginSave is sent as spelled; changing it here changes the URL requested.
     */
    @FormUrlEncoded
    @POST("project/desginSave")
    Observable<RBResponse> desginSave(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Likewise the segment ordeProjectList is sent exactly as written, and the method name mirrors
     * it.
     */
    @FormUrlEncoded
    @POST("project/ordeProjectList")
    Observable<RBResponse> ordeProjectList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Distinct from gScheduleList further down, which has its own path under work/.
     */
    @FormUrlEncoded
    @POST("project/scheduleList")
    Observable<RBResponse> scheduleList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Also under project/; its reply arrives in the same RBResponse envelope, with data left as
     * text.
     */
    @FormUrlEncoded
    @POST("project/scheduleDetail")
    Observable<RBResponse> scheduleDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * First of four check/ calls, each with the six-field signature.
     */
    @FormUrlEncoded
    @POST("check/selectCheckList")
    Observable<RBResponse> selectCheckList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Declared like the other check/ calls; a caller choosing between them changes only the
     * method, since the arguments are built the same way.
     */
    @FormUrlEncoded
    @POST("check/checkAcceptDetail")
    Observable<RBResponse> checkAcceptDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A write under check/, posted with the same fields as the reads beside it; the Observable
     * emits one RBResponse and completes.
     */
    @FormUrlEncoded
    @POST("check/checkOperate")
    Observable<RBResponse> checkOperate(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Last check/ call; a null deviceToken or version is simply left out of the form.
     */
    @FormUrlEncoded
    @POST("check/checkSelectCheckName")
    Observable<RBResponse> checkSelectCheckName(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * First of nineteen consecutive work/ calls; one more, selecWorkCalendar, is declared near the
     * end.
     */
    @FormUrlEncoded
    @POST("work/workList")
    Observable<RBResponse> workList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Three similar names follow, workInfo, workDetail and workDetailChoose, each on its own path.
     */
    @FormUrlEncoded
    @POST("work/workInfo")
    Observable<RBResponse> workInfo(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Same signature as workInfo; calling one in place of the other sends identical fields to the
     * other path.
     */
    @FormUrlEncoded
    @POST("work/workDetail")
    Observable<RBResponse> workDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The path keeps the camel case of the method name; URL paths are case-sensitive, so
     * workdetailchoose would name a different resource.
     */
    @FormUrlEncoded
    @POST("work/workDetailChoose")
    Observable<RBResponse> workDetailChoose(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A create sent through a form post like the reads; nothing here sets a write apart except the
     * path.
     */
    @FormUrlEncoded
    @POST("work/addWork")
    Observable<RBResponse> addWork(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of two updateWork calls; this one and updateWorkStatus share every field and differ in
     * path.
     */
    @FormUrlEncoded
    @POST("work/updateWorkDevice")
    Observable<RBResponse> updateWorkDevice(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A subscriber that unsubscribes before the reply arrives cancels the underlying HTTP call.
     */
    @FormUrlEncoded
    @POST("work/updateWorkStatus")
    Observable<RBResponse> updateWorkStatus(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The Observable emits exactly one RBResponse on success and then completes; there is no
     * streaming of partial replies.
     */
    @FormUrlEncoded
    @POST("work/clickConfirmation")
    Observable<RBResponse> clickConfirmation(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Under work/, while the supplier/ calls further down are a separate group with their own
     * paths.
     */
    @FormUrlEncoded
    @POST("work/chooseSupplier")
    Observable<RBResponse> chooseSupplier(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    @FormUrlEncoded
    @POST("work/updateCost")
    Observable<RBResponse> updateCost(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Named like a getter but sent as a POST with a form body, as every method in this interface
     * is.
     */
    @FormUrlEncoded
    @POST("work/getPrice")
    Observable<RBResponse> getPrice(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Under work/; the clock/ calls saveClock and selectClock lower down post to a different
     * prefix.
     */
    @FormUrlEncoded
    @POST("work/startClocking")
    Observable<RBResponse> startClocking(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Writes under work/, while scheduleList and scheduleDetail sit under project/.
     */
    @FormUrlEncoded
    @POST("work/saveSchedule")
    Observable<RBResponse> saveSchedule(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Under work/ despite the word check in its name; the check/ group is separate.
     */
    @FormUrlEncoded
    @POST("work/fillingCheck")
    Observable<RBResponse> fillingCheck(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Paired with statementDetail below on the same prefix and fields.
     */
    @FormUrlEncoded
    @POST("work/addStatementRecord")
    Observable<RBResponse> addStatementRecord(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Reads back under work/; its reply is one RBResponse whose data the caller must decode.
     */
    @FormUrlEncoded
    @POST("work/statementDetail")
    Observable<RBResponse> statementDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Separate from updateWorkDevice; the two share the field set but not the path.
     */
    @FormUrlEncoded
    @POST("work/workDeviceDetail")
    Observable<RBResponse> workDeviceDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Under work/, not clock/; the prefix in the path, not the word in the name, decides the URL.
     */
    @FormUrlEncoded
    @POST("work/clockDetail")
    Observable<RBResponse> clockDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Last of the consecutive work/ calls, distinct from project/scheduleList.
     */
    @FormUrlEncoded
    @POST("work/gScheduleList")
    Observable<RBResponse> gScheduleList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * First of the duties/ calls; conductingList and selecDutiesCalendar are also under duties/
     * but declared apart.
     */
    @FormUrlEncoded
    @POST("duties/dutiesList")
    Observable<RBResponse> dutiesList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Takes no extra parameter, so this call can differ from dutiesList only by path and by what
     * data holds.
     */
    @FormUrlEncoded
    @POST("duties/dutiesEdit")
    Observable<RBResponse> dutiesEdit(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Puts add before the noun, while the approval/ and activity/ adds put the noun first.
     */
    @FormUrlEncoded
    @POST("duties/addDuties")
    Observable<RBResponse> addDuties(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The segment selecDutiesDetail is sent exactly as written, like selecModifyDetail and
     * selecContractDetail below.
     */
    @FormUrlEncoded
    @POST("duties/selecDutiesDetail")
    Observable<RBResponse> selecDutiesDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The doubled word is part of the path as the server receives it.
     */
    @FormUrlEncoded
    @POST("duties/dutiesDutiesNum")
    Observable<RBResponse> dutiesDutiesNum(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The only activity/ call, placed among the duties/ ones; its URL has a prefix of its own.
     */
    @FormUrlEncoded
    @POST("activity/activityAdd")
    Observable<RBResponse> activityAdd(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Under duties/ although it follows activityAdd; the path prefix, not the position in the
     * file, sets the URL.
     */
    @FormUrlEncoded
    @POST("duties/conductingList")
    Observable<RBResponse> conductingList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * First of seven modify/ calls, from modifyList to addModify.
     */
    @FormUrlEncoded
    @POST("modify/modifyList")
    Observable<RBResponse> modifyList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Distinct from selectDetail just below, which posts to modify/selectDetail with the same
     * fields.
     */
    @FormUrlEncoded
    @POST("modify/selecModifyDetail")
    Observable<RBResponse> selecModifyDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A generic Java name for a modify/ path; callers pick it by name, so it must not be confused
     * with selecModifyDetail.
     */
    @FormUrlEncoded
    @POST("modify/selectDetail")
    Observable<RBResponse> selectDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Sent with the segment modifyPalnAdd as written; the URL is built from the annotation text,
     * not the method name.
     */
    @FormUrlEncoded
    @POST("modify/modifyPalnAdd")
    Observable<RBResponse> modifyPalnAdd(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Paired with update below; both are modify/ writes with identical parameters.
     */
    @FormUrlEncoded
    @POST("modify/updateModify")
    Observable<RBResponse> updateModify(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The bare name update is unique only within this interface; the modify/ prefix in its path
     * shows its group.
     */
    @FormUrlEncoded
    @POST("modify/update")
    Observable<RBResponse> update(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Separate from modifyPalnAdd above; each posts to its own path.
     */
    @FormUrlEncoded
    @POST("modify/addModify")
    Observable<RBResponse> addModify(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * First of five approval/ calls, all taking the six standard fields.
     */
    @FormUrlEncoded
    @POST("approval/approvalAdd")
    Observable<RBResponse> approvalAdd(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The segment approvallist is all lower case after approval, and is sent that way.
     */
    @FormUrlEncoded
    @POST("approval/approvallist")
    Observable<RBResponse> approvallist(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A reply whose code marks a failure still arrives through onNext; only HTTP and network
     * errors reach onError.
     */
    @FormUrlEncoded
    @POST("approval/approvalDetail")
    Observable<RBResponse> approvalDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * An edit under approval/; like dutiesEdit it carries every request value inside data.
     */
    @FormUrlEncoded
    @POST("approval/approvalEdit")
    Observable<RBResponse> approvalEdit(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Same signature as the list and detail calls; only the path makes it a different request.
     */
    @FormUrlEncoded
    @POST("approval/approvalNum")
    Observable<RBResponse> approvalNum(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Under contract/, while editSave is under project/; the names alone do not show which prefix
     * a save uses.
     */
    @FormUrlEncoded
    @POST("contract/addSave")
    Observable<RBResponse> addSave(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Differs from selectGContractList below by one letter in both name and path, so a slip picks
     * the other endpoint.
     */
    @FormUrlEncoded
    @POST("contract/selectContractList")
    Observable<RBResponse> selectContractList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The segment reads selec, while selectContractList beside it reads select; each is sent as
     * written.
     */
    @FormUrlEncoded
    @POST("contract/selecContractDetail")
    Observable<RBResponse> selecContractDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The G in the segment is the only difference between this URL and selectContractList's.
     */
    @FormUrlEncoded
    @POST("contract/selectGContractList")
    Observable<RBResponse> selectGContractList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * First of four supplier/ calls; chooseSupplier above is under work/ and not one of them.
     */
    @FormUrlEncoded
    @POST("supplier/supplierList")
    Observable<RBResponse> supplierList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Same fields as supplierList; each call is independent and keeps no state between requests.
     */
    @FormUrlEncoded
    @POST("supplier/supplierDetail")
    Observable<RBResponse> supplierDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Three similar names, supplierList, selectSupplier and chooseSupplier, post to three
     * different URLs.
     */
    @FormUrlEncoded
    @POST("supplier/selectSupplier")
    Observable<RBResponse> selectSupplier(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Last of the supplier/ calls, declared with the same six fields as its reads.
     */
    @FormUrlEncoded
    @POST("supplier/saveSupplier")
    Observable<RBResponse> saveSupplier(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One of two clock/ calls; startClocking and clockDetail, though similar in name, post under
     * work/.
     */
    @FormUrlEncoded
    @POST("clock/saveClock")
    Observable<RBResponse> saveClock(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Reads under clock/ with the six fields; it returns the RBResponse envelope, not a typed
     * bean.
     */
    @FormUrlEncoded
    @POST("clock/selectClock")
    Observable<RBResponse> selectClock(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * First of five consecutive message/ calls, ending with selectAllMessage.
     */
    @FormUrlEncoded
    @POST("message/selectMessageList")
    Observable<RBResponse> selectMessageList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Its name reads like a query, but it is posted like the writes; the interface does not mark
     * reads and writes apart.
     */
    @FormUrlEncoded
    @POST("message/messageIsRead")
    Observable<RBResponse> messageIsRead(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Same parameters as selectMessageList; only data and the path differ between the two
     * requests.
     */
    @FormUrlEncoded
    @POST("message/messageDetail")
    Observable<RBResponse> messageDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Declares no list parameter, so any batch of values must be packed into the single data
     * string.
     */
    @FormUrlEncoded
    @POST("message/batchOperation")
    Observable<RBResponse> batchOperation(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Last of the message/ calls; the segment selectAllMessage is sent exactly as declared.
     */
    @FormUrlEncoded
    @POST("message/selectAllMessage")
    Observable<RBResponse> selectAllMessage(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Under duties/ though declared here; paired by name with selecWorkCalendar below, which is
     * under work/.
     */
    @FormUrlEncoded
    @POST("duties/selecDutiesCalendar")
    Observable<RBResponse> selecDutiesCalendar(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The twentieth work/ call, declared apart from the other nineteen.
     */
    @FormUrlEncoded
    @POST("work/selecWorkCalendar")
    Observable<RBResponse> selecWorkCalendar(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Under system/ although declared after the message calls; a get name, but still a POST form.
     */
    @FormUrlEncoded
    @POST("system/getButton")
    Observable<RBResponse> getButton(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * First of ten consecutive video/ calls, from getVideoList to selectEvaluateList.
     */
    @FormUrlEncoded
    @POST("video/getVideoList")
    Observable<RBResponse> getVideoList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The segment mylableCollection starts in lower case and reads lable, and is sent that way.
     */
    @FormUrlEncoded
    @POST("video/mylableCollection")
    Observable<RBResponse> mylableCollection(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Differs from mylableCollection by the my prefix alone, in both name and path.
     */
    @FormUrlEncoded
    @POST("video/lableCollection")
    Observable<RBResponse> lableCollection(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A boolean-style name, but the result is still the RBResponse envelope with data as text.
     */
    @FormUrlEncoded
    @POST("video/isCollectionVillage")
    Observable<RBResponse> isCollectionVillage(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A write under video/ with the same six fields as its reads.
     */
    @FormUrlEncoded
    @POST("video/addVideoPlay")
    Observable<RBResponse> addVideoPlay(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Paired with getFarmDetail below; the two differ only by path.
     */
    @FormUrlEncoded
    @POST("video/getCountryDetail")
    Observable<RBResponse> getCountryDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Same parameters as getCountryDetail; which of the two a caller invokes decides the URL
     * alone.
     */
    @FormUrlEncoded
    @POST("video/getFarmDetail")
    Observable<RBResponse> getFarmDetail(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The read side of the history pair; deleteVideoHistory below posts to its own path.
     */
    @FormUrlEncoded
    @POST("video/getVideoHistory")
    Observable<RBResponse> getVideoHistory(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A delete sent as POST; HTTP DELETE is not used anywhere in this interface.
     */
    @FormUrlEncoded
    @POST("video/deleteVideoHistory")
    Observable<RBResponse> deleteVideoHistory(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Last video/ call, taking the same six fields as the rest of that group; the search/ calls
     * follow.
     */
    @FormUrlEncoded
    @POST("video/selectEvaluateList")
    Observable<RBResponse> selectEvaluateList(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * First of four search/ calls; any search type must be inside data, since no field carries it.
     */
    @FormUrlEncoded
    @POST("search/searchListByType")
    Observable<RBResponse> searchListByType(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Same fields as searchListByType; the two requests differ only by path.
     */
    @FormUrlEncoded
    @POST("search/selectHotSearch")
    Observable<RBResponse> selectHotSearch(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Posts under search/, apart from selectDeviceDefine under system/.
     */
    @FormUrlEncoded
    @POST("search/selectSearchDevice")
    Observable<RBResponse> selectSearchDevice(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One path covers both kinds of history in its name, so which one to delete must be told apart
     * inside data.
     */
    @FormUrlEncoded
    @POST("search/deleteCityOrSearchHistory")
    Observable<RBResponse> deleteCityOrSearchHistory(@Field("data") String data, @Field("deviceToken") String deviceToken,
            @Field("version") String version, @Field("phoneType") String phoneType,
            @Field("requestType") String requestType, @Field("userCode") String userCode);
}
