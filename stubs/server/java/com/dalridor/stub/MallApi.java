// Back-end stand-in (not the real server): the paths of com.dalridor.mall.net.Api — the goods on
// sale (seed "mallGoods"), searched by name, and one goods' detail.
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.fail;
import static com.dalridor.stub.BackendStub.ok;

import com.dalridor.stub.BackendStub.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MallApi {
    private static final String P = "/ajax/wonder-box/c-goods/";

    static void register(BackendStub stub) {
        stub.route("GET", P + "getSaleMatterGoods", MallApi::goods);
        stub.route("POST", P + "getGoodsInfo", MallApi::goodsInfo);
    }

    /** Every goods on sale, or those whose name holds goodsName. */
    private static JsonObject goods(Req r, Store s) {
        String name = r.param("goodsName");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("mallGoods")) {
            if (name == null || e.getAsJsonObject().get("goodsSkuName").getAsString().contains(name)) out.add(e.deepCopy());
        }
        return ok(out);
    }

    /** The goods of id; the detail screen asks for goodsType 12, the physical goods. */
    static JsonObject goodsInfo(Req r, Store s) {
        if (!"12".equals(r.param("goodsType"))) return fail(1, "商品类型错误");
        for (JsonElement e : s.seed.getAsJsonArray("mallGoods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.param("id"))) return ok(e.deepCopy());
        }
        return fail(1, "商品不存在");
    }
}
