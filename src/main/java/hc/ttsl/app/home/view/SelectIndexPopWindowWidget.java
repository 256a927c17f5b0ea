/*
 * A wrap-content home menu popup with three entries: a messages screen, a QR scanner gated by the
 * camera permission, and a web page. Each entry navigates through ARouter and dismisses the popup.
 * The messages entry also notifies an optional ICancelMessageNum callback after requesting
 * navigation.
 */
package hc.ttsl.app.home.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hc.ar.lib.qrcode.QrCodeActivity;
import com.lib.framework.base.BasePopUpWindowWidget;
import com.lib.framework.common.BaseC;
import com.lib.framework.utils.T;
import com.tbruyelle.rxpermissions.RxPermissions;

import hc.ttsl.app.home.R;

/**
 * 首页菜单弹窗：消息、扫一扫、联系销售开通
 */

public class SelectIndexPopWindowWidget extends BasePopUpWindowWidget {


    /**
     * Kept across taps so one RxPermissions instance serves later scanner requests.
     */
    private RxPermissions permissions;


    public interface ICancelMessageNum {
        void onCancel();
    }

    private ICancelMessageNum cancelCallback;

    public SelectIndexPopWindowWidget(Context activity2) {
        super(activity2, R.layout.layout_index_pop);
        setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void loadData(View pageView) {

        pageView.findViewById(R.id.t1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/home/NewsIndexActivity").navigation();
                // Fired after navigation is requested and before dismissal. A null callback is
                // skipped.
                if (cancelCallback != null) cancelCallback.onCancel();
                dismiss();
            }
        });
        pageView.findViewById(R.id.t2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera permission is always requested; a prompt appears when it is not yet held.
                // Created lazily and reused; the cast needs the view context to be an Activity, or
                // it throws.
                if (null == permissions) {
                    permissions = new RxPermissions((Activity) view.getContext());
                }
                permissions.request(Manifest.permission.CAMERA)
                        .subscribe((Boolean aBoolean) -> handlePermissionResult(view, aBoolean));
            }

            // Dismissal happens inside the permission result handler, so the popup stays open
            // until that result arrives.
            void handlePermissionResult(View view, Boolean aBoolean) {
                // A denied request only shows a toast. The scanner opens only when the permission
                // was granted.
                if (!aBoolean) {
                    T.showToast("您需要开启权限");
                } else {
                    QrCodeActivity.startActivity(view.getContext(), null);
                }

                dismiss();
            }
        });

        pageView.findViewById(R.id.t3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is BaseC.businessPath with the page name appended directly, and no
                // separator is added between them.
                String url = BaseC.businessPath + "attract_investment_app.html";

                // The page receives its link, its title and an empty id as route extras.
                ARouter.getInstance().build("/home/WebActivity")
                        .withString("link", url)
                        .withString("title", "联系销售开通")
                        .withString("id", "").navigation();
                dismiss();
            }
        });

    }

    public void setCancelCallback(ICancelMessageNum cancelCallback) {
        this.cancelCallback = cancelCallback;
    }
}
