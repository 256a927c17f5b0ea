package com.lib.framework.utils.rxandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lib.framework.BaseApp;
import com.lib.framework.base.mvp.IPagingPresenter;
import com.lib.framework.bean.ResultData;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class RxUtilTest {

    @Test
    public void handleResultPassesTheDataOfCodeOneAndTurnsOtherCodesIntoServerException() {
        assertEquals("7", Observable.just(result(1, "", "7")).compose(RxUtil.<String>handleResult()).toBlocking().single());
        try {
            Observable.just(result(2, "密码错误", null)).compose(RxUtil.<String>handleResult()).toBlocking().single();
            fail();
        } catch (ServerException e) {
            assertEquals(2, e.code);
            assertEquals("密码错误", e.message);
        }
    }

    @Test
    public void theEmptyCodeReachesThePagingPresentersEmptyPath() {
        List<String> calls = new ArrayList<>();
        IPagingPresenter presenter = new IPagingPresenter() {
            @Override
            public void onLoadFailed() {
                calls.add("onLoadFailed");
            }

            @Override
            public void onNoData() {
                calls.add("onNoData");
            }
        };
        Observable.just(result(4000, "暂无数据", null))
                .compose(RxUtil.<String>handleResult())
                .subscribe(data -> fail(), new RxErrorActionByPaging(presenter));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onNoData"), calls);
    }

    private static ResultData<String> result(int code, String msg, String data) {
        ResultData<String> result = new ResultData<>();
        result.code = code;
        result.msg = msg;
        result.data = data;
        return result;
    }
}
