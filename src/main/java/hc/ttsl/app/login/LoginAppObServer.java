/*
 * Observer that acts on tagged notifications: the string form of the first argument picks the
 * branch, "init" runs initialize and "registtowx" stores the IWXAPI passed second.
 */
package hc.ttsl.app.login;

import com.lib.framework.AppObserver.Observer;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import javax.inject.Singleton;

/**
 * demo 状态通知 通信方式例子，根据业务自行定义业余实现
 */
@Singleton
public class LoginAppObServer implements Observer {
  private IWXAPI wxApi;
  @Override
  public void onNotify(final Object... vars) {
    // A null or empty argument list is ignored.
    if (vars == null || vars.length == 0) {
      return;
    }

    if (String.valueOf(vars[0]).equals("init")) {  //判断初始化方法标签
      initialize();   //初始化方法处理
    } else if (String.valueOf(vars[0]).equals("registtowx")) {  //微信注册标示
      // The caller must pass the IWXAPI as the second element; with only one element this index
      // throws.
      wxApi = (IWXAPI) vars[1];
    }
  }

  @Override
  public void onTerminate() {
  }

  private void initialize() {

  }
}
