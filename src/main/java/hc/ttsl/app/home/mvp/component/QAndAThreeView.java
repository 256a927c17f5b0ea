/*
 * Marker view type that declares no methods beyond IBaseView.
 */
package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.IBaseView;

public interface QAndAThreeView extends IBaseView {
}
