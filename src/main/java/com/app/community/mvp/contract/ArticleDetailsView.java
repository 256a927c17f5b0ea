/*
 * View for an article's details: receives the adapter, the model, screen states and a call when
 * there are no images.
 */
package com.app.community.mvp.contract;

import com.app.community.bean.ArticleDetailsModel;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.view.adapter.MultiTypeAdapter;

public interface ArticleDetailsView extends IBaseView {

    void showDetails(ArticleDetailsModel model);

    void setAdapter(MultiTypeAdapter adapter);

    void showState(String state);

    void showNoImages();
}
