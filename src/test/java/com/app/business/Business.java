/*
 * Helpers for the business-screen tests. locate and signIn seed the saved region and session that
 * the screens read at startup. The remaining methods drive and inspect views through Screens:
 * reading a pager page, counting inserted rows, tapping by text, and choosing values in a picker
 * dialog.
 */
package com.app.business;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lib.framework.bean.RegionModel;
import com.lib.framework.view.ViewPagerAdapter;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.RegionHelp;
import com.lib.framework.database.UserInfoHelp;

import hc.ttsl.Screens;
import hc.ttsl.server.State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Where the business screens' tests start from, as the home tab and the login leave it. */
public final class Business {

    private Business() {
    }

    /** located at 人民广场 in 上海市, as the home tab saves it */
    public static void locate() {
        // The saved region fixes the point the screens measure shop distances from.
        RegionModel region = new RegionModel();
        region.setLatitude("31.2304");
        region.setLongitude("121.4737");
        region.setLocation_city("上海市");
        region.setLocation_city_key("200192209");
        RegionHelp.getInstance().saveRegion(region);
    }

    /** user 1 (张明) signed in: a session of the backend's state */
    public static void signIn(State state) {
        UserInfo user = new UserInfo();
        // The backend state creates the session token for the users row with user_id "1", and that
        // token is stored as the signed-in user's.
        user.setNo_token(state.signIn(state.find("users", "user_id", "1")));
        UserInfoHelp.saveUserInfo(user);
    }

    /** the texts of the pager's page at the index (a fragment of my orders' tabs) */
    public static String page(ViewPager pager, int index) {
        View page = ((ViewPagerAdapter) pager.getAdapter()).getItem(index).getView();
        // A page fragment that has no view yet yields "" rather than throwing.
        return page == null ? "" : Screens.texts(page);
    }

    /** a counter of the rows the adapter is told were inserted from now on */
    public static int[] insertions(RecyclerView.Adapter rows) {
        // A one-element array is used so the anonymous observer can update the count and the
        // caller can read it afterwards. For example, an insert of 10 rows followed by one of 2
        // leaves 12.
        int[] inserted = new int[1];
        rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        return inserted;
    }

    /** taps the n-th shown view under root showing the text, or the nearest of its parents that takes taps */
    public static void tap(View root, String text, int n) {
        // n counts from 0 among the matching texts; get throws when there are fewer than n+1
        // matches.
        View view = Screens.shown(root, TextView.class).stream()
                .filter(v -> text.contentEquals(((TextView) v).getText())).skip(n).findFirst().get();
        // Climbs from the text to the first ancestor that accepts clicks, as with a row whose
        // label is not clickable itself.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** the showing picker's columns as shown, then the positions chosen and confirmed */
    public static List<List<String>> pick(int... positions) {
        Dialog picker = Screens.dialog();
        List<List<String>> columns = new ArrayList<>();
        // The columns are read before any value changes, so the returned lists show what the
        // picker offered when it opened.
        List<View> wheels = Screens.shown(picker.getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < wheels.size(); i++) {
            columns.add(Arrays.asList(((NumberPicker) wheels.get(i)).getDisplayedValues()));
        }
        // The i-th position goes to the i-th wheel in display order. Extra wheels keep their
        // current value, and more positions than wheels throws.
        for (int i = 0; i < positions.length; i++) {
            ((NumberPicker) wheels.get(i)).setValue(positions[i]);
        }
        // Tapping 确定 confirms the choice and closes the dialog.
        tap(picker.getWindow().getDecorView(), "确定", 0);
        return columns;
    }
}
