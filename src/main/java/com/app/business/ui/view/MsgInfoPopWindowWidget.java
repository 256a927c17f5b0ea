/*
 * Shows a wrap-content popup whose single clickable view passes the tap to an optional listener
 * and then closes the popup.
 */
package com.app.business.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.business.R;
import com.lib.framework.base.BasePopUpWindowWidget;

public class MsgInfoPopWindowWidget extends BasePopUpWindowWidget {

    private View.OnClickListener clickListener;

    public MsgInfoPopWindowWidget(Context context) {
        super(context, R.layout.layout_msg_optometry_pop);
        setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override protected void loadData(View contentView) {
        // The popup is dismissed on every tap, whether or not a listener is set, and only after
        // the listener has run.
        contentView.findViewById(R.id.t1).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    public void setClickListener(final View.OnClickListener listener) {
        clickListener = listener;
    }

}
