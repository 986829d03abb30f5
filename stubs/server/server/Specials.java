/*
 * The replacement server's special handlers: the requests whose answer needs more than the generic
 * operations of Routes (logins and check codes, uploads, status flows, counts and sums, trees), and
 * the fields a stored row derives from others (derive).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static server.Routes.param;
import static server.Store.obj;
import static server.Store.str;

final class Specials {

    /** The token the one-click sign-in stand-in hands out: this prefix and the phone number. */
    static final String ONE_CLICK_PREFIX = "jverify-token:";

    private final Store store;
    private final Routes routes;
    private final Random random = new Random();

    Specials(Store store, Routes routes) {
        this.store = store;
        this.routes = routes;
    }

    /** Runs the handler method of that name (fn:NAME in the route table). */
    JsonElement run(String name, Routes.Ctx c) {
        try {
            return (JsonElement) Specials.class.getDeclaredMethod(name, Routes.Ctx.class).invoke(this, c);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e);
        } catch (ReflectiveOperationException e) {
            throw new StubServer.Fail(1004, "接口不存在：" + c.req.path);
        }
    }

    // ---- users ----

    /** The user of a userCode, else the first (seed) account. */
    JsonObject user(String userCode) {
        JsonObject u = store.first("user", "userCode", userCode);
        return u != null || store.rows("user").isEmpty() ? u : store.rows("user").get(0);
    }

    private JsonObject loggedIn(JsonObject u) {
        if ("0".equals(str(u, "status"))) {
            throw new StubServer.Fail("账号已注销");
        }
        JsonObject o = new JsonObject();
        JsonObject copy = routes.out(u);
        copy.remove("password");
        o.add("user", copy);
        o.addProperty("success", "true");
        return o;
    }

    private JsonElement login(Routes.Ctx c) {
        String account = param(c, "account");
        String password = param(c, "password");
        if (account.isEmpty() || password.isEmpty()) {
            throw new StubServer.Fail("请输入账号和密码");
        }
        for (JsonObject u : store.rows("user")) {
            if (account.equals(str(u, "phone")) || account.equals(str(u, "userCode"))
                    || account.equals(str(u, "userName"))) {
                if (!password.equals(str(u, "password"))) {
                    throw new StubServer.Fail("密码错误");
                }
                return loggedIn(u);
            }
        }
        throw new StubServer.Fail("账号不存在");
    }

    private JsonElement checkCode(Routes.Ctx c) {
        String phone = param(c, "phone");
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.Fail("请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        store.rows("checkCode").removeIf(r -> phone.equals(str(r, "phone")));
        store.insert("checkCode", obj("phone", phone, "code", code, "type", param(c, "type")));
        // The code is only printed here and kept in the checkCode rows. Unlike a real check-code
        // service, no SMS goes to the phone, so a person reads it from the console and tests read
        // the stored row.
        System.out.println("[stub server] check code for " + phone + ": " + code);
        return obj("success", "true");
    }

    private JsonElement loginByCode(Routes.Ctx c) {
        String phone = param(c, "phone");
        String code = param(c, "verfiyCode");
        JsonObject sent = store.first("checkCode", "phone", phone);
        if (code.isEmpty() || sent == null || !code.equals(str(sent, "code"))) {
            throw new StubServer.Fail("验证码错误");
        }
        if (System.currentTimeMillis() - Store.num(sent, "createDate") > 10 * 60 * 1000) {
            throw new StubServer.Fail("验证码已过期");
        }
        store.rows("checkCode").remove(sent);
        return loggedIn(userOfPhone(phone));
    }

    private JsonElement oneClickLogin(Routes.Ctx c) {
        String token = param(c, "loginToken");
        // The phone is cut straight out of the token text after ONE_CLICK_PREFIX rather than
        // resolved through JVerification's service. Only tokens of that form log in, for example
        // ONE_CLICK_PREFIX followed by 13800000000.
        String phone = token.startsWith(ONE_CLICK_PREFIX) ? token.substring(ONE_CLICK_PREFIX.length()) : "";
        if (!phone.matches("1\\d{10}")) {
            throw new StubServer.Fail("一键登录失败，请使用其他方式登录");
        }
        return loggedIn(userOfPhone(phone));
    }

    /** The account of a phone number; a first login makes one (as the backend does). */
    private JsonObject userOfPhone(String phone) {
        JsonObject u = store.first("user", "phone", phone);
        if (u == null) {
            u = store.insert("user", obj("phone", phone, "userName", "用户" + phone.substring(7), "status", "1",
                    "isAuth", "0", "headPic", ""));
            derive("user", u, true, null);
        }
        return u;
    }

    /** The user's roles the work lists know as tabs (RadioButtonAdapter1: 全部, 施工, 材料, 设备, 结算). */
    private JsonElement userRoles(Routes.Ctx c) {
        JsonObject u = store.first("user", "userCode", param(c, "userCode"));
        if (u == null) {
            throw new StubServer.Fail("数据不存在");
        }
        JsonArray roles = new JsonArray();
        for (JsonElement r : u.has("roles") ? u.getAsJsonArray("roles") : new JsonArray()) {
            if (str(r.getAsJsonObject(), "roleCode").matches("467703180005000[1-5]")) {
                roles.add(r);
            }
        }
        return obj("list", roles);
    }

    private JsonElement password(Routes.Ctx c) {
        JsonObject u = store.first("user", "userCode", param(c, "userCode"));
        if (u == null) {
            throw new StubServer.Fail("用户不存在");
        }
        if (!param(c, "oldPassword").equals(str(u, "password"))) {
            throw new StubServer.Fail("原密码错误");
        }
        if (param(c, "newPassword").length() < 6) {
            throw new StubServer.Fail("新密码至少6位");
        }
        u.addProperty("password", param(c, "newPassword"));
        return new JsonObject();
    }

    /** The address of an H5 page (agreements and the like), served by this server under /h5/. */
    private JsonElement h5Link(Routes.Ctx c) {
        JsonObject h5 = store.first("h5link", "type", param(c, "type"));
        if (h5 == null) {
            throw new StubServer.Fail("页面不存在");
        }
        return obj("link", c.req.base + str(h5, "link"), "title", str(h5, "title"));
    }

    // ---- uploads ----

    private List<String> urls(Routes.Ctx c, String... parts) {
        List<String> urls = new ArrayList<>();
        for (String part : parts) {
            for (StubServer.Upload u : c.req.uploads.getOrDefault(part, List.of())) {
                urls.add(u.url);
                store.insert("file", obj("url", u.url, "name", u.name, "type", param(c, "type")));
            }
        }
        if (urls.isEmpty()) {
            throw new StubServer.Fail("请选择文件");
        }
        return urls;
    }

    private JsonElement saveFile(Routes.Ctx c) {
        boolean video = c.req.path.contains("Video");
        List<String> urls = video ? urls(c, "vidoFile", "videoFile", "file") : urls(c, "file", "vidoFile");
        String joined = String.join(",", urls);
        return obj("imgServerUrl", joined, "html", joined, "headPic", urls.get(0), "type", param(c, "type"),
                "success", "true");
    }

    /** A photo (the clock-in's): the file is kept and its URL answered; the user is not touched. */
    private JsonElement upload(Routes.Ctx c) {
        String url = urls(c, "avatar", "file").get(0);
        return obj("headPic", url, "imgServerUrl", url, "success", "true");
    }

    /** The avatar of the user whose code is sent. */
    private JsonElement headPic(Routes.Ctx c) {
        String url = urls(c, "avatar", "file").get(0);
        JsonObject u = store.first("user", "userCode", param(c, "userCode"));
        if (u != null) {
            u.addProperty("headPic", url);
        }
        return obj("headPic", url, "imgServerUrl", url, "success", "true");
    }

    private JsonElement callPhone(Routes.Ctx c) {
        JsonObject callee = store.first("user", "userCode", param(c, "answerUserCode"));
        if (callee == null || str(callee, "phone").isEmpty()) {
            throw new StubServer.Fail("对方未登记电话");
        }
        JsonObject r = obj("success", "true", "middleNumber", str(callee, "phone"));
        JsonObject o = r.deepCopy();
        o.add("result", r);
        return o;
    }

    // ---- dictionaries ----

    private JsonElement saveDefine(Routes.Ctx c) {
        String parent = param(c, "parentCode");
        String name = param(c, "defineName");
        if (parent.isEmpty() || name.isEmpty()) {
            throw new StubServer.Fail("请输入名称");
        }
        JsonObject d = null;
        long max = 0;
        for (JsonObject r : store.where("define", "parentCode", parent)) {
            if (name.equals(str(r, "defineName"))) {
                d = r;
            }
            String code = str(r, "defineCode");
            if (code.startsWith(parent) && code.length() > parent.length()) {
                max = Math.max(max, Long.parseLong(code.substring(parent.length())));
            }
        }
        if (d == null) {
            d = store.insert("define", obj("parentCode", parent, "defineName", name,
                    "defineCode", parent + String.format("%04d", max + 1), "isShow", 1));
            derive("define", d, true, c);
        }
        return obj("define", routes.out(d));
    }

    // ---- projects (client) ----

    /** The day (yyyy-MM-dd) of a stored or sent date, or "". */
    private static String day(String date) {
        Long ms = StubServer.parseDate(date);
        return ms == null ? "" : Store.fmt(ms).substring(0, 10);
    }

    /** Whether a day lies within from..to (to "": from on). */
    private static boolean within(String day, String from, String to) {
        return !day.isEmpty() && day.compareTo(from) >= 0 && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    /** Whether the days start..end (end "": start alone) meet from..to (to "": from on). */
    private static boolean meets(String start, String end, String from, String to) {
        return !start.isEmpty() && (to.isEmpty() || start.compareTo(to) <= 0) && (end.isEmpty() ? start : end).compareTo(from) >= 0;
    }

    private static JsonObject figures(List<JsonObject> rows) {
        return obj("number", rows.size(), "amount", Routes.number(Routes.sum(rows, "amount")));
    }

    /** projectList: the filtered page, each project with its days to the planned start (below 0: overdue); the totals. */
    private JsonElement projects(Routes.Ctx c) {
        routes.list(c, "project");
        String year = String.valueOf(LocalDate.now().getYear());
        List<JsonObject> all = store.rows("project");
        JsonArray list = routes.outAll(c.page);
        for (JsonElement p : list) {
            String start = day(str(p.getAsJsonObject(), "planStartDate"));
            p.getAsJsonObject().addProperty("days", start.isEmpty() ? 0 : ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(start)));
        }
        return obj("project", obj("showManage", true, "all", figures(all),
                "yearAll", figures(all.stream().filter(p -> day(str(p, "createDate")).startsWith(year)).toList()),
                "build", figures(all.stream().filter(p -> List.of("449700300003", "449700300004").contains(str(p, "projectStatus"))).toList()),
                "yearCompleted", figures(all.stream().filter(p -> "449700300005".equals(str(p, "projectStatus")) && (day(str(p,
                        "realityEndDate")).isEmpty() ? day(str(p, "createDate")) : day(str(p, "realityEndDate"))).startsWith(year)).toList()),
                "gProjectList", list));
    }

    /** projectDetail: its template, each stage listing the project's work items entered on it (or on a stage of its name). */
    private JsonElement projectDetail(Routes.Ctx c) {
        c.row = project(c);
        JsonObject reply = routes.expand(c.route.reply, c).getAsJsonObject();
        for (JsonElement e : reply.getAsJsonObject("project").getAsJsonArray("allList")) {
            JsonObject stage = e.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject w : store.where("work", "projectCode", str(c.row, "projectCode"))) {
                String at = str(w, "stageCode");
                if (at.equals(str(stage, "id")) || store.label(at).equals(str(stage, "name"))) {
                    JsonObject works = routes.out(w);
                    for (String kind : List.of("deviceList1", "deviceList2")) {
                        works.add(kind, routes.outAll(store.where("workDevice", "workId", str(w, "id")).stream()
                                .filter(d -> kind.equals(str(d, "kind"))).toList()));
                    }
                    works.addProperty("settlementStatus", store.label(str(w, "settlementStatus")));
                    list.add(obj("subCode", str(w, "id"), "subName", str(w, "name").isEmpty() ? str(stage, "name")
                            : str(w, "name"), "status", str(w, "status"), "works", works));
                }
            }
            stage.add("list", list);
        }
        return reply;
    }

    /** scheduleDetail: the node's last reported rate (an activity on it with a completionRate) is $row. */
    private JsonElement scheduleDetail(Routes.Ctx c) {
        for (JsonObject a : store.where("activity", "relationId", param(c, "uid"))) {
            if (!str(a, "completionRate").isEmpty()) {
                c.row = a;
            }
        }
        return null;
    }

    /** selectCheckList: the route's filters, then the check day within beginCheckDate..endCheckDate. */
    private JsonElement checks(Routes.Ctx c) {
        routes.list(c, "check");
        String from = day(param(c, "beginCheckDate"));
        String to = day(param(c, "endCheckDate"));
        c.all.removeIf(r -> !from.isEmpty() && !within(day(str(r, "checkDate")), from, to));
        c.page = Routes.page(c.all, param(c, "pageNo"), param(c, "pageSize"));
        return null;
    }

    // ---- work items (client) ----

    private JsonObject work(Routes.Ctx c, String param) {
        JsonObject w = store.find("work", param(c, param));
        if (w == null) {
            throw new StubServer.Fail("数据不存在");
        }
        return w;
    }

    private JsonElement workDetailChoose(Routes.Ctx c) {
        JsonObject w = work(c, "workMainId");
        String id = str(w, "id");
        JsonObject result = new JsonObject();
        result.add("gActivityList", routes.outAll(store.where("activity", "relationId", id)));
        if ("0000".equals(param(c, "value"))) {
            JsonArray stages = new JsonArray();
            for (JsonElement t : store.templates.getAsJsonArray("workTasks")) {
                if (!"0000".equals(str(t.getAsJsonObject(), "value"))) {
                    stages.add(obj("name", str(t.getAsJsonObject(), "type"), "status", store.label(str(w, "status"))));
                }
            }
            result.add("value", stages);
        } else {
            JsonObject st = store.first("statement", "workId", id);
            JsonObject v = st != null ? routes.out(st) : new JsonObject();
            v.add("work", routes.out(w));
            v.add("material", routes.outAll(store.where("workDevice", "kind", "deviceList1")
                    .stream().filter(d -> id.equals(str(d, "workId"))).toList()));
            v.add("device", routes.outAll(store.where("workDevice", "kind", "deviceList2")
                    .stream().filter(d -> id.equals(str(d, "workId"))).toList()));
            v.add("workDevice", routes.outAll(store.where("workDevice", "workId", id)));
            v.add("statementRecordList", routes.outAll(st == null ? List.of()
                    : store.where("statementRecord", "statementId", str(st, "statementId"))));
            Store.putIfEmpty(v, "totalPrice", str(w, "totalPrice"));
            result.add("value", v);
        }
        return obj("result", result);
    }

    private JsonElement workDevice(Routes.Ctx c) {
        JsonObject d = store.find("workDevice", param(c, "id"));
        if (d == null) {
            throw new StubServer.Fail("数据不存在");
        }
        String op = param(c, "operateType");
        List<String> fields = switch (op) {
            case "1" -> List.of();
            case "2" -> List.of("isScene", "sceneNum", "scenePic", "sceneVideo");
            case "3" -> List.of("isArrive", "arrivePic", "arriveVideo");
            default -> List.of("buyNum");
        };
        if (op.equals("1")) {
            d.addProperty("supplier", param(c, "userCode"));
        }
        for (String f : fields) {
            if (c.p.has(f)) {
                d.add(f, c.p.get(f).deepCopy());
            }
        }
        return new JsonObject();
    }

    private JsonElement price(Routes.Ctx c) {
        double price = Store.num(c.p, "price");
        JsonArray up = new JsonArray();
        JsonArray down = new JsonArray();
        for (int i = 1; i <= 5; i++) {
            up.add(Math.round(price * (1 + i * 0.05)));
            down.add(Math.round(price * (1 - i * 0.05)));
        }
        return obj("result", obj("comeUp", up, "lower", down));
    }

    private JsonElement fillingCheck(Routes.Ctx c) {
        JsonObject w = work(c, "workId");
        JsonObject st = store.first("statement", "workId", str(w, "id"));
        if (st == null) {
            st = store.insert("statement", obj("workId", str(w, "id")));
        }
        for (String f : List.of("deductionAmount", "checkImg", "deductionReason", "remarks")) {
            st.addProperty(f, param(c, f));
        }
        for (String f : List.of("unitPrice", "workload", "worklUnit", "trafficCost", "restaurantCost", "otherCost")) {
            st.addProperty(f, str(w, f));
        }
        double amount = Store.num(w, "totalPrice") + Store.num(w, "trafficCost") + Store.num(w, "restaurantCost")
                + Store.num(w, "otherCost") - Store.num(c.p, "deductionAmount");
        st.add("realAmount", Routes.number(amount));
        st.add("settlementAmount", Routes.number(amount));
        st.add("settledAmount", Routes.number(Store.num(st, "settledAmount")));
        st.addProperty("checkDate", System.currentTimeMillis());
        st.addProperty("status", "449700450002");
        w.addProperty("checkStatus", "已验收");
        w.addProperty("checkPic", param(c, "checkImg"));
        w.addProperty("settlementStatus", "449700450002");
        w.add("settlementAmount", Routes.number(amount));
        if ("449700440004".equals(str(w, "status"))) {
            w.addProperty("status", "449700440005");
        }
        return new JsonObject();
    }

    /** statementDetail: the work's statement, or null (the screens say 暂无数据) before it has one. */
    private JsonElement statementDetail(Routes.Ctx c) {
        JsonObject st = store.first("statement", "workId", param(c, "workId"));
        return obj("result", st == null ? com.google.gson.JsonNull.INSTANCE : routes.out(st));
    }

    private JsonElement statementRecord(Routes.Ctx c) {
        JsonObject st = store.find("statement", param(c, "statementId"));
        if (st == null) {
            throw new StubServer.Fail("请先填写验收");
        }
        double price = Store.num(c.p, "price");
        if (price <= 0) {
            throw new StubServer.Fail("请输入结算金额");
        }
        double left = Store.num(st, "realAmount") - Store.num(st, "settledAmount");
        if (price - left > 0.005) {
            throw new StubServer.Fail("结算金额不能超过未结算金额" + Routes.number(left) + "元");
        }
        JsonObject rec = c.p.deepCopy();
        rec.addProperty("settlementDate", System.currentTimeMillis());
        store.insert("statementRecord", rec);
        double settled = Store.num(st, "settledAmount") + price;
        st.add("settledAmount", Routes.number(settled));
        st.add("settlementAmount", Routes.number(Math.max(0, left - price))); // what 全部结算 settles next
        boolean done = left - price < 0.005;
        st.addProperty("status", done ? "449700450004" : "449700450003");
        JsonObject w = store.find("work", str(st, "workId"));
        if (w != null) {
            w.addProperty("settlementStatus", str(st, "status"));
            w.add("settledAmount", Routes.number(settled));
            w.add("settlementAmount", st.get("settlementAmount"));
            w.addProperty("settlementPic", param(c, "voucherImg"));
            if (str(w, "status").startsWith("44970044")) {
                w.addProperty("status", done ? "449700440007" : "449700440006");
            } else if (done) {
                w.addProperty("status", "449700450004");
            }
        }
        return new JsonObject();
    }

    /**
     * workList: the route's filters, then the planned or actual start within dateStart..dateEnd (dayType month: to
     * the end of that month), the status tab the equipment and settlement lists send as dayType, and selectType
     * 1 planned today, 2 late (planned before today and not yet started), 3 planned tomorrow.
     */
    private JsonElement works(Routes.Ctx c) {
        routes.list(c, "work");
        String from = day(param(c, "dateStart"));
        String end = day(param(c, "dateEnd"));
        String to = "month".equals(param(c, "dayType")) && !end.isEmpty()
                ? LocalDate.parse(end).plusMonths(1).minusDays(1).toString() : end;
        String tab = store.defineName(param(c, "dayType")) != null ? param(c, "dayType") : "";
        String today = LocalDate.now().toString();
        String select = param(c, "selectType");
        String planned = select.equals("1") ? today : select.equals("3") ? LocalDate.now().plusDays(1).toString() : "";
        c.all.removeIf(w -> {
            String at = day(str(w, "planStarDate"));
            boolean late = !at.isEmpty() && at.compareTo(today) < 0
                    && List.of("449700440001", "449700440002", "449700450001").contains(str(w, "status"));
            String ended = day(str(w, "endDate"));
            return !from.isEmpty() && !meets(at, day(str(w, "planEndDate")), from, to)
                    && !meets(day(str(w, "startDate")), ended.isEmpty() ? today : ended, from, to)
                    || !tab.isEmpty() && !tab.equals(str(w, "status")) || !planned.isEmpty() && !planned.equals(at)
                    || select.equals("2") && !late;
        });
        c.page = Routes.page(c.all, param(c, "pageNo"), param(c, "pageSize"));
        return null;
    }

    /** The days of a month (param month, yyyy-MM) on which the user (userCode) has duties or work items. */
    private JsonElement calendar(Routes.Ctx c) {
        String month = param(c, "month");
        boolean duties = c.req.path.startsWith("duties/");
        List<String> whose = duties ? List.of("createBy", "personInCharge", "participants", "reviewer") : List.of("createBy", "commanderCode");
        Set<String> days = new LinkedHashSet<>();
        for (JsonObject r : store.rows(duties ? "duty" : "work")) {
            if (whose.stream().noneMatch(f -> List.of(str(r, f).split(",")).contains(param(c, "userCode")))) {
                continue;
            }
            for (String f : duties ? List.of("startDate", "endDate") : List.of("planStarDate", "startDate")) {
                Long ms = StubServer.parseDate(str(r, f));
                String day = ms == null ? "" : Store.fmt(ms).substring(0, 10);
                if (!day.isEmpty() && day.startsWith(month)) {
                    days.add(day);
                }
            }
        }
        JsonArray a = new JsonArray();
        days.stream().sorted().forEach(d -> a.add(obj("date", c.req.java ? StubServer.parseDate(d) : d))); // Java beans read epoch ms
        return obj("duties", a);
    }

    // ---- suppliers, attendance, messages ----

    /** supplierDetail: its template; each work the supplier did (projectList) as its card shows it: stage and process, status, quantity, materials, cost. */
    private JsonElement supplierDetail(Routes.Ctx c) {
        c.row = store.find("supplier", param(c, "uid"));
        if (c.row == null) {
            throw new StubServer.Fail("数据不存在");
        }
        JsonObject reply = routes.expand(c.route.reply, c).getAsJsonObject();
        for (JsonElement e : reply.getAsJsonObject("result").getAsJsonArray("projectList")) {
            JsonObject w = e.getAsJsonObject();
            String process = store.label(str(w, "deviceCode"));
            w.addProperty("workId", str(w, "id"));
            w.addProperty("stageAndDevice", String.join("/", java.util.stream.Stream.of(store.label(str(w, "stageCode")),
                    process.isEmpty() ? str(w, "name") : process).filter(t -> !t.isEmpty()).toList()));
            w.addProperty("status", store.label(str(w, "status")));
            w.addProperty("supplyNum", str(w, "workload") + str(w, "worklUnit"));
            w.addProperty("supplyStr", String.join("、", store.where("workDevice", "workId", str(w, "id")).stream()
                    .map(d -> str(d, "deviceName")).toList()));
            w.addProperty("cost", str(w, "totalPrice"));
        }
        return reply;
    }

    /** supplierList: the route's filtered suppliers, each with its works (合作项目) and the days since it joined (入驻). */
    private JsonElement suppliers(Routes.Ctx c) {
        routes.list(c, "supplier");
        JsonArray list = new JsonArray();
        for (JsonObject s : c.page) {
            JsonObject o = routes.out(s);
            o.addProperty("projectNum", store.where("work", "supplierId", str(s, "uid")).size());
            o.addProperty("settledNum", (System.currentTimeMillis() - (long) Store.num(s, "createDate")) / 86_400_000L);
            list.add(o);
        }
        return obj("result", obj("supplierNum", c.all.size(), "supplierList", list));
    }

    private JsonElement workers(Routes.Ctx c) {
        String order = param(c, "orderConstructionId");
        JsonArray a = new JsonArray();
        for (JsonObject w : store.rows("personnel")) {
            if (!param(c, "supplierId").isEmpty() && !param(c, "supplierId").equals(str(w, "supplierId"))) {
                continue;
            }
            JsonObject o = routes.out(w);
            JsonObject link = null;
            for (JsonObject cp : store.where("cPersonnel", "supplierPersonnerId", str(w, "id"))) {
                if (order.equals(str(cp, "orderConstructionId"))) {
                    link = cp;
                }
            }
            o.addProperty("isAdd", link != null);
            o.addProperty("constructionPersonnelId", link == null ? "" : str(link, "id"));
            a.add(o);
        }
        return obj("result", a);
    }

    /** Month figures from the user's stored clock-ins (month of param date; late = first after 09:00). */
    private JsonElement clockStats(Routes.Ctx c) {
        Long at = StubServer.parseDate(param(c, "date"));
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(at != null ? at : System.currentTimeMillis());
        String month = new SimpleDateFormat("yyyy-MM").format(cal.getTime());
        Map<String, String> firstOfDay = new LinkedHashMap<>();
        for (JsonObject r : store.where("clock", "createBy", param(c, "userCode"))) {
            String t = Store.fmt((long) Store.num(r, "createDate"));
            if (t.startsWith(month)) {
                firstOfDay.merge(t.substring(0, 10), t.substring(11), (a, b) -> a.compareTo(b) <= 0 ? a : b);
            }
        }
        int weekdays = 0;
        Calendar d = (Calendar) cal.clone();
        d.set(Calendar.DAY_OF_MONTH, 1);
        Date now = new Date();
        while (d.get(Calendar.MONTH) == cal.get(Calendar.MONTH) && !d.getTime().after(now)) {
            int dow = d.get(Calendar.DAY_OF_WEEK);
            if (dow != Calendar.SATURDAY && dow != Calendar.SUNDAY) {
                weekdays++;
            }
            d.add(Calendar.DAY_OF_MONTH, 1);
        }
        long late = firstOfDay.values().stream().filter(t -> t.compareTo("09:00:00") > 0).count();
        return obj("clock", obj("allWeekday", weekdays, "attendanceDay", firstOfDay.size(),
                "hiatusDay", Math.max(0, weekdays - firstOfDay.size()), "lateDay", late, "leaveEarlyDay", 0));
    }

    /** In-progress approvals the user applied for, is to approve, or is copied on. */
    private JsonElement approvalNum(Routes.Ctx c) {
        String me = param(c, "userCode");
        int[] n = new int[3];
        for (JsonObject a : store.where("approval", "approvalStatus", "449700050001")) {
            n[0] += me.equals(str(a, "applicant")) ? 1 : 0;
            n[1] += ("," + str(a, "approvedBy")).contains("," + me + ",") ? 1 : 0;
            n[2] += ("," + str(a, "sendBy")).contains("," + me + ",") ? 1 : 0;
        }
        return obj("approvalNum", obj("applicantNum", n[0], "approvedByNum", n[1], "sendByNum", n[2]));
    }

    /** Stores a message for a user (shown in the client's message lists). */
    void notify(String userCode, String title, String content, String relationId) {
        JsonObject u = user(userCode);
        store.insert("message", obj("userCode", u == null ? userCode : str(u, "userCode"), "messageType", "workNotice",
                "title", title, "titleType", title, "content", content.isEmpty() ? title : content,
                "isRead", "449700010002", "isHandle", "449700010002", "relationId", relationId));
    }

    private JsonElement batchMessages(Routes.Ctx c) {
        String type = param(c, "type");
        for (String uid : param(c, "uids").split(",")) {
            JsonObject m = store.find("message", uid.trim());
            if (m == null) {
                continue;
            }
            if ("isDelete".equals(type)) {
                store.rows("message").remove(m);
            } else {
                m.addProperty("isRead", "449700010001");
            }
        }
        return new JsonObject();
    }

    private JsonElement allMessages(Routes.Ctx c) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (JsonObject m : store.where("message", "userCode", param(c, "userCode"))) {
            String type = str(m, "messageType");
            latest.put(type, m);
            unread.merge(type, "449700010002".equals(str(m, "isRead")) ? 1 : 0, Integer::sum);
        }
        JsonArray a = new JsonArray();
        latest.forEach((type, m) -> a.add(obj("noReadNum", unread.get(type), "message", routes.out(m))));
        return obj("result", obj("message", a));
    }

    /** getVideoList: the route's filtered list, newest first or by plays / comments (sort = play, comment). */
    private JsonElement videos(Routes.Ctx c) {
        routes.list(c, "video");
        String by = Map.of("play", "playNum", "comment", "commentNum").get(param(c, "sort"));
        if (by != null) {
            c.all.sort((a, b) -> Double.compare(Store.num(b, by), Store.num(a, by)));
            c.page = Routes.page(c.all, param(c, "pageNo"), param(c, "pageSize"));
        }
        return null;
    }

    /** modifyList: the route's filtered list, newest first (sort 0 and 1); sort 2 oldest first. */
    private JsonElement modifies(Routes.Ctx c) {
        routes.list(c, "modify");
        if ("2".equals(param(c, "sort"))) {
            java.util.Collections.reverse(c.all);
            c.page = Routes.page(c.all, param(c, "pageNo"), param(c, "pageSize"));
        }
        return null;
    }

    /** mylableCollection: the videos the user collected (lableCollection) of one collection type, paged. */
    private JsonElement myCollection(Routes.Ctx c) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject r : store.where("collection", "userCode", param(c, "userCode"))) {
            JsonObject v = store.find("video", str(r, "lableId"));
            if (v != null && str(r, "collectionType").equals(param(c, "collectionType"))) {
                videos.add(v);
            }
        }
        JsonArray list = routes.outAll(Routes.page(videos, param(c, "pageNo"), param(c, "pageSize")));
        return obj("list", list, "videoList", list);
    }

    /** selectEvaluateList: a model's reviews (of one tag, if sent), newest first, with average scores and tag counts. */
    private JsonElement evaluations(Routes.Ctx c) {
        List<JsonObject> all = store.where("evaluate", "modelUid", param(c, "modelUid"));
        JsonObject score = new JsonObject();
        String[][] fields = {{"pretty", "prettyWillingness"}, {"practical", "practicalWillingness"},
                {"houseStyle", "houseStyleSillingness"}, {"style", "styleWillingness"}, {"allScore", "avgWillingness"}};
        for (String[] f : fields) {
            score.add(f[0], Routes.number(all.isEmpty() ? 0 : Routes.sum(all, f[1]) / all.size()));
        }
        Map<String, Integer> tags = new LinkedHashMap<>();
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject r : all) {
            List<String> labels = List.of(str(r, "labels").split(","));
            labels.stream().filter(t -> !t.isEmpty()).forEach(t -> tags.merge(t, 1, Integer::sum));
            if (param(c, "tag").isEmpty() || labels.contains(param(c, "tag"))) {
                shown.add(0, r);
            }
        }
        JsonArray lable = new JsonArray();
        tags.forEach((t, n) -> lable.add(obj("tag", t, "num", n)));
        return obj("result", obj("score", score, "allEvaluateNum", all.size(), "lable", lable,
                "evaluateList", routes.outAll(Routes.page(shown, param(c, "pageNo"), param(c, "pageSize")))));
    }

    /** lableCollection toggles a collection; isCollectionVillage tells whether one exists. */
    private JsonElement collect(Routes.Ctx c) {
        boolean toggle = c.req.path.endsWith("lableCollection");
        String target = toggle ? param(c, "lableId") : param(c, "countryCode");
        JsonObject found = null;
        for (JsonObject r : store.where("collection", "lableId", target)) {
            if (param(c, "userCode").equals(str(r, "userCode"))) {
                found = r;
            }
        }
        if (!toggle) {
            return obj("isCollection", found != null);
        }
        if (found != null) {
            store.rows("collection").remove(found);
        } else {
            store.insert("collection", c.p.deepCopy());
        }
        return obj("map", obj("collectionNum", store.where("collection", "lableId", target).size(),
                "status", found == null ? "1" : "0", "type", found == null ? param(c, "collectionType") : "cancel"));
    }

    // ---- projects and work orders (uni part) ----

    private JsonObject project(Routes.Ctx c) {
        JsonObject p = store.first("project", "projectCode", param(c, "projectCode"));
        if (p == null) {
            throw new StubServer.Fail("项目不存在");
        }
        return p;
    }

    /** Pins or unpins a project (isTop "0" = pinned, as the project card reads it); outcome is the message shown. */
    private JsonElement projectTop(Routes.Ctx c) {
        JsonObject p = project(c);
        String now = "0".equals(str(p, "isTop")) ? "1" : "0";
        p.addProperty("isTop", now);
        // a pinned project comes first in the lists, which show the newest rows first
        store.rows("project").remove(p);
        if (now.equals("0")) {
            store.rows("project").add(p);
        } else {
            store.rows("project").add(0, p);
        }
        return obj("result", obj("outcome", now.equals("0") ? "置顶成功" : "取消置顶成功"));
    }

    /** The uni part's project list; each card with its 商务 (the user of commerceUserCode) and the processes planned today and tomorrow. */
    private JsonElement uniProjects(Routes.Ctx c) {
        routes.list(c, "project");
        JsonArray list = new JsonArray();
        for (JsonObject p : c.page) {
            JsonObject o = routes.out(p);
            JsonObject commerce = store.first("user", "userCode", str(p, "commerceUserCode"));
            o.addProperty("commerceName", str(commerce, "userName"));
            o.addProperty("commercePhone", str(commerce, "phone"));
            o.addProperty("today", planned(p, 0));
            o.addProperty("tomorrow", planned(p, 1));
            list.add(o);
        }
        return obj("count", c.all.size(), "list", list);
    }

    /** The names of a project's processes whose planned days (planStartDate, duration days) hold the day `days` after today. */
    private String planned(JsonObject p, int days) {
        long day = StubServer.parseDate(Store.fmt(System.currentTimeMillis()).substring(0, 10)) + days * 86400000L;
        List<String> names = new ArrayList<>();
        for (JsonObject oc : store.where("orderConstruction", "projectCode", str(p, "projectCode"))) {
            Long start = StubServer.parseDate(str(oc, "planStartDate"));
            start = start == null ? null : StubServer.parseDate(Store.fmt(start).substring(0, 10));
            if (start != null && start <= day && day < start + Math.max(1, Store.num(oc, "duration")) * 86400000L) {
                names.add(str(oc, "name"));
            }
        }
        return String.join("、", names);
    }

    private JsonElement processTree(Routes.Ctx c) {
        JsonObject p = project(c);
        JsonArray subs = new JsonArray();
        for (JsonObject s : store.where("subProject", "projectCode", str(p, "projectCode"))) {
            JsonArray ocs = new JsonArray();
            Set<String> codes = new LinkedHashSet<>();
            for (JsonObject oc : store.where("orderConstruction", "orderSubProjectId", str(s, "id"))) {
                ocs.add(obj("processCode", str(oc, "processCode"), "processName", str(oc, "processName"), "id", str(oc, "id")));
                codes.add(str(oc, "processCode"));
            }
            for (JsonObject d : store.where("define", "parentCode", str(s, "id"))) { // names saved by saveDefine
                if (!codes.contains(str(d, "defineCode"))) {
                    ocs.add(obj("processCode", str(d, "defineCode"), "processName", str(d, "defineName"), "id", ""));
                }
            }
            subs.add(obj("orderSubProjectId", str(s, "id"), "code", str(s, "id"), "name", str(s, "name"),
                    "oorderConstructiontList", ocs));
        }
        JsonArray ops = new JsonArray();
        ops.add(obj("orderProjectId", str(p, "projectCode"), "name", str(p, "projectName"), "orderSubProjecttList", subs));
        JsonArray result = new JsonArray();
        result.add(obj("code", str(p, "projectCode"), "name", str(p, "projectName"), "orderProjectList", ops));
        return obj("result", result);
    }

    /** type 001 grab, 002 start, 003 finish (opens a check), 004/005 on/off site, 006 follow-up. */
    private JsonElement updateStatus(Routes.Ctx c) {
        String id = param(c, "id").isEmpty() ? param(c, "orderConstructionId") : param(c, "id");
        String type = param(c, "type");
        JsonObject u = user(param(c, "userCode"));
        JsonObject oc = store.find("orderConstruction", id);
        String label;
        if (oc == null) {
            JsonObject mo = store.find("materialOrder", id);
            if (mo == null || !type.equals("001")) {
                throw new StubServer.Fail("数据不存在");
            }
            if (!"449700600002".equals(str(mo, "status")) && !"449700600012".equals(str(mo, "status"))) {
                throw new StubServer.Fail("该订单已被抢");
            }
            mo.addProperty("status", "449700600003");
            mo.addProperty("material", str(u, "userName"));
            mo.addProperty("materialUserCode", str(u, "userCode"));
            mo.addProperty("orderTakingDate", System.currentTimeMillis());
            oc = mo;
            label = "抢单";
        } else {
            label = switch (type) {
                case "001" -> "抢单";
                case "002" -> "开工";
                case "003" -> "完工";
                case "004" -> "进场";
                case "005" -> "离场";
                case "006" -> "跟进";
                default -> throw new StubServer.Fail("操作类型错误");
            };
            long now = System.currentTimeMillis();
            if (type.equals("001")) {
                if (!"449700530002".equals(str(oc, "status")) && !"449700530001".equals(str(oc, "status"))) {
                    throw new StubServer.Fail("该工单已被抢");
                }
                oc.addProperty("status", "449700530003");
                oc.addProperty("constructionWorker", str(u, "userCode"));
                oc.addProperty("constructionWorkerUserCode", str(u, "userCode"));
                oc.addProperty("constructionWorkerName", str(u, "userName"));
            } else if (type.equals("002")) {
                oc.addProperty("status", "449700530004");
                oc.addProperty("clockDate", now);
            } else if (type.equals("003")) {
                oc.addProperty("status", "449700530006");
                oc.addProperty("completionDate", now);
                oc.addProperty("schedule", 100);
                JsonObject check = store.insert("orderCheck", obj("orderConstructionId", str(oc, "id"),
                        "status", "449700550001", "imgUrl", param(c, "imgUrl"), "video", param(c, "video"),
                        "wgImgUrl", param(c, "imgUrl"), "wgVideo", param(c, "video")));
                oc.addProperty("orderCheckId", str(check, "id"));
            } else if (type.equals("006") && !param(c, "schedule").isEmpty()) {
                oc.addProperty("schedule", param(c, "schedule"));
            }
        }
        JsonObject a = c.p.deepCopy();
        a.remove("id");
        a.remove("uid");
        a.addProperty("relationId", str(oc, "id"));
        a.addProperty("operateType", type);
        a.addProperty("operateTypeStr", label);
        a.addProperty("content", label);
        a.addProperty("createBy", str(u, "userName"));
        store.insert("activity", a);
        return obj("result", true);
    }

    private JsonElement submitCheck(Routes.Ctx c) {
        JsonObject check = store.find("orderCheck", param(c, "id"));
        JsonObject report = check == null ? store.find("workReport", param(c, "id")) : null;
        if (report != null) {
            // the work-hours approval sends the work report's id: its check is that of its work order
            check = store.first("orderCheck", "orderConstructionId", str(report, "constructionId"));
        }
        if (check == null) {
            check = store.first("orderCheck", "orderConstructionId", param(c, "orderConstructionId"));
        }
        if (check == null) {
            throw new StubServer.Fail("验收单不存在");
        }
        String status = param(c, "status");
        boolean pass = "449700550004".equals(status);
        if (!pass && !"449700550006".equals(status)) {
            throw new StubServer.Fail("验收结果错误");
        }
        check.addProperty("status", status);
        check.addProperty("checkBy", str(user(param(c, "userCode")), "userName"));
        check.addProperty("checkDate", System.currentTimeMillis());
        check.addProperty("checkRemarks", param(c, "remarks"));
        JsonObject oc = store.find("orderConstruction", str(check, "orderConstructionId"));
        if (oc != null) {
            oc.addProperty("status", pass ? "449700530007" : "449700530004");
        }
        return obj("result", true);
    }

    /** A process page's work order: its work reports carry the order's status and check (去验收 after 完工), name as title. */
    private JsonElement processDetail(Routes.Ctx c) {
        JsonObject oc = store.find("orderConstruction", param(c, "id"));
        if (oc == null) {
            throw new StubServer.Fail("数据不存在");
        }
        JsonObject check = store.first("orderCheck", "orderConstructionId", str(oc, "id"));
        JsonArray works = new JsonArray();
        for (JsonObject w : store.where("workReport", "constructionId", str(oc, "id"))) {
            JsonObject o = w.deepCopy();
            o.addProperty("status", str(oc, "status"));
            Store.putIfEmpty(o, "title", str(w, "name"));
            o.add("orderCheck", routes.out(check));
            works.add(routes.out(o));
        }
        JsonObject o = routes.out(oc);
        // the page reads the order's id as text (its work reports' ids as numbers)
        o.addProperty("id", str(oc, "id"));
        o.add("dOrderConstructionWorkList", works);
        return obj("oc", o, "activityList", routes.outAll(store.where("activity", "relationId", str(oc, "id"))));
    }

    /** A project's pay nodes; each node's processes (list2) with their status, budget and paid and unpaid work reports, and the sums. */
    private JsonElement paySchedule(Routes.Ctx c) {
        routes.list(c, "payNode");
        JsonArray result = new JsonArray();
        for (JsonObject n : c.page) {
            JsonObject o = routes.out(n);
            double[] all = new double[3];
            for (JsonElement e : o.has("list2") ? o.getAsJsonArray("list2") : new JsonArray()) {
                JsonObject p = e.getAsJsonObject();
                JsonObject oc = store.find("orderConstruction", str(p, "id"));
                Store.putIfEmpty(p, "statusName", store.label(str(oc, "status")));
                List<JsonObject> works = oc == null ? List.of() : store.where("workReport", "constructionId", str(oc, "id"));
                double paid = Routes.sum(works.stream().filter(w -> "449700670002".equals(str(w, "status"))).toList(), "totalPrice");
                double[] sums = {Store.num(oc, "totalPrice"), paid, Routes.sum(works, "totalPrice") - paid};
                p.add("budget", Routes.number(sums[0]));
                p.add("payAmount", Routes.number(sums[1]));
                p.add("pendingPayment", Routes.number(sums[2]));
                p.add("dOrderConstructionWorkList", routes.outAll(works));
                for (int i = 0; i < 3; i++) {
                    all[i] += sums[i];
                }
            }
            o.add("allBudget", Routes.number(all[0]));
            o.add("allPayAmount", Routes.number(all[1]));
            o.add("allPendingPayment", Routes.number(all[2]));
            if (Store.num(n, "price") == 0) { // no amount agreed for the node: its processes' budget
                o.add("price", Routes.number(all[0]));
            }
            result.add(o);
        }
        return obj("result", result);
    }

    private JsonElement workReports(Routes.Ctx c) {
        routes.list(c, "workReport");
        String today = Store.fmt(System.currentTimeMillis()).substring(0, 10);
        double todaySum = 0;
        double pending = 0;
        for (JsonObject r : c.all) {
            if (Store.fmt((long) Store.num(r, "createDate")).startsWith(today)) {
                todaySum += Store.num(r, "totalPrice");
            }
            if ("449700670001".equals(str(r, "status"))) {
                pending += Store.num(r, "totalPrice");
            }
        }
        JsonArray list = routes.outAll(c.page);
        list.forEach(e -> routes.names(e.getAsJsonObject(), c));
        return obj("result", obj("todayWorkPrice", Routes.number(todaySum), "pendingWorkPrice", Routes.number(pending),
                "totalWorkPrice", Routes.number(Routes.sum(c.all, "totalPrice")), "list", list));
    }

    /** Work reports of a project grouped by sub-project and process. */
    private JsonElement workTree(Routes.Ctx c) {
        JsonObject p = project(c);
        String type = param(c, "type");
        JsonArray subs = new JsonArray();
        for (JsonObject s : store.where("subProject", "projectCode", str(p, "projectCode"))) {
            JsonArray ocs = new JsonArray();
            for (JsonObject oc : store.where("orderConstruction", "orderSubProjectId", str(s, "id"))) {
                List<JsonObject> reports = store.where("workReport", "constructionId", str(oc, "id"));
                reports.removeIf(r -> !type.isEmpty() && !type.equals(str(r, "type")));
                ocs.add(obj("processName", str(oc, "processName"), "dOrderConstructionWorkList", routes.outAll(reports)));
            }
            subs.add(obj("workingProcedureName", str(s, "name"), "orderConstructionMaps", ocs));
        }
        JsonArray result = new JsonArray();
        result.add(obj("title", str(p, "projectName"), "orderSubProjectMaps", subs));
        return obj("result", result);
    }

    /** Withdrawal of a commission (status 待提现 -> 提现中; a split marks it 已分账). */
    private JsonElement withdraw(Routes.Ctx c) {
        JsonObject cm = store.find("commission", param(c, "commissionId"));
        if (cm == null) {
            throw new StubServer.Fail("佣金不存在");
        }
        if (!"449900210001".equals(str(cm, "status"))) {
            throw new StubServer.Fail("该笔佣金当前不可提现");
        }
        boolean split = c.req.path.endsWith("commissionSplit");
        cm.addProperty("status", split ? "449900210004" : "449900210002");
        cm.add("withdrawalMoney", Routes.number(Store.num(cm, "commission") - Store.num(cm, "punishMoney")));
        if (!split) {
            JsonArray sub = new JsonArray();
            sub.add(routes.out(cm));
            store.insert("withdrawal", obj("userId", param(c, "userId"), "tradeNo", "TX" + System.currentTimeMillis(),
                    "status", "449900210002", "sublist", sub));
        }
        return obj("result", obj("success", "true", "msg", split ? "分账成功" : "提现申请已提交",
                "type", split ? "split" : "withdrawal", "attention", "", "commissionId", str(cm, "commissionId")));
    }

    // ---- derived fields ----

    /** Fields a row takes from others when stored; a new project gets its sub-projects, processes and pay nodes. */
    void derive(String entity, JsonObject row, boolean isNew, Routes.Ctx c) {
        switch (entity) {
            case "project" -> {
                row.addProperty("name", str(row, "projectName"));
                Store.putIfEmpty(row, "customerName", str(row, "partyaRepresent"));
                Store.putIfEmpty(row, "customerPhone", str(row, "partyaPhone"));
                Store.putIfEmpty(row, "address", str(row, "detailAddress"));
                String start = day(str(row, "planStartDate"));
                String end = day(str(row, "planEndDate"));
                if (!start.isEmpty() && !end.isEmpty()) { // the planned days, both ends counted
                    row.addProperty("timeLimit", ChronoUnit.DAYS.between(LocalDate.parse(start), LocalDate.parse(end)) + 1);
                }
                if (isNew) {
                    Store.putIfEmpty(row, "projectStatus", "449700300001");
                    Store.putIfEmpty(row, "constructionStatus", "449700660001");
                    Store.putIfEmpty(row, "projectManager", str(user(str(row, "createBy")), "userName"));
                    Store.putIfEmpty(row, "projectManagerCode", str(row, "createBy"));
                    row.addProperty("completionRate", 0);
                    row.addProperty("isTop", "1");
                    plan(row);
                }
            }
            case "user" -> {
                Store.putIfEmpty(row, "realName", str(row, "userName"));
                Store.putIfEmpty(row, "roleKeys", "");
            }
            case "define" -> {
                row.addProperty("code", str(row, "defineCode"));
                row.addProperty("name", str(row, "defineName"));
            }
            case "design" -> row.addProperty("desginUrl", str(row, "imgUrl"));
            case "activity" -> { // every record shows who made it and when (the logs, BrowseHistoryAdapter)
                JsonObject u = user(str(row, "createBy"));
                Store.putIfEmpty(row, "userName", str(u, "userName"));
                Store.putIfEmpty(row, "headPic", str(u, "headPic"));
                if (!row.has("operateDate")) {
                    row.addProperty("operateDate", System.currentTimeMillis());
                }
            }
            case "duty" -> { // task rows show their project, description and degree
                JsonObject p = store.first("project", "projectCode", str(row, "project"));
                if (p != null) {
                    row.add("gProject", p.deepCopy());
                }
                Store.putIfEmpty(row, "projectName", str(p, "projectName"));
                Store.putIfEmpty(row, "content", str(row, "describe"));
                Store.putIfEmpty(row, "level", str(row, "degree"));
            }
            case "approval" -> { // approvedBy and sendBy are comma-ended code lists ("a,b,")
                Store.putIfEmpty(row, "sendBy", str(row, "send_by"));
                Store.putIfEmpty(row, "createBy", str(row, "applicant"));
                row.addProperty("approvedByCode", str(row, "approvedBy").split(",")[0]);
                row.addProperty("approveState", "449700050001".equals(str(row, "approvalStatus")) ? "wait" : "complete");
            }
            case "contract" -> {
                JsonObject p = store.first("project", "projectCode", str(row, "projectCode"));
                Store.putIfEmpty(row, "projectName", str(p, "projectName"));
                Store.putIfEmpty(row, "name", (str(row, "partyaRepresent") + " " + str(row, "addressDetail")).trim() + "合同");
                Store.putIfEmpty(row, "leadingCadre", str(row, "partybRepresent"));
            }
            case "modify" -> {
                JsonObject p = store.first("project", "projectCode", str(row, "projectCode"));
                Store.putIfEmpty(row, "name", str(p, "projectName"));
                Store.putIfEmpty(row, "modifyName", str(p, "projectName").isEmpty() ? str(row, "ownerName") : str(p, "projectName"));
                Store.putIfEmpty(row, "title", str(row, "position"));
                if (isNew) {
                    row.add("gProjectModifyAudit", obj("auditStatus", "449700210001",
                            "auditStatusStr", store.defineName("449700210001"), "modifyCode", str(row, "modifyCode")));
                }
            }
            case "orderConstruction" -> {
                if (isNew) { // a process added to a sub-project: named like the same process elsewhere
                    JsonObject sub = store.find("subProject", str(row, "orderSubProjectId"));
                    JsonObject same = store.first("orderConstruction", "processCode", str(row, "processCode"));
                    JsonObject p = store.first("project", "projectCode", str(sub, "projectCode"));
                    Store.putIfEmpty(row, "projectCode", str(sub, "projectCode"));
                    Store.putIfEmpty(row, "projectName", str(p, "projectName"));
                    Store.putIfEmpty(row, "address", str(p, "address"));
                    Store.putIfEmpty(row, "procedureName", str(sub, "name"));
                    Store.putIfEmpty(row, "workingProcedure", str(sub, "name"));
                    Store.putIfEmpty(row, "name", str(same, "name"));
                    Store.putIfEmpty(row, "processName", str(same, "name"));
                    JsonObject named = store.first("define", "defineCode", str(row, "processCode")); // a name saved by saveDefine
                    Store.putIfEmpty(row, "name", str(named, "defineName"));
                    Store.putIfEmpty(row, "processName", str(named, "defineName"));
                    Store.putIfEmpty(row, "unit", str(same, "unit"));
                }
            }
            case "ingredient" -> Store.putIfEmpty(row, "materialName", store.label(str(row, "materialCode")));
            case "voucher" -> { // the names the voucher list shows beside the codes
                row.addProperty("projectName", str(store.first("project", "projectCode", str(row, "projectCode")), "projectName"));
                row.addProperty("processName", str(store.find("orderConstruction", str(row, "constructionId")), "name"));
                row.addProperty("orderConstructionWorkName", str(store.find("workReport", str(row, "orderConstructionWorkId")), "title"));
                row.addProperty("reporterName", str(user(str(row, "reporter")), "userName"));
                row.addProperty("createByName", str(user(str(row, "createBy")), "userName"));
            }
            case "materialOrder" -> {
                if (isNew) {
                    row.addProperty("ingredientId", str(row, "relationId"));
                    String name = str(row, "materialName").isEmpty() ? store.label(str(row, "materialCode"))
                            : str(row, "materialName");
                    row.addProperty("materialStr", name);
                    row.addProperty("title", name);
                    row.addProperty("status", "449700600001");
                    JsonObject p = store.first("project", "projectCode", str(row, "projectCode"));
                    row.addProperty("projectName", str(p, "projectName"));
                    row.addProperty("address", str(p, "address"));
                }
            }
            case "work" -> {
                row.addProperty("workMainId", str(row, "id"));
                JsonObject p = store.first("project", "projectCode", str(row, "projectCode"));
                Store.putIfEmpty(row, "projectName", str(p, "projectName"));
                Store.putIfEmpty(row, "name", store.label(str(row, "stageCode")));
                Store.putIfEmpty(row, "commander", str(user(str(row, "createBy")), "userName"));
                Store.putIfEmpty(row, "commanderCode", str(row, "createBy"));
                JsonObject supplier = store.find("supplier", str(row, "supplierId"));
                if (supplier != null) { // the chosen supplier (uid) as the client shows and calls it
                    row.addProperty("supplier", str(supplier, "name"));
                    row.addProperty("supplierPhone", str(supplier, "linkPhone"));
                }
                if ("449700440003".equals(str(row, "status")) && Store.num(row, "completionRate") >= 100) {
                    row.addProperty("status", "449700440004"); // progress complete: awaiting acceptance
                }
            }
            default -> {
            }
        }
    }

    /** The new project's sub-projects, their processes (work orders) and pay nodes, from the seed's plan. */
    private void plan(JsonObject project) {
        JsonObject plan = store.templates.getAsJsonObject("projectPlan");
        if (plan == null) {
            return;
        }
        String code = str(project, "projectCode");
        Map<String, JsonArray> processes = new LinkedHashMap<>(); // each stage's processes, by the stage's code
        for (JsonElement s : plan.getAsJsonArray("subProjects")) {
            JsonObject sub = store.insert("subProject", obj("projectCode", code, "name", str(s.getAsJsonObject(), "name")));
            sub.addProperty("defineCode", str(sub, "id"));
            sub.addProperty("defineName", str(sub, "name"));
            sub.addProperty("procedureName", str(sub, "name"));
            sub.addProperty("code", str(s.getAsJsonObject(), "code")); // the stage's code (deviceDefine 49981), as TypeInWork sends it
            JsonArray nodes = new JsonArray();
            for (JsonElement pe : s.getAsJsonObject().getAsJsonArray("processes")) {
                JsonObject oc = pe.getAsJsonObject().deepCopy();
                oc.addProperty("projectCode", code);
                oc.addProperty("projectName", str(project, "projectName"));
                oc.addProperty("address", str(project, "address"));
                oc.addProperty("orderSubProjectId", str(sub, "id"));
                oc.addProperty("procedureName", str(sub, "name"));
                oc.addProperty("workingProcedure", str(sub, "name"));
                oc.addProperty("processName", str(oc, "name"));
                oc.addProperty("status", "449700530001");
                oc.addProperty("schedule", 0);
                oc = store.insert("orderConstruction", oc);
                nodes.add(obj("id", str(oc, "id"), "name", str(oc, "name"), "status", str(oc, "status")));
            }
            sub.add("projectScheduleList", nodes);
            processes.put(str(sub, "code"), nodes);
        }
        for (JsonElement n : plan.getAsJsonArray("payNodes")) {
            JsonObject node = n.getAsJsonObject().deepCopy();
            node.addProperty("projectCode", code);
            node.addProperty("payStatus", "449700180001");
            JsonArray list2 = new JsonArray(); // the processes of the stages the node pays for
            for (JsonElement stage : node.has("stages") ? node.remove("stages").getAsJsonArray() : new JsonArray()) {
                list2.addAll(processes.getOrDefault(stage.getAsString(), new JsonArray()).deepCopy());
            }
            node.add("list2", list2);
            store.insert("payNode", node);
        }
    }
}
