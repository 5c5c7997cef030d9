// Back-end stand-in (not the real server): the paths of com.dalridor.logistics.net.Api — the
// user's addresses (seed "addresses" by mobile, changed by what the app saves and deletes), the
// regions (seed "areas") and a parcel's tracking (seed "expressTracks" by waybill number).
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.fail;
import static com.dalridor.stub.BackendStub.ok;
import static com.dalridor.stub.BackendStub.tokenFailure;

import com.dalridor.stub.BackendStub.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.Map;

final class LogisticsApi {
    private static final String P = "/ajax/wonder-box/";

    static void register(BackendStub stub) {
        stub.route("GET", P + "user/addressList", (r, s) -> {
            JsonArray list = addresses(r, s);
            return list == null ? tokenFailure() : ok(list.deepCopy());
        });
        stub.route("POST", P + "user/saveOrUpdateAddress", LogisticsApi::save);
        stub.route("POST", P + "user/deleteAddress", LogisticsApi::delete);
        stub.route("POST", P + "address/getAll", (r, s) -> ok(s.seed.getAsJsonArray("areas").deepCopy()));
        stub.route("POST", P + "express/get", LogisticsApi::express);
    }

    /** The logged-in user's addresses (kept in the seed copy), or null without a valid token. */
    private static JsonArray addresses(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return null;
        JsonObject all = s.seed.getAsJsonObject("addresses");
        String mobile = user.get("mobile").getAsString();
        if (!all.has(mobile)) all.add(mobile, new JsonArray());
        return all.getAsJsonArray(mobile);
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * With an id: updates that address with the fields sent; without: adds one, which needs name,
     * mobile and detail. An address saved as default (isDefault 1) makes the others not default.
     */
    private static JsonObject save(Req r, Store s) {
        JsonArray list = addresses(r, s);
        if (list == null) return tokenFailure();
        JsonObject sent = r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        JsonObject address;
        if (r.param("id") != null) {
            address = find(list, r.param("id"));
            if (address == null) return fail(1, "地址不存在");
        } else {
            for (String field : new String[] {"name", "mobile", "address"}) {
                if (r.param(field) == null) return fail(1, "请填写完整的收货信息");
            }
            address = new JsonObject();
            address.addProperty("id", nextId(s));
            address.addProperty("isDefault", 0);
            list.add(address);
        }
        for (Map.Entry<String, JsonElement> en : sent.entrySet()) {
            if (!en.getKey().equals("id") && !en.getValue().isJsonNull()) address.add(en.getKey(), en.getValue());
        }
        if (address.get("isDefault").getAsInt() == 1) {
            for (JsonElement e : list) {
                if (e != address) e.getAsJsonObject().addProperty("isDefault", 0);
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    private static long nextId(Store s) {
        long max = 0;
        for (Map.Entry<String, JsonElement> en : s.seed.getAsJsonObject("addresses").entrySet()) {
            for (JsonElement e : en.getValue().getAsJsonArray()) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }

    /** The form field is "adressId", as the app's Api spells it. */
    private static JsonObject delete(Req r, Store s) {
        JsonArray list = addresses(r, s);
        if (list == null) return tokenFailure();
        JsonObject address = find(list, String.valueOf(r.param("adressId")));
        if (address == null) return fail(1, "地址不存在");
        list.remove(address);
        return ok(JsonNull.INSTANCE);
    }

    /** LogisticsInfo of the waybill mailNo; the express company code must match the seed's. */
    private static JsonObject express(Req r, Store s) {
        String mailNo = r.param("mailNo");
        JsonObject tracks = s.seed.getAsJsonObject("expressTracks");
        if (mailNo == null || !tracks.has(mailNo)) return fail(1, "暂无物流信息");
        JsonObject track = tracks.getAsJsonObject(mailNo);
        if (!track.get("expressCode").getAsString().equals(r.param("expressCode"))) return fail(1, "快递公司与单号不符");
        JsonObject info = new JsonObject();
        info.add("state", track.get("state"));
        info.add("data", track.get("data").deepCopy());
        return ok(info);
    }
}
