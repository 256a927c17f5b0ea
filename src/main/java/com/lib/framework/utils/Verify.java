/*
 * Checks login form input: passwords, six-character verification codes and mainland-style mobile
 * numbers. The is* methods are pure regex or equality tests. The check* methods guard empty input
 * first, then show a Chinese error toast through an RxUtil-scheduled Observable and return false.
 * isVerifyCodeMatch calls the toast directly.
 */
package com.lib.framework.utils;

import android.text.TextUtils;

import com.lib.framework.utils.rxandroid.RxUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;

import timber.log.Timber;

public class Verify {
    public static boolean isValidPassword(String password) {
        Timber.tag("密码").i("---（密码的强度必须是不能使用特殊字符，长度在6-16之间）");
        // Accepts 6 to 16 ASCII letters or digits only. For example, "abc12" fails on length and
        // "abc12!" fails on the symbol. A null password throws, which checkPassword avoids with
        // its empty check.
        String pwCode = "^[0-9a-zA-Z]{6,16}$";
        Pattern pwPattern = Pattern.compile(pwCode);
        return pwPattern.matcher(password).matches();
    }

    public static boolean checkPassword(String password) {
        boolean isPassedVerty = false;
        if (TextUtils.isEmpty(password)) {
            Observable.just(1).compose(RxUtil.applySchedulers()).subscribe(integer -> T.showToast("密码不能为空!"));
        } else {
            if (!isValidPassword(password)) {
                Observable.just(1).compose(RxUtil.applySchedulers()).subscribe(integer -> T.showToast("密码格式不正确!"));
            } else{
                isPassedVerty = true;
            }
        }
            return isPassedVerty;
    }
    public static boolean isVerifyCodeMatch(String srcCode, String verifyCode) {
        // All four conditions must hold: both codes non-empty, the input exactly 6 characters
        // long, and an exact case-sensitive match.
        if (TextUtils.isEmpty(srcCode) || TextUtils.isEmpty(verifyCode) || verifyCode.length() != 6 || !TextUtils.equals(srcCode, verifyCode)) {
            T.showToast("验证码错误!");
            return false;
        }
        return true;
    }

    public static boolean checkVerifyCode(String verifyCode) {
        // Only emptiness and length are checked here; the characters are not restricted to digits.
        if (TextUtils.isEmpty(verifyCode)) {
            Observable.just(1).compose(RxUtil.applySchedulers()).subscribe(integer -> T.showToast("验证码不能为空!"));
            return false;
        }else
        if (verifyCode.length() != 6) {
            Observable.just(1).compose(RxUtil.applySchedulers()).subscribe(integer -> T.showToast("验证码格式错误!"));
            return false;
        }
        return true;
    }

    public static boolean isValidPhone(String phone) {
        boolean isValidPhone = false;
        System.out.println("手机号：" + phone + "   ---（全数字，长度为11位）");
        // Matches 11 characters: a three-character prefix from 13x, 15x (not 154), 17x, 18x, 145
        // or 147, followed by 8 digits. For example, 13812345678 passes and 15412345678 fails.
        String expression = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-9])|(147)|(145))\\d{8}$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(phone);
        if (matcher.matches())
            isValidPhone = true;
        return isValidPhone;
    }

    public static boolean checkPhone(String phone) {
        boolean isPassedVerty = false;
        // Null is tested before isValidPhone because Pattern.matcher throws on null input.
        if (phone == null || phone.length() == 0){
            Observable.just(1).compose(RxUtil.applySchedulers()).subscribe(integer -> T.showToast("手机号码不能为空!"));
        }
        else if (!isValidPhone(phone)){
            Observable.just(1).compose(RxUtil.applySchedulers()).subscribe(integer -> T.showToast("手机号码格式错误!"));
        } else{
            isPassedVerty = true;
        }
        return isPassedVerty;
    }

}
