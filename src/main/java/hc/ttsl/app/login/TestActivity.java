/*
 * Activity that shows the activity_login_test layout and offers two handlers taking a View, each
 * navigating through ARouter, to the routes /login/LoginIndexActivity and
 * /login/ModiftyPhoneActivity.
 */
package hc.ttsl.app.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public class TestActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login_test);
  }

  public void button11(View view){
    ARouter.getInstance().build("/login/LoginIndexActivity").navigation();
  }
  public void button2(View view){
    ARouter.getInstance().build("/login/ModiftyPhoneActivity").navigation();
  }
}
