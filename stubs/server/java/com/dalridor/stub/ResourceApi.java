// Back-end stand-in (not the real server): the listening and encyclopedia paths of the resource
// module, on the seed's "resource" object: robot categories, albums and their audios (each audio's
// address, and each listening track's, is given by the audio-URL path), listening lists with their albums and tracks, music
// categories and lists, encyclopedia entries and search results, popular searches and month ages.
// Collecting an audio adds it to the seed's "collections" (the mine module's list); plays and
// browses are kept (a finished points task goes to MineApi).
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.ok;
import static com.dalridor.stub.BackendStub.tokenFailure;

import com.dalridor.stub.BackendStub.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Predicate;

final class ResourceApi {
    private static final String P = "/ajax/wonder-box/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendStub stub) {
        stub.route("GET", P + "turing-app/audioCategoryList", (r, s) -> ok(list(s, "categories")));
        stub.route("POST", P + "turing-app/albumPageList", (r, s) -> page(r, list(s, "albums")));
        stub.route("GET", P + "turing-app/albumListByCategoryId", (r, s) -> page(r, where(s, "albums", "categoryId", r.param("categoryId"))));
        stub.route("GET", P + "turing-app/albumListByName", (r, s) -> page(r, containing(s, "albums", "name", r.param("searchName"))));
        stub.route("GET", P + "turing-app/audioPageList", (r, s) -> page(r, where(s, "audios", "albumid", r.param("albumId"))));
        stub.route("GET", P + "turing-app/audioUrl", ResourceApi::audioUrl);
        stub.route("GET", P + "c-resource/resource-popular-searche", (r, s) -> ok(list(s, "popularSearches")));
        stub.route("GET", P + "c-resource/early-education-popular-searche", (r, s) -> ok(list(s, "encyclopediaPopularSearches")));
        stub.route("GET", P + "c-resource/resource-hot-spot", (r, s) -> ok(list(s, "hotSpots")));
        stub.route("GET", P + "c-resource/recommend", (r, s) -> ok(list(s, "recommend")));
        stub.route("GET", P + "c-resource/resource-search", (r, s) -> page(r, containing(s, "recommend", "name", r.param("content"))));
        stub.route("GET", P + "c-resource/early-education-search", (r, s) -> page(r, containing(s, "encyclopediaSearch", "name", r.param("content"))));
        stub.route("GET", P + "c-resource/early-education-list", ResourceApi::encyclopediaList);
        stub.route("GET", P + "c-month-age/getResourcelibraryList", (r, s) -> ok(list(s, "monthAges")));
        stub.route("GET", P + "c-resource-category/baby-listen", (r, s) -> ok(list(s, "babyListenTypes")));
        stub.route("GET", P + "c-resource-category/picture-book", (r, s) -> ok(list(s, "pictureBookTypes")));
        stub.route("GET", P + "c-resource-category/mother-learns", (r, s) -> ok(list(s, "motherLearnTypes")));
        stub.route("GET", P + "c-resource/resource-other-list", (r, s) -> page(r, where(s, "lists", "resourceCategoryId", r.param("resourceCategoryId"))));
        stub.route("GET", P + "c-resource/resource-listen-albums", (r, s) -> page(r, where(s, "listenAlbums", "listenId", r.param("listenId"))));
        stub.route("GET", P + "c-resource/resource-listen-track", (r, s) -> page(r, where(s, "tracks", "listenId", r.param("listenId"))));
        stub.route("GET", P + "c-resource/resource-albums-track", (r, s) -> page(r, where(s, "tracks", "albumsId", r.param("albumsId"))));
        stub.route("GET", P + "c-category/getWowPianoCategory", (r, s) -> ok(list(s, "musicCategories")));
        stub.route("GET", P + "resource-library/list", (r, s) -> page(r, where(s, "music", "category", r.param("category"))));
        stub.route("GET", P + "c-resource-browse/browse", (r, s) -> keep(r, s, "browses", "resourceId", "resourceType"));
        stub.route("GET", P + "c-resource-pay/pay", (r, s) -> keep(r, s, "plays", "trackId"));
        stub.route("GET", P + "lesson-resource-collection/isCollection", ResourceApi::isCollection);
        stub.route("POST", P + "lesson-resource-collection/add", ResourceApi::addCollect);
        stub.route("POST", P + "lesson-resource-collection/cancel", ResourceApi::cancelCollect);
    }

    private static JsonObject resource(Store s) {
        return s.seed.getAsJsonObject("resource");
    }

    private static JsonArray list(Store s, String key) {
        JsonObject res = resource(s);
        if (!res.has(key)) res.add(key, new JsonArray());
        return res.getAsJsonArray(key);
    }

    private static JsonArray filter(Store s, String key, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(s, key)) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    /** The entries whose field is value (all when no value is asked). */
    private static JsonArray where(Store s, String key, String field, String value) {
        return filter(s, key, o -> value == null || (o.has(field) && o.get(field).getAsString().equals(value)));
    }

    /** The entries whose field contains the text. */
    private static JsonArray containing(Store s, String key, String field, String text) {
        return filter(s, key, o -> text != null && o.get(field).getAsString().contains(text));
    }

    /** A page (pageNo from 1, in the seed's order) in the shape of the app's Page. */
    private static JsonObject page(Req r, JsonArray all) {
        int pageNo = Math.max(1, Integer.parseInt(r.params.getOrDefault("pageNo", "1")));
        int size = Math.max(1, Integer.parseInt(r.params.getOrDefault("pageSize", "10")));
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * size; i < all.size() && records.size() < size; i++) records.add(all.get(i).deepCopy());
        JsonObject page = new JsonObject();
        page.addProperty("current", pageNo);
        page.addProperty("pages", Math.max(1, (all.size() + size - 1) / size));
        page.add("records", records);
        page.addProperty("size", size);
        page.addProperty("total", all.size());
        return ok(page);
    }

    /** The address of a robot audio, by its id; empty for an unknown audio. */
    private static JsonObject audioUrl(Req r, Store s) {
        JsonArray audio = where(s, "audios", "id", r.param("kuwoMediaId"));
        if (audio.isEmpty()) audio = where(s, "tracks", "trackId", r.param("kuwoMediaId")); // a listening list's track
        return ok(new JsonPrimitive(audio.isEmpty() || r.param("kuwoMediaId") == null ? "" : audio.get(0).getAsJsonObject().get("url").getAsString()));
    }

    /** Entries of one encyclopedia type, for the month age when the entry names one. */
    private static JsonObject encyclopediaList(Req r, Store s) {
        String monthAgeId = r.param("monthAgeId");
        return page(r, filter(s, "encyclopediaEntries", o ->
                o.get("resourceCategoryId").getAsString().equals(r.param("resourceCategoryId"))
                        && (monthAgeId == null || !o.has("monthAgeId") || o.get("monthAgeId").getAsString().equals(monthAgeId))));
    }

    /** Keeps the named parameters of the request under key, with the time. */
    private static JsonObject keep(Req r, Store s, String key, String... names) {
        JsonObject entry = new JsonObject();
        for (String n : names) entry.addProperty(n, r.param(n));
        entry.addProperty("createTime", LocalDateTime.now().format(TIME));
        list(s, key).add(entry);
        return ok(null);
    }

    private static JsonArray collectionsOf(Store s, JsonObject u, String lessonResourceId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("mobile").getAsString().equals(u.get("mobile").getAsString())
                    && c.get("lessonResourceId").getAsString().equals(lessonResourceId)) out.add(c);
        }
        return out;
    }

    private static JsonObject isCollection(Req r, Store s) {
        JsonObject u = s.userByToken(r.token);
        if (u == null) return tokenFailure();
        return ok(new JsonPrimitive(!collectionsOf(s, u, String.valueOf(r.param("id"))).isEmpty()));
    }

    /** Collects the audio of lessonResourceId into the user's collections, once. */
    private static JsonObject addCollect(Req r, Store s) {
        JsonObject u = s.userByToken(r.token);
        if (u == null) return tokenFailure();
        String id = String.valueOf(r.param("lessonResourceId"));
        JsonArray audio = where(s, "audios", "lessonResourceId", id);
        if (audio.isEmpty()) return BackendStub.fail(1, "资源不存在");
        if (collectionsOf(s, u, id).isEmpty()) {
            JsonObject a = audio.get(0).getAsJsonObject();
            JsonObject c = new JsonObject();
            c.addProperty("mobile", u.get("mobile").getAsString());
            c.addProperty("id", "c" + id + "-" + u.get("userId").getAsString());
            c.addProperty("title", a.get("name").getAsString());
            c.addProperty("lessonResourceId", id);
            c.addProperty("playUrl", a.get("url").getAsString());
            c.addProperty("duration", a.get("duration").getAsLong());
            c.addProperty("status", "1");
            c.addProperty("userId", u.get("userId").getAsString());
            c.addProperty("createTime", LocalDateTime.now().format(TIME));
            s.seed.getAsJsonArray("collections").add(c);
        }
        return ok(new JsonPrimitive(true));
    }

    private static JsonObject cancelCollect(Req r, Store s) {
        JsonObject u = s.userByToken(r.token);
        if (u == null) return tokenFailure();
        for (JsonElement c : collectionsOf(s, u, String.valueOf(r.param("lessonResourceId")))) s.seed.getAsJsonArray("collections").remove(c);
        return ok(new JsonPrimitive(true));
    }
}
