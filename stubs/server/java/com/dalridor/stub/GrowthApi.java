// Back-end stand-in (not the real server): the growth-record paths of
// com.dalridor.wonder.growthrecord.net.Api on the seed's "growthHeightWeight" (a baby's height and
// weight records) and "growthReleases" (the released records: text, date and files); what the app
// saves is kept, and each record is served with the baby's age then. A sign-in of a course day with
// its record is kept under "growthSignIns".
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.fail;
import static com.dalridor.stub.BackendStub.ok;
import static com.dalridor.stub.BackendStub.tokenFailure;
import static com.dalridor.stub.MineApi.array;

import com.dalridor.stub.BackendStub.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class GrowthApi {
    private static final String P = "/ajax/wonder-box/baby-growth/";

    static void register(BackendStub stub) {
        stub.route("GET", P + "getBabyWeightHeightList", GrowthApi::heightWeightList);
        stub.route("POST", P + "saveBabyGrowRecord", GrowthApi::saveHeightWeight);
        stub.route("GET", P + "deleteBabyGrowRecord", GrowthApi::deleteHeightWeight);
        stub.route("GET", P + "getBabyGrowth", GrowthApi::releases);
        stub.route("POST", P + "releaseGrowth", GrowthApi::release);
        stub.route("GET", P + "deleteGrowth", GrowthApi::deleteRelease);
        stub.route("GET", P + "getGrowthAlbum", GrowthApi::album);
        stub.route("POST", "/ajax/wonder-box/experience-check-record/check", GrowthApi::signIn);
    }

    /** The released record with this id, or null. */
    static JsonObject release(Store s, String id) {
        for (JsonElement e : array(s, "growthReleases")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The released records of the token user's baby babyId, latest recordTime first, with its age then. */
    private static List<JsonObject> releasesOf(Req r, Store s, JsonObject user) {
        JsonObject baby = baby(s, user, r.param("babyId"));
        if (baby == null) return null;
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : array(s, "growthReleases")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("babyId").getAsString().equals(r.param("babyId"))) continue;
            JsonObject aged = withAge(o, baby);
            aged.add("year", aged.remove("yearOfBirth"));
            aged.add("month", aged.remove("monthOfBirth"));
            aged.add("day", aged.remove("dayOfBirth"));
            mine.add(aged);
        }
        mine.sort(Comparator.comparing((JsonObject o) -> o.get("recordTime").getAsString() + o.get("createTime").getAsString()).reversed());
        return mine;
    }

    /** A page (pageNo from 1) of the list, its items grouped by year as [{year, isCurrentYear, key: [...]}]. */
    private static JsonObject yearPage(Req r, List<JsonObject> all, String key, java.util.function.Function<List<JsonObject>, JsonArray> group) {
        int pageNo = Math.max(1, Integer.parseInt(r.params.getOrDefault("pageNo", "1")));
        int size = Math.max(1, Integer.parseInt(r.params.getOrDefault("pageSize", "20")));
        java.util.Map<Integer, List<JsonObject>> years = new java.util.LinkedHashMap<>();
        for (int i = (pageNo - 1) * size; i < Math.min(all.size(), pageNo * size); i++) {
            int year = Integer.parseInt(all.get(i).get("recordTime").getAsString().substring(0, 4));
            years.computeIfAbsent(year, y -> new ArrayList<>()).add(all.get(i));
        }
        JsonArray records = new JsonArray();
        years.forEach((year, items) -> {
            JsonObject o = new JsonObject();
            o.addProperty("year", year);
            o.addProperty("isCurrentYear", year == LocalDate.now().getYear() ? 1 : 0);
            o.add(key, group.apply(items));
            records.add(o);
        });
        JsonObject o = new JsonObject();
        o.addProperty("current", pageNo);
        o.addProperty("pages", (all.size() + size - 1) / size);
        o.addProperty("size", size);
        o.addProperty("total", all.size());
        o.add("records", records);
        return ok(o);
    }

    private static JsonObject releases(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        List<JsonObject> mine = releasesOf(r, s, user);
        if (mine == null) return fail(1, "宝宝不存在");
        return yearPage(r, mine, "babyGrowthList", items -> {
            JsonArray a = new JsonArray();
            items.forEach(a::add);
            return a;
        });
    }

    /** The records with files, by year and then month, each month's records as {title, content, fileList}. */
    private static JsonObject album(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        List<JsonObject> mine = releasesOf(r, s, user);
        if (mine == null) return fail(1, "宝宝不存在");
        mine.removeIf(o -> o.getAsJsonArray("fileUrlList").isEmpty());
        return yearPage(r, mine, "monthFile", items -> {
            java.util.Map<Integer, JsonArray> months = new java.util.LinkedHashMap<>();
            for (JsonObject o : items) {
                JsonObject content = new JsonObject();
                content.add("title", o.get("title"));
                content.add("content", o.get("content"));
                content.add("fileList", o.get("fileUrlList"));
                months.computeIfAbsent(Integer.parseInt(o.get("recordTime").getAsString().substring(5, 7)), m -> new JsonArray()).add(content);
            }
            JsonArray a = new JsonArray();
            months.forEach((month, contents) -> {
                JsonObject m = new JsonObject();
                m.addProperty("month", month);
                m.add("growthContentList", contents);
                a.add(m);
            });
            return a;
        });
    }

    /** Keeps a released record of the token user's baby and answers its new id. */
    private static JsonObject release(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        if (baby(s, user, r.param("babyId")) == null) return fail(1, "宝宝不存在");
        JsonArray files = r.json.getAsJsonObject().has("fileList") ? r.json.getAsJsonObject().getAsJsonArray("fileList") : new JsonArray();
        if (r.param("title") == null && r.param("content") == null && files.isEmpty()) return fail(1, "请填写发布内容");
        String recordTime = r.param("recordTime");
        if (recordTime == null) return fail(1, "请选择日期");
        JsonObject rec = new JsonObject();
        long next = 1;
        for (JsonElement e : array(s, "growthReleases")) next = Math.max(next, e.getAsJsonObject().get("id").getAsLong() + 1);
        String id = String.valueOf(next);
        rec.addProperty("id", id);
        rec.addProperty("babyId", Long.parseLong(r.param("babyId")));
        rec.addProperty("title", r.params.getOrDefault("title", ""));
        rec.addProperty("content", r.params.getOrDefault("content", ""));
        rec.addProperty("recordTime", recordTime);
        rec.addProperty("createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        rec.addProperty("status", 1);
        rec.add("userId", user.get("userId"));
        rec.add("userNick", user.get("nick"));
        rec.add("userAvatar", user.get("avatar"));
        JsonArray list = new JsonArray();
        for (JsonElement e : files) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.addProperty("growthId", id);
            list.add(f);
        }
        rec.add("fileUrlList", list);
        array(s, "growthReleases").add(rec);
        return ok(new com.google.gson.JsonPrimitive(id));
    }

    private static JsonObject deleteRelease(Req r, Store s) {
        if (s.userByToken(r.token) == null) return tokenFailure();
        JsonObject rec = release(s, r.param("growthId"));
        if (rec == null) return fail(1, "记录不存在");
        array(s, "growthReleases").remove(rec);
        return ok(JsonNull.INSTANCE);
    }

    /** Keeps the sign-in of a course day with the record that tells of it. */
    private static JsonObject signIn(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        if (baby(s, user, r.param("babyId")) == null) return fail(1, "宝宝不存在");
        if (release(s, r.param("babyGrowthId")) == null) return fail(1, "记录不存在");
        JsonObject o = new JsonObject();
        for (String k : new String[] {"babyId", "babyGrowthId", "day", "goodsCategoryId", "sectionId", "monthAgeId"}) o.addProperty(k, r.param(k));
        array(s, "growthSignIns").add(o);
        return ok(JsonNull.INSTANCE);
    }

    private static JsonArray records(Store s) {
        if (!s.seed.has("growthHeightWeight")) s.seed.add("growthHeightWeight", new JsonArray());
        return s.seed.getAsJsonArray("growthHeightWeight");
    }

    /** The baby of the token's user with this id, or null. */
    private static JsonObject baby(Store s, JsonObject user, String babyId) {
        for (JsonElement e : user.getAsJsonArray("babyListVoList")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(babyId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The records of babyId, latest recordTime first, a page (pageNo from 1) at a time. */
    private static JsonObject heightWeightList(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        String babyId = r.param("babyId");
        JsonObject baby = baby(s, user, babyId);
        if (baby == null) return fail(1, "宝宝不存在");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : records(s)) {
            if (e.getAsJsonObject().get("babyId").getAsString().equals(babyId)) mine.add(withAge(e.getAsJsonObject(), baby));
        }
        mine.sort(Comparator.comparing((JsonObject o) -> o.get("recordTime").getAsString()).reversed());
        int pageNo = Math.max(1, Integer.parseInt(r.params.getOrDefault("pageNo", "1")));
        int size = Math.max(1, Integer.parseInt(r.params.getOrDefault("pageSize", "20")));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(mine.size(), pageNo * size); i++) page.add(mine.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("current", pageNo);
        o.addProperty("pages", (mine.size() + size - 1) / size);
        o.addProperty("size", size);
        o.addProperty("total", mine.size());
        o.addProperty("hitCount", false);
        o.addProperty("searchCount", true);
        o.add("records", page);
        return ok(o);
    }

    /** The record with the baby's age on its recordTime (years, months, days since the birthday). */
    private static JsonObject withAge(JsonObject record, JsonObject baby) {
        JsonObject o = record.deepCopy();
        try {
            Period p = Period.between(LocalDate.parse(baby.get("birthday").getAsString()),
                    LocalDate.parse(record.get("recordTime").getAsString()));
            o.addProperty("yearOfBirth", Math.max(0, p.getYears()));
            o.addProperty("monthOfBirth", Math.max(0, p.getMonths()));
            o.addProperty("dayOfBirth", Math.max(0, p.getDays()));
        } catch (RuntimeException ignored) {
            // a date not in yyyy-MM-dd form leaves the age out
        }
        return o;
    }

    /** A new record when id is empty, else a change of the record with that id. */
    private static JsonObject saveHeightWeight(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        String babyId = r.param("babyId");
        if (baby(s, user, babyId) == null) return fail(1, "宝宝不存在");
        String height = r.param("height"), weight = r.param("weight"), recordTime = r.param("recordTime");
        if (height == null || weight == null || recordTime == null) return fail(1, "请填写身高体重");
        JsonObject record = null;
        String id = r.param("id");
        if (id != null) {
            for (JsonElement e : records(s)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) record = e.getAsJsonObject();
            }
            if (record == null) return fail(1, "记录不存在");
        } else {
            record = new JsonObject();
            record.addProperty("id", String.valueOf(System.nanoTime()));
            records(s).add(record);
        }
        record.addProperty("babyId", babyId);
        record.addProperty("height", height);
        record.addProperty("weight", weight);
        record.addProperty("recordTime", recordTime);
        return ok(JsonNull.INSTANCE);
    }

    private static JsonObject deleteHeightWeight(Req r, Store s) {
        if (s.userByToken(r.token) == null) return tokenFailure();
        String id = r.param("growRecordId");
        for (JsonElement e : records(s)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                records(s).remove(e);
                return ok(JsonNull.INSTANCE);
            }
        }
        return fail(1, "记录不存在");
    }
}
