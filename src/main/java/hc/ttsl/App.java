/*
 * Starts the app: BaseApp's onCreate runs first, then one observer per module is created and
 * notified, the vision one with the modules BaseApp provides. onTerminate passes termination on to
 * the same three.
 */
package hc.ttsl;

import com.app.community.CommunityAppObServer;
import com.app.vision.VisionAppObServer;
import com.lib.framework.BaseApp;

import hc.ttsl.app.login.LoginAppObServer;

/**
 * 应用的App:路由等由BaseApp初始化,再通知各模块的状态监听
 */
public class App extends BaseApp {
    private LoginAppObServer loginAppObServer;
    private CommunityAppObServer communityAppObServer;
    private VisionAppObServer visionAppObServer;

    @Override
    public void onCreate() {
        super.onCreate();
        loginAppObServer = new LoginAppObServer();
        loginAppObServer.onNotify("init");
        communityAppObServer = new CommunityAppObServer();
        communityAppObServer.onNotify();
        visionAppObServer = new VisionAppObServer();
        visionAppObServer.onNotify(getAppModule(), getImageModule(), getClientModule());
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, never on real devices, so this
        // module cleanup cannot be relied on.
        super.onTerminate();
        loginAppObServer.onTerminate();
        communityAppObServer.onTerminate();
        visionAppObServer.onTerminate();
    }
}
