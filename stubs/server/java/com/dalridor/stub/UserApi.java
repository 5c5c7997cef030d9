// Back-end stand-in (not the real server): the user paths of com.dalridor.login.net.Api —
// login, codes, register, reset/change password, logout, user info.
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.fail;
import static com.dalridor.stub.BackendStub.ok;
import static com.dalridor.stub.BackendStub.tokenFailure;

import com.dalridor.stub.BackendStub.Req;
import com.google.gson.JsonObject;

final class UserApi {
    private static final String P = "/ajax/wonder-box/user/";

    static void register(BackendStub stub) {
        stub.route("POST", P + "login", UserApi::login);
        stub.route("GET", P + "getLoginCheckCodeByMobile", (r, s) -> sendCode(r, s, Store.LOGIN));
        stub.route("GET", P + "getResetCheckCodeByMobile", (r, s) -> sendCode(r, s, Store.RESET));
        stub.route("POST", P + "register", UserApi::register);
        stub.route("POST", P + "resetPassword", UserApi::resetPassword);
        stub.route("GET", P + "logOut", UserApi::logout);
        stub.route("GET", P + "getUserInfo", UserApi::getUserInfo);
    }

    private static boolean validMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /** "Sends" a code: keeps the seed's smsCode as the code of this mobile and purpose. */
    private static JsonObject sendCode(Req r, Store s, String purpose) {
        String mobile = r.param("mobile");
        if (!validMobile(mobile)) return fail(1, "请输入正确的手机号");
        if (purpose.equals(Store.RESET) && !s.usersByMobile.containsKey(mobile)) return fail(1, "该手机号未注册");
        s.sentCodes.put(purpose + ":" + mobile, s.smsCode);
        return ok(new JsonObject());
    }

    /** null when checkCode matches the code last sent for mobile and purpose (it is then used up), else the failure. */
    private static JsonObject useCode(Store s, String purpose, String mobile, String checkCode) {
        if (checkCode == null) return fail(1, "请输入验证码");
        String sent = s.sentCodes.get(purpose + ":" + mobile);
        if (sent == null) return fail(1, "请先获取验证码");
        if (!sent.equals(checkCode)) return fail(1, "验证码错误");
        s.sentCodes.remove(purpose + ":" + mobile);
        return null;
    }

    /** password present: password login; else checkCode: code login (code from getLoginCheckCodeByMobile). */
    private static JsonObject login(Req r, Store s) {
        String mobile = r.param("mobile");
        if (!validMobile(mobile)) return fail(1, "请输入正确的手机号");
        JsonObject user = s.usersByMobile.get(mobile);
        String password = r.param("password");
        String checkCode = r.param("checkCode");
        if (password != null) {
            if (user == null || !password.equals(user.get("password").getAsString())) return fail(1, "手机号或密码错误");
        } else if (checkCode != null) {
            if (user == null) return fail(1, "该手机号未注册");
            JsonObject bad = useCode(s, Store.LOGIN, mobile, checkCode);
            if (bad != null) return bad;
        } else {
            return fail(1, "请输入密码或验证码");
        }
        return ok(Store.publicUser(user, s.newToken(mobile)));
    }

    /** Needs the code of getLoginCheckCodeByMobile; answers the new user, logged in. */
    private static JsonObject register(Req r, Store s) {
        String mobile = r.param("mobile");
        if (!validMobile(mobile)) return fail(1, "请输入正确的手机号");
        if (s.usersByMobile.containsKey(mobile)) return fail(1, "该手机号已注册");
        String password = r.param("password");
        if (password == null) return fail(1, "请输入密码");
        JsonObject bad = useCode(s, Store.LOGIN, mobile, r.param("checkCode"));
        if (bad != null) return bad;
        JsonObject user = s.createUser(mobile, password);
        return ok(Store.publicUser(user, s.newToken(mobile)));
    }

    /**
     * Find password and change password (UpdatePwdViewModel sends the logged-in user's mobile and
     * the code of getResetCheckCodeByMobile). Answers the user with a new token; other tokens stay.
     */
    private static JsonObject resetPassword(Req r, Store s) {
        String mobile = r.param("mobile");
        if (!validMobile(mobile)) return fail(1, "请输入正确的手机号");
        JsonObject user = s.usersByMobile.get(mobile);
        if (user == null) return fail(1, "该手机号未注册");
        String password = r.param("password");
        if (password == null) return fail(1, "请输入新密码");
        JsonObject bad = useCode(s, Store.RESET, mobile, r.param("checkCode"));
        if (bad != null) return bad;
        user.addProperty("password", password);
        return ok(Store.publicUser(user, s.newToken(mobile)));
    }

    private static JsonObject logout(Req r, Store s) {
        if (s.userByToken(r.token) == null) return tokenFailure();
        s.mobileByToken.remove(r.token);
        return ok(new JsonObject());
    }

    private static JsonObject getUserInfo(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        return ok(Store.publicUser(user, r.token));
    }
}
