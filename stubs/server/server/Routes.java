/*
 * The replacement server's route table and its generic operations. Each line of TABLE reads
 *   paths  op  entity  options...  -> reply template
 * op: list (filter, page, count), get, add, save (insert or update by key), edit, del, purge
 * (delete the filtered rows), none, or fn:NAME (a special handler in Specials).
 * options: k=param[>field][,param2] row key; f=filters (p, p>field|field (any equal), p~field|field
 * (contains)); set=field:value[?onlyIfCurrent] (value: text, @param, $now); fields=a,b (what edit/save
 * merges; - = nothing); also=entity (also store the request there, linked by relationId); log=text;
 * kids=listParam>entity.linkField (store a sent list as rows); need=a,b (required parameters);
 * msg=title (notify the user); inc=field; asc; soft (no key: do nothing); text=a,b (fields $row / $list answer as text);
 * str=a,b / num=a,b (fields the whole reply answers the uni part as stored text / as numbers); name=a,b (fields
 * $row / $list / $all / $find answer as names: of a dictionary or device code, or of a user's code or zid).
 * Template placeholders (JSON text values): $row $row.f $list $count $sum:f $p.x $user $now $also
 * $all:E:cond $find:E:cond[#field] $count:E:cond $sum:E:f:cond $group:f:label:child
 * $group:E:cond:f:label:child; cond = a=ref&b=ref with ref p.x, row.x or literal (x|y: either); keys "*..." merge.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses TABLE once into a map from path to Route, then answers each request through serve. It
 * checks the need= parameters and hands fn: routes to Specials; any other route runs one generic
 * operation on the Store, then gets its also= row and msg= notice. Last, serve expands the route's
 * reply template. All steps of one request share one Ctx, which carries the parameters, the row
 * found or made and the matched list into the template placeholders.
 */
final class Routes {

