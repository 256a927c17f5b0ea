/*
 * View that receives screen states and a list of tags to show.
 */
package com.app.community.mvp.contract;

import com.app.community.bean.TagsModel;
import com.lib.framework.base.mvp.IBaseView;

import java.util.List;

public interface ProblemSubmitView extends IBaseView {

    void showState(String state);

    void setTags(List<TagsModel> tag);

}
