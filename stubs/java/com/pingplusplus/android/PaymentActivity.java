// Stand-in for the Ping++ payment SDK's PaymentActivity (billing can't be had here). Only lets the
// code run: it finishes at once with RESULT_OK and pay_result "fail" (unpaid), unless a test
// called Pingpp.answerNextPayment.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String answer = Pingpp.takeAnswer();
        Intent result = new Intent();
        result.putExtra("pay_result", answer);
        if ("fail".equals(answer)) {
            result.putExtra("error_msg", "no payment channel");
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
