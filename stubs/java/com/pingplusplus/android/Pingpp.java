// Stand-in for the Ping++ payment SDK's Pingpp (no registry serves the SDK; billing can't be had
// here). Only lets the code run, and never takes money: createPayment starts PaymentActivity for
// REQUEST_CODE_PAYMENT, which answers RESULT_OK with pay_result "fail" (unpaid). Only a test's
// own call to answerNextPayment can make the next payment answer something else ("success").
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {

    public static final int REQUEST_CODE_PAYMENT = 9527;

    static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    private static String nextAnswer;

    /** For tests only: the pay_result the next payment answers instead of "fail". */
    public static synchronized void answerNextPayment(String payResult) {
        nextAnswer = payResult;
    }

    static synchronized String takeAnswer() {
        String answer = nextAnswer == null ? "fail" : nextAnswer;
        nextAnswer = null;
        return answer;
    }

    public static void createPayment(Activity activity, String charge) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        // The charge is only stored here, and PaymentActivity never reads it, so every charge gets
        // the same answer; the Ping++ SDK pays with the charge it is given.
        intent.putExtra(EXTRA_CHARGE, charge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
