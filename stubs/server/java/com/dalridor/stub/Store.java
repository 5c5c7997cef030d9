// Back-end stand-in (not the real server): the in-memory data of BackendStub, filled from
// seed.json at every start; nothing is written back, so each start begins from the seed.
package com.dalridor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

final class Store {
    /** Code purposes: getLoginCheckCodeByMobile (login, register) and getResetCheckCodeByMobile. */
    static final String LOGIN = "login", RESET = "reset";

    final String smsCode;
    final String base;
    final JsonObject seed;
    final Map<String, JsonObject> usersByMobile = new LinkedHashMap<>();
    final Map<String, String> mobileByToken = new HashMap<>();
    final Map<String, String> sentCodes = new HashMap<>(); // purpose + ":" + mobile -> code
    private long nextUserId = 10001;
    private final SecureRandom random = new SecureRandom();

    Store(JsonObject seed, String base) {
        this.base = base;
        this.seed = (JsonObject) withBase(seed);
        this.smsCode = this.seed.get("smsCode").getAsString();
        for (JsonElement e : this.seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            usersByMobile.put(u.get("mobile").getAsString(), u);
            try {
                nextUserId = Math.max(nextUserId, Long.parseLong(u.get("userId").getAsString()) + 1);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    /** seed.json: the class-path resource next to this class, else -Dstub.seed, else stubs/server/seed.json. */
    static JsonObject readSeed() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in != null) return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        Path file = Path.of(System.getProperty("stub.seed", "stubs/server/seed.json"));
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return parse(r);
        }
    }

    private static JsonObject parse(Reader r) {
        return JsonParser.parseReader(r).getAsJsonObject();
    }

    /** A copy of e with "{base}" in every string replaced by the stand-in's URL. */
    private JsonElement withBase(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), withBase(en.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(withBase(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(e.getAsString().replace("{base}", base));
        }
        return e.deepCopy();
    }

    String newToken(String mobile) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        String token = HexFormat.of().formatHex(b);
        mobileByToken.put(token, mobile);
        return token;
    }

    /** The user the token belongs to, or null for an absent or unknown token. */
    JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String mobile = mobileByToken.get(token);
        return mobile == null ? null : usersByMobile.get(mobile);
    }

    JsonObject createUser(String mobile, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", String.valueOf(nextUserId++));
        u.addProperty("mobile", mobile);
        u.addProperty("password", password);
        u.addProperty("nick", "用户" + mobile.substring(mobile.length() - 4));
        u.addProperty("avatar", "");
        u.addProperty("level", 1);
        u.addProperty("newStatus", "new");
        u.addProperty("spokesmanId", "");
        u.addProperty("userSource", 1);
        u.addProperty("wechat", "");
        u.add("babyListVoList", new JsonArray());
        usersByMobile.put(mobile, u);
        return u;
    }

    /** The user as UserInfo expects it: no password, the given token, babies' age from birthday. */
    static JsonObject publicUser(JsonObject user, String token) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        u.addProperty("token", token);
        if (u.has("babyListVoList")) {
            for (JsonElement e : u.getAsJsonArray("babyListVoList")) {
                JsonObject baby = e.getAsJsonObject();
                if (baby.has("birthday") && !baby.get("birthday").isJsonNull()) {
                    try {
                        Period p = Period.between(LocalDate.parse(baby.get("birthday").getAsString()), LocalDate.now());
                        baby.addProperty("babyMonths", (int) p.toTotalMonths());
                        baby.addProperty("age", p.getYears() + "岁" + p.getMonths() + "个月");
                    } catch (RuntimeException ignored) {
                        // a birthday not in yyyy-MM-dd form is served as it is
                    }
                }
            }
        }
        return u;
    }
}
