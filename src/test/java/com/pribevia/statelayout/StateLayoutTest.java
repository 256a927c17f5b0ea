package com.pribevia.statelayout;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The page states the presenters switch a screen to, and the retry and login taps on them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateLayoutTest {

    private StateLayout stateLayout;
    private View content;

    @Before
    public void setUp() {
        stateLayout = new StateLayout(RuntimeEnvironment.getApplication());
        content = new View(RuntimeEnvironment.getApplication());
        stateLayout.addView(content);
        stateLayout.onFinishInflate();
    }

    /** The tip of the one state view showing, or null when the content shows. */
    private String shownTip() {
        String tip = null;
        for (int i = 0; i < stateLayout.getChildCount(); i++) {
            View child = stateLayout.getChildAt(i);
            if (child != content && child.getVisibility() == View.VISIBLE) {
                assertEquals(null, tip);
                tip = ((TextView) child.findViewById(R.id.tv_message)).getText().toString();
            }
        }
        assertEquals(tip == null ? View.VISIBLE : View.GONE, content.getVisibility());
        return tip;
    }

    @Test
    public void eachStateShowsItsViewInPlaceOfTheContent() {
        String[][] states = {
                {"LOADING", "加载中..."}, {"EMPTY", "暂无数据"}, {"ERROR", "加载失败"},
                {"NOT_NETWORK", "网络不可用"}, {"TIME_OUT", "网络连接超时"}, {"LOGIN", "您还没有登录"},
                {"type_net_error", "网络不可用"}, {"type_empty", "暂无数据"}};
        for (String[] state : states) {
            stateLayout.showState(state[0]);
            assertEquals(state[0], state[1], shownTip());
        }
        stateLayout.showState("CONTENT");
        assertEquals(null, shownTip());

        stateLayout.setEmptyItem(new com.pribevia.statelayout.bean.EmptyItem(R.drawable.icon_state_no_data, "您还没有医生哦!"));
        stateLayout.showState("EMPTY");
        assertEquals("您还没有医生哦!", shownTip());
    }

    @Test
    public void tapsOnErrorViewsRetryAndTheLoginButtonLogsIn() {
        final int[] calls = new int[2];
        stateLayout.setRefreshListener(() -> calls[0]++);
        stateLayout.setMloginListener(() -> calls[1]++);

        for (String state : new String[]{"ERROR", "NOT_NETWORK", "TIME_OUT"}) {
            stateLayout.showState(state);
            visibleStateView().performClick();
        }
        stateLayout.showState("EMPTY");
        visibleStateView().performClick();
        assertEquals(3, calls[0]);

        stateLayout.showState("LOGIN");
        visibleStateView().findViewById(R.id.button).performClick();
        assertEquals(1, calls[1]);
    }

    private View visibleStateView() {
        for (int i = 0; i < stateLayout.getChildCount(); i++) {
            View child = stateLayout.getChildAt(i);
            if (child != content && child.getVisibility() == View.VISIBLE) {
                return child;
            }
        }
        throw new AssertionError("no state view shows");
    }
}