    /**
     * Lines are trimmed and split on whitespace, so no path, option or option value may hold a
     * space. The reply part starts after the first " -> ", spaces included. A line naming several
     * comma-separated paths yields one Route per path, and a path listed a second time would
     * replace the earlier entry in the map.
     */
    private static final String TABLE = """
        # auth, session, app
        user/login  fn:login
        user/loginNoPass,user/loginNoPassword  fn:loginByCode
        user/oneClickLogin  fn:oneClickLogin
        system/getCheckCode  fn:checkCode
        system/delaySessionTime,user/exit  none -> {}
        system/checkUpdate,system/getAppVersion  get appVersion k=type>type -> {result:$row,*:$row}
        system/getH5Link  fn:h5Link need=type
        system/getButton  list button asc -> {button:$list}
        # users
        user/linkUserList  list user f=userName~userName,department asc -> {list:$group:departmentName:department:list}
        user/selectOrganizational  list user f=userName~userName asc -> {organizational:$group:departmentName:name:list}
        user/selectUserByRole  list user f=roleCode~roleKeys asc -> {list:$list}
        user/selectUserRole  fn:userRoles need=userCode
        user/selectRoleList  list user asc -> {userList:$list}
        user/findByUserCode  get user k=userCode>userCode -> {*:$row,user:$row}
        user/updateUser  edit user k=userCode>userCode fields=sex -> {}
        user/updatePassWord  fn:password
        user/cancel  edit user k=userCode>userCode fields=- set=status:0 -> {}
        user/userFaceAuth  none -> {success:"false"}
        user/upload  fn:upload
        user/updateHeadPic  fn:headPic
        userDetail/distributionPhone  fn:callPhone
        # dictionaries, regions, files, materials
        system/selectDefine,system/checkSelectDefine,system/systemSelectDefine  list define f=parentCode need=parentCode asc -> {defineList:$list}
        system/saveDefine  fn:saveDefine
        system/selectDeviceDefine  list deviceDefine f=type asc -> {deviceList:$list}
        country/findAreaByParentCode,country/findByParentCode  list region f=parentCode need=parentCode asc -> {list:$list}
        system/saveFile,system/saveVideoFile,system/saveVideo  fn:saveFile
        material/materialList  list material -> {materialList:$list}
        material/saveMaterial  add material need=material -> {}
        # projects (client)
        project/projectList  fn:projects f=projectName~projectName|name,projectStatus,projectManager>projectManagerCode
        project/projectDetail  fn:projectDetail name=floor,attribute -> {project:{gProject:$row,completionRate:$row.completionRate,gProjectDetail:$row,riskList:$all:risk:projectCode=p.projectCode,gProjectAuthorizedList:$group:user::departmentName:department:list,allList:$all:subProject:projectCode=p.projectCode}}
        project/editSave  save project k=projectCode need=projectName -> {}
        project/operateLog  list activity f=id>relationId -> {list:$group:createDate@day:operateDateStr:list}
        project/riskList  list risk f=projectCode -> {count:$count,riskList:$list}
        project/riskDetail  get risk k=id -> {detail:$row,activityList:$all:activity:relationId=p.id}
        project/drawing  get project k=projectCode -> {obj:{completionRate:$row.completionRate,gProject:$row,drawingList:$all:design:perojectCode=p.projectCode}}
        project/desginSave  add design need=perojectCode,imgUrl -> {}
        project/ordeProjectList  get project k=projectCode -> {result:{agreedAmount:$sum:payNode:price:projectCode=p.projectCode,paidAmount:$sum:payNode:price:projectCode=p.projectCode&payStatus=449700180002,warrantyDeposit:0,project:$row,alist:[{name:"工程款",total:$sum:payNode:price:projectCode=p.projectCode,list:$all:payNode:projectCode=p.projectCode}]}}
        project/scheduleList  list subProject f=projectCode asc -> {completionRate:$find:project:projectCode=p.projectCode#completionRate,allTimeLimit:$find:project:projectCode=p.projectCode#timeLimit,gProject:$find:project:projectCode=p.projectCode,scheduleList:$list}
        project/scheduleDetail  fn:scheduleDetail -> {completionRate:$row.completionRate,gProject:$find:project:projectCode=p.projectCode,orderProject:$find:subProject:uid=p.uid,gProjectCheck:$find:check:subId=p.uid,activityList:$all:activity:relationId=p.uid}
        # acceptance checks (client)
        check/selectCheckList  fn:checks f=projectCode,checkStatus,payStatus,rectificationType,procedureType -> {completionRate:0,allTimeLimit:0,gProject:$find:project:projectCode=p.projectCode,checkList:$list}
        check/checkAcceptDetail  get check k=uid -> {obj:{completionRate:0,activities:$all:activity:relationId=p.uid,activityList:$all:activity:relationId=p.uid,orderProject:$row,gProject:$find:project:projectCode=row.projectCode,gProjectCheck:$row}}
        check/checkOperate  add activity need=uid,type set=relationId:@uid,operateType:@type msg=验收提醒 -> {}
        check/checkSelectCheckName  list subProject f=projectCode asc -> {defineList:$list}
        # work items (client)
        work/workList  fn:works f=status,type,commander>commanderCode,projectName~projectName|name,searchKey~projectName|name -> {result:{count:$count,list:$list}}
        work/workInfo  get work k=workId -> {result:$row}
        work/workDetail  get work k=workId name=status -> {result:{work:$row,task:$tpl:workTasks}}
        work/workDetailChoose  fn:workDetailChoose
        work/addWork  add work need=projectCode set=status:449700450001,completionRate:0,settlementAmount:0,settledAmount:0 kids=deviceList1>workDevice.workId,deviceList2>workDevice.workId -> {}
        work/updateWorkDevice  fn:workDevice
        work/updateWorkStatus  edit work k=workId fields=- set=status:449700450003,endDate:$now -> {}
        work/clickConfirmation  edit work k=workId fields=- set=status:449700450002 -> {}
        work/chooseSupplier  edit work k=workId fields=deviceId set=supplierId:@supplier,status:449700440002?449700440001 -> {}
        work/updateCost  edit work k=workId fields=trafficCost,restaurantCost,otherCost,floatType,floatPrice -> {}
        work/getPrice  fn:price
        work/startClocking  edit work k=workId need=imgUrl fields=startDate set=startStatus:1,startPic:@imgUrl,status:449700440003?449700440002 also=workClock -> {}
        work/saveSchedule  edit work k=workId fields=completionRate also=workSchedule -> {}
        work/gScheduleList  list workSchedule f=workId -> {scheduleList:$list}
        work/fillingCheck  fn:fillingCheck
        work/addStatementRecord  fn:statementRecord
        work/statementDetail  fn:statementDetail
        work/workDeviceDetail  list workDevice f=workId asc -> {result:$list}
        work/clockDetail  none -> {obj:$find:workClock:workId=p.workId}
        work/selecWorkCalendar  fn:calendar
        # tasks (client)
        duties/dutiesList  list duty f=status,personInCharge,createBy,reviewer,remarks~title|describe|remarks name=createBy -> {dutiesList:$list}
        duties/dutiesEdit  edit duty k=uid soft fields=status,startDate,endDate,remarks also=activity -> {}
        duties/addDuties  add duty need=title set=status:449700010001 -> {}
        duties/selecDutiesDetail  get duty k=uid name=createBy -> {duties:{*:$row,gProject:$find:project:projectCode=row.project,gActivity:$all:activity:relationId=p.uid,gProjectDesgin:$all:design:perojectCode=row.project}}
        duties/dutiesDutiesNum  none -> {dutiesNum:{apportionNum:$count:duty:createBy=p.userCode,inChargenum:$count:duty:personInCharge=p.userCode,reviewerNum:$count:duty:reviewer=p.userCode}}
        duties/conductingList  list duty f=userCode>personInCharge|participants|createBy -> {dutiesList:$list}
        duties/selecDutiesCalendar  fn:calendar
        activity/activityAdd  add activity need=relationId -> {}
        # change orders (both)
        modify/modifyList  fn:modifies f=modifyStatus,city,district,town,modifyName~modifyName|reason|content|position name=reason,createBy -> {list:$list}
        modify/selecModifyDetail  get modify k=uid name=reason,createBy -> {duties:{*:$row,activityList:$all:activity:relationId=p.uid,modifyPalnList:$all:plan:modifyCode=row.modifyCode}}
        modify/selectDetail  get plan k=uid soft need=uid name=reason,createBy -> {duties:{palnDetailList:[],activityList:$all:activity:relationId=p.uid,*1:$find:plan:modifyUid=p.uid,*2:$find:plan:uid=p.uid,gProjectModify:$find:modify:modifyCode=row.modifyCode}}
        modify/modifyPalnAdd  save plan k=planCode set=modifyUid:@uid,status:449700200001 -> {}
        modify/updateModify  edit modify k=uid soft fields=- also=activity log=催办 msg=变更催办 -> {}
        modify/update  edit plan k=uid soft fields=- set=status:449700200002 also=activity log=推送方案 msg=变更方案推送 -> {}
        modify/addModify  add modify need=reason set=modifyStatus:449700190001 -> {}
        modify/projectModifyList  list modify f=projectCode name=reason,createBy -> {list:$list}
        modify/modifyBasic  get project k=projectCode -> {projectModify:{*:$row,mobilePhone:$row.customerPhone,explain:$all:define:parentCode=44970023,odlist:$all:define:parentCode=44970022}}
        # approvals and reimbursements
        approval/approvalAdd  add approval need=approvalType set=approvalStatus:449700050001,applyDate:$now,currentApproved:@approvedBy -> {}
        approval/approvallist  list approval f=applicant,approvedBy~approvedBy,sendBy~sendBy,approvalStatus>approvalStatus|approveState name=currentApproved -> {list:$list}
        approval/approvalDetail  get approval k=uid -> {approval:$row}
        approval/approvalEdit  edit approval k=uid fields=approvalStatus -> {}
        approval/approvalNum  fn:approvalNum
        reimburse/reimburseList  list reimburse f=approvelStatus,createBy name=createBy,approvelBy -> {reimburseList:$list}
        reimburse/reimburseDetail  get reimburse k=id -> {reimburseDetail:{detail:$row,process:$all:activity:relationId=p.id}}
        reimburse/insertReimburse  add reimburse need=reason,price set=approvelStatus:449700050001 also=activity log=提交报销申请 -> {}
        reimburse/approveled  edit reimburse k=id need=approvelStatus fields=approvelStatus,approvalOpinion set=approvelBy:@userCode,approvelDate:$now also=activity log=审批 -> {}
        # contracts (client)
        contract/addSave  add contract set=contractStatus:449700030001 -> {}
        contract/selectContractList  list contract f=searchKey~name|contractCode|partyaRepresent|partybRepresent|projectName name=contractStatus -> {result:$list}
        contract/selecContractDetail  get contract k=uid name=createBy -> {gProject:$find:project:projectCode=row.projectCode,contract:$row}
        contract/selectGContractList  list contract f=projectCode -> {completionRate:0,allTimeLimit:0,gProject:$find:project:projectCode=p.projectCode,selectContractList:$list}
        # suppliers and workers (both)
        supplier/supplierList  fn:suppliers supplier f=name~name,type,attribute,supply,serviceArea~serviceArea
        supplier/supplierDetail  fn:supplierDetail -> {result:{isAuth:$row.isAuth,status:$row.status,projectNum:$count:work:supplierId=p.uid,totalPrice:$sum:work:totalPrice:supplierId=p.uid,gSupplier:$row,userAuth:$row,supplierPersonnel:$all:personnel:supplierId=p.uid,orderConstructionList:$all:orderConstruction:supplierId=p.uid,projectList:$all:work:supplierId=p.uid}}
        supplier/selectSupplier  get supplier k=uid -> {result:$row}
        supplier/saveSupplier  save supplier k=uid need=name -> {result:$row}
        supplier/supplierPersonnelList  fn:workers
        supplier/addSupplierPersonnel  save personnel k=id need=realName,phone -> {}
        supplier/deleteSupplierPersonnel  del personnel k=id -> {}
        supplier/supplierPersonneClock  edit personnel k=id need=pic fields=pic,adress set=photoTime:$now,status:1 -> {result:true}
        constructionPersonnel/add  add cPersonnel need=supplierPersonnerId,orderConstructionId -> {}
        constructionPersonnel/delete  del cPersonnel k=id -> {}
        # attendance
        clock/saveClock  add clock need=createBy -> {result:$row}
        clock/selectClock  fn:clockStats
        # messages (client)
        message/selectMessageList  list message f=userCode,messageType,isRead,isHandle -> {result:{noReadNum:$count:message:userCode=p.userCode&messageType=p.messageType&isRead=449700010002,noHandle:$count:message:userCode=p.userCode&messageType=p.messageType&isHandle=449700010002,messageList:$list}}
        message/messageIsRead  edit message k=uid fields=- set=isRead:449700010001 -> {}
        message/messageDetail  get message k=uid -> {message:$row}
        message/batchOperation  fn:batchMessages
        message/selectAllMessage  fn:allMessages
        # video and search (legacy screens)
        video/getVideoList  fn:videos video f=type,name~name -> {list:$list,videoList:$list}
        video/mylableCollection  fn:myCollection
        video/lableCollection  fn:collect
        video/isCollectionVillage  fn:collect
        video/addVideoPlay  edit video k=uid fields=- inc=playNum -> {}
        video/getCountryDetail  none -> {obj:{videoList:$all:video:countryCode=p.countryCode}}
        video/getFarmDetail  none -> {source:$find:video:sourceCode=p.sourceCode}
        video/getVideoHistory  list searchHistory f=positionCode,userCode -> {list:$list}
        video/deleteVideoHistory  purge searchHistory f=userCode -> {success:"true"}
        video/selectEvaluateList  fn:evaluations
        search/searchListByType  list searchType f=type -> {list:$list}
        search/selectHotSearch  list hotSearch asc -> {result:$list}
        search/selectSearchDevice  none -> {searchDevice:[{type:historySearch,historySearch:$all:searchHistory:type=search},{type:devise,devise:$all:searchDevise:},{type:hotSolr,hotSolr:$all:hotSearch:}]}
        search/deleteCityOrSearchHistory  purge searchHistory f=type,userCode -> {}
        # projects (uni part)
        orderSubProject/projectLists  fn:uniProjects f=districtCode,constructionStatus,searchKey~name|projectName|customerName|customerPhone|projectCode
        orderSubProject/gProjectTop  fn:projectTop
        orderSubProject/selectByProjectCode  list subProject f=projectCode need=projectCode asc text=id -> {result:$list}
        constructionProcess/selectByProjectCodeAndOrderSubProjectId,orderConstruction/selectByOrderSubProjectId  list orderConstruction f=projectCode,orderSubProjectId asc text=id -> {result:$list}
        ordeProject/findProcessByProjectCode  fn:processTree
        menu/quotationListByType  list menu f=projectCode,type -> {result:$list}
        project/projectPayType  list payType asc -> {result:$list}
        project/projectSchedule  fn:paySchedule f=projectCode,payType need=projectCode asc
        project/selectProjectStatus  get project k=projectCode -> {result:$row.constructionStatus}
        project/updateAddress  edit project k=projectCode fields=amendAdress,amendLocation,aroundImg also=activity log=修改地址 -> {result:true}
        project/updateEnd  edit project k=projectCode fields=realityEndDate,content set=constructionStatus:449700660003,projectStatus:449700300005 also=activity log=完工 -> {result:true}
        projectDowntime/addSave  edit project k=projectCode need=downReason fields=- set=constructionStatus:449700660004 also=downtime -> {projectDowntime:$also}
        projectDowntime/repeated  edit project k=projectCode fields=- set=constructionStatus:449700660002 also=activity log=复工 -> {result:true}
        financeWallet/walletDetail  list payNode f=projectCode,payType asc -> {totalAmount:$sum:price,receivedPayment:$sum:payNode:price:projectCode=p.projectCode&payStatus=449700180002,expended:0,toBePaid:$sum:payNode:price:projectCode=p.projectCode&payStatus=449700180001,projectCode:$p.projectCode,lists1:$list}
        ordeProject/addPayment  edit payNode k=uid need=paymentVoucherImg fields=paymentVoucherImg,payDate set=payStatus:449700180002,payTypes:线下 -> {result:$row}
        # work orders (uni part)
        orderConstruction/list  list orderConstruction f=status,projectCode,searchKey~name|projectName|processName|address -> {count:$count,number:$count,list:$list}
        orderConstruction/detail  get orderConstruction k=id str=planStartDate -> {oc:$row,gSupplier:$find:supplier:uid=row.supplierId,orderCheck:$find:orderCheck:orderConstructionId=p.id,imgList:[],activityList:$all:activity:relationId=p.id,ocPersonnelList:$all:cPersonnel:orderConstructionId=p.id,commission:$find:commission:relationId=p.id,supplierPrepaid:{}}
        orderConstruction/orderConstructionDetail  fn:processDetail str=createDate
        orderConstruction/detailEcho  get orderConstruction k=id,constructionId text=id -> {result:{*:$row,dOrderConstructionWorkList:$all:workReport:constructionId=row.id}}
        orderConstruction/saveOrderConstruction  save orderConstruction k=id need=orderSubProjectId,processCode set=status:449700530001? -> {result:$row}
        orderConstruction/addOrUpOrderConstruction  edit orderConstruction k=id fields=checkStandard,isPostpone,totalPrice set=status:449700530002?449700530001 text=id kids=dOrderConstructionWorkList>workReport.constructionId -> {result:{*:$row,dOrderConstructionWorkList:$all:workReport:constructionId=row.id}}
        orderConstruction/updateStatus  fn:updateStatus
        delayRecord/delayed  edit orderConstruction k=orderConstructionId need=reason fields=planStartDate set=isPostpone:1,duration:@day also=activity log=延期 -> {result:true}
        orderCheck/detail  get orderCheck k=id -> {result:{*1:$find:orderConstruction:id=row.orderConstructionId,*2:$row}}
        orderCheck/submitCheck  fn:submitCheck
        orderAdjustment/abnormalList  list adjustment f=amountType,createBy,searchKey~workingProcedure -> {abnormal:$count,addAmount:$sum:adjustment:amount:amountType=1,reduceAmount:$sum:adjustment:amount:amountType=-1,abnormalList:$group:projectCode:gProject:orderAdjustmentList}
        # work reports (uni part)
        orderConstructionWork/constructionWorkList  fn:workReports f=type,projectCode,name~name|title name=createBy
        orderConstructionWork/constructionWorkDetail  get workReport k=id -> {result:{*:$row,projectName:$find:project:projectCode=row.projectCode#projectName,processName:$find:orderConstruction:id=row.constructionId#name,settleList:$all:settle:relationId=p.id,voucherGroups:$group:voucher:orderConstructionWorkId=p.id:createBy:userCode:vouchers}}
        orderConstructionWork/addConstructionWork  add workReport need=projectCode set=status:449700670001 -> {result:{*:$row,orderCheck:$find:orderCheck:orderConstructionId=row.constructionId}}
        orderConstructionWork/addOrUpOrderConstructionWork  save workReport k=id set=status:449700670001? -> {result:$row}
        orderConstructionWork/updateConstructionWork  edit workReport k=id fields=projectCode,constructionId -> {result:$row}
        orderConstructionWork/deleteOrderConstructionWork  del workReport k=id -> {result:{success:true,msg:"删除成功"}}
        orderConstructionWork/offline  edit workReport k=id need=offlineType fields=offlineType,offlineVoucher set=status:449700670002,settlementDate:$now also=settle -> {result:true}
        orderConstructionWork/orderConstructionWorkList  fn:workTree
        orderConstructionWork/supplierList  list workReport f=status,userCode>createBy|constructionWorker|reporter -> {result:$list}
        # material orders and ingredients (uni part)
        orderConstructionMaterial/list  list materialOrder f=status,projectCode,searchKey~materialStr|projectName|title -> {list:{count:$count,list:$list}}
        orderConstructionMaterial/detail  get materialOrder k=id num=planArriveDate name=createBy -> {result:{detail:$row,gSupplier:{*1:$row,uid:"",*2:$find:supplier:uid=row.constructionWorker},aList:[],activityList:$all:activity:relationId=p.id,commission:$find:commission:relationId=p.id,supplierPrepaid:{}}}
        orderConstructionMaterial/publishShow  get materialOrder k=id -> {result:$row,*:$row}
        orderConstructionMaterial/publishOrders  edit materialOrder k=id need=number fields=status,planArriveDate,number,unit,unitPrice,totalPrice -> {}
        orderConstructionMaterial/startDelivery  edit materialOrder k=id fields=- set=status:449700600004,deliveryDate:$now also=activity log=开始配送 -> {}
        orderConstructionMaterial/addActivity  edit materialOrder k=id fields=- set=status:449700600005,arriveDate:$now also=activity log=已送达 -> {result:true}
        ingredients/ingredientsList  list ingredient f=projectCode asc -> {result:$group:constructionId:constructionId:ingredientsList}
        ingredients/addOrUpIngredients  save ingredient k=id need=materialCode also=materialOrder -> {result:$row}
        ingredients/ingredientsEcho  get ingredient k=id -> {result:{tatleNumber:$row.number,list:[$row]}}
        ingredients/updateIngredients  edit ingredient k=id -> {result:true}
        ingredients/ingredientsCheck  edit ingredient k=id need=status fields=status set=checkBy:@userCode,checkDate:$now -> {result:true}
        # vouchers (uni part)
        orderConstructionVoucher/list  list voucher f=archiveStatus,projectCode,orderConstructionWorkId,keyword~reporter|projectCode -> {result:{total:$count,pageNo:$p.pageNo,pageSize:$p.pageSize,list:$list}}
        orderConstructionVoucher/create  add voucher need=img set=archiveStatus:0 -> {result:$row}
        orderConstructionVoucher/archive  edit voucher k=id fields=projectCode,orderSubProjectId,constructionId,orderConstructionWorkId set=archiveStatus:1,archiveBy:@userCode,archiveDate:$now -> {result:$row}
        orderConstructionVoucher/detail  get voucher k=id -> {result:$row}
        # wallet (uni part)
        userWallet/withdrawalList  list withdrawal f=userId -> {list:{wxNickName:$find:wallet:userId=p.userId#wxNickName,list:$list}}
        userWallet/clickWithdrawal,userWallet/oneClickWithdrawal,userWallet/commissionSplit  fn:withdraw
        userWallet/saveWXAccount  save wallet k=userId>userId need=code set=wxOpenId:@code,wxNickName:微信用户,accountStatus:1 -> {userWallet:$row}
        """;

