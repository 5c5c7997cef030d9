// Back-end stand-in (not the real server): the course paths, on the seed's "babyCourses" (the
// courses each baby has bought, by baby id), "babyLastSections" (each baby's last lesson),
// "monthAges" (the month ages of each course kind) and "goodsCards" (the cards on sale of each
// kind; a card is offered for the months up to its "maxMonth").
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.ok;
import static com.dalridor.stub.BackendStub.tokenFailure;

import com.dalridor.stub.BackendStub.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class CourseApi {
    private static final String P = "/ajax/wonder-box/";

    static void register(BackendStub stub) {
        stub.route("GET", P + "c-baby/getBabyBuyLesson", (r, s) -> byBaby(r, s, "babyCourses", r.param("id"), new JsonArray()));
        stub.route("GET", P + "c-baby/getBabyLastSection", (r, s) -> byBaby(r, s, "babyLastSections", r.param("babyId"), JsonNull.INSTANCE));
        stub.route("GET", P + "c-month-age/getTrialMonthAgeList", (r, s) -> ok(s.seed.getAsJsonObject("monthAges").get("system")));
        stub.route("GET", P + "c-month-age/getQualityMonthAgeList", (r, s) -> ok(s.seed.getAsJsonObject("monthAges").get("quality")));
        stub.route("GET", P + "c-goods/getVendingCard", (r, s) -> cards(r, s, "system"));
        stub.route("GET", P + "c-goods/getQualityGoods", (r, s) -> cards(r, s, "quality"));
    }

    /** The seed's entry under key for the baby, or none when the baby has no entry. */
    private static JsonObject byBaby(Req r, Store s, String key, String babyId, JsonElement none) {
        if (s.userByToken(r.token) == null) return tokenFailure();
        JsonElement e = babyId == null ? null : s.seed.getAsJsonObject(key).get(babyId);
        return ok(e == null ? none : e);
    }

    /** The cards of the kind on sale for the month (every card when no month is given). */
    private static JsonObject cards(Req r, Store s, String kind) {
        String month = r.param("month");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonObject("goodsCards").getAsJsonArray(kind)) {
            if (month == null || e.getAsJsonObject().get("maxMonth").getAsInt() >= Integer.parseInt(month)) out.add(e);
        }
        return ok(out);
    }
}
