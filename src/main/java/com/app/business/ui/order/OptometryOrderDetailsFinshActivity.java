/*
 * Shows the details of a finished optometry order, identified by the "data" intent extra. initData
 * creates the OrderMsgController on the details container, wires the title bar and the
 * pull-to-refresh layout, and then asks the presenter to load the order. The view callbacks route
 * results back: showState drives the state layout and showDetails fills the controller. The back
 * button goes to the optometry main screen instead of closing, and the right button opens the full
 * order list.
 */
package com.app.business.ui.order;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.bean.OrderDetailsModel;
import com.app.business.databinding.ActivityOptometryOrderDetailsFinshBinding;
import com.app.business.mvp.contract.OrderDiscountDetailsView;
import com.app.business.mvp.presenter.OptometryOrderDetailsPresenter;
import com.app.business.ui.view.OrderMsgController;
import com.lib.view.CustomTitleBar;

@Route(path = "/business/OptometryOrderDetailsFinshActivity")
public class OptometryOrderDetailsFinshActivity extends BaseDi2Activity<OptometryOrderDetailsPresenter, ActivityOptometryOrderDetailsFinshBinding> implements OrderDiscountDetailsView {

    /**
     * Created in initViews; showDetails dereferences it, so it must exist before any details are
     * delivered.
     */
    private OrderMsgController orderMsgController;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_optometry_order_details_finsh;
    }


    @Override
    protected void initView() {
        // The presenter is read in loadOrderDetails, so this injection must have happened before
        // initData runs.
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This order matters: the controller has to be built before loading starts, because loaded
        // details go straight into it.
        initViews();
        setListeners();
        loadOrderDetails();
    }

    private void loadOrderDetails(){
        // A missing "data" extra passes null as the order id. The second argument is always 1
        // here.
        presenter.loadOrderDetails(getIntent().getStringExtra("data"),1);
    }

    private void initViews(){
        orderMsgController = new OrderMsgController(activity);
        orderMsgController.initView(binding.detailsContainer);
        // The action button stays hidden on this screen. Its place is taken by the right title-bar
        // button, labelled 完成 ("done").
        binding.actionButton.setVisibility(View.GONE);
        binding.titleBar.setRight_button_text("完成");

    }
    private void setListeners(){
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                // Instead of finishing, back navigates to the optometry main route, so earlier
                // order screens are not returned to.
                ARouter.getInstance().build("/business/OptometryMainActivity").navigation();
            }

            @Override
            public void onRightClick() {

                // Opens the order index on ALL_ORDERS with tag gotoMain, so the user lands on the
                // complete order list.
                ARouter.getInstance().build("/business/OrderIndexActivity")
                        .withString("type","ALL_ORDERS")
                        .withString("tag","gotoMain")
                        .navigation();
            }
        });
        // A refresh repeats the same load with the same "data" extra.
        binding.stateLayout.setRefreshListener(()-> {
                onRefresh();
        }
        );
    }

    void onRefresh(){
        loadOrderDetails();
    }

    @Override
    public void showState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override
    public void showDetails(OrderDetailsModel orderDetailsModel) {
        orderMsgController.setData(orderDetailsModel);
    }
}
