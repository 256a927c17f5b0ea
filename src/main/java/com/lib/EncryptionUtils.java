/*
 * Static helpers: encrypt turns a string into the lowercase hex form of its MD5 digest, and
 * randomString draws letters and digits from one shared SecureRandom.
 */
package com.lib;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * 类说明:请求签名与密码加密(MD5,32位小写)
 */
public class EncryptionUtils {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom random = new SecureRandom();

    /**
     * 无密码(验证码登录)时为null
     */
    public static String encrypt(String str) {
        if (str == null) {
            return null;
        }
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking gives a value from 0 to 255, and %02x pads it to two digits. For
                // example, byte -1 becomes ff and 10 becomes 0a, so the 16 digest bytes always
                // yield 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 由字母和数字组成的随机字符串
     */
    public static String randomString(int length) {
        // A length of 0 returns an empty string. A negative length makes the StringBuilder
        // constructor throw.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
