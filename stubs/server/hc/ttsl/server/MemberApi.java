package hc.ttsl.server;

import com.alibaba.fastjson.JSONObject;

/**
 * index.php/MemberApi: the account actions (login module's ApiService, home's personal centre).
 * Passwords arrive as md5 (EncryptionUtils.encrypt); a signed-in user is answered as UserInfo
 * with a fresh no_token.
 */
class MemberApi {

    private static final String API = "MemberApi";

    void register(BackendServer server) {
        server.on(API, "send_code", this::sendCode);
        server.on(API, "login", this::login);
        server.on(API, "quick_login", this::quickLogin);
        server.on(API, "reg", this::reg);
        server.on(API, "set_password", this::setPassword);
        server.on(API, "reset_password", this::resetPassword);
        server.on(API, "check_cellphone", this::checkCellphone);
        server.on(API, "bind_cellphone", this::bindCellphone);
        server.on(API, "modify_password", this::modifyPassword);
        server.on(API, "sign_out", this::signOut);
        server.on(API, "modify_nickname", this::modifyNickname);
        server.on(API, "modify_sex", this::modifySex);
        server.on(API, "modify_header", this::modifyHeader);
        server.on(API, "weixinlogin", this::weixinLogin);
        server.on(API, "weixinverify", this::weixinVerify);
    }

    /** UserInfo as the app stores it; cellphone_flag 1: no password yet (the app asks for one) */
    static JSONObject userInfo(JSONObject user, String token) {
        JSONObject info = new JSONObject(true);
        for (String field : new String[]{"user_id", "cellphone", "nickname", "headurl", "sex", "groom_code"}) {
            info.put(field, user.getString(field));
        }
        if (token != null) {
            info.put("no_token", token);
        }
        info.put("cellphone_flag", user.getString("password") == null ? 1 : 0);
        return info;
    }

    private static String cellphone(Call call) {
        String cellphone = call.required("cellphone", "手机号码不能为空");
        if (!cellphone.matches("1\\d{10}")) {
            throw ApiError.fail("手机号码格式错误");
        }
        return cellphone;
    }

    private static JSONObject newUser(Call call, String cellphone) {
        JSONObject user = new JSONObject(true);
        String userId = call.state.nextId("users", "user_id");
        user.put("user_id", userId);
        user.put("cellphone", cellphone);
        user.put("nickname", "");
        user.put("sex", "0");
        user.put("headurl", "");
        // no recommender bound yet: the app asks for one after the first login
        user.put("groom_code", "");
        call.state.table("users").add(user);
        return user;
    }

    /** {cellphone, send_ip}: a 6-digit code remembered for the cellphone, answered as {code} */
    Object sendCode(Call call) {
        JSONObject data = new JSONObject();
        data.put("code", call.state.sendCode(cellphone(call)));
        return data;
    }

    /** {cellphone, password(md5)} */
    Object login(Call call) {
        JSONObject user = call.state.find("users", "cellphone", cellphone(call));
        if (user == null) {
            throw ApiError.fail("该手机号未注册");
        }
        if (user.getString("password") == null) {
            throw ApiError.fail("该账号未设置密码,请使用验证码登录");
        }
        if (!user.getString("password").equals(call.required("password", "密码不能为空"))) {
            throw ApiError.fail("密码错误");
        }
        return userInfo(user, call.state.signIn(user));
    }

    /** {cellphone, code}: signs in by SMS code; an unknown cellphone becomes a new user without password */
    Object quickLogin(Call call) {
        String cellphone = cellphone(call);
        call.state.useCode(cellphone, call.required("code", "验证码不能为空"));
        JSONObject user = call.state.find("users", "cellphone", cellphone);
        if (user == null) {
            user = newUser(call, cellphone);
        }
        return userInfo(user, call.state.signIn(user));
    }

    /** {cellphone, password(md5), code}: a registered cellphone is answered with code 4 and its user */
    Object reg(Call call) {
        String cellphone = cellphone(call);
        JSONObject existing = call.state.find("users", "cellphone", cellphone);
        if (existing != null) {
            throw new ApiError(ApiError.REGISTERED, "该手机号已注册", userInfo(existing, null));
        }
        String password = call.required("password", "密码不能为空");
        call.state.useCode(cellphone, call.required("code", "验证码不能为空"));
        JSONObject user = newUser(call, cellphone);
        user.put("password", password);
        return userInfo(user, call.state.signIn(user));
    }

