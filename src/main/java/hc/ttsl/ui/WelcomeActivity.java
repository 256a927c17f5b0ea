/*
 * A splash screen: after requesting runtime permissions it waits three seconds, then reads the
 * isfist flag from the my_sp preferences. The first launch goes to the advertisement carousel and
 * later launches go to /home/MainActivity. The flag is set to false before navigating, so the
 * carousel appears only once. If permission is refused the timer never starts and the activity
 * stays on this screen, and the timer subscription is kept so onDestroy can cancel a pending
 * route.
 */
package hc.ttsl.ui;

import android.Manifest;
import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxLifecycler.support.RxAppCompatActivity;
import com.lib.framework.utils.rxandroid.rxPreferences.Preference;
import com.lib.framework.utils.rxandroid.rxPreferences.RxSharedPreferences;
import com.lib.utils.AppUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import hc.ttsl.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class WelcomeActivity extends RxAppCompatActivity{
	RxSharedPreferences preferences;
	TextView testView;
	private Subscription splashTimerSubscription;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The theme and window features are set before super.onCreate and setContentView, because
		// requestWindowFeature has to run before any content is added.
		setTheme(R.style.AppTheme);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().getDecorView().setSystemUiVisibility(View.INVISIBLE);
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.hide();
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		preferences= RxSharedPreferences.create(getSharedPreferences("my_sp", Context.MODE_PRIVATE));
		testView=(TextView)findViewById(R.id.ceshi);
		// The version label is filled in but kept hidden.
		testView.setVisibility(View.GONE);
		testView.setText("测试"+AppUtils.getVersionName(this));
		requestPermissions(savedInstanceState);
	}
	protected void requestPermissions(Bundle savedInstanceState){
		// RxPermissions.request emits one combined boolean, which is true only when every listed
		// permission is granted.
		new RxPermissions(this)
				.request(Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.READ_PHONE_STATE,
						Manifest.permission.READ_PHONE_STATE,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,
						Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE
				)
				.subscribe(new Action1<Object>() {
					@Override
					public void call(Object permission) {
						onPermissionResult((Boolean) permission);
					}
				});

	}
	void onPermissionResult(Boolean permission) {
		if (!permission) {
			T.showToast(R.string.need_permission);
		} else {
			startSplashTimer();
		}
	}

	private void startSplashTimer() {
		// Observable.timer emits a single 0 after three seconds on its default background
		// scheduler, and the preference read and navigation run from that callback.
		splashTimerSubscription = Observable.timer(3, TimeUnit.SECONDS)
				.subscribe(new Action1<Long>() {
					@Override
					public void call(Long aLong) {
						checkFirstLaunch(aLong);
					}


					public void checkFirstLaunch(Long aLong) {
						final Preference<Boolean> preference = preferences.getBoolean("isfist", true);
						// take(1) reads only the current value, so the later set(false) does not
						// trigger a second route.
						preference.asObservable()
								.take(1)
								.map(new Func1<Boolean, Boolean>() {
									@Override
									public Boolean call(Boolean x) {
										Observable.timer(3, TimeUnit.SECONDS);
										return x;
									}
								})
								.subscribe(new Action1<Boolean>() {
									@Override
									public void call(Boolean isFirst) {
										routeAfterCheck(preference, isFirst);
									}
								});
					}
					void routeAfterCheck(Preference preference, Boolean isFirst) {
						// The first-launch branch finishes right after requesting navigation; the
						// other branch finishes only in NavigationCallbackImpi.onArrival.
						if (isFirst) {
							preference.set(false);
							ARouter.getInstance().build("/app/AdvertisementActivity").greenChannel().navigation(WelcomeActivity.this, new NavigationCallbackImpi());
							finish();
						} else {
							ARouter.getInstance().build("/home/MainActivity").greenChannel().navigation(WelcomeActivity.this, new NavigationCallbackImpi());
						}
					}
				});
	}
	@Override
	protected void onDestroy() {
		// Null until permission is granted; unsubscribing cancels the pending timer, so no route
		// fires after this activity is gone.
		if (splashTimerSubscription != null) {
			splashTimerSubscription.unsubscribe();
		}
		super.onDestroy();
	}
	class NavigationCallbackImpi implements NavigationCallback{

		@Override
		public void onFound(Postcard postcard) {

		}

		@Override
		public void onLost(Postcard postcard) {

		}

		@Override
		public void onArrival(Postcard postcard) {
			// Finishing on arrival removes the splash from the back stack once the next screen is
			// showing.
			WelcomeActivity.this.finish();
		}

		@Override
		public void onInterrupt(Postcard postcard) {

		}
	}
}