    /**
     * One TABLE line parsed for a single path. reply stays null when the line has no reply part,
     * and expand then answers {}.
     */
    static final class Route {
        String path;
        String op;
        /**
         * Null when the third word is missing or holds '=', as in "project/projectList fn:projects
         * f=...", whose options start right after the op.
         */
        String entity;
        /**
         * Maps each option name to the text after its first '=', or to "" for a bare flag such as
         * asc or soft. An option repeated on one line keeps its last value.
         */
        final Map<String, String> opt = new HashMap<>();
        JsonElement reply;
    }

    /** What one request works on: its parameters, the row found or made, the list and its count. */
    static final class Ctx {
        StubServer.Req req;
        /**
         * The request's own parameter object (req.p), not a copy. insert, alsoRow and storeKids
         * deep-copy from it, and param trims what it reads.
         */
        JsonObject p;
        Route route;
        /**
         * The main row found, inserted, merged or (after del) removed. It stays null on none, list
         * and purge routes.
         */
        JsonObject row;
        /**
         * Set by serve from alsoRow; $also reads it.
         */
        JsonObject also;
        /**
         * Every matched row before paging; $count and $sum without an entity, and purge, work on
         * it.
         */
        List<JsonObject> all = new ArrayList<>();
        /**
         * The requested page of all, or the same list object when no paging applies; $list and
         * four-part $group read it.
         */
        List<JsonObject> page = new ArrayList<>();
    }

