// Stand-in for the QrCodeActivity of the maker's com.hc.ar.lib.qrcode library (a camera scanner;
// there is no camera here). Only lets the code run: the activity finishes at once with the text
// its launching intent carries under QrCodeActivity.EXTRA_RESULT as the scan (result code 1, the
// text as the result intent's action), or cancelled when there is none.
package com.hc.ar.lib.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

public class QrCodeActivity extends Activity {

    /** Request code the scan is started with; the result comes back under it. */
    public static final int REQUEST_CODE = 131;
    /** Result code of a scan that read a code. */
    public static final int RESULT_SCANNED = 1;
    /** Extra of the launching intent holding the text the stand-in answers as read. */
    public static final String EXTRA_RESULT = "qr_result";

    /**
     * Starts the scanner for a result (request code 131) when context is an Activity.
     *
     * @param extras put on the launching intent; may be null
     */
    public static void startActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, QrCodeActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        Context host = context;
        while (!(host instanceof Activity) && host instanceof ContextWrapper
                && ((ContextWrapper) host).getBaseContext() != host) {
            host = ((ContextWrapper) host).getBaseContext();
        }
        if (host instanceof Activity) {
            ((Activity) host).startActivityForResult(intent, REQUEST_CODE);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(EXTRA_RESULT);
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_SCANNED, new Intent(text));
        }
        finish();
    }
}
