package com.lib.framework.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.base.mvp.RxPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxManagerTest {

    @Test
    public void eventPostedOnOneInstanceReachesListenersOfAnotherUntilTheirPresenterDetaches() {
        // a presenter listens on its own rxManager; an item posts on a new RxManager (DocumentItem)
        RxPresenter<IBaseView> presenter = new RxPresenter<>();
        presenter.attachView(new IBaseView() {
        });
        List<Object> received = new ArrayList<>();
        presenter.rxManager.on("LOAD_DATA_VISON_TEST", received::add);

        new RxManager().post("LOAD_DATA_VISON_TEST", "{\"archives_id\":\"7\"}");
        new RxManager().post("LOAD_DATA_SELECT_DOCUMENT", "{\"archives_id\":\"8\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.<Object>asList("{\"archives_id\":\"7\"}"), received);

        presenter.detachView();
        new RxManager().post("LOAD_DATA_VISON_TEST", "{\"archives_id\":\"9\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
