package com.app.vision.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.app.vision.bean.VisionDocumentBean;
import com.lib.framework.bean.ResultData;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Builds the request that creates a new archive record from the image list.
 */
class VisionPresenter$3 implements Func1<List<ImageBean>, Observable<ResultData<List<ImageBean>>>> {
    VisionPresenter presenter;
    @Override
    public Observable<ResultData<List<ImageBean>>> call(List<ImageBean> list) {
        return buildAddArchivesRequest(list);
    }

    public Observable<ResultData<List<ImageBean>>>buildAddArchivesRequest(List<ImageBean>list){
        VisionDocumentBean param=new VisionDocumentBean();
        //添加档案
        param.setArchives_id(String.valueOf(OverallDataSingleton.getInstance().get("vision_test_data_")));
        param.setImages(list);

        // The request goes out as a JSON string together with the action name.
        return presenter.apiService.getApiService().requestImages("add_archives_optometry",JSON.toJSONString(param));
    }
}
