// Back-end stand-in (not the real server): the mine paths. Babies live in their user's
// babyListVoList; growth records in the seed's "growthRecords" (each with its babyId); share
// activities in "shareActivities", the activity centre's in "activities"; collected audio in
// "collections" (by mobile); the service phone is the seed's config of type 1.
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.fail;
import static com.dalridor.stub.BackendStub.ok;
import static com.dalridor.stub.BackendStub.tokenFailure;

import com.dalridor.stub.BackendStub.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HexFormat;
import java.util.Map;

final class MineApi {
    private static final String P = "/ajax/wonder-box/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendStub stub) {
        stub.route("GET", P + "user/babyList", user((r, s, u) -> ok(babies(u))));
        stub.route("POST", P + "user/switchChild", user(MineApi::switchChild));
        stub.route("GET", P + "c-baby/getBabyInfo", user(MineApi::getBabyInfo));
        stub.route("POST", P + "c-baby/saveOrUpdateBaby", user(MineApi::saveBaby));
        stub.route("GET", P + "c-baby/deleteBaby", user(MineApi::deleteBaby));
        stub.route("GET", P + "user/getBabyListByOrderId", user(MineApi::bindBabyList));
        stub.route("POST", P + "user/updateUserInfo", user(MineApi::updateUserInfo));
        stub.route("POST", P + "user/cancel", user(MineApi::cancel));
        stub.route("POST", P + "common/aliyun/getAliyunOssSts", user((r, s, u) -> ok(sts())));
        stub.route("GET", P + "activity-goods-manager/newShareActivity", user(MineApi::newShareActivity));
        stub.route("GET", P + "growth-record/list", user(MineApi::growthRecords));
        stub.route("POST", P + "growth-record/add", user(MineApi::addGrowthRecord));
        stub.route("POST", P + "growth-record/delete", user(MineApi::deleteGrowthRecord));
        stub.route("GET", P + "growth-record/queryById", user((r, s, u) -> ok(record(s, r.param("id")))));
        stub.route("POST", P + "lesson-resource-collection/getPageList", user(MineApi::collections));
        stub.route("GET", P + "activity-goods-manager/activityGoodsManagerList", user((r, s, u) -> ok(array(s, "activities").deepCopy())));
    }

    interface UserHandler {
        JsonObject handle(Req r, Store s, JsonObject user);
    }

    /** The handler for a logged-in user; without a valid token the token failure. */
    private static BackendStub.Handler user(UserHandler h) {
        return (r, s) -> {
            JsonObject u = s.userByToken(r.token);
            return u == null ? tokenFailure() : h.handle(r, s, u);
        };
    }

    private static JsonArray babyList(JsonObject user) {
        if (!user.has("babyListVoList")) user.add("babyListVoList", new JsonArray());
        return user.getAsJsonArray("babyListVoList");
    }

    /** The babies as UserInfo.BabyInfo reads them (ages from birthdays). */
    private static JsonElement babies(JsonObject user) {
        return Store.publicUser(user, "").get("babyListVoList");
    }

    private static JsonObject baby(JsonObject user, String id) {
        for (JsonElement e : babyList(user)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject switchChild(Req r, Store s, JsonObject u) {
        if (baby(u, r.param("id")) == null) return fail(1, "宝贝不存在");
        for (JsonElement e : babyList(u)) {
            JsonObject b = e.getAsJsonObject();
            b.addProperty("isDefault", b.get("id").getAsString().equals(r.param("id")) ? 1 : 0);
        }
        return ok(JsonNull.INSTANCE);
    }

    private static JsonObject getBabyInfo(Req r, Store s, JsonObject u) {
        JsonObject b = baby(u, r.param("id"));
        return b == null ? fail(1, "宝贝不存在") : ok(b.deepCopy());
    }

    /** With the id of one of the user's babies it updates that baby, else it adds one (the first becomes the current). */
    private static JsonObject saveBaby(Req r, Store s, JsonObject u) {
        JsonObject in = r.json.getAsJsonObject();
        JsonObject b = r.param("id") == null ? null : baby(u, r.param("id"));
        if (b == null) {
            long id = 1;
            for (JsonObject user : s.usersByMobile.values()) id = Math.max(id, maxBabyId(user));
            b = new JsonObject();
            b.addProperty("id", id + 1);
            b.addProperty("isDefault", babyList(u).isEmpty() ? 1 : 0);
            b.addProperty("isAdd", false);
            b.addProperty("select", false);
            babyList(u).add(b);
        }
        for (String k : new String[] {"name", "gender", "birthday", "avatar", "userRelation"}) {
            if (in.has(k) && !in.get(k).isJsonNull()) b.add(k, in.get(k));
        }
        return ok(JsonNull.INSTANCE);
    }

    private static long maxBabyId(JsonObject user) {
        long max = 0;
        for (JsonElement e : babyList(user)) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        return max;
    }

    private static JsonObject deleteBaby(Req r, Store s, JsonObject u) {
        JsonObject b = baby(u, r.param("id"));
        if (b == null) return fail(1, "宝贝不存在");
        babyList(u).remove(b);
        return ok(JsonNull.INSTANCE);
    }

    /** The babies, each with whether the order is bound to it (bindStatus 1). */
    private static JsonObject bindBabyList(Req r, Store s, JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : babyList(u)) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            JsonObject o = OrderApi.orderById(s, r.param("orderId"));
            b.addProperty("bindStatus", o != null && o.get("babyId").getAsString().equals(b.get("id").getAsString()) ? 1 : 0);
            b.addProperty("userId", Long.parseLong(u.get("userId").getAsString()));
            list.add(b);
        }
        return ok(list);
    }

    private static JsonObject updateUserInfo(Req r, Store s, JsonObject u) {
        if (r.param("nick") != null) u.addProperty("nick", r.param("nick"));
        if (r.param("avatar") != null) u.addProperty("avatar", r.param("avatar"));
        return ok(JsonNull.INSTANCE);
    }

    /** Cancels the account with the code last sent to its mobile: the user and its tokens go. */
    private static JsonObject cancel(Req r, Store s, JsonObject u) {
        String mobile = u.get("mobile").getAsString();
        String sent = s.sentCodes.get(Store.LOGIN + ":" + mobile);
        if (sent == null || !sent.equals(r.param("checkCode"))) return fail(1, "验证码错误");
        s.usersByMobile.remove(mobile);
        s.mobileByToken.values().removeIf(mobile::equals);
        s.sentCodes.remove(Store.LOGIN + ":" + mobile);
        return ok(JsonNull.INSTANCE);
    }

    /** Temporary upload credentials, new each time. */
    private static JsonObject sts() {
        JsonObject o = new JsonObject();
        o.addProperty("accessKeyId", "STS." + hex(8));
        o.addProperty("accessKeySecret", hex(16));
        o.addProperty("securityToken", hex(32));
        o.addProperty("bucket", "wonder-box-upload");
        o.addProperty("path", "upload/");
        o.addProperty("expiration", LocalDateTime.now().plusHours(1).format(TIME));
        return o;
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** The share activity running now, if any. */
    private static JsonObject newShareActivity(Req r, Store s, JsonObject u) {
        String now = LocalDateTime.now().format(TIME);
        for (JsonElement e : array(s, "shareActivities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("startTime").getAsString().compareTo(now) <= 0 && a.get("endTime").getAsString().compareTo(now) >= 0) {
                return ok(a.deepCopy());
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    private static JsonArray array(Store s, String key) {
        if (!s.seed.has(key)) s.seed.add(key, new JsonArray());
        return s.seed.getAsJsonArray(key);
    }

    private static JsonObject record(Store s, String id) {
        for (JsonElement e : array(s, "growthRecords")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The baby's records, newest first, one page of pageSize. */
    private static JsonObject growthRecords(Req r, Store s, JsonObject u) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : array(s, "growthRecords")) {
            if (e.getAsJsonObject().get("babyId").getAsString().equals(r.param("babyId"))) mine.add(e);
        }
        return page(r, mine);
    }

    /** The user's collected audio, newest first, one page of pageSize. */
    private static JsonObject collections(Req r, Store s, JsonObject u) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : array(s, "collections")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(u.get("mobile").getAsString())) mine.add(e);
        }
        return page(r, mine);
    }

    private static JsonObject page(Req r, JsonArray mine) {
        int pageNo = Integer.parseInt(r.param("pageNo")), size = Integer.parseInt(r.param("pageSize"));
        JsonArray records = new JsonArray();
        for (int i = mine.size() - 1 - (pageNo - 1) * size, n = 0; i >= 0 && n < size; i--, n++) records.add(mine.get(i).deepCopy());
        JsonObject page = new JsonObject();
        page.addProperty("current", pageNo);
        page.addProperty("hitCount", false);
        page.addProperty("pages", Math.max(1, (mine.size() + size - 1) / size));
        page.add("records", records);
        page.addProperty("searchCount", true);
        page.addProperty("size", size);
        page.addProperty("total", mine.size());
        return ok(page);
    }

    /** The app sends the baby's id as bobyId. */
    private static JsonObject addGrowthRecord(Req r, Store s, JsonObject u) {
        if (r.param("bobyId") == null || baby(u, r.param("bobyId")) == null) return fail(1, "宝贝不存在");
        long id = 1;
        for (JsonElement e : array(s, "growthRecords")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", id);
        rec.addProperty("babyId", Long.parseLong(r.param("bobyId")));
        rec.addProperty("title", r.param("title"));
        rec.addProperty("content", r.param("content"));
        rec.addProperty("images", r.param("images"));
        rec.addProperty("createTime", LocalDateTime.now().format(TIME));
        array(s, "growthRecords").add(rec);
        return ok(JsonNull.INSTANCE);
    }

    private static JsonObject deleteGrowthRecord(Req r, Store s, JsonObject u) {
        JsonObject rec = record(s, r.param("id"));
        if (rec == null) return fail(1, "记录不存在");
        array(s, "growthRecords").remove(rec);
        return ok(JsonNull.INSTANCE);
    }
}
