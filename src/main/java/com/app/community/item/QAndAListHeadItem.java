/*
 * Header row showing a ServiceModel question in the item_community_adapter_current_service layout;
 * it formats the creation time and routes to the question's detail page by its id.
 */
package com.app.community.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.app.community.bean.ServiceModel;
import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

public class QAndAListHeadItem extends BaseItem {

    private ServiceModel service;

    public QAndAListHeadItem(ServiceModel service, MultiTypeAdapter adapter) {
        this.service = service;
    }

    public ServiceModel getService() {
        return service;
    }

    public String getCreateTimeText() {
        // A create time of 0 is taken as absent and shows 未知时间; any other value goes through
        // DateUtils.format2 with style 3.
        return service.getCreate_time() == 0 ? "未知时间" : DateUtils.format2(service.getCreate_time(), 3);
    }

    @Override
    public int getLayout() {
        return R.layout.item_community_adapter_current_service;
    }

    public void openQAndADetails(View view) {
        ARouter.getInstance()
                .build("/community/QAndADetailsActivity")
                .withString("question_id", service.getQuestion_id())
                .navigation();
    }

}
