// Stands in for the Gradle arouter-register plugin (com.alibaba:arouter-register), which on a
// device build injects the registration of the generated route tables into
// LogisticsCenter.loadRouterMap(). It does the work: it loads arouter-api's own tables and the
// tables arouter-compiler generates for this app (-AAROUTER_MODULE_NAME=app) into Warehouse, with
// no dex scanning. Call it before ARouter.init(application).
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

public class RouterMapRegister {

    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    private static final String[] MODULES = {"arouterapi", "app"};
    private static boolean registered;

    // like ARouter.init, once a process
    public static synchronized void register() {
        if (registered) {
            return;
        }
        registered = true;
        for (String module : MODULES) {
            Object root = newTable(ROUTES + "Root$$" + module);
            if (root != null) {
                ((IRouteRoot) root).loadInto(Warehouse.groupsIndex);
            }
            Object providers = newTable(ROUTES + "Providers$$" + module);
            if (providers != null) {
                ((IProviderGroup) providers).loadInto(Warehouse.providersIndex);
            }
            Object interceptors = newTable(ROUTES + "Interceptors$$" + module);
            if (interceptors != null) {
                ((IInterceptorGroup) interceptors).loadInto(Warehouse.interceptorsIndex);
            }
        }
    }

    // a module without interceptors (or providers) has no such table
    private static Object newTable(String className) {
        try {
            return Class.forName(className).getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (Exception e) {
            throw new IllegalStateException("ARouter table " + className, e);
        }
    }
}
