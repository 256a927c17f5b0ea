// Stand-in for lovetuzitong's MultiImageSelector (no registry serves the library). Does the work
// of the builder: starts MultiImageSelectorActivity for a result holding the chosen image paths
// under the extra "select_result".
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class MultiImageSelector {

    private boolean showCamera = true;
    private int maxCount = 9;
    private int mode = MultiImageSelectorActivity.MODE_MULTI;
    private ArrayList<String> originList;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        this.showCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        this.maxCount = count;
        return this;
    }

    public MultiImageSelector single() {
        this.mode = MultiImageSelectorActivity.MODE_SINGLE;
        return this;
    }

    public MultiImageSelector multi() {
        this.mode = MultiImageSelectorActivity.MODE_MULTI;
        return this;
    }

    /** Paths shown as already chosen. */
    public MultiImageSelector origin(ArrayList<String> images) {
        this.originList = images;
        return this;
    }

    /**
     * Starts the picker without checking storage permission, unlike the library's start, which
     * checks read-storage permission first and only shows a toast when it is missing.
     */
    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxCount);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, mode);
        if (originList != null) {
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, originList);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
