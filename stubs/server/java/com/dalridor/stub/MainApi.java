// Back-end stand-in (not the real server): the paths of com.dalridor.wonderbox.Api used at the
// start — skin config, newest app version and its package, home popups, new-user coupons.
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.fail;
import static com.dalridor.stub.BackendStub.ok;
import static com.dalridor.stub.BackendStub.tokenFailure;

import com.dalridor.stub.BackendStub.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MainApi {
    private static final String P = "/ajax/wonder-box/";

    static void register(BackendStub stub) {
        stub.route("GET", P + "c-global-config/getConfigInfo", MainApi::getConfigInfo);
        stub.route("GET", P + "c-app-version/getNewestAppVersion", MainApi::getNewestAppVersion);
        stub.route("GET", P + "c-popup/getPopup", (r, s) -> ok(s.seed.getAsJsonArray("popups").deepCopy()));
        stub.route("GET", P + "c-coupon/getUserRegisterCouponList", MainApi::getUserRegisterCouponList);
        stub.image("GET", "/static/wonderbox.apk", MainApi::appPackage);
    }

    /** ConfigBean of seed "configs" by type (46 = skin); dataJson is dataJsonObj as a string. */
    private static JsonObject getConfigInfo(Req r, Store s) {
        String type = r.param("type");
        if (type == null) return fail(1, "缺少参数type");
        for (JsonElement e : s.seed.getAsJsonArray("configs")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("type").getAsString().equals(type)) {
                JsonObject out = c.deepCopy();
                out.addProperty("dataJson", BackendStub.GSON.toJson(c.get("dataJsonObj")));
                // a list (the piano course's videos) is sent in dataJson alone; dataJsonObj is an object's
                if (c.get("dataJsonObj").isJsonArray()) out.remove("dataJsonObj");
                return ok(out);
            }
        }
        return fail(1, "配置不存在");
    }

    /** seed "appVersions" by appType (the app sends "2"). */
    private static JsonObject getNewestAppVersion(Req r, Store s) {
        String appType = r.param("appType");
        JsonObject versions = s.seed.getAsJsonObject("appVersions");
        if (appType == null || !versions.has(appType)) return fail(1, "暂无版本信息");
        return ok(versions.get(appType).deepCopy());
    }

    /**
     * The newest version's package (seed "appVersions" downloadUrl): the app's package as this
     * build made it (-Dstub.apk, else target/resources.ap_, its manifest and resources).
     */
    private static byte[] appPackage(Req r, Store s) {
        try {
            return java.nio.file.Files.readAllBytes(java.nio.file.Path.of(System.getProperty("stub.apk", "target/resources.ap_")));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("no app package built", e);
        }
    }

    /** Logged-in users only; seed "registerCoupons" for a user whose newStatus is "new", else []. */
    private static JsonObject getUserRegisterCouponList(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        boolean isNew = user.has("newStatus") && "new".equals(user.get("newStatus").getAsString());
        return ok(isNew ? s.seed.getAsJsonArray("registerCoupons").deepCopy() : new JsonArray());
    }
}
