/*
 * Application class for this module; all of its behaviour comes from BaseApp.
 */
package com.app.business;

import com.lib.framework.BaseApp;

public class App extends BaseApp {
}
