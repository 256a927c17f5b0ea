/*
 * Shows messages through one reused android.widget.Toast with a custom centered TextView layout,
 * hiding it early with a posted Runnable. Each call cancels the pending hide, so a new message
 * restarts the timer instead of stacking toasts. LENGTH_LONG becomes 3000 ms, LENGTH_SHORT 1500
 * ms, and any other value counts as milliseconds. The context is used only on the first call,
 * which inflates the view.
 */
package com.lib.framework.utils;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lib.framework.R;

public class Toast {

    private static android.widget.Toast toast;

    private static void showWithDuration(Context ctx, CharSequence msg, int duration) {
        handler.removeCallbacks(hideRunnable);
        switch (duration) {
            case android.widget.Toast.LENGTH_LONG:
                duration = 3000;
                break;
            case android.widget.Toast.LENGTH_SHORT:
                duration = 1500;
                break;
            default:
                break;
        }
        if (toast != null) {
            textView.setText(msg);
        } else {
            textView = (TextView) View.inflate(ctx, R.layout.layout_dialog_toast, null);
            toast = new android.widget.Toast(ctx);
            toast.setView(textView);
            toast.setGravity(Gravity.CENTER, 0, 0);
            // The system duration is set to long, and the actual visible time is cut by
            // hideRunnable.
            toast.setDuration(android.widget.Toast.LENGTH_LONG);
            textView.setText(msg);
        }
        handler.postDelayed(hideRunnable, duration);
        toast.show();
    }

    private static TextView textView;

    /**
     * A no-argument Handler binds to the looper of the thread that first loads this class, so that
     * thread must have one.
     */
    private static Handler handler = new Handler();
    private static Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            toast.cancel();
        }
    };

    public static void show(Context ctx, CharSequence msg, int duration) throws NullPointerException {
        if (ctx == null) {
            throw new NullPointerException("The ctx is null!");
        }
        // Negative values clamp to 0, which is LENGTH_SHORT, so show(ctx, msg, -5) displays for
        // 1500 ms.
        if (duration < 0) {
            duration = 0;
        }
        showWithDuration(ctx, msg, duration);
    }

}
