// Stand-in for Tencent XG push's XGPushManager (the push service can't be had here). Only lets
// the code run: registration reports success at once with a local token (made once per app
// install and kept in its preferences); no message is ever pushed.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {

    public static void registerPush(Context context, String account, XGIOperateCallback callback) {
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences("xg_push_stand_in", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("token", token).apply();
        }
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
    }
}
