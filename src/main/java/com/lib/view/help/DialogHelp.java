/*
 * Keeps one shared loading dialog: show builds it for an activity or reuses it, and hide dismisses
 * and drops it. The dismiss listener is called only when the dialog closes some other way than
 * hide. showDialog builds a separate one-off dialog with a title, a message and cancel and confirm
 * buttons. Builder carries the options for both, and getTag returns the tag from the last show.
 */
package com.lib.view.help;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pribevia.statelayout.LVCircularRing;
import com.lib.view.R;

import java.lang.ref.WeakReference;

public class DialogHelp {

    private AlertDialog dialog;

    /**
     * Holder class: the JVM creates the instance when init first touches this class.
     */
    private static final class DialogHelps {
        private static DialogHelp instance = new DialogHelp();
    }

    public static DialogHelp init() {
        return DialogHelps.instance;
    }

    private View dialogView;
    /**
     * Holds the ring and message views of the current dialog, keyed by view id; it is cleared
     * whenever a new dialog view is inflated.
     */
    private SparseArray<View> saveView = new SparseArray<>();


    public DialogHelp show(@NonNull Builder builder) {
        WeakReference weakReference = new WeakReference(builder.context);
        Activity activity = (Activity) weakReference.get();
        // A dialog owned by another activity is closed through hide, which also keeps the user
        // listener from firing, and is then rebuilt.
        if (dialog != null && dialog.getOwnerActivity() != activity) {
            try {
                hide();
            } catch (Exception e) {

            }
            dialog = null;
        }
        // Only a new dialog gets the cancelable flag and the message visibility; a reused one only
        // has its message text replaced.
        if (dialog == null) {
            saveView.clear();
            dialogView = View.inflate(activity, R.layout.layout_dialog_loading, null);
            dialogView.setLayoutParams(new FrameLayout.LayoutParams(-2,-2));
            AlertDialog.Builder diaob = new AlertDialog.Builder(activity, R.style.loading_dialog).setView(dialogView);
            diaob.setCancelable(builder.isCancel);
            LVCircularRing ringloinga = (LVCircularRing) dialogView.findViewById(R.id.lvcircularRingloinga);
            ringloinga.startAnim();
            dialog = diaob.create();
            dialog.setOwnerActivity(activity);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // isHide is true after hide(), so the listener hears only other dismissals,
                    // such as a back press on a cancelable dialog.
                    if (listener != null&&!isHide) {
                        listener.onDismiss(dialog);
                    }
                }
            });
            TextView textView = (TextView) dialogView.findViewById(R.id.tv_message);
            if (TextUtils.isEmpty(builder.msg)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(builder.msg);
            }
            saveView.append(ringloinga.getId(), ringloinga);

            saveView.append(textView.getId(), textView);
        } else {
            ((TextView) saveView.get(R.id.tv_message)).setText(builder.msg);
        }
        // The tag is replaced on every call, even when the dialog is already showing.
        dialogView.setTag(builder.tag);
        if (!dialog.isShowing()) {
            // Clearing isHide on each fresh display lets a later dismissal that does not come from
            // hide reach the listener.
            isHide=false;
            dialog.show();
        }
        return this;
    }


    /**
     * When this call creates the dialog, the empty message hides the text view.
     */
    public DialogHelp show(Activity activity){
         show(new Builder(activity).setMsg(""));
         return this;
    }

    private boolean isHide=false;
    public DialogHelp hide() {
        synchronized (this) {
            isHide=true;
            if (dialog != null) {
                // A failure to stop the ring animation is ignored, so dismiss still runs.
                try {
                    ((LVCircularRing) dialog.findViewById(R.id.lvcircularRingloinga)).stopAnim();
                } catch (Exception e) {

                }
                dialog.dismiss();
                // Dropping the reference makes the next show inflate a new dialog.
                dialog = null;
            }

            return this;
        }
    }


    private DialogInterface.OnDismissListener listener;
    /**
     * The listener stays on the shared instance and applies to every later loading dialog until it
     * is replaced.
     */
    public  void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
       this.listener=listener;
    }


    /**
     * Builds and shows a new AlertDialog on each call; the dialog is not stored, so hide does not
     * close it.
     */
    public void showDialog(Builder builder) {
        AlertDialog.Builder build = new AlertDialog.Builder(builder.context);
        build.setTitle(builder.title);
        build.setMessage(builder.msg);
        build.setCancelable(builder.isCancel);
        //是否显示左边取消按钮
        if (builder.isShowCancel) {
            if (builder.cancel == null) {
                build.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            } else {
                build.setNegativeButton("取消", builder.cancel);
            }
        } else {
            // AlertDialog leaves out a button whose label is empty, so no cancel button appears
            // here.
            if (builder.cancel == null) {
                build.setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            } else {
                build.setNegativeButton("", builder.cancel);
            }
        }
        // The confirm button closes the dialog after calling ok, and ok may be null.
        build.setPositiveButton("确定",builder.ok);

        build.show();
    }








    public Object getTag() {
        return dialogView == null ? null : dialogView.getTag();
    }

    /**
     * By default the cancel button is shown and the dialog is cancelable; context must be an
     * Activity, because show makes it the dialog's owner.
     */
    public static class Builder {
        public String title;
        public String msg;
        public boolean isShowCancel = true;
        public boolean isCancel = true;
        public DialogInterface.OnClickListener cancel;
        public DialogInterface.OnClickListener ok;

        public Object tag;
        public Activity context;

        public Builder(Activity context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOk(DialogInterface.OnClickListener ok) {
            this.ok = ok;
            return this;
        }

        public Builder setShowCancel(boolean showCancel) {
            isShowCancel = showCancel;
            return this;
        }

        public Builder setCancel(DialogInterface.OnClickListener cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Sets whether the dialog can be cancelled, for example by a back press, while the
         * listener overload sets the cancel button handler.
         */
        public Builder setCancel(boolean cancel) {
            isCancel = cancel;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }


    }
}
