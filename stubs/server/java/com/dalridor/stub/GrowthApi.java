// Back-end stand-in (not the real server): the growth-record paths of
// com.dalridor.wonder.growthrecord.net.Api on the seed's "growthHeightWeight" (a baby's height and
// weight records); what the app saves is kept, and each record is served with the baby's age then.
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.fail;
import static com.dalridor.stub.BackendStub.ok;
import static com.dalridor.stub.BackendStub.tokenFailure;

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
