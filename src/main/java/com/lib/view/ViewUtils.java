/*
 * Static view helpers: switching a StateLayout by state name, turning an arrow image up or down
 * with a rotation, and opening the phone dialer.
 */
package com.lib.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.pribevia.statelayout.StateLayout;

public class ViewUtils {

    public static final void setStateLayoutState(StateLayout stateLayout, String state) {
        // Switching on a null string throws NullPointerException, and names not listed leave the
        // layout unchanged.
        switch (state) {
            case "CONTENT":
                stateLayout.showContentView();
                break;
            case "LOADING":
                stateLayout.showLoadingView();
                break;
            case "EMPTY":
                stateLayout.showEmptyView();
                break;
            case "NETERROR":
                stateLayout.showNoNetworkView();
                break;
            case "ERROR":
                stateLayout.showErrorView();
                break;
        }
    }

    /***
     * 旋转箭头向上的动画
     */
    public static void rotateArrowUpAnimation(ImageView arrow) {
        if (arrow != null){
            // Rotates from 0 to 180 degrees about the image centre over 200 ms, and fillAfter
            // holds it at 180 once the animation ends.
            RotateAnimation animation = new RotateAnimation(0, 180,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            // Tag true records the up state so callers can read which way the arrow points.
            arrow.setTag(true);
            arrow.startAnimation(animation);
        }
    }

    /**
     * 旋转箭头向下的动画
     */
    public static void rotateArrowDownAnimation(ImageView arrow) {
        if (arrow != null){
            // Mirrors the up animation, turning from 180 back to 0 and setting the tag to false.
            RotateAnimation animation = new RotateAnimation(180, 0,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            arrow.setTag(false);
            arrow.startAnimation(animation);
        }
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a context that is not an activity start the dialer.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