    /** {cellphone, password(md5)}: the signed-in user's first password */
    Object setPassword(Call call) {
        JSONObject user = call.user();
        user.put("password", call.required("password", "密码不能为空"));
        return userInfo(user, call.token());
    }

    /** {cellphone, code, password(md5)}: a forgotten password, proven by SMS code */
    Object resetPassword(Call call) {
        String cellphone = cellphone(call);
        String password = call.required("password", "密码不能为空");
        JSONObject user = call.state.find("users", "cellphone", cellphone);
        if (user == null) {
            throw ApiError.fail("该手机号未注册");
        }
        call.state.useCode(cellphone, call.required("code", "验证码不能为空"));
        user.put("password", password);
        return "";
    }

    /** {cellphone, code}: the code sent to the cellphone is right */
    Object checkCellphone(Call call) {
        call.state.useCode(cellphone(call), call.required("code", "验证码不能为空"));
        return "";
    }

    /** {cellphone, code}: the signed-in user's cellphone becomes this one */
    Object bindCellphone(Call call) {
        JSONObject user = call.user();
        String cellphone = cellphone(call);
        JSONObject holder = call.state.find("users", "cellphone", cellphone);
        if (holder != null && holder != user) {
            throw ApiError.fail("该手机号已被其他账号绑定");
        }
        call.state.useCode(cellphone, call.required("code", "验证码不能为空"));
        user.put("cellphone", cellphone);
        return "";
    }

    /** {old_password(md5), new_password(md5)} */
    Object modifyPassword(Call call) {
        JSONObject user = call.user();
        String oldPassword = call.required("old_password", "原密码不能为空");
        String newPassword = call.required("new_password", "新密码不能为空");
        if (!oldPassword.equals(user.getString("password"))) {
            throw ApiError.fail("原密码错误");
        }
        user.put("password", newPassword);
        return "";
    }

    /** no request_param: ends the session of the token */
    Object signOut(Call call) {
        call.user();
        call.state.signOut(call.token());
        return "";
    }

    /** {nickname} */
    Object modifyNickname(Call call) {
        JSONObject user = call.user();
        user.put("nickname", call.required("nickname", "昵称不能为空"));
        return "";
    }

    /** {sex}: 0 unknown, 1 male, 2 female */
    Object modifySex(Call call) {
        JSONObject user = call.user();
        String sex = call.string("sex");
        if (!sex.matches("[012]")) {
            throw ApiError.fail("性别格式错误");
        }
        user.put("sex", sex);
        return "";
    }

    /** {header}: the address of the uploaded picture, answered as {headurl} */
    Object modifyHeader(Call call) {
        JSONObject user = call.user();
        user.put("headurl", call.required("header", "头像不能为空"));
        JSONObject data = new JSONObject();
        data.put("headurl", user.getString("headurl"));
        return data;
    }

    /**
     * {code}: WeChat's code exchange can't be had, so the code WeChat hands the app stands for the
     * account's openid. A user bound to it is signed in (answered without cellphone_flag); else
     * {cellphone_flag "0", openid}: the app asks for a cellphone to bind.
     */
    Object weixinLogin(Call call) {
        String openid = call.required("code", "授权码不能为空");
        JSONObject user = call.state.find("users", "openid", openid);
        if (user == null) {
            JSONObject data = new JSONObject(true);
            data.put("cellphone_flag", "0");
            data.put("openid", openid);
            return data;
        }
        JSONObject info = userInfo(user, call.state.signIn(user));
        info.remove("cellphone_flag");
        return info;
    }

    /** {openid, cellphone, code}: binds the WeChat account to the cellphone (a new user when unknown) and signs in */
    Object weixinVerify(Call call) {
        String openid = call.required("openid", "微信授权已失效");
        String cellphone = cellphone(call);
        call.state.useCode(cellphone, call.required("code", "验证码不能为空"));
        JSONObject user = call.state.find("users", "cellphone", cellphone);
        if (user == null) {
            user = newUser(call, cellphone);
        }
        user.put("openid", openid);
        return userInfo(user, call.state.signIn(user));
    }
}