    private final Store store;
    private final Specials specials;
    /**
     * Keeps TABLE order and holds one entry per path, so size() counts paths, not lines.
     */
    private final Map<String, Route> table = new LinkedHashMap<>();

    /**
     * Specials is built first because it receives this Routes. Then every stored user and define
     * row goes through specials.derive, with isNew false and no Ctx, before any route is parsed or
     * served.
     */
    Routes(Store store) {
        this.store = store;
        this.specials = new Specials(store, this);
        for (String entity : List.of("user", "define")) {
            store.rows(entity).forEach(row -> specials.derive(entity, row, false, null));
        }
        for (String line : TABLE.split("\n")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // The limit of 2 keeps everything after the first " -> " as the reply text. The left
            // side splits on runs of whitespace into the path list, the op, an optional entity and
            // the options.
            String[] sides = line.split(" -> ", 2);
            String[] words = sides[0].trim().split("\\s+");
            // Each path of a comma list gets its own Route and its own freshly parsed reply, so no
            // two routes share template objects.
            for (String path : words[0].split(",")) {
                Route r = new Route();
                r.path = path;
                r.op = words[1];
                // Example: "get user k=userCode>userCode" gives entity user, with options from the
                // fourth word. "fn:login" alone gives no entity and no options.
                r.entity = words.length > 2 && !words[2].contains("=") ? words[2] : null;
                for (int i = r.entity == null ? 2 : 3; i < words.length; i++) {
                    // Options split at the first '=', so "set=status:1,endDate:$now" keeps its ':'
                    // and ',' in the value for applySet to read.
                    int eq = words[i].indexOf('=');
                    r.opt.put(eq < 0 ? words[i] : words[i].substring(0, eq), eq < 0 ? "" : words[i].substring(eq + 1));
                }
                if (sides.length > 1) {
                    // placeholders hold ':' so they are quoted before the lenient parse
                    String reply = sides[1].replaceAll("(\\$[^,{}\\[\\]\\s\"]*)", "\"$1\"");
                    JsonReader reader = new JsonReader(new StringReader(reply));
                    // Lenient mode accepts the bare keys and bare words, such as result or
                    // historySearch, that the table writes without quotes.
                    reader.setLenient(true);
                    r.reply = JsonParser.parseReader(reader);
                }
                table.put(path, r);
            }
        }
    }

