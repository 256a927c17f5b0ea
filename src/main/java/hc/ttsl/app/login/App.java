/*
 * Application subclass that creates a LoginAppObServer on start, sends it an empty notification,
 * and forwards termination to it.
 */
package hc.ttsl.app.login;

import com.lib.framework.BaseApp;

public class App extends BaseApp {
  LoginAppObServer appObserver;

  @Override
  public void onCreate() {
    super.onCreate();
    appObserver = new LoginAppObServer();
    // An empty array makes onNotify return at its first check, so initialize is not reached from
    // here.
    appObserver.onNotify(new Object[0]);

  }

  @Override
  public void onTerminate() {
    super.onTerminate();
    appObserver.onTerminate();
  }
}
