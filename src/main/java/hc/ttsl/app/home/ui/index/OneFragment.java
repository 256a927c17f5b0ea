/*
 * Shows the home screen: a title bar with search, city and add-menu controls above a paging list.
 * The injected IndexPresenter fills the list and its states through the IPagingView callbacks. One
 * second after the view is created, the fragment starts a device location lookup. The listener
 * counts failures, compares the located city with the saved selected city, may ask the user
 * whether to switch, saves the outcome in the shared region record and then asks the presenter to
 * refresh. A city chosen in the picker screen comes back through onActivityResult and also
 * restarts loading.
 */
package hc.ttsl.app.home.ui.index;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.framework.bean.Citys;
import com.lib.framework.bean.RegionModel;
import com.lib.framework.common.BaseC;
import com.lib.framework.database.CityHelp;
import com.lib.framework.database.RegionHelp;
import com.lib.framework.utils.L;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.utils.ACache;
import com.lib.utils.DensityUtils;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.help.DialogHelp;
import com.lib.view.location.LocationService;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDiFragment;
import hc.ttsl.app.home.databinding.FragmentOne2Binding;
import hc.ttsl.app.home.mvp.IPagingView;
import hc.ttsl.app.home.mvp.presenter.IndexPresenter;
import hc.ttsl.app.home.utils.QrCodeUtils;
import hc.ttsl.app.home.view.SelectIndexPopWindowWidget;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class OneFragment extends BaseDiFragment<IndexPresenter, FragmentOne2Binding> implements IPagingView {

    /**
     * Disk cache under BaseC.dataDir, used only to hold the expiring flag that limits the
     * city-mismatch prompt.
     */
    private ACache cache;

    public static OneFragment newInstance() {
        return new OneFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one2;
    }

    @Override
    protected void initView() {
        // Injection must run here, before onViewCreated, because bindListeners dereferences
        // presenter.rxManager.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the cache must exist before the delayed location callback reads it, and
        // listeners are bound before the icon is set.
        initCache();
        bindListeners();
        setAddIcon();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private void initCache() {
        cache = ACache.getInstance(_mActivity, BaseC.dataDir);
        // Emits once after one second and then calls startLocation, so the dialog and location
        // request start shortly after the view appears rather than during creation.
        Observable.timer(1L, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onTimerTick);
    }

    void onTimerTick(Long time) {
        startLocation();
    }

    private void setAddIcon() {
        binding.layoutOneTitle.rightImage.setBackground(ContextCompat.getDrawable(_mActivity, R.drawable.icon_home_jiahao));
    }

    private void bindListeners() {
        // Same click handler opens the popup menu and swaps this icon to the close image;
        // resetAddIcon swaps it back on dismiss.
        binding.layoutOneTitle.rightImage.setOnClickListener(this::showIndexPopWindow);
        binding.layoutOneTitle.editContent.setOnClickListener(v -> ARouter.getInstance().build("/business/SearchActivity")
                .withInt("search_type", -1).navigation());
        binding.layoutOneTitle.locationLayout.setOnClickListener(this::openCityPicker);
        binding.recyclerView.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setOnLoadMoreListener(this::onLoadMore);
        // The network-error view retries by loading the next page, not by reloading the first one.
        binding.recyclerView.setNetWorkErrorView(this::onReload);
        binding.stateLayout.setRefreshListener(this::reloadData);
        // Subscribes to the "message_number" event so the badge tracks the unread count published
        // elsewhere.
        presenter.rxManager.on("message_number", this::updateMessageNumber);
    }

    void openCityPicker(View v) {
        // Request code 5555 must match the check in onActivityResult, which reads the
        // "picked_city" extra.
        ARouter.getInstance().build("/business/CityPickerActivity").navigation(_mActivity, 5555);
    }

    void onRefresh() {
        // Pull-to-refresh first restores the title to the stored selected city, then reloads page
        // one.
        setCityText(RegionHelp.getInstance().getRegion().getSelect_city());
        presenter.loadFirstPage();
    }

    void onLoadMore() {
        presenter.loadMore();
    }

    void onReload() {
        presenter.loadMore();
    }

    void reloadData() {
        presenter.startRefresh();
    }

    void updateMessageNumber(Object message) {
        // The payload is unboxed as an Integer: 0 hides the badge and any other count shows it. A
        // non-Integer payload would throw ClassCastException.
        binding.layoutOneTitle.messageImage.setVisibility((int) message == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Set when the located city key equals the selected one. The listener then shows the location
     * city and refreshes before clearing it.
     */
    private boolean needRefreshCity=false;

    /**
     * Created lazily on the first click and reused, so its cancel and dismiss callbacks are
     * attached only once.
     */
    private SelectIndexPopWindowWidget indexPopWindow;

    public void showIndexPopWindow(View v) {
        if (indexPopWindow == null) {
            indexPopWindow = new SelectIndexPopWindowWidget(_mActivity);
            indexPopWindow.setCancelCallback(new SelectIndexPopWindowWidget.ICancelMessageNum() {
                @Override
                public void onCancel() {
                    binding.layoutOneTitle.messageImage.setVisibility(View.GONE);
                }
            });
            indexPopWindow.setOnDismissListener(this::resetAddIcon);
        }
        // Horizontal offset is screen width minus 307dp. For example, on a 1080px-wide screen at
        // density 3 this is 1080 - 921 = 159px. The popup also drops 16dp (48px there) below the
        // icon.
        indexPopWindow.showAsDropDown(binding.layoutOneTitle.rightImage, DensityUtils.getScreenWidth(_mActivity) - DensityUtils.dp2px(_mActivity, 307),
                DensityUtils.dp2px(_mActivity, 16));
        binding.layoutOneTitle.rightImage.setBackground(ContextCompat.getDrawable(_mActivity, R.drawable.icon_home_cha));
    }

    void resetAddIcon() {
        binding.layoutOneTitle.rightImage.setBackground(ContextCompat.getDrawable(_mActivity, R.drawable.icon_home_jiahao));
    }

    @Override
    public void setViewState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override
    public void setAdapter(MultiTypeAdapter multiTypeAdapter) {
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(multiTypeAdapter));
    }

    @Override
    public void setLoadedCount(int count) {
        // The count of items just loaded ends the refresh or load-more animation.
        binding.recyclerView.refreshComplete(count);
    }

    @Override
    public void showFooterType(@IC.showStateView String stateView) {
        binding.recyclerView.showStataRecyclerView(stateView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The data null check guards getStringExtra. After a new city is chosen, the list is
        // reloaded, load-more is re-enabled and the list scrolls back to the top.
        if (requestCode == 5555 && resultCode == Activity.RESULT_OK&&data!=null) {
            setCityText(data.getStringExtra("picked_city"));
            presenter.startRefresh();
            binding.recyclerView.setNoMore(false);
            binding.recyclerView.refreshComplete(0);
            binding.recyclerView.smoothScrollToPosition(0);
        }
        // Result code 1 from request 131 carries the scanned text in the intent action, which is
        // passed on with the "home_page_QR_code" tag.
        if (requestCode == 131 && resultCode == 1) {
            QrCodeUtils.handleScanResult(data.getAction(),"home_page_QR_code");
        }
    }

    public void setCityText(String selectedCity) {
        // Empty or null names are ignored, so the title keeps its previous city.
        if (!TextUtils.isEmpty(selectedCity)) {
            binding.layoutOneTitle.locationTextView.setText(selectedCity);
        }
    }

    private LocationService locationService;

    // counts failed attempts; 3 means give up, 4 means located
    private int locationState = 0;

    /**
     * The service is created only once; every call registers the listener again, restarts the same
     * service and shows the progress dialog again.
     */
    public void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(_mActivity);
        }
        locationService.unregisterListener(locationListener);
        locationService.registerListener(locationListener);
        locationService.start();
        // A progress dialog is shown. It is hidden on success, or when the listener gives up after
        // three failures or finds an empty city.
        DialogHelp.init().show(new DialogHelp.Builder(_mActivity).setMsg("开始定位..."));
    }

    /**
     * Called for each location fix. It decides between counting a failure, prompting, restoring or
     * applying a city. Branches that touch views post to the UI thread through runOnUiThread.
     */
    private BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            RegionModel region = RegionHelp.getInstance().getRegion();
            // A null result or type 167 counts one failure. For example, three such callbacks in a
            // row take locationState from 0 to 3, which stops the service and falls back to the
            // selected city.
            if (bdLocation == null || bdLocation.getLocType() == 167) {
                L.logInfo("定位失败");
                locationState++;
            } else {
                if (TextUtils.isEmpty(bdLocation.getAddress().city)) {
                    T.showToast("定位失败!");
                    // A fix with no city name ends the attempt at once instead of waiting for more
                    // failures.
                    locationState = 3;
                } else {
                    DialogHelp.init().hide();
                    L.logInfo("定位成功" + bdLocation.getAddress().city);
                    locationState = 4;
                    // Only the first match is used. With no match, just latitude and longitude are
                    // saved and the city fields stay unchanged.
                    List<Citys> cityList = CityHelp.getInstance().searchCities(bdLocation.getAddress().city);
                    if (cityList != null && cityList.size() != 0) {
                        if (!TextUtils.equals(cityList.get(0).getCity_key(), region.getSelect_city_key())) {
                            String cache_city = cache.getAsString("ISBEOVERDUE");
                            // If the flag is still cached, a prompt was shown recently, so the
                            // stored city is shown again without asking.
                            if (!TextUtils.isEmpty(cache_city)&& TextUtils.equals(cache_city, "ISBEOVERDUE")) {
                                _mActivity.runOnUiThread(()->restoreCity(region));
                            } else {
                                _mActivity.runOnUiThread(()->showMismatchDialog(bdLocation, region, cityList));
                                // ask about a city mismatch at most once every three hours
                                cache.putWithExpiry("ISBEOVERDUE", "ISBEOVERDUE", 3 * 60 * 60);
                            }
                        } else {
                            needRefreshCity = true;
                        }
                        // The located city is saved as the location city even when the user is
                        // asked, so "keep" and "change" both see it.
                        region.setLocation_city(cityList.get(0).getCity_name());
                        region.setLocation_city_key(cityList.get(0).getCity_key());
                        RegionHelp.getInstance().saveRegion(region);
                    }
                    region.setLatitude(String.valueOf(bdLocation.getLatitude()));
                    region.setLongitude(String.valueOf(bdLocation.getLongitude()));
                    RegionHelp.getInstance().saveRegion(region);
                }
            }
            // Give-up path: the counter is reset for the next startLocation call and the list
            // refreshes with the selected city. The listener stays registered here, unlike the
            // success path.
            if (locationState == 3) {
                DialogHelp.init().hide();
                locationState = 0;
                locationService.stop();
                _mActivity.runOnUiThread(()->applySelectCity(region));
            }
            // Success path: the listener is removed and the service stopped so later fixes do not
            // prompt or refresh again.
            if (locationState == 4) {
                locationState = 0;
                if (needRefreshCity) {
                    _mActivity.runOnUiThread(()->applyLocationCity(region));
                    needRefreshCity = false;
                }
                locationService.unregisterListener(locationListener);
                locationService.stop();
            }
        }

        // The dialog is not cancelable, so the user must pick keep or change. Either choice
        // refreshes the list.
        void showMismatchDialog(BDLocation bdLocation, RegionModel region, List<Citys> cityList) {
            DialogHelp.init().showDialog(new DialogHelp.Builder(_mActivity)
                    .setMsg("定位到" + bdLocation.getAddress().city + "和当前选择城市不一致,是否修改?")
                    .setCancel(false)
                    .setCancel((di, which) ->
                            onKeepCityClick(region, di, which))
                    .setOk((di, which) -> onChangeCityClick(region, bdLocation, cityList, di, which)));
        }

        void onKeepCityClick(RegionModel region, DialogInterface dialog, int which) {
            // Keeping shows the selected city if the user has switched cities before, otherwise
            // the location city. No region fields are written.
            setCityText(RegionHelp.getInstance().isCitySwitched() ? region.getSelect_city() : region.getLocation_city());
            presenter.startRefresh();
        }

        void onChangeCityClick(RegionModel region, BDLocation bdLocation, List<Citys> cityList
                , DialogInterface dialog, int which) {
            // Changing makes the located city both the location and the selected city, saves it,
            // and then refreshes with it.
            region.setLocation_city(bdLocation.getAddress().city);
            region.setLocation_city_key(cityList.get(0).getCity_key());
            region.setSelect_city(bdLocation.getAddress().city);
            region.setSelect_city_key(cityList.get(0).getCity_key());
            RegionHelp.getInstance().saveRegion(region);
            setCityText(region.getLocation_city());
            presenter.startRefresh();
        }

        void restoreCity(RegionModel region) {
            setCityText(RegionHelp.getInstance().isCitySwitched() ? region.getSelect_city() : region.getLocation_city());
            presenter.startRefresh();
        }

        // Fallback after location gives up. The stored selected city is shown.
        void applySelectCity(RegionModel region) {
            presenter.startRefresh();
            setCityText(region.getSelect_city());
        }

        void applyLocationCity(RegionModel region) {
            setCityText(region.getLocation_city());
            presenter.startRefresh();
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The service exists only if startLocation ran, so the null check covers views destroyed
        // before the one-second timer fired.
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
    }
}
