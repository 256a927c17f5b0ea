/*
 * Adds nothing to IPagingView; it is driven only through the shared paging calls.
 */
package hc.ttsl.app.home.mvp.component;

import hc.ttsl.app.home.mvp.IPagingView;

public interface VisionMsgView extends IPagingView {
}
