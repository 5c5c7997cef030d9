// Back-end stand-in (not the real server): the home tab's and the evaluation's paths, on the seed's
// "home" object. Banners and modules are the seed's; a user's orders without a baby, course
// reminders and light-course orders are looked up by the logged-in user; report shares the app
// saves are kept, each with a new id.
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.fail;
import static com.dalridor.stub.BackendStub.ok;
import static com.dalridor.stub.BackendStub.tokenFailure;

import com.dalridor.stub.BackendStub.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import javax.imageio.ImageIO;

final class HomeApi {
    private static final String P = "/ajax/wonder-box/";

    static void register(BackendStub stub) {
        stub.route("GET", P + "c-banner/getBannerListV2", (r, s) -> ok(home(s).get("banners").deepCopy()));
        stub.route("GET", P + "c-home-page-config/home", (r, s) -> ok(home(s).get("modules").deepCopy()));
        stub.route("GET", P + "c-expert/expertList", (r, s) -> ok(home(s).get("experts").deepCopy()));
        stub.route("GET", P + "c-expert/getExpertInfo", HomeApi::getExpertInfo);
        stub.route("GET", P + "c-resource-category/early-education", (r, s) -> ok(home(s).get("encyclopediaTypes").deepCopy()));
        stub.route("GET", P + "camp/getCampTeacher", (r, s) -> ok(home(s).get("campTeacherId")));
        stub.route("GET", P + "user/loginRemindApp", (r, s) -> ofUser(r, s, "courseReminders"));
        stub.route("GET", P + "login-record/isLoginRemind", HomeApi::isLoginRemind);
        stub.route("GET", P + "c-order/lightClass/purchase", HomeApi::purchase);
        stub.route("GET", P + "c-assess-question/getQuestionList", HomeApi::getQuestionList);
        stub.route("GET", P + "c-assess-report/checkUserHasReport", HomeApi::checkUserHasReport);
        stub.route("GET", P + "c-assess-report/getAssessReportDetail", HomeApi::getAssessReportDetail);
        stub.route("POST", P + "evaluation-report-sharing/saveSharingReport", HomeApi::saveSharingReport);
        stub.image("POST", P + "wx/api/createVipSpokesmanQrCode", HomeApi::qrCode);
    }

    static JsonObject home(Store s) {
        return s.seed.getAsJsonObject("home");
    }

    /** The entries of the seed list whose userId is the logged-in user's. */
    private static JsonObject ofUser(Req r, Store s, String key) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        JsonArray mine = new JsonArray();
        for (JsonElement e : home(s).getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(user.get("userId").getAsString())) mine.add(e.deepCopy());
        }
        return ok(mine);
    }

    /** A user is reminded when the seed has course reminders for them. */
    private static JsonObject isLoginRemind(Req r, Store s) {
        JsonObject list = ofUser(r, s, "courseReminders");
        if (list.get("returncode").getAsInt() != 0) return list;
        return ok(new JsonPrimitive(list.getAsJsonArray("result").size() > 0));
    }

    /** Bought when the user has a light-course order of goodsType. */
    private static JsonObject purchase(Req r, Store s) {
        JsonObject orders = ofUser(r, s, "lightClassOrders");
        if (orders.get("returncode").getAsInt() != 0) return orders;
        JsonObject status = new JsonObject();
        status.addProperty("buyStatus", false);
        for (JsonElement e : orders.getAsJsonArray("result")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("goodsType").getAsString().equals(r.param("goodsType"))) {
                status.addProperty("buyStatus", true);
                status.addProperty("orderId", o.get("orderId").getAsString());
            }
        }
        return ok(status);
    }

    private static JsonObject getExpertInfo(Req r, Store s) {
        for (JsonElement e : home(s).getAsJsonArray("experts")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.param("expertId"))) return ok(e.deepCopy());
        }
        return fail(1, "专家不存在");
    }

    /** The baby's questions to answer; a baby with none in the seed has an empty list. */
    private static JsonObject getQuestionList(Req r, Store s) {
        JsonObject byBaby = home(s).getAsJsonObject("questions");
        String babyId = r.param("babyId");
        return ok(babyId != null && byBaby.has(babyId) ? byBaby.get(babyId).deepCopy() : new JsonArray());
    }

    private static JsonObject report(Store s, String key, String value) {
        for (JsonElement e : home(s).getAsJsonArray("reports")) {
            JsonObject rep = e.getAsJsonObject();
            if (value != null && rep.get(key).getAsString().equals(value)) return rep;
        }
        return null;
    }

    /** status 2 with the report when the baby has one, else 0 with the baby's month age. */
    private static JsonObject checkUserHasReport(Req r, Store s) {
        JsonObject rep = report(s, "babyId", r.param("babyId"));
        JsonObject check = new JsonObject();
        check.addProperty("status", rep == null ? 0 : 2);
        check.addProperty("monthAgeId", rep == null ? home(s).get("monthAgeId").getAsString() : rep.get("monthAgeId").getAsString());
        check.addProperty("reportId", rep == null ? "" : rep.get("reportId").getAsString());
        return ok(check);
    }

    private static JsonObject getAssessReportDetail(Req r, Store s) {
        JsonObject rep = report(s, "reportId", r.param("reportId"));
        return rep == null ? fail(1, "报告不存在") : ok(rep.deepCopy());
    }

    /** A QR code (PNG) of the mini-program page with the report and its share (or the inviter's data) as the query. */
    private static byte[] qrCode(Req r, Store s) {
        JsonObject body = r.json.getAsJsonObject();
        JsonObject data = body.getAsJsonObject("data");
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) query.append(query.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue().getAsString());
        String text = data.has("reportId") ? body.get("path").getAsString() + "?reportId=" + data.get("reportId").getAsString()
                + "&reportShareId=" + data.get("reportShareId").getAsString() + "&share=" + data.get("share").getAsString()
                : body.get("path").getAsString() + "?" + query;
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new UncheckedIOException(new IOException(e));
        }
    }

    /** Keeps the share (of a report or of a released growth record) and answers its new id. */
    private static JsonObject saveSharingReport(Req r, Store s) {
        if (report(s, "reportId", r.param("assessReportId")) == null && GrowthApi.release(s, r.param("assessReportId")) == null) return fail(1, "报告不存在");
        JsonArray shares = home(s).getAsJsonArray("reportShares");
        JsonObject share = new JsonObject();
        share.addProperty("id", String.valueOf(7001 + shares.size()));
        share.addProperty("assessReportId", r.param("assessReportId"));
        share.addProperty("mode", r.param("mode"));
        shares.add(share);
        return ok(share.get("id"));
    }
}
