/*
 * Fetches the device's public IP by making a blocking HTTP request to ipPath and reading the "ip"
 * field of the JSON reply. The endpoint comes from the "ttsl.ip" system property, with a loopback
 * default. Every failure path logs and returns an empty string, so callers must treat "" as
 * "unknown". On Android, a main-thread call throws a network exception, which the catch also turns
 * into "".
 */
package com.lib.framework.utils;

import android.util.Log;

import com.afollestad.ason.Ason;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class IP {

        /**
         * 查询本机公网IP的地址,取系统属性"ttsl.ip",默认本机回环
         */
        public static String ipPath = System.getProperty("ttsl.ip", "http://127.0.0.1:8080/getip.aspx");

        /**
         * 获取IP地址
         */
        public static String getPublicIp() {
            String str = "";
            try {
                URL url = new URL(ipPath);
                HttpURLConnection httpUrl = (HttpURLConnection) url.openConnection();
                httpUrl.setUseCaches(false);
                // getResponseCode opens the connection and sends the default GET, so the call
                // blocks until headers arrive or an exception is thrown.
                int responseState = httpUrl.getResponseCode();
                if (responseState == 200) {
                    InputStream inputStream = httpUrl.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    String lineString = null;
                    StringBuilder builder = new StringBuilder();
                    while ((lineString = reader.readLine()) != null) {
                        // Lines are re-joined with newlines because readLine strips them; JSON
                        // parsing does not depend on them.
                        builder.append(lineString + "\n");
                    }
                    // The whole body must be a JSON object. Unparseable text throws, which ends in
                    // the catch below with an empty result.
                    Ason ason= new Ason(builder.toString());

                    return ason.getString("ip");
                }else {
                    Log.e("提示", "网络连接异常，无法获取IP地址！");
                    return  str;
                }
            } catch (Exception e) {
                // Covers malformed URLs, I/O errors and JSON errors alike.
                Log.e("提示", "获取IP地址时出现异常，异常信息是：" + e.toString());


            }
            return str;
        }

}
