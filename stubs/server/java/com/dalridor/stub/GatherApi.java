// Back-end stand-in (not the real server): the path of com.dalridor.gather.net.Api — usage events
// posted as a list are kept, in the order they came, and confirmed with result true.
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.fail;
import static com.dalridor.stub.BackendStub.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

final class GatherApi {
    static void register(BackendStub stub) {
        stub.route("POST", "/ajax/wonder-box/buried-statistics/addBuriedStatistics", (r, s) -> {
            if (!r.json.isJsonArray()) return fail(1, "参数错误");
            kept(s).addAll(r.json.getAsJsonArray());
            return ok(new JsonPrimitive(true));
        });
    }

    /** The events kept so far (seed "buriedStatistics", empty at the start). */
    static JsonArray kept(Store s) {
        if (!s.seed.has("buriedStatistics")) s.seed.add("buriedStatistics", new JsonArray());
        return s.seed.getAsJsonArray("buriedStatistics");
    }
}
