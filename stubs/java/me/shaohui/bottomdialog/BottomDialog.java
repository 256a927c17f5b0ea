// Stand-in for me.shaohui:bottomdialog's BottomDialog (no registry serves the library). Does the
// work: a bottom dialog showing the given layout, handed to the ViewListener to bind when it is
// created, and shown in the given FragmentManager under the given tag.
package me.shaohui.bottomdialog;

import android.support.v4.app.FragmentManager;
import android.view.View;

/**
 * Has no height, dim or cancel-outside setters and saves nothing across re-creation, unlike the
 * library's, which has all three and restores them.
 */
public class BottomDialog extends BaseBottomDialog {

    public interface ViewListener {
        void bindView(View v);
    }

    private FragmentManager fragmentManager;
    private int layoutRes;
    private String tag = "bottom_dialog";
    private ViewListener viewListener;

    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.fragmentManager = manager;
        return dialog;
    }

    public BottomDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public BottomDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public BottomDialog setViewListener(ViewListener listener) {
        this.viewListener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public void bindView(View v) {
        if (viewListener != null) {
            viewListener.bindView(v);
        }
    }

    @Override
    protected FragmentManager getHostFragmentManager() {
        return fragmentManager;
    }

    @Override
    public String getFragmentTag() {
        return tag;
    }
}
