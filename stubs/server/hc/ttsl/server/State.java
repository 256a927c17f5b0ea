package hc.ttsl.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The server's state in memory: the tables of the data file (each a JSON array of rows: "users",
 * and what later modules add), the SMS codes sent per cellphone and the sessions (token -> user).
 * Passwords are seeded in plain text and kept as the app sends them: md5, 32 lower-case hex digits.
 */
public class State {

    private final Map<String, JSONArray> tables = new HashMap<>();
    /** cellphone -> the last code sent to it */
    private final Map<String, String> codes = new HashMap<>();
    /** live token -> user_id */
    private final Map<String, String> sessions = new HashMap<>();
    /** tokens of a user who has signed in again since -> user_id */
    private final Map<String, String> replaced = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    static State load(File dataFile) {
        State state = new State();
        JSONObject data;
        try {
            data = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8),
                    Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot read " + dataFile.getAbsolutePath(), e);
        }
        for (String name : data.keySet()) {
            state.tables.put(name, data.getJSONArray(name));
        }
        for (Object row : state.table("users")) {
            JSONObject user = (JSONObject) row;
            if (user.getString("password") != null) {
                user.put("password", BackendServer.md5(user.getString("password")));
            }
        }
        return state;
    }

    /** the rows of a table of the data file (an empty table is made when absent) */
    public JSONArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JSONArray());
    }

    /** the first row of the table whose field equals value, or null */
    public JSONObject find(String table, String field, String value) {
        for (Object row : table(table)) {
            if (value != null && value.equals(((JSONObject) row).getString(field))) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    /** the next numeric id of a table: one more than the largest in its field */
    public String nextId(String table, String field) {
        long max = 0;
        for (Object row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(((JSONObject) row).getString(field)));
            } catch (NumberFormatException ignored) {
                // an id that is not a number takes no part
            }
        }
        return String.valueOf(max + 1);
    }

    /** a new 6-digit code for the cellphone; it replaces the one sent before */
    public String sendCode(String cellphone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(cellphone, code);
        return code;
    }

    /** the last code sent to the cellphone, as its SMS shows it, or null */
    public String codeSentTo(String cellphone) {
        return codes.get(cellphone);
    }

    /** checks the code sent to the cellphone; a right code serves once */
    public void useCode(String cellphone, String code) {
        String sent = codes.get(cellphone);
        if (sent == null || !sent.equals(code)) {
            throw ApiError.fail("验证码错误");
        }
        codes.remove(cellphone);
    }

    /** signs the user in: a new token; the user's earlier tokens are answered with 11 from now on */
    public String signIn(JSONObject user) {
        String userId = user.getString("user_id");
        sessions.entrySet().removeIf(e -> {
            if (e.getValue().equals(userId)) {
                replaced.put(e.getKey(), userId);
                return true;
            }
            return false;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    /** ends the session of the token: it is answered with 10 from now on */
    public void signOut(String token) {
        sessions.remove(token);
    }

    JSONObject userOfToken(String token) {
        String userId = token == null ? null : sessions.get(token);
        if (userId == null) {
            if (token != null && replaced.containsKey(token)) {
                throw new ApiError(ApiError.TOKEN_REPLACED, "您的账号已在其他设备登录,请重新登录");
            }
            throw new ApiError(ApiError.TOKEN_EXPIRED, "登录已失效,请重新登录");
        }
        return find("users", "user_id", userId);
    }
}
