// Back-end stand-in (not the real server): the knowledge paths (c-category), on the seed's
// "knowledgeCategories" (first-level categories, each with its subCategory list) and
// "knowledgeArticles" (each under a categoryId and a secondaryClassificationId).
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.ok;

import com.dalridor.stub.BackendStub.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class KnowledgeApi {
    private static final String P = "/ajax/wonder-box/c-category/";

    static void register(BackendStub stub) {
        stub.route("GET", P + "all", KnowledgeApi::firstLevel);
        stub.route("GET", P + "getChildCategory", KnowledgeApi::children);
        stub.route("GET", P + "allCategory", (r, s) -> ok(s.seed.getAsJsonArray("knowledgeCategories").deepCopy()));
        stub.route("GET", P + "getArticleLibraryPageList", KnowledgeApi::articles);
    }

    /** The first-level categories without their children. */
    private static JsonObject firstLevel(Req r, Store s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("knowledgeCategories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("subCategory");
            out.add(c);
        }
        return ok(out);
    }

    /** The subCategory list of the category parentChildId; [] for an unknown one. */
    private static JsonObject children(Req r, Store s) {
        String parent = r.param("parentChildId");
        for (JsonElement e : s.seed.getAsJsonArray("knowledgeCategories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsString().equals(parent)) return ok(c.getAsJsonArray("subCategory").deepCopy());
        }
        return ok(new JsonArray());
    }

    /**
     * One page (pageNo from 1, pageSize) of the articles under firstId and secondId, or whose title
     * or summary holds searchContext; each given condition must hold.
     */
    private static JsonObject articles(Req r, Store s) {
        String first = r.param("firstId"), second = r.param("secondId"), text = r.param("searchContext");
        JsonArray hits = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("knowledgeArticles")) {
            JsonObject a = e.getAsJsonObject();
            if (first != null && !first.equals(a.get("categoryId").getAsString())) continue;
            if (second != null && !second.equals(a.get("secondaryClassificationId").getAsString())) continue;
            if (text != null && !(a.get("title").getAsString().contains(text) || a.get("summary").getAsString().contains(text))) continue;
            hits.add(a.deepCopy());
        }
        int pageNo = Math.max(1, number(r.param("pageNo"), 1)), size = Math.max(1, number(r.param("pageSize"), 10));
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(hits.size(), pageNo * size); i++) records.add(hits.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("current", pageNo);
        page.addProperty("size", size);
        page.addProperty("total", hits.size());
        page.addProperty("pages", (hits.size() + size - 1) / size);
        page.addProperty("searchCount", true);
        page.addProperty("hitCount", false);
        page.add("records", records);
        return ok(page);
    }

    private static int number(String v, int orElse) {
        try {
            return v == null ? orElse : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return orElse;
        }
    }
}
