// Back-end stand-in (not the real server): the paths of com.dalridor.order.net.Api — orders
// (list by status, detail, create, pay parameters, cancel, delete, address), binding orders to a
// baby by platform order number or activation code, coupons, goods and month ages for ordering,
// gift cards and the teacher link (a system course's orders have one). Payment is a billing service: every order is created unpaid
// and no path here marks one paid; only redeeming a gift card or receiving a reward, which cost
// nothing, makes a paid order.
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.fail;
import static com.dalridor.stub.BackendStub.ok;
import static com.dalridor.stub.BackendStub.tokenFailure;

import com.dalridor.stub.BackendStub.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class OrderApi {
    private static final String P = "/ajax/wonder-box/";
    /** Order statuses (OrderStatus in the app): 0 unpaid, 1 cancelled, 2 paid. */
    private static final int UNPAID = 0, CANCELLED = 1, PAID = 2;

    static void register(BackendStub stub) {
        stub.route("POST", P + "c-order/pageList", OrderApi::pageList);
        stub.route("POST", P + "c-order/orderInfo", (r, s) -> withOrder(r, s, o -> ok(o.deepCopy())));
        stub.route("POST", P + "c-order/cancelOrder", (r, s) -> withOrder(r, s, o -> {
            if (o.get("orderStatus").getAsInt() != UNPAID) return fail(1, "订单不可取消");
            o.addProperty("orderStatus", CANCELLED);
            o.addProperty("cancelReason", intParam(r, "reason"));
            return ok(new JsonPrimitive(true));
        }));
        stub.route("POST", P + "c-order/delOrder", (r, s) -> withOrder(r, s, o -> {
            if (o.get("orderStatus").getAsInt() != CANCELLED) return fail(1, "订单不可删除");
            s.seed.getAsJsonArray("orders").remove(o);
            return ok(new JsonPrimitive(true));
        }));
        stub.route("POST", P + "c-order/createWonderBoxUnifiedOrder", OrderApi::createOrder);
        stub.route("POST", P + "c-order/getPayParamById", (r, s) -> withOrder(r, s, o -> {
            if (o.get("orderStatus").getAsInt() != UNPAID) return fail(1, "订单无需支付");
            return ok(payResult(o, intParam(r, "payType")));
        }));
        stub.route("POST", P + "c-order/updateAddress", (r, s) -> withOrder(r, s, o -> {
            for (String k : new String[] {"receiveName", "receiveMobile", "provinceName", "cityName", "districtName", "address", "remark"}) {
                if (r.param(k) != null) o.addProperty(k, r.param(k));
            }
            return ok(null);
        }));
        stub.route("POST", P + "c-order/adOrderBindAddress", (r, s) -> withOrder(r, s, o -> {
            JsonObject a = address(s, r, r.param("addressId"));
            if (a == null) return fail(1, "地址不存在");
            setAddress(o, a);
            return ok(new JsonPrimitive("绑定成功"));
        }));
        stub.route("GET", P + "c-order/getNoBabyOrder", OrderApi::noBabyOrders);
        stub.route("POST", P + "c-order/queryThirdPlatformOrder", (r, s) -> platformOrders(r, s, "erpOrderNo", r.param("platformOrderNo")));
        stub.route("POST", P + "c-order/queryOrderByActivationCode", (r, s) -> platformOrders(r, s, "activationCode", r.param("activationCode")));
        stub.route("POST", P + "c-order/bindBabyOrder", OrderApi::bindBabyOrder);
        stub.route("GET", P + "c-coupon/getUserCoupon", OrderApi::userCoupons);
        stub.route("GET", P + "c-coupon/getUserValidCoupon", OrderApi::userCoupons);
        stub.route("POST", P + "c-goods/getGoodsInfo", OrderApi::goodsInfo);
        stub.route("POST", P + "c-goods/getGoodsInfosByActivity", (r, s) -> {
            JsonObject a = find(s.seed.getAsJsonArray("activityGoods"), "id", r.param("relationId"));
            JsonObject g = a == null ? null : find(s.seed.getAsJsonArray("goods"), "goodsId", a.get("goodsId").getAsString());
            return g == null ? fail(1, "活动商品不存在") : ok(g.deepCopy());
        });
        stub.route("GET", P + "activity-goods-relation/getActivityGoodsInfo", (r, s) -> {
            JsonObject g = find(s.seed.getAsJsonArray("activityGoods"), "goodsId", r.param("goodsId"));
            return g == null ? fail(1, "活动商品不存在") : ok(g.deepCopy());
        });
        stub.route("POST", P + "activity-goods-relation/receiveGoods", OrderApi::receiveGoods);
        stub.route("GET", P + "c-month-age/getRegularMonthAgeList", (r, s) -> ok(s.seed.getAsJsonArray("orderMonthAges").deepCopy()));
        stub.route("POST", P + "gift-card-batch/getGoodsSkuByGiftCardNo", OrderApi::giftCard);
        stub.route("POST", P + "gift-card-batch/redeemGiftCard", OrderApi::redeemGiftCard);
        stub.route("GET", P + "c-user-teacher/user-teacher", (r, s) -> { // a system course's orders have a teacher
            JsonObject o = orderById(s, r.param("orderId"));
            return o == null ? fail(1, "订单不存在") : ok(new JsonPrimitive(o.get("goodsType").getAsInt() == 1 ? s.seed.get("teacherUrl").getAsString() : ""));
        });
    }

    interface OrderAction {
        JsonObject apply(JsonObject order);
    }

    /** The logged-in user's order named by orderId, handed to the action. */
    private static JsonObject withOrder(Req r, Store s, OrderAction action) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        JsonObject o = find(s.seed.getAsJsonArray("orders"), "id", r.param("orderId"));
        if (o == null || !o.get("userId").getAsString().equals(user.get("userId").getAsString())) return fail(1, "订单不存在");
        return action.apply(o);
    }

    /** A Page of the user's orders, newest first; orderStatus filters when given. */
    private static JsonObject pageList(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        int pageNo = Math.max(1, intParam(r, "pageNo")), pageSize = r.param("pageSize") == null ? 10 : intParam(r, "pageSize");
        String status = r.param("orderStatus");
        JsonArray mine = new JsonArray();
        JsonArray orders = s.seed.getAsJsonArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (!o.get("userId").getAsString().equals(user.get("userId").getAsString())) continue;
            if (status != null && !o.get("orderStatus").getAsString().equals(status)) continue;
            mine.add(o.deepCopy());
        }
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(mine.size(), pageNo * pageSize); i++) records.add(mine.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("current", pageNo);
        page.addProperty("size", pageSize);
        page.addProperty("total", mine.size());
        page.addProperty("pages", (mine.size() + pageSize - 1) / pageSize);
        page.addProperty("hitCount", false);
        page.addProperty("searchCount", true);
        page.add("records", records);
        return ok(page);
    }

    /**
     * A new unpaid order of the goods' sku (goodsSkuIdList), for the current baby and address,
     * with the coupon it names taken off; a coupon already used or an address not the user's is
     * refused. The answer carries the pay parameters of the pay type.
     */
    private static JsonObject createOrder(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        JsonObject goods = goodsBySku(s, r.param("goodsSkuIdList"));
        if (goods == null) return fail(1, "商品不存在");
        JsonObject address = address(s, r, r.param("userAddressId"));
        if (address == null && goods.get("goodsQuality").getAsInt() != 2) return fail(1, "请填写收货地址");
        JsonObject coupon = null;
        if (r.param("couponIdList") != null) {
            coupon = find(s.seed.getAsJsonArray("coupons"), "userCouponId", r.param("couponIdList"));
            if (coupon == null || coupon.get("couponStatus").getAsInt() != 1 || !forGoods(coupon, goods.get("id").getAsString())) return fail(1, "优惠券不可用");
            coupon.addProperty("couponStatus", 2);
        }
        JsonObject o = newOrder(s, user, goods);
        o.addProperty("goodsType", intParam(r, "goodsType"));
        o.addProperty("payPrice", r.param("orderAmount") == null ? goods.get("currentPrice").getAsInt() : intParam(r, "orderAmount"));
        o.addProperty("remark", r.param("remark") == null ? "" : r.param("remark"));
        o.addProperty("babyId", r.param("babyId") == null || "null".equals(r.param("babyId")) ? 0 : Long.parseLong(r.param("babyId")));
        if (address != null) setAddress(o, address);
        if (coupon != null) o.add("coupon", coupon.deepCopy());
        return ok(payResult(o, intParam(r, "payType")));
    }

    /** {orderIdList, payParam, payType}: WeChat's prepay fields (2) or Alipay's order string (1). */
    private static JsonObject payResult(JsonObject order, int payType) {
        String no = order.get("erpOrderNo").getAsString();
        String payParam;
        if (payType == 2) {
            JsonObject wx = new JsonObject();
            // appId and partnerId are fixed texts and prepayId is built from the order number in
            // this stub, unlike WeChat Pay, where the merchant's app id and merchant id are
            // registered values and prepayId is issued by WeChat's unified-order call.
            wx.addProperty("appId", "wx-standin");
            wx.addProperty("partnerId", "standin");
            wx.addProperty("prepayId", "prepay-" + no);
            wx.addProperty("nonceStr", no);
            wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("signType", "MD5");
            // paySign is a fixed text in this stub, unlike WeChat Pay, where paySign is a
            // signature computed over the other fields with the merchant key.
            wx.addProperty("paySign", "unsigned");
            payParam = BackendStub.GSON.toJson(wx);
        } else {
            // Only out_trade_no and total_amount (payPrice in fen over 100, so 9900 gives 99.0)
            // are sent in this stub, while Alipay's app order string carries app_id, method, a
            // biz_content holding those two values, and a sign.
            payParam = "out_trade_no=" + no + "&total_amount=" + order.get("payPrice").getAsInt() / 100.0;
        }
        JsonObject result = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(order.get("id"));
        result.add("orderIdList", ids);
        result.addProperty("payParam", payParam);
        result.addProperty("payType", payType);
        return result;
    }

    private static JsonObject newOrder(Store s, JsonObject user, JsonObject goods) {
        JsonArray orders = s.seed.getAsJsonArray("orders");
        long id = 1;
        for (JsonElement e : orders) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        JsonObject o = s.seed.getAsJsonObject("orderTemplate").deepCopy();
        o.addProperty("id", id);
        o.addProperty("erpOrderNo", "WB" + id);
        o.addProperty("userId", user.get("userId").getAsLong());
        o.addProperty("orderStatus", UNPAID);
        o.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        o.addProperty("goodsId", goods.get(goods.has("goodsId") ? "goodsId" : "id").getAsLong());
        o.addProperty("goodsName", goods.get("goodsSkuName").getAsString());
        o.addProperty("goodsImg", goods.get("goodsSkuCover").getAsString());
        o.addProperty("goodsQuality", goods.get("goodsQuality").getAsInt());
        o.addProperty("goodsSourcePrice", goods.get("sourcePrice").getAsInt());
        o.addProperty("orderPrice", goods.get("currentPrice").getAsInt());
        o.addProperty("payPrice", goods.get("currentPrice").getAsInt());
        orders.add(o);
        return o;
    }

    private static void setAddress(JsonObject o, JsonObject a) {
        o.addProperty("receiveName", a.get("name").getAsString());
        o.addProperty("receiveMobile", a.get("mobile").getAsString());
        o.addProperty("provinceName", a.get("provinceName").getAsString());
        o.addProperty("cityName", a.get("cityName").getAsString());
        o.addProperty("districtName", a.get("countyName").getAsString());
        o.addProperty("address", a.get("address").getAsString());
    }

    /** The user's paid orders not yet bound to a baby, as UnbindOrderBean. */
    private static JsonObject noBabyOrders(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsString().equals(user.get("userId").getAsString())
                    && o.get("orderStatus").getAsInt() == PAID && o.get("babyId").getAsLong() == 0) {
                out.add(o.deepCopy());
            }
        }
        return ok(out);
    }

    /** Seed "platformOrders" whose field equals the value, as PlatformOrderBean. */
    private static JsonObject platformOrders(Req r, Store s, String field, String value) {
        if (s.userByToken(r.token) == null) return tokenFailure();
        JsonArray out = new JsonArray();
        if (value != null) {
            for (JsonElement e : s.seed.getAsJsonArray("platformOrders")) {
                if (value.equals(e.getAsJsonObject().get(field).getAsString())) out.add(e.deepCopy());
            }
        }
        return ok(out);
    }

    /** Binds a platform order (orderId) or one of the user's orders to one of the user's babies. */
    private static JsonObject bindBabyOrder(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        String babyId = r.param("babyId");
        boolean ownBaby = false;
        for (JsonElement b : user.getAsJsonArray("babyListVoList")) {
            ownBaby |= b.getAsJsonObject().get("id").getAsString().equals(babyId);
        }
        if (!ownBaby) return fail(1, "宝贝不存在");
        JsonObject target = orderById(s, r.param("orderId"));
        if (target == null) return fail(1, "订单不存在");
        if (target.has("babyId") && target.get("babyId").getAsLong() != 0) return fail(1, "订单已绑定");
        target.addProperty("babyId", Long.parseLong(babyId));
        return ok(new JsonPrimitive(true));
    }

    /** A platform order (orderId) or one of the app's orders (id). */
    static JsonObject orderById(Store s, String orderId) {
        JsonObject o = find(s.seed.getAsJsonArray("platformOrders"), "orderId", orderId);
        return o != null ? o : find(s.seed.getAsJsonArray("orders"), "id", orderId);
    }

    /**
     * Seed "coupons" of the user; couponStatus filters (1 unused, 2 used, 3 expired), else unused;
     * goodsIds keeps those valid for the goods.
     */
    private static JsonObject userCoupons(Req r, Store s) {
        if (s.userByToken(r.token) == null) return tokenFailure();
        String status = r.param("couponStatus") == null ? "1" : r.param("couponStatus");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("couponStatus").getAsString().equals(status)
                    && (r.param("goodsIds") == null || forGoods(e.getAsJsonObject(), r.param("goodsIds")))) out.add(e.deepCopy());
        }
        return ok(out);
    }

    /** A coupon with goods (couponGoodsVOList) is valid for those goods alone. */
    private static boolean forGoods(JsonObject coupon, String goodsId) {
        JsonArray goods = coupon.getAsJsonArray("couponGoodsVOList");
        return goods.size() == 0 || find(goods, "goodsId", goodsId) != null;
    }

    /** GoodsInfoBean of seed "goods" by id (GoodsParam). */
    private static JsonObject goodsInfo(Req r, Store s) {
        if ("12".equals(r.param("goodsType"))) return MallApi.goodsInfo(r, s); // the mall's goods
        JsonObject g = find(s.seed.getAsJsonArray("goods"), "id", r.param("id"));
        return g == null ? fail(1, "商品不存在") : ok(g.deepCopy());
    }

    private static JsonObject goodsBySku(Store s, String skuId) {
        for (JsonElement e : s.seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("id").getAsString().equals(skuId)) return g;
            for (JsonElement sku : g.getAsJsonArray("skuOrCardVOList")) {
                if (sku.getAsJsonObject().get("id").getAsString().equals(skuId)) return g;
            }
        }
        return find(s.seed.getAsJsonArray("mallGoods"), "id", skuId); // the mall's goods
    }

    /** A free reward (ReceiveBean) becomes a paid order of the goods, sent to the address. */
    private static JsonObject receiveGoods(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        JsonObject goods = find(s.seed.getAsJsonArray("goods"), "goodsId", r.param("goodsId"));
        if (goods == null) return fail(1, "商品不存在");
        JsonObject o = newOrder(s, user, goods);
        o.addProperty("orderStatus", PAID);
        o.addProperty("payPrice", 0);
        o.addProperty("activityTaskId", r.param("activityTaskId"));
        JsonObject a = address(s, r, r.param("addressId"));
        if (a != null) setAddress(o, a);
        return ok(null);
    }

    /** GiftCardBean of seed "giftCards" by giftCardNo, with the user's babies and addresses. */
    private static JsonObject giftCard(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        JsonObject card = find(s.seed.getAsJsonArray("giftCards"), "giftCardNo", r.param("giftCardNo"));
        if (card == null) return fail(1, "礼品卡不存在");
        if (card.get("used").getAsBoolean()) return fail(1, "礼品卡已兑换");
        JsonObject out = card.deepCopy();
        out.add("availableSelectMonthAge", s.seed.getAsJsonArray("orderMonthAges").deepCopy());
        out.add("babyList", user.getAsJsonArray("babyListVoList").deepCopy());
        out.add("userAddressList", addresses(s, user).deepCopy());
        return ok(out);
    }

    /** Redeems an unused card: a paid order of its goods for the baby; answers the order id. */
    private static JsonObject redeemGiftCard(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        JsonObject card = find(s.seed.getAsJsonArray("giftCards"), "giftCardNo", r.param("giftCardNo"));
        if (card == null || card.get("used").getAsBoolean()) return fail(1, "礼品卡不可兑换");
        JsonObject goods = goodsBySku(s, card.get("giftCardSkuId").getAsString());
        JsonObject o = newOrder(s, user, goods);
        o.addProperty("orderStatus", PAID);
        o.addProperty("payPrice", 0);
        o.addProperty("goodsType", card.get("goodsType").getAsInt());
        o.addProperty("babyId", Long.parseLong(r.param("babyId")));
        JsonObject a = address(s, r, r.param("userAddressId"));
        if (a != null) setAddress(o, a);
        card.addProperty("used", true);
        return ok(o.get("id"));
    }

    /** The user's addresses: seed "addresses" by mobile. */
    private static JsonArray addresses(Store s, JsonObject user) {
        JsonObject all = s.seed.getAsJsonObject("addresses");
        String mobile = user.get("mobile").getAsString();
        if (!all.has(mobile)) all.add(mobile, new JsonArray());
        return all.getAsJsonArray(mobile);
    }

    private static JsonObject address(Store s, Req r, String id) {
        JsonObject user = s.userByToken(r.token);
        return user == null || id == null ? null : find(addresses(s, user), "id", id);
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    private static int intParam(Req r, String name) {
        String v = r.param(name);
        return v == null ? 0 : (int) Double.parseDouble(v);
    }
}
