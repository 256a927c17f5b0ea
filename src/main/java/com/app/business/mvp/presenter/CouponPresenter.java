/*
 * Loads the user's coupons for a given server price and lists them, in two groups (usable and
 * unusable), in the adapter that the paging base class holds. loadCoupons stores the price and
 * calls refresh2. loadPage then sends a get_my_coupon request carrying that price. handleCoupons
 * turns the result into header and coupon items and reports the coupon count through onDataLoaded.
 * Tapping a usable coupon passes its model to view.selectCoupon.
 */
package com.app.business.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.bean.CouponModel;
import com.app.business.bean.CurrencyData;
import com.app.business.http.BusinessApiService;
import com.app.business.item.CouponItem;
import com.app.business.item.TextItem;
import com.app.business.mvp.RxPresenterByPaging;
import com.app.business.mvp.contract.CouponView;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import javax.inject.Inject;

public class CouponPresenter extends RxPresenterByPaging<CouponView> {

    @Autowired
    BusinessApiService apiService;

    /**
     * Set by loadCoupons and read by each later loadPage request; it stays null until loadCoupons
     * has run.
     */
    private String serverPrice;

    @Inject
    public CouponPresenter() {
        // Fills apiService through ARouter before any request can use it.
        ARouter.getInstance().inject(this);
    }

    public void loadCoupons(String server_price) {
        // Stored before refresh2 so any page request made from here on sends this price.
        this.serverPrice = server_price;
        super.refresh2();
    }

    @Override
    public void loadPage(final int page) {
        // Runs the base class's paging step before this class issues its own request.
        super.loadPage(page);

        // The subscriber receives a CurrencyData. Errors go to RxErrorActionByPaging, built with
        // this presenter.
        addSubscription(apiService.getApiService()
                .getCurrency("get_my_coupon", new Ason()
                        .put("server_price", serverPrice)
                        .toString())
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .subscribe(o -> handleCoupons(page, o),
                        new RxErrorActionByPaging(CouponPresenter.this)));
    }

    private void handleCoupons(int page, CurrencyData currencyData) {
        // Page 1 replaces the list; later pages append to what is already there.
        if (page == 1) {
            adapter.clearItems();
        }

        // A null list counts as empty, the same as a list of size 0.
        boolean usableCouponEmpty = currencyData.yes_coupon == null || currencyData.yes_coupon.size() == 0;
        boolean unusableCouponEmpty = currencyData.no_coupon == null || currencyData.no_coupon.size() == 0;
        // The EMPTY state is shown only when both lists are empty. On that path neither
        // notifyDataSetChanged nor onDataLoaded is called.
        if (usableCouponEmpty && unusableCouponEmpty){
            view.showState("EMPTY");
        } else {

            if (!usableCouponEmpty) {
                // Each non-empty group gets a header item before its coupons, giving the order:
                // usable header, usable coupons, unusable header, unusable coupons.
                adapter.addItem(new TextItem("可用的优惠券"));
                for (CouponModel c : currencyData.yes_coupon) {
                    c.setWhetherAvailable(true);
                    CouponItem item = new CouponItem(c, adapter);
                    item.setClickListener(new OnClic());
                    adapter.addItem(item);
                }
            }
            if (!unusableCouponEmpty) {
                adapter.addItem(new TextItem("不可用的优惠券"));
                for (CouponModel c : currencyData.no_coupon) {
                    // Unusable coupons only show a toast on click and never reach view.selectCoupon.
                    c.setWhetherAvailable(false);
                    CouponItem item = new CouponItem(c, adapter);
                    item.setClickListener(new MultiTypeAdapter.OnClickItem() {
                        @Override
                        public void onClick(MultiTypeAdapter.IItem item) {
                            T.showToast("抵用券过期");
                        }
                    });
                    adapter.addItem(item);
                }
            }
            adapter.notifyDataSetChanged();
            // The reported count leaves out headers. For example, 3 usable and 2 unusable coupons
            // add 7 items but report 5.
            int usableCount = currencyData.yes_coupon == null ? 0 : currencyData.yes_coupon.size();
            int unusableCount = currencyData.no_coupon == null ? 0 : currencyData.no_coupon.size();
            onDataLoaded(unusableCount + usableCount);
        }
    }

    /**
     * 点击优惠劵
     */
    class OnClic implements MultiTypeAdapter.OnClickItem {

        @Override
        public void onClick(MultiTypeAdapter.IItem item) {
            // Casts the tapped item to CouponItem. This listener is attached only to usable
            // coupons.
            view.selectCoupon(((CouponItem) item).getCoupon());
        }
    }
}
