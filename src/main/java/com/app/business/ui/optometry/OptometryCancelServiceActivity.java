/*
 * Shows the details of an order whose service is being cancelled, and hands off to the reason
 * screen. The order value arrives as the "data" Intent extra. initData stores it, attaches the
 * order message panel to its layout, and asks the presenter for details with a second argument of
 * 1. The view callbacks showState and showDetails switch the state layout and bind the returned
 * model to both the layout and the panel. The cancel button passes the stored value on to
 * OptometryCancelServiceReasonActivity.start.
 */
package com.app.business.ui.optometry;

import android.os.Bundle;
import android.view.View;

import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.bean.OrderDetailsModel;
import com.app.business.databinding.ActivityOptometryCancelServiceBinding;
import com.app.business.mvp.contract.OrderDiscountDetailsView;
import com.app.business.mvp.presenter.OptometryCancelPresenter;
import com.app.business.ui.view.OrderMsgController;
import com.pribevia.statelayout.StateLayout;
import com.lib.view.CustomTitleBar;

public class OptometryCancelServiceActivity extends BaseDi2Activity<OptometryCancelPresenter, ActivityOptometryCancelServiceBinding> implements
		OrderDiscountDetailsView {

	/**
	 * Read from the "data" extra in initData, and passed unchanged to the reason screen when the
	 * user cancels.
	 */
	private String orderData;
	private OrderMsgController orderMsgController;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_optometry_cancel_service;
	}

	@Override
	protected void initView() {
		// Fills the presenter field that initData, reloadData and the view callbacks depend on.
		createComponent().inject(this);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		initData();
		initListeners();
	}

	private void initData() {
		// The controller is built and attached before the load starts, so showDetails always has a
		// panel to pass the model to.
		orderMsgController = new OrderMsgController(activity);
		orderMsgController.initView(binding.orderMsgLayout);
		orderData = getIntent().getStringExtra("data");
		presenter.loadOrderDetail(orderData, 1);
	}
	
	private void initListeners() {
		binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
			@Override
			public void onLeftClick() {
				finish();
			}
		});
		binding.stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
			@Override
			public void refreshClick() {
				reloadData();
			}
		});
	}
	
	/**
	 * Reads the extra again instead of using orderData, but both come from the same Intent, so a
	 * retry requests the same order with the same flag 1.
	 */
	void reloadData() {
		presenter.loadOrderDetail(getIntent().getStringExtra("data"), 1);
	}

	@Override
	public void showState(String state) {
		binding.stateLayout.showState(state);
	}

	@Override
	public void showDetails(OrderDetailsModel orderDetailsModel) {
		binding.setModel(orderDetailsModel);
		orderMsgController.setData(orderDetailsModel);
	}

	public void onClickByCancel(View view){
		OptometryCancelServiceReasonActivity.start(activity, orderData);
	}
}
