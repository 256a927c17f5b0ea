/*
 * A wrap-content popup built from layout_msg_index_pop that offers two choices. Tapping either one
 * calls the matching listener, if one was set, and then dismisses the popup.
 */
package hc.ttsl.app.home.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lib.framework.base.BasePopUpWindowWidget;

import hc.ttsl.app.home.R;

/**
 * 两个选项的弹窗，点击后回调并关闭
 */

public class MsgInfoPopWindowWidget extends BasePopUpWindowWidget {


    private View.OnClickListener firstClickListener;
    private View.OnClickListener secondClickListener;

    public MsgInfoPopWindowWidget(Context activity2) {
        super(activity2, R.layout.layout_msg_index_pop);
        setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The listener fields are read only when a tap happens, so a setter called any time before the
     * tap takes effect.
     */
    @Override
    protected void loadData(View pageView) {

        pageView.findViewById(R.id.t1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (firstClickListener != null) {
                    firstClickListener.onClick(view);
                }
                // Dismissal happens after the listener returns, and also happens when no listener
                // was set.
                dismiss();
            }
        });
        pageView.findViewById(R.id.t2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (secondClickListener != null)
                    secondClickListener.onClick(view);
                dismiss();
            }
        });

    }


    public void setFirstClickListener(View.OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
    }

    public void setSecondClickListener(View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
    }
}
