// Back-end stand-in (not the real server): the station-message (notice) paths, on the seed's
// "notices"; a message's status becomes 1 once the app reports it read.
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.fail;
import static com.dalridor.stub.BackendStub.ok;

import com.dalridor.stub.BackendStub.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class NoticeApi {
    private static final String P = "/ajax/wonder-box/";

    static void register(BackendStub stub) {
        stub.route("PUT", P + "c-station-message/message", NoticeApi::markRead);
    }

    /** The notice whose id is messageId, or null. */
    static JsonObject notice(Store s, String id) {
        for (JsonElement e : s.seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("id").getAsString().equals(id)) return n;
        }
        return null;
    }

    private static JsonObject markRead(Req r, Store s) {
        JsonObject n = notice(s, r.param("messageId"));
        if (n == null) return fail(1, "消息不存在");
        n.addProperty("status", 1);
        return ok(JsonNull.INSTANCE);
    }
}