    /**
     * Number of paths served, counting each path of a comma list.
     */
    int size() {
        return table.size();
    }

    /**
     * Fail is thrown for an unknown path, a missing need= parameter, or from require. Nothing
     * after the throw runs, so no also row or notice is stored for a failed request.
     */
    JsonElement serve(StubServer.Req req) {
        Route r = table.get(req.path);
        // Unknown paths fail with code 1004 before any parameter is read.
        if (r == null) {
            throw new StubServer.Fail(1004, "接口不存在：" + req.path);
        }
        Ctx c = new Ctx();
        c.req = req;
        c.p = req.p;
        c.route = r;
        // str= and num= are put on the request before dispatch, so they hold for fn: routes too.
        req.str = opt(r, "str");
        req.num = opt(r, "num");
        // A parameter that is absent or only spaces counts as missing, since param trims. need= is
        // checked before any op or special runs.
        for (String need : opt(r, "need")) {
            if (param(c, need).isEmpty()) {
                throw new StubServer.Fail("缺少参数：" + need);
            }
        }
        // A special that returns null falls back to the route's template, expanded with whatever
        // the special put into c. fn: routes return here, so this method never applies their
        // also=, log= or msg= options.
        if (r.op.startsWith("fn:")) {
            JsonElement out = specials.run(r.op.substring(3), c);
            return out != null ? out : expand(r.reply, c);
        }
        switch (r.op) {
            // purge filters exactly like list, then deletes every matching row from the list
            // store.rows returns, not only the requested page.
            case "list":
            case "purge":
                list(c, r.entity);
                if (r.op.equals("purge")) {
                    store.rows(r.entity).removeAll(c.all);
                }
                break;
            case "get":
                c.row = require(c, r.entity);
                break;
            case "add":
                c.row = insert(c, r.entity);
                break;
            // save is an upsert. An empty key always inserts; otherwise the row is looked up by
            // the k= field through store.first or, without '>', by store.find, and merged if
            // found. Example: saveWXAccount with k=userId>userId matches the wallet whose userId
            // field equals the sent userId.
            case "save":
                String key = key(c);
                c.row = key.isEmpty() ? null : keyField(r) != null ? store.first(r.entity, keyField(r), key)
                        : store.find(r.entity, key);
                if (c.row == null) {
                    // A miss inserts with isNew true, so set= entries with an empty condition
                    // apply here.
                    c.row = insert(c, r.entity);
                } else {
                    merge(c);
                }
                break;
            case "edit":
                // A soft edit with no key, or whose row is missing, answers {} at once, skipping
                // also=, msg= and the template. Without soft, require throws instead.
                if (key(c).isEmpty() && r.opt.containsKey("soft")) {
                    return new JsonObject();
                }
                c.row = require(c, r.entity);
                if (c.row == null && r.opt.containsKey("soft")) {
                    return new JsonObject();
                }
                merge(c);
                break;
            case "del":
                // The removed row stays in c.row, so the reply template can still read it.
                c.row = require(c, r.entity);
                store.rows(r.entity).remove(c.row);
                break;
            default:
                break;
        }
        // also= runs after the op so the extra row can link to the main row's id. It runs only if
        // nothing earlier in this request set c.also.
        if (r.opt.containsKey("also") && (c.also == null)) {
            c.also = alsoRow(c, r.opt.get("also"));
        }
        // The notice goes to the caller's userCode, carries the remarks parameter as its text and
        // points to the key, or to the uid parameter when there is no key value.
        if (r.opt.containsKey("msg")) {
            specials.notify(param(c, "userCode"), r.opt.get("msg"), param(c, "remarks"),
                    key(c).isEmpty() ? param(c, "uid") : key(c));
        }
        return expand(r.reply, c);
    }

    // ---- generic operations ----

    static List<String> opt(Route r, String name) {
        // A missing option, an empty value or "-" gives an empty list. merge tells fields=- (copy
        // nothing) apart from a missing fields option (copy all) by containsKey, not by this list.
        String v = r.opt.get(name);
        return v == null || v.isEmpty() || v.equals("-") ? List.of() : Arrays.asList(v.split(","));
    }

    /**
     * Trimmed, so a value of only spaces counts as empty for need=, keys, filters and where
     * conditions.
     */
    static String param(Ctx c, String name) {
        return Store.str(c.p, name).trim();
    }

