/*
 * Adds to IBaseView one no-argument callback, onFeedbackSubmitted.
 */
package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.IBaseView;

public interface FeedbackView extends IBaseView {
    void onFeedbackSubmitted();
}
