// Back-end stand-in (not the real server): the station-message (notice) paths, on the seed's
// "noticeTypes" and "notices" (the logged-in user's, newest first); a message's status is 2 while
// unread and becomes 1 once the app reports it read.
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.fail;
import static com.dalridor.stub.BackendStub.ok;
import static com.dalridor.stub.BackendStub.tokenFailure;

import com.dalridor.stub.BackendStub.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class NoticeApi {
    private static final String P = "/ajax/wonder-box/";

    static void register(BackendStub stub) {
        stub.route("PUT", P + "c-station-message/message", NoticeApi::markRead);
        stub.route("GET", P + "c-station-message/messageType", NoticeApi::messageTypes);
        stub.route("GET", P + "c-station-message/message", NoticeApi::messages);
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

    /** The user's notices of one type (any type for 0), newest first. */
    private static List<JsonObject> notices(Store s, JsonObject user, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            boolean mine = !n.has("userId") || n.get("userId").getAsString().equals(user.get("userId").getAsString());
            if (mine && (type == 0 || n.get("type").getAsInt() == type)) out.add(n);
        }
        out.sort(Comparator.comparing((JsonObject n) -> n.get("createTime").getAsString()).reversed());
        return out;
    }

    /** NoticeTypeBean per seed type: its unread count and its newest notice's time and detail. */
    private static JsonObject messageTypes(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("noticeTypes")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            List<JsonObject> list = notices(s, user, t.get("type").getAsInt());
            t.addProperty("unreadCount", list.stream().filter(n -> n.get("status").getAsInt() == 2).count());
            t.addProperty("createTime", list.isEmpty() ? "" : list.get(0).get("createTime").getAsString());
            t.addProperty("detail", list.isEmpty() ? "" : list.get(0).get("detail").getAsString());
            out.add(t);
        }
        return ok(out);
    }

    /** One page (pageNo from 1, pageSize) of the user's notices of messageType, as Page. */
    private static JsonObject messages(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        int type = Integer.parseInt(r.params.getOrDefault("messageType", "0"));
        int pageNo = Math.max(1, Integer.parseInt(r.params.getOrDefault("pageNo", "1")));
        int size = Math.max(1, Integer.parseInt(r.params.getOrDefault("pageSize", "20")));
        List<JsonObject> list = notices(s, user, type);
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(list.size(), pageNo * size); i++) records.add(list.get(i).deepCopy());
        JsonObject page = new JsonObject();
        page.addProperty("current", pageNo);
        page.addProperty("hitCount", false);
        page.addProperty("pages", (list.size() + size - 1) / size);
        page.add("records", records);
        page.addProperty("searchCount", true);
        page.addProperty("size", size);
        page.addProperty("total", list.size());
        return ok(page);
    }
}
