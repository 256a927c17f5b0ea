/*
 * Bound service that fills the Citys table from the bundled city list: a client calls loadCities
 * through MyBinder, and if the table is empty the city.json text is parsed, saved in one
 * transaction and an unbind event is posted through RxManager. The subscription is held so
 * onDestroy can cancel an import still running. rxManager is created in onCreate, so loading must
 * come after it.
 */
package hc.ttsl.app.home.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lib.framework.BaseApp;
import com.lib.framework.base.RxManager;
import com.lib.framework.bean.Citys;
import com.lib.framework.bean.CitysDao;
import com.lib.framework.database.GreenDaoManager;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsErrorView;
import com.lib.utils.FileUtils;
import com.lib.view.rx.RetryWithDelay;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public class CityService extends Service {
    private String storagePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "ttsl" + File.separator + "file";
    private MyBinder binder = new MyBinder();
    private RxManager rxManager;
    /**
     * Set only when an import starts; stays null if the table already had rows.
     */
    private Subscription subscription;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != subscription) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        rxManager = new RxManager();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class MyBinder extends Binder {
        /**
         * 加载城市数据
         */
        public void loadCities() {
            CityService.this.loadCities();
        }
    }

    protected void loadCities() {
        CitysDao citysDao = GreenDaoManager.getInstance().getSession().getCitysDao();
        // only import the bundled city list when the table is still empty
        if (citysDao.loadAll().size() == 0){
            // The file is read when just is called, on the caller's thread, so every later step,
            // retries included, works on that one string.
            subscription = Observable.just(FileUtils.readFile(BaseApp.getInstance().getContext(), "city.json"))
                    .filter(json -> !TextUtils.isEmpty((String) json))
                    .map(json -> JSON.parseArray((String) json, Citys.class))
                    .compose(RxUtil.applySchedulers())
                    .retryWhen(new RetryWithDelay(3, 1500))
                    .filter(citys -> citys != null && ((List<Citys>) citys).size() != 0)
                    .doOnNext(citys -> {
                        // Clearing first makes the parsed list replace the table; a null or empty
                        // parse result is filtered out above and never reaches here.
                        citysDao.deleteAll();
                        citysDao.saveInTx((List<Citys>) citys);
                    })
                    .compose(RxUtil.applySchedulers())
                    .subscribe(citys -> onCitiesLoaded((List<Citys>) citys),new RxErrorAction(new IIsErrorView() {
                    }));
        }
    }

    void onCitiesLoaded(List<Citys> citysList) {
        // Posts the same event whatever the list holds; nothing is posted when the table already
        // had rows.
        rxManager.post("CityServiceUnBindServce", "");
    }
}
