/*
 * Collects a cancellation reason for an order and sends it to the presenter. Each preset radio
 * button carries its label text as its view tag, set in initData. The free-text button
 * cancel_radiobutton5 gets its tag from the edit box as the user types, so the submit handler can
 * read the reason from whichever button is checked. The edit box is visible only while that button
 * is checked. The view callback openOrderDetails routes to the order details screen. showLoading
 * and hideLoading drive a shared progress dialog.
 */
package com.app.business.ui.optometry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.databinding.ActivityOptometryCancelServiceReasonBinding;
import com.app.business.mvp.contract.OptometryCancelServiceReasonView;
import com.app.business.mvp.presenter.OptometryCancelServiceReasonPresenter;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.lib.framework.utils.T;
import com.lib.framework.view.MultilineRadioGroup;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.functions.Action1;

public class OptometryCancelServiceReasonActivity extends BaseDi2Activity<OptometryCancelServiceReasonPresenter, ActivityOptometryCancelServiceReasonBinding> implements
		OptometryCancelServiceReasonView {

	/**
	 * Puts data under the "data" extra, which initData reads back into orderData.
	 */
	public static void start(Context context,String data){
		Intent intent = new Intent(context, OptometryCancelServiceReasonActivity.class);
		intent.putExtra("data",data);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_optometry_cancel_service_reason;
	}

	@Override
	protected void initView() {
		createComponent().inject(this);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		initData();
		initListeners();
	}

	private void initListeners() {
		binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
			@Override
			public void onLeftClick() {
				finish();
			}
		});
		// Button 5 is the free-text choice: checking it shows the edit box, and any other choice
		// hides it. Hiding does not clear the text, so checking button 5 again shows the earlier
		// entry.
		binding.reasonGroup.setOnCheckedChangeListener(new MultilineRadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(MultilineRadioGroup multilineRadioGroup, int resId) {
				if (resId == R.id.cancel_radiobutton5) {
					binding.reasonEdit.setVisibility(View.VISIBLE);
				} else {
					binding.reasonEdit.setVisibility(View.GONE);
				}
			}
		});
		// Every text change copies the text into button 5's tag, so that tag always matches the
		// box. The subscription ends on DESTROY.
		RxTextView.textChanges(binding.reasonEdit).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<CharSequence>() {
			@Override
			public void call(CharSequence charSequence) {
				setSelectedReason(charSequence);
			}
		});
	RxView.clicks(binding.reasonText1).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Void>() {
		@Override
		public void call(Void aVoid) {
			// nothing to do on click
		}
	});
	}

	void setSelectedReason(CharSequence charSequence){
		// Stores a String snapshot. An empty box leaves an empty tag, which onClickByCancel
		// rejects before sending.
		binding.cancelRadiobutton5.setTag(charSequence.toString());
	}

	public void onClickByCancel(View view) {
		int resId = binding.reasonGroup.getCheckedRadioButtonId();
		// Only the free-text choice needs this check, because the preset tags come from
		// non-editable labels. The toast asks the user to enter a cancellation reason.
		if (resId == R.id.cancel_radiobutton5 && TextUtils.isEmpty(binding.reasonEdit.getText().toString())) {
			T.showToast("请输入取消原因");
		} else {
			// The reason is the tag of the checked button, found by its id. For example, with
			// cancel_radiobutton2 checked the reason is reasonText2's label. String.valueOf turns
			// a null tag into "null" instead of throwing.
			presenter.cancelOrder(orderData,String.valueOf(binding.getRoot().findViewById(resId).getTag()));
		}
	}

	@Override
	public void hideLoading() {
		DialogHelp.init().hide();
	}

	@Override
	public void openOrderDetails(String orderId) {
		// Opens the order details screen with the cancelled order's id; this screen closes only
		// once navigation arrives.
		ARouter.getInstance()
			   .build("/business/OrderOptometryDetailsActivity")
			   .withString("data", orderId)
			   .navigation(activity, new NavigationCallback() {
				   @Override
				   public void onFound(Postcard postcard) {

				   }

				   @Override
				   public void onLost(Postcard postcard) {

				   }

				   @Override
				   public void onArrival(Postcard postcard) {
					   finish();
				   }

				   @Override
				   public void onInterrupt(Postcard postcard) {

				   }
			   });
	}

	/**
	 * Order value from the "data" extra. It is set in initData and sent unchanged with each
	 * cancelOrder request.
	 */
	private String orderData;

	private void initData() {
		// Each preset button takes its label text as its reason. Button 5 is left out because its
		// tag comes from the edit box.
		binding.cancelRadiobutton1.setTag(binding.reasonText1.getText().toString());
		binding.cancelRadiobutton2.setTag(binding.reasonText2.getText().toString());
		binding.cancelRadiobutton3.setTag(binding.reasonText3.getText().toString());
		binding.cancelRadiobutton4.setTag(binding.reasonText4.getText().toString());
		binding.cancelRadiobutton6.setTag(binding.reasonText6.getText().toString());
		// Button 1 is checked by default, before the listeners are set, so a reason is already
		// selected if the user submits at once.
		binding.reasonGroup.check(R.id.cancel_radiobutton1);
		orderData = getIntent().getStringExtra("data");
	}

	@Override
	public void showLoading() {
		// Shows the progress dialog while a request runs; hideLoading hides it.
		DialogHelp.init().show(activity);
	}
}
