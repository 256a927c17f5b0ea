/*
 * Asks the user to log in before continuing: a dialog either forwards to /login/LoginIndexActivity
 * or finishes this activity. On OK, the incoming intent's data bundle, path and NO_ADD_ACTIVITY
 * extras are copied onto the login postcard when present, so the login screen can see where the
 * user was headed.
 */
package hc.ttsl.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.view.help.DialogHelp;

import hc.ttsl.R;

@Route(path = "/app/ToActivity")
public class ToActivity extends SimpleBaseDataBindingActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_to;
	}

	@Override
	protected void initEventAndData(Bundle savedInstanceState) {
		DialogHelp.init().showDialog(new DialogHelp.Builder(this).setMsg("您好,请登录后操作").setOk(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Postcard postcard = ARouter.getInstance().build("/login/LoginIndexActivity");

				// The entries of the data bundle are merged into the login extras unchanged.
				Bundle bundle = getIntent().getBundleExtra("data");
				if(bundle!=null){
					postcard.with(bundle);
				}
				String path=getIntent().getStringExtra("path");
				if(!TextUtils.isEmpty(path)) {
					// The target path travels under the key Where_do_you_want_to_go; an empty or
					// missing path adds nothing.
					postcard.withString("Where_do_you_want_to_go",path);

				}

				String NO_ADD_ACTIVITY = getIntent().getStringExtra("NO_ADD_ACTIVITY");
				if(!TextUtils.isEmpty(NO_ADD_ACTIVITY)){
					postcard.withString("NO_ADD_ACTIVITY",NO_ADD_ACTIVITY);
				}


				postcard.greenChannel().navigation(ToActivity.this, new NavigationCallback() {
					@Override
					public void onFound(Postcard postcard) {

					}

					@Override
					public void onLost(Postcard postcard) {

					}

					@Override
					public void onArrival(Postcard postcard) {
						// This activity closes only once the login screen has arrived.
						ToActivity.this.finish();
					}

					@Override
					public void onInterrupt(Postcard postcard) {

					}
				});

			}
		}).setCancel(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				ToActivity.this.finish();
			}
		}).setCancel(false));
	}
}
