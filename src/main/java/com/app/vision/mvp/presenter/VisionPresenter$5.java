package com.app.vision.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.app.vision.bean.VisionDocumentBean;
import com.lib.framework.bean.ResultData;
import com.lib.framework.utils.L;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Builds the request that updates an existing archive record. It needs both the optometry id and
 * the archive id stored globally.
 */
class VisionPresenter$5 implements Func1<List<ImageBean>,Observable<ResultData<List<ImageBean>>>> {
    VisionPresenter presenter;
    @Override
    public Observable<ResultData<List<ImageBean>>> call(List<ImageBean> list) {
        return buildModifyArchivesRequest(list);
    }

    public Observable<ResultData<List<ImageBean>>>buildModifyArchivesRequest(List<ImageBean>list){
        VisionDocumentBean param=new VisionDocumentBean();
        // A cast rather than String.valueOf: a stored non-String value throws ClassCastException,
        // and a missing one passes null.
        param.setOptometry_id((String) OverallDataSingleton.getInstance().get("VISION_TEST_IMAGE_OPTOMETRY_ID"));
        param.setArchives_id(String.valueOf(OverallDataSingleton.getInstance().get("vision_test_data_")));
        param.setImages(list);
        // Logs the full request body before sending it.
        L.logInfo(JSON.toJSONString(param));
        return presenter.apiService.getApiService().requestImages("modify_archives_optometry",JSON.toJSONString(param));
    }
}
