/*
 * Reacts to notification broadcasts by action: a click passes either a downloading message or a
 * completed one to T.showToast, chosen by the downloaded flag, and downloadCompleted sets that
 * flag.
 */
package hc.ttsl.app.home.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lib.framework.utils.T;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * Only downloadCompleted sets this; it starts false and nothing resets it.
     */
    private boolean downloaded = false;//标记下载状态
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int type = intent.getIntExtra("type", -1);
        if (type != -1) {

        }
        // The message is handled on the main thread after being emitted on the io scheduler.
        if (action.equals("notification_clicked")) {
            //处理点击事件
            Observable.just("正在下载")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(str -> {
                        if (!downloaded)
                            T.showToast(str);
                        else
                            T.showToast("下载完成");
                    });

        } else if (action.equals("notification_cancelled")) {//通知栏关闭事件

        }else if(action.equals("downloadCompleted")){
            downloaded = true;
        }
    }
}
