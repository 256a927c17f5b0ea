/*
 * Lazily creates one BackendServer per process and publishes its base path into the app's static
 * settings. Later calls only reset that server, so the paths stay as they were first set.
 */
package hc.ttsl.server;

import com.lib.framework.common.BaseC;
import com.lib.framework.utils.IP;

/**
 * The backend stand-in for the tests, started once per run and pointed at by the app's server
 * setting: the app's Retrofit (an ARouter provider, built once) keeps the address it was built
 * with. Each start seeds the state again.
 */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            server = new BackendServer();
            // The html and getip.aspx paths are appended directly to the returned base, with no
            // separator added here.
            BaseC.visionPath = server.start();
            BaseC.businessPath = BaseC.visionPath + "html/";
            IP.ipPath = BaseC.visionPath + "getip.aspx";
        } else {
            server.reset();
        }
        return server;
    }
}
