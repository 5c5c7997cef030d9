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
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
        stub.route("GET", P + "activity-goods-manager/getShareActivity", user(MineApi::shareActivity));
        stub.route("GET", P + "activity-goods-manager/suspendShareActivity", user(MineApi::suspendShareActivity));
        stub.route("GET", P + "activity-goods-manager/getUserInvitationDetail", user(MineApi::invitationDetail));
        stub.route("GET", P + "activity-goods-manager/getUserReward", user(MineApi::userReward));
        stub.route("GET", P + "activity-goods-relation/checkApplicableUserType", user(MineApi::checkUserType));
        stub.route("POST", P + "activity-share-review/list", user((r, s, u) -> page(r, reviews(s, u, r.param("activityId"), -1))));
        stub.route("POST", P + "activity-share-review/add", user(MineApi::addReview));
        stub.route("POST", P + "activity-share-review/getUnderReview", user((r, s, u) -> ok(new JsonPrimitive(reviews(s, u, r.param("activityId"), 0).size()))));
        stub.route("GET", P + "invite-record/getInviterCount", user((r, s, u) -> ok(new JsonPrimitive(invited(s, u).size()))));
        stub.route("GET", P + "invite-record/getInviteRecordList", user((r, s, u) -> page(r, invited(s, u))));
        stub.route("GET", P + "c-order/order/purchase", user((r, s, u) -> ok(new JsonPrimitive(paidOrders(s, u, null) > 0))));
        stub.route("GET", P + "points-user/getPointsRule", user(MineApi::pointsRule));
        stub.route("POST", P + "points-user/add", user(MineApi::doTask));
        stub.route("GET", P + "points-user/list", user((r, s, u) -> page(r, mine(s, "minePoints", u))));
        stub.route("GET", P + "politely-invite-copywriting/politelyInviteCopywritingRecord", user(MineApi::copywriting));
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

    /** The seed's array under key, made empty when the seed has none. */
    static JsonArray array(Store s, String key) {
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

    /** The entries of a seed list that belong to the user (by mobile), oldest first. */
    private static JsonArray mine(Store s, String key, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(s, key)) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(u.get("mobile").getAsString())) out.add(e);
        }
        return out;
    }

    private static JsonObject byId(Store s, String key, String id) {
        for (JsonElement e : array(s, key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user's share reviews of the activity, of one reviewStatus (0 under review, 1 passed, 2 not) or all (-1). */
    private static JsonArray reviews(Store s, JsonObject u, String activityId, int status) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(s, "mineShareReviews", u)) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("activityId").getAsString().equals(activityId) && (status < 0 || v.get("reviewStatus").getAsInt() == status)) out.add(v);
        }
        return out;
    }

    /** The users this user invited. */
    private static JsonArray invited(Store s, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(s, "mineInviteRecords")) {
            if (e.getAsJsonObject().get("inviterMobile").getAsString().equals(u.get("mobile").getAsString())) out.add(e);
        }
        return out;
    }

    /** The user's paid orders (of the reward task, when given). */
    private static int paidOrders(Store s, JsonObject u, String activityTaskId) {
        int n = 0;
        for (JsonElement e : array(s, "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("userId").getAsString().equals(u.get("userId").getAsString()) || o.get("orderStatus").getAsInt() < 2) continue;
            if (activityTaskId == null || (o.has("activityTaskId") && o.get("activityTaskId").getAsString().equals(activityTaskId))) n++;
        }
        return n;
    }

    /** The goods relations of the activity, each with whether the user has received it. */
    private static JsonArray relations(Store s, JsonObject u, JsonObject activity) {
        JsonArray out = activity.getAsJsonArray("activityGoodsRelationList").deepCopy();
        for (JsonElement e : out) {
            JsonObject g = e.getAsJsonObject();
            g.addProperty("isReceivedGift", paidOrders(s, u, g.get("id").getAsString()) > 0 ? 1 : 0);
        }
        return out;
    }

    /** A share activity with the user's passed reviews counted and the gifts they received. */
    private static JsonObject shareActivity(Req r, Store s, JsonObject u) {
        JsonObject a = byId(s, "shareActivities", r.param("activityId"));
        if (a == null) return fail(1, "活动不存在");
        JsonObject out = a.deepCopy();
        out.addProperty("reviewCount", reviews(s, u, r.param("activityId"), 1).size());
        out.add("activityGoodsRelationList", relations(s, u, a));
        return ok(out);
    }

    /** Whether the share activity has been suspended (its status is no longer 1). */
    private static JsonObject suspendShareActivity(Req r, Store s, JsonObject u) {
        JsonObject a = byId(s, "shareActivities", r.param("activityId"));
        return ok(new JsonPrimitive(a == null || a.get("status").getAsInt() != 1));
    }

    /** An invitation activity: its goods (each task a number of invited users), the invited users' heads and the task in hand. */
    private static JsonObject invitationDetail(Req r, Store s, JsonObject u) {
        JsonObject a = byId(s, "mineInviteActivities", r.param("activityId"));
        if (a == null) return fail(1, "活动不存在");
        JsonArray users = new JsonArray();
        for (JsonElement e : invited(s, u)) {
            JsonObject head = new JsonObject();
            head.add("avatar", e.getAsJsonObject().get("avatar"));
            users.add(head);
        }
        JsonArray goods = relations(s, u, a);
        JsonObject current = null;
        for (JsonElement e : goods) {
            if (e.getAsJsonObject().get("isReceivedGift").getAsInt() == 0) {
                current = e.getAsJsonObject();
                break;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("activityCover", a.get("cover").getAsString());
        out.add("startTime", a.get("startTime"));
        out.add("endTime", a.get("endTime"));
        out.add("activityGoodsRelationList", goods);
        out.add("invitedUsersList", users);
        out.add("currentTaskGoods", current == null ? JsonNull.INSTANCE : current);
        out.addProperty("isCompleteCurrentTask", current != null && users.size() >= current.get("inviteCount").getAsInt() ? 1 : 0);
        return ok(out);
    }

    /** The gifts the user has earned, by activity type (4 invitations, 6 shares); isAble 1 while not yet received. */
    private static JsonObject userReward(Req r, Store s, JsonObject u) {
        JsonArray out = new JsonArray();
        for (String key : new String[] {"mineInviteActivities", "shareActivities"}) {
            for (JsonElement e : array(s, key)) {
                JsonObject a = e.getAsJsonObject();
                int done = key.equals("shareActivities") ? reviews(s, u, a.get("id").getAsString(), 1).size() : invited(s, u).size();
                int upper = key.equals("shareActivities") ? JsonParser.parseString(a.get("rule").getAsString()).getAsJsonObject().get("upperNum").getAsInt() : 0;
                JsonArray list = new JsonArray();
                for (JsonElement g : relations(s, u, a)) {
                    JsonObject rel = g.getAsJsonObject();
                    if (done < Math.max(upper, rel.has("inviteCount") ? rel.get("inviteCount").getAsInt() : 0) || done == 0) continue;
                    JsonObject rec = new JsonObject();
                    rec.add("id", rel.get("id"));
                    rec.add("activityId", a.get("id"));
                    rec.add("activityType", a.get("activityType"));
                    rec.add("cover", rel.get("goodsCover"));
                    rec.add("title", rel.get("goodsName"));
                    rec.add("type", rel.get("type"));
                    rec.addProperty("inviteCount", done);
                    rec.addProperty("isAble", rel.get("isReceivedGift").getAsInt() == 0 ? 1 : 0);
                    rec.addProperty("jumpUrl", "");
                    list.add(rec);
                }
                if (list.size() == 0) continue;
                JsonObject group = new JsonObject();
                group.add("activityType", a.get("activityType"));
                group.add("list", list);
                out.add(group);
            }
        }
        return ok(out);
    }

    /**
     * Whether the user may take part: 5 the activity is disabled, 6 not started, 7 over; where
     * suitUser is "2" only users with a paid order may, others get 2 and the courses to buy
     * (classInfo); else 1.
     */
    private static JsonObject checkUserType(Req r, Store s, JsonObject u) {
        JsonObject a = byId(s, "shareActivities", r.param("activityId"));
        if (a == null) a = byId(s, "mineInviteActivities", r.param("activityId"));
        if (a == null) return fail(1, "活动不存在");
        String now = LocalDateTime.now().format(TIME);
        JsonObject out = new JsonObject();
        int type = a.get("status").getAsInt() != 1 ? 5 : a.get("startTime").getAsString().compareTo(now) > 0 ? 6
                : a.get("endTime").getAsString().compareTo(now) < 0 ? 7 : "2".equals(a.get("suitUser").getAsString()) && paidOrders(s, u, null) == 0 ? 2 : 1;
        out.addProperty("type", type);
        out.add("classInfo", type == 2 ? a.get("classInfo").deepCopy() : new JsonArray());
        return ok(out);
    }

    /** Keeps the user's share screenshots as a review waiting for the audit. */
    private static JsonObject addReview(Req r, Store s, JsonObject u) {
        JsonObject a = byId(s, "shareActivities", r.param("activityId"));
        if (a == null) return fail(1, "活动不存在");
        long id = 1;
        for (JsonElement e : array(s, "mineShareReviews")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        v.add("mobile", u.get("mobile"));
        v.add("activityId", a.get("id"));
        v.add("activityName", a.get("name"));
        v.addProperty("images", r.param("images"));
        v.addProperty("reviewStatus", 0);
        v.addProperty("createTime", LocalDateTime.now().format(TIME));
        array(s, "mineShareReviews").add(v);
        return ok(JsonNull.INSTANCE);
    }

    /** Whether the points task was done in its period: a daily task (type 2) today, any other ever. */
    private static boolean taskDone(Store s, JsonObject u, JsonObject task) {
        String today = LocalDateTime.now().format(TIME).substring(0, 10);
        for (JsonElement e : mine(s, "minePoints", u)) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("taskId").getAsString().equals(task.get("id").getAsString())
                    && (task.get("type").getAsInt() != 2 || p.get("createTime").getAsString().startsWith(today))) return true;
        }
        return false;
    }

    /** The task groups of the source, each task with its completionStatus for the user. */
    private static JsonObject pointsRule(Req r, Store s, JsonObject u) {
        JsonArray groups = array(s, "minePointsTasks").deepCopy();
        for (JsonElement g : groups) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("pointsTaskList")) {
                t.getAsJsonObject().addProperty("completionStatus", taskDone(s, u, t.getAsJsonObject()) ? 1 : 0);
            }
        }
        return ok(groups);
    }

    /** Does the task of the classify (3 the daily sign-in): a points record with the new total; false when it is done already. */
    private static JsonObject doTask(Req r, Store s, JsonObject u) {
        for (JsonElement g : array(s, "minePointsTasks")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("pointsTaskList")) {
                JsonObject t = e.getAsJsonObject();
                if (!t.get("classify").getAsString().equals(r.param("classify"))) continue;
                if (taskDone(s, u, t)) return ok(new JsonPrimitive(false));
                JsonArray points = mine(s, "minePoints", u);
                int total = points.size() == 0 ? 0 : points.get(points.size() - 1).getAsJsonObject().get("tatalPoints").getAsInt();
                long id = 1;
                for (JsonElement p : array(s, "minePoints")) id = Math.max(id, p.getAsJsonObject().get("id").getAsLong() + 1);
                JsonObject p = new JsonObject();
                p.addProperty("id", id);
                p.add("mobile", u.get("mobile"));
                p.add("taskId", t.get("id"));
                p.add("title", t.get("title"));
                p.add("points", t.get("points"));
                p.addProperty("tatalPoints", total + t.get("points").getAsInt());
                p.addProperty("createTime", LocalDateTime.now().format(TIME));
                array(s, "minePoints").add(p);
                return ok(new JsonPrimitive(true));
            }
        }
        return fail(1, "任务不存在");
    }

    private static JsonObject copywriting(Req r, Store s, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(s, "mineCopywriting")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(r.param("type"))) out.add(e.deepCopy());
        }
        return ok(out);
    }
}