    /** The key value of the request (first non-empty of the k= parameters). */
    static String key(Ctx c) {
        // Each k= entry names a parameter before its optional '>'. Example: k=id,constructionId
        // with id "" and constructionId "7" gives "7"; a route without k= gives "".
        String k = c.route.opt.get("k");
        if (k == null) {
            return "";
        }
        for (String name : k.split(",")) {
            String v = param(c, name.split(">")[0]);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    /**
     * The stored field the key is matched against, taken after '>' (k=userCode>userCode gives
     * userCode). Null means store.find by the key value.
     */
    private static String keyField(Route r) {
        String k = r.opt.get("k");
        return k != null && k.contains(">") ? k.split(">")[1] : null;
    }

    /**
     * Used by get, edit and del. An empty key fails as "参数错误" and a missing row as "数据不存在", except
     * on soft routes, which get null in both cases.
     */
    JsonObject require(Ctx c, String entity) {
        String key = key(c);
        if (key.isEmpty()) {
            if (c.route.opt.containsKey("soft")) {
                return null;
            }
            throw new StubServer.Fail("参数错误");
        }
        String field = keyField(c.route);
        JsonObject row = field != null ? store.first(entity, field, key) : store.find(entity, key);
        if (row == null && !c.route.opt.containsKey("soft")) {
            throw new StubServer.Fail("数据不存在");
        }
        return row;
    }

    /** A new row from the request (minus paging and ids) with the set= values; kids are stored too. */
    JsonObject insert(Ctx c, String entity) {
        // The request is deep-copied, so later changes to the row leave c.p intact. The sent id,
        // uid and paging fields are not kept, createBy is filled from the caller through
        // putIfEmpty, and set= runs with isNew true.
        JsonObject row = c.p.deepCopy();
        for (String k : List.of("id", "uid", "pageNo", "pageSize")) {
            row.remove(k);
        }
        Store.putIfEmpty(row, "createBy", param(c, "userCode"));
        applySet(c, row, true);
        // Kid lists leave the row before it is stored. storeKids runs after store.insert because
        // each kid links to the id of the row that insert returns.
        List<String[]> kids = kids(c, row);
        // The row store.insert returns replaces the local copy; derive, the kids and the reply all
        // use it.
        row = store.insert(entity, row);
        specials.derive(entity, row, true, c);
        storeKids(c, row, kids);
        return row;
    }

    /** Merges the request (fields= only, if given) into c.row, then applies set= and inc=. */
    void merge(Ctx c) {
        // Without fields=, every parameter is deep-copied except id, uid, userCode, pageNo,
        // pageSize, createBy, createDate and the key parameter; so "edit work k=workId" never
        // writes workId onto the row. updateDate is always set, and alsoRow reads it to tell an
        // updated save from an insert.
        Route r = c.route;
        List<String[]> kids = kids(c, null);
        if (r.opt.containsKey("fields")) {
            for (String f : opt(r, "fields")) {
                if (c.p.has(f)) {
                    c.row.add(f, c.p.get(f).deepCopy());
                }
            }
        } else {
            for (String f : c.p.keySet()) {
                if (!List.of("id", "uid", "userCode", "pageNo", "pageSize", "createBy", "createDate").contains(f)
                        && !f.equals(r.opt.getOrDefault("k", "").split(">")[0])) {
                    c.row.add(f, c.p.get(f).deepCopy());
                }
            }
        }
        // Kid list parameters may have been copied above. Removing them keeps the list off the
        // parent, while storeKids stores it as separate rows.
        for (String[] kid : kids) {
            c.row.remove(kid[0]);
        }
        applySet(c, c.row, false);
        for (String f : opt(r, "inc")) {
            // The value is cast to long before adding 1, so a stored 2.5 becomes 3, and the field
            // is written as a number.
            c.row.addProperty(f, (long) Store.num(c.row, f) + 1);
        }
        c.row.addProperty("updateDate", System.currentTimeMillis());
        specials.derive(r.entity, c.row, false, c);
        storeKids(c, c.row, kids);
    }

    private void applySet(Ctx c, JsonObject row, boolean isNew) {
        for (String s : opt(c.route, "set")) {
            int colon = s.indexOf(':');
            String field = s.substring(0, colon);
            String value = s.substring(colon + 1);
            int q = value.indexOf('?');
            // With '?', the value applies only when the row's current field text equals when, or
            // when when is empty and the row is new. Example: chooseSupplier's
            // status:449700440002?449700440001 changes status only from 449700440001.
            // saveOrderConstruction's status:449700530001? sets it on insert and, on update, only
            // while the stored text equals "".
            if (q >= 0) {
                String when = value.substring(q + 1);
                value = value.substring(0, q);
                if (!(isNew && when.isEmpty()) && !when.equals(Store.str(row, field))) {
                    continue;
                }
            }
            if (value.equals("$now")) {
                row.addProperty(field, System.currentTimeMillis());
            } else {
                row.addProperty(field, value.startsWith("@") ? param(c, value.substring(1)) : value);
            }
        }
    }

    /**
     * Each kids= entry "list>entity.link" splits on '>' and '.' into the list parameter, the kid
     * entity and the link field, e.g. deviceList1>workDevice.workId. When a row is given, the list
     * parameter is removed from it.
     */
    private List<String[]> kids(Ctx c, JsonObject row) {
        List<String[]> out = new ArrayList<>();
        for (String k : opt(c.route, "kids")) {
            String[] a = k.split("[>.]");
            if (row != null) {
                row.remove(a[0]);
            }
            out.add(a);
        }
        return out;
    }

    /** Stores each object of a sent list as a row of its entity, linked to the parent (upsert by id). */
    private void storeKids(Ctx c, JsonObject parent, List<String[]> kids) {
        // A list sent as text holding JSON is parsed first. Text that fails to parse, or any value
        // that is not an array, stores no kids; items that are not objects are skipped.
        for (String[] k : kids) {
            JsonElement list = c.p.get(k[0]);
            if (list != null && list.isJsonPrimitive()) {
                try {
                    list = JsonParser.parseString(list.getAsString());
                } catch (RuntimeException e) {
                    list = null;
                }
            }
            if (list == null || !list.isJsonArray()) {
                continue;
            }
            for (JsonElement e : list.getAsJsonArray()) {
                if (!e.isJsonObject()) {
                    continue;
                }
                // Each kid gets the parent's id in the link field and its list name in kind.
                // projectCode, orderSubProjectId and createBy are filled from the parent or the
                // caller through putIfEmpty.
                JsonObject kid = e.getAsJsonObject().deepCopy();
                // Looked up by the sent id before that id is removed. A kid whose id finds no row
                // is inserted as a new row.
                JsonObject old = store.find(k[1], Store.str(kid, "id"));
                kid.addProperty(k[2], Store.str(parent, "id"));
                kid.addProperty("kind", k[0]);
                Store.putIfEmpty(kid, "projectCode", Store.str(parent, "projectCode"));
                Store.putIfEmpty(kid, "orderSubProjectId", Store.str(parent, "orderSubProjectId"));
                Store.putIfEmpty(kid, "createBy", param(c, "userCode"));
                // Example of the update: a sent {id:5, number:0, unit:"m"} changes unit and keeps
                // the stored number. The link field and kind are copied as well.
                if (old != null) {
                    kid.remove("id");
                    // a sent item carries its model's defaults ("" and 0) besides the id: those keep the stored values
                    kid.keySet().stream().filter(f -> !kid.get(f).isJsonPrimitive() || !Store.str(kid, f).matches("|0|0\\.0"))
                            .forEach(f -> old.add(f, kid.get(f)));
                } else {
                    kid.remove("id");
                    kid.remove("uid");
                    store.insert(k[1], kid);
                }
            }
        }
    }

    /** Also stores the request as a row of another entity, linked to the main row by relationId. */
    JsonObject alsoRow(Ctx c, String entity) {
        // merge always sets updateDate, so an upsert that found its row gets no also row. An
        // insert whose request already carried a positive updateDate is skipped too, since insert
        // copies it.
        if (c.route.op.equals("save") && Store.num(c.row, "updateDate") > 0) {
            return null; // only when the main row was created
        }
        JsonObject a = c.p.deepCopy();
        a.remove("id");
        a.remove("uid");
        // relationId is the main row's id, or the request key when the route has no row.
        String rel = c.row != null ? Store.str(c.row, "id") : key(c);
        a.addProperty("relationId", rel);
        Store.putIfEmpty(a, "createBy", param(c, "userCode"));
        // The log= text becomes both content and operateTypeStr, e.g. 延期 for delayRecord/delayed.
        if (c.route.opt.containsKey("log")) {
            a.addProperty("content", c.route.opt.get("log"));
            a.addProperty("operateTypeStr", c.route.opt.get("log"));
        }
        // Listed fields the request did not send are copied from the main row. For example, an
        // activity logged for a material order carries its name, number and prices.
        if (c.row != null) {
            for (String f : List.of("projectCode", "workId", "name", "projectName", "materialName", "number", "unit",
                    "unitPrice", "totalPrice", "planArriveDate", "orderConstructionId")) {
                if (!a.has(f) && c.row.has(f)) {
                    a.add(f, c.row.get(f).deepCopy());
                }
            }
        }
        // userName and headPic come from the caller's user row, through putIfEmpty.
        JsonObject user = specials.user(param(c, "userCode"));
        if (user != null) {
            Store.putIfEmpty(a, "userName", Store.str(user, "userName"));
            Store.putIfEmpty(a, "headPic", Store.str(user, "headPic"));
        }
        a.addProperty("operateDate", System.currentTimeMillis());
        // The stored row goes through derive like any other insert and is returned for c.also,
        // which $also answers.
        JsonObject row = store.insert(entity, a);
        specials.derive(entity, row, true, c);
        return row;
    }

    /** Filters the entity's rows by f= (empty values, id 0 and "全部" codes do not filter); pages them. */
    void list(Ctx c, String entity) {
        // Each f= entry is p, p>field|field (equals any) or p~field|field (contains any), and all
        // entries must hold. Example: f=projectName~projectName|name with projectName 桥 keeps rows
        // whose projectName or name contains 桥.
        List<JsonObject> rows = new ArrayList<>();
        outer:
        for (JsonObject row : store.rows(entity)) {
            for (String f : opt(c.route, "f")) {
                boolean like = f.contains("~");
                String[] a = f.split("[~>]");
                String v = param(c, a[0]);
                // A filter is skipped when its parameter is empty, when a parameter whose name
                // ends in Id is "0", or when the value's defineName is 全部. Those values therefore
                // list everything.
                if (v.isEmpty() || (a[0].endsWith("Id") && v.equals("0")) || "全部".equals(store.defineName(v))) {
                    continue;
                }
                // Without a field list, the parameter's own name is the field, as in
                // f=projectCode.
                String[] fields = a.length > 1 ? a[1].split("\\|") : new String[]{a[0]};
                boolean hit = false;
                for (String field : fields) {
                    String have = Store.str(row, field);
                    hit |= like ? have.contains(v) : have.equals(v);
                }
                if (!hit) {
                    continue outer;
                }
            }
            rows.add(row);
        }
        // Rows keep store order only with asc; otherwise the list is reversed.
        if (!c.route.opt.containsKey("asc")) {
            java.util.Collections.reverse(rows);
        }
        // all keeps every match for $count, $sum and purge; page holds the slice that $list
        // answers.
        c.all = rows;
        c.page = page(rows, param(c, "pageNo"), param(c, "pageSize"));
    }

    /**
     * A pageNo below 1 counts as 1. A pageSize of 0 or less, or a missing or non-numeric pageNo or
     * pageSize, returns the whole list itself. Example: with 25 rows, pageSize 10 and pageNo 3,
     * from is 20 and the page holds indices 20 to 24; pageNo 4 gives from 25 and an empty page.
     */
    static List<JsonObject> page(List<JsonObject> rows, String pageNo, String pageSize) {
        try {
            int no = Math.max(1, Integer.parseInt(pageNo));
            int size = Integer.parseInt(pageSize);
            if (size <= 0) {
                return rows;
            }
            int from = Math.min(rows.size(), (no - 1) * size);
            return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
        } catch (NumberFormatException e) {
            return rows;
        }
    }

    // ---- reply templates ----

    JsonElement expand(JsonElement t, Ctx c) {
        // Builds a new tree from the template, so the parsed reply is reused unchanged by later
        // requests. Strings not starting with '$', numbers and booleans are returned as they are.
        if (t == null) {
            return new JsonObject();
        }
        if (t.isJsonArray()) {
            JsonArray out = new JsonArray();
            t.getAsJsonArray().forEach(e -> out.add(expand(e, c)));
            return out;
        }
        if (t.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
                JsonElement v = expand(e.getValue(), c);
                // A key starting with '*' splices the members of its expanded object into the
                // enclosing object at that point, later keys replacing earlier ones; a non-object
                // value there is dropped. Distinct keys such as *1 and *2 let one object merge two
                // lookups, as modify/selectDetail does.
                if (e.getKey().startsWith("*")) {
                    if (v.isJsonObject()) {
                        v.getAsJsonObject().entrySet().forEach(m -> out.add(m.getKey(), m.getValue()));
                    }
                } else {
                    out.add(e.getKey(), v);
                }
            }
            return out;
        }
        if (t.isJsonPrimitive() && t.getAsJsonPrimitive().isString() && t.getAsString().startsWith("$")) {
            return placeholder(t.getAsString(), c);
        }
        return t;
    }

    /** The route's text= fields of a reply row as text (models that read an id with getString). */
    private JsonObject texts(JsonObject o, Ctx c) {
        // Example: text=id turns a numeric id 12 into "12". name= fields are then applied through
        // names.
        for (String f : opt(c.route, "text")) {
            if (o.has(f) && o.get(f).isJsonPrimitive()) {
                o.addProperty(f, o.get(f).getAsString());
            }
        }
        return names(o, c);
    }

    /** The route's name= fields of a reply row as names: of a dictionary or device code, else of a user (code or zid). */
    JsonObject names(JsonObject o, Ctx c) {
        // Each comma-separated code becomes its store.label when that is non-empty. Otherwise it
        // becomes the userName of the user whose userCode, then zid, equals it; failing both, it
        // stays as sent. The results are joined with commas again, so "U1,U2" gives the two users'
        // names.
        for (String f : opt(c.route, "name")) {
            if (o.has(f) && o.get(f).isJsonPrimitive()) {
                List<String> names = new ArrayList<>();
                for (String code : o.get(f).getAsString().split(",")) {
                    JsonObject u = store.first("user", "userCode", code);
                    u = u != null ? u : store.first("user", "zid", code);
                    names.add(!store.label(code).isEmpty() ? store.label(code) : u != null ? Store.str(u, "userName") : code);
                }
                o.addProperty(f, String.join(",", names));
            }
        }
        return o;
    }

    /**
     * The text after '$' is split on ':' keeping trailing empty parts, so $all:searchDevise: has
     * an empty condition and yields every row. Dotted forms ($row.f, $p.x) fall through to the
     * checks after the switch; any other unknown placeholder is returned as its own literal text.
     */
    private JsonElement placeholder(String s, Ctx c) {
        String[] a = s.substring(1).split(":", -1);
        switch (a[0]) {
            case "row":
                // A labelled copy of the main row with text= and name= applied; no row gives {}.
                return texts(out(c.row), c);
            case "also":
                return out(c.also);
            case "list":
                // $list answers the current page, not every match; each row is labelled and gets
                // text= and name=.
                JsonArray rows = outAll(c.page);
                rows.forEach(e -> texts(e.getAsJsonObject(), c));
                return rows;
            case "now":
                return new JsonPrimitive(System.currentTimeMillis());
            case "user":
                return out(specials.user(param(c, "userCode")));
            case "tpl":
                // The store's named template is deep-copied, so replies never share it; an unknown
                // name gives [].
                return store.templates.has(a[1]) ? store.templates.get(a[1]).deepCopy() : new JsonArray();
            case "count":
                // $count alone counts every match before paging. $count:E:cond counts the rows of
                // E that meet cond.
                return new JsonPrimitive(a.length == 1 ? c.all.size() : where(c, a[1], a[2]).size());
            case "sum":
                // Two parts sum a field over c.all ($sum:price in walletDetail); four parts are
                // $sum:E:f:cond. Example: $sum:payNode:price:projectCode=p.projectCode sums price
                // over that project's pay nodes.
                return number(sum(a.length == 2 ? c.all : where(c, a[1], a[3]), a.length == 2 ? a[1] : a[2]));
            case "all":
                // $all applies name= to its rows but not text=.
                JsonArray all = outAll(where(c, a[1], a[2]));
                all.forEach(e -> names(e.getAsJsonObject(), c));
                return all;
            case "find": {
                // With #field, only that field of the first match is returned, raw and unlabelled,
                // or "" when no row or no such field exists. Without it, the first match comes
                // back as a labelled copy with name= applied, or {}.
                String[] pick = a[2].split("#");
                List<JsonObject> l = where(c, a[1], pick[0]);
                JsonObject r = l.isEmpty() ? null : l.get(0);
                if (pick.length > 1) {
                    return r == null || !r.has(pick[1]) ? new JsonPrimitive("") : r.get(pick[1]).deepCopy();
                }
                return names(out(r), c);
            }
            case "group":
                // Four parts group the current page; six parts group the rows of an entity that
                // meet a condition. Example: $group:user::departmentName:department:list groups
                // every user by departmentName, since its condition is empty.
                return a.length == 4 ? group(c.page, a[1], a[2], a[3])
                        : group(where(c, a[1], a[2]), a[3], a[4], a[5]);
            default:
                break;
        }
        if (s.startsWith("$row.")) {
            // $row.f and $p.x return the raw stored or sent value, untrimmed and unlabelled, or
            // JSON null when absent.
            return field(c.row, s.substring(5));
        }
        if (s.startsWith("$p.")) {
            return field(c.p, s.substring(3));
        }
        return new JsonPrimitive(s);
    }

    private static JsonElement field(JsonObject o, String f) {
        return o == null || !o.has(f) ? JsonNull.INSTANCE : o.get(f).deepCopy();
    }

    /** Rows of an entity matching cond: a=ref&b=ref (ref p.x, row.x or a literal; empty cond = all). */
    List<JsonObject> where(Ctx c, String entity, String cond) {
        // Each term compares a row field's text with a ref. p.x reads the trimmed parameter and
        // row.x the main row's field; only a literal may list choices with '|'. Terms after the
        // first are skipped when their ref is empty, but the first term always filters. Example:
        // userCode=p.userCode&messageType=p.messageType&isRead=449700010002 sent without
        // messageType counts the caller's unread messages of every type.
        List<JsonObject> out = new ArrayList<>();
        outer:
        for (JsonObject r : store.rows(entity)) {
            if (!cond.isEmpty()) {
                String[] terms = cond.split("&");
                for (int i = 0; i < terms.length; i++) {
                    String[] kv = terms[i].split("=", 2);
                    String want = kv[1].startsWith("p.") ? param(c, kv[1].substring(2))
                            : kv[1].startsWith("row.") ? Store.str(c.row, kv[1].substring(4)) : kv[1];
                    if (want.isEmpty() && i > 0) {
                        continue; // an absent parameter does not narrow (the first term is the link)
                    }
                    List<String> wants = kv[1].startsWith("p.") || kv[1].startsWith("row.") ? List.of(want)
                            : Arrays.asList(want.split("\\|"));
                    if (!wants.contains(Store.str(r, kv[0]))) {
                        continue outer;
                    }
                }
            }
            out.add(r);
        }
        return out;
    }

    /**
     * Adds Store.num of the field over the rows; an empty list gives 0.
     */
    static double sum(List<JsonObject> rows, String field) {
        double s = 0;
        for (JsonObject r : rows) {
            s += Store.num(r, field);
        }
        return s;
    }

    /**
     * Whole sums are answered as integers and others rounded to two places: 12.0 gives 12, 3.14159
     * gives 3.14.
     */
    static JsonPrimitive number(double d) {
        return d == Math.rint(d) ? new JsonPrimitive((long) d) : new JsonPrimitive(Math.round(d * 100) / 100.0);
    }

    /** Groups rows by a field (f@day: by the day of a date): [{label: value, child: [rows]}]. */
    JsonArray group(List<JsonObject> rows, String field, String label, String child) {
        // A field ending in @day groups by the first 10 characters of the date as Store.fmt writes
        // it. Values parseDate rejects group by their raw text.
        boolean day = field.endsWith("@day");
        String f = day ? field.substring(0, field.length() - 4) : field;
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject r : rows) {
            String k = Store.str(r, f);
            if (day && StubServer.parseDate(k) != null) {
                k = Store.fmt(StubServer.parseDate(k)).substring(0, 10);
            }
            // Groups keep first-seen order. Rows are labelled copies without text= or name=.
            groups.computeIfAbsent(k, x -> new JsonArray()).add(out(r));
        }
        JsonArray out = new JsonArray();
        groups.forEach((k, v) -> {
            JsonObject g = new JsonObject();
            g.addProperty(label, k);
            // Besides label, the key is also written as name and title, and the same row array
            // goes under both child and list. A label or child named name, title or list is
            // therefore overwritten by the same value.
            g.addProperty("name", k);
            g.addProperty("title", k);
            g.add(child, v);
            g.add("list", v);
            out.add(g);
        });
        return out;
    }

    JsonArray outAll(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(r -> a.add(out(r)));
        return a;
    }

    /** A copy of a row for a reply, with a label (xStr) for each dictionary or device code it holds. */
    JsonObject out(JsonObject row) {
        // No row gives {}, so placeholders on a missing row answer an empty object.
        if (row == null) {
            return new JsonObject();
        }
        JsonObject o = row.deepCopy();
        o.remove("password");
        // The loop reads a snapshot of the keys because labels are added during it. Fields ending
        // in Str, fields that already have an xStr, non-primitives and defineCode, code and
        // parentCode get no label. Example: a status with a non-empty label gains statusStr, and
        // statusName through putIfEmpty.
        for (String k : new ArrayList<>(o.keySet())) {
            if (k.endsWith("Str") || o.has(k + "Str") || !o.get(k).isJsonPrimitive()
                    || List.of("defineCode", "code", "parentCode").contains(k)) {
                continue;
            }
            String name = store.label(o.get(k).getAsString());
            if (!name.isEmpty()) {
                o.addProperty(k + "Str", name);
                if (k.equals("status")) {
                    Store.putIfEmpty(o, "statusName", name);
                }
            }
        }
        return o;
    }
}
