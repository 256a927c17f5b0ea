/*
 * Holds the RxJava steps that process picked images and show them. Images are compressed and
 * encoded, sent as an add or modify archive request, merged with already loaded images and pushed
 * to the view. Each nested class wraps one step as an Action0, Action1 or Func1. It reaches the
 * presenter's view, rxManager or apiService through a field that its caller must fill before the
 * step runs. Both display steps also post an update event and clear a shared flag in
 * OverallDataSingleton.
 */
package com.app.vision.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.vision.bean.VisionDocumentBean;
import com.app.vision.http.VisionApiService;
import com.app.vision.mvp.contract.ImageContract;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.ResultData;
import com.lib.framework.utils.L;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.compressor.Compressor;
import com.lib.framework.xInterface.IIsErrorView;
import com.lib.utils.ImageUtils;
import com.lib.view.imageselector.ImageBean;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class VisionPresenter extends RxPresenter<ImageContract.View>implements IIsErrorView {
    /**
     * Stays null until the ARouter syringe runs in the constructor; the add and modify request
     * steps dereference it.
     */
    @Autowired
    VisionApiService apiService;
    @Inject
    public VisionPresenter(){
        // Runs the generated syringe, which assigns apiService from ARouter, so the field is set
        // once construction returns.
        ARouter.getInstance().inject(this);
    }
    /**
     * The compress and upload pairs call the same view progress methods; they exist as separate
     * hooks for the Action0 wrappers below.
     */
    void showLoadingForCompress(){
        view.showProgress();
    }
    void hideLoadingForCompress(){
        view.hideProgress();
    }
    void showLoadingForUpload(){
        view.showProgress();
    }
    void hideLoadingForUpload(){
        view.hideProgress();
    }

    /**
     * Each of the four Action0 wrappers keeps the presenter given to its constructor and forwards
     * call to one loading method, so those methods can be passed where RxJava expects an Action0.
     */
    static final class ShowCompressLoadingAction implements Action0 {
        private VisionPresenter presenter;

        ShowCompressLoadingAction( VisionPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call() {
            this.presenter.showLoadingForCompress();
        }
    }

    static final class HideCompressLoadingAction implements Action0 {
        private VisionPresenter presenter;

        HideCompressLoadingAction( VisionPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call() {
            this.presenter.hideLoadingForCompress();
        }
    }

    static final class ShowUploadLoadingAction implements Action0 {
        private VisionPresenter presenter;

        ShowUploadLoadingAction( VisionPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call() {
            this.presenter.showLoadingForUpload();
        }
    }

    static final class HideUploadLoadingAction implements Action0 {
        private VisionPresenter presenter;

        HideUploadLoadingAction( VisionPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call() {
            this.presenter.hideLoadingForUpload();
        }
    }

    /**
     * context must be set before call, since Compressor.getDefault receives it.
     */
    static class CompressImageFunc implements Func1<ImageBean,Observable<ImageBean>> {
        Context context;
        @Override
        public Observable<ImageBean> call(ImageBean imageBean) {
            return compressImage(imageBean);
        }

        public Observable<ImageBean>compressImage(final ImageBean bean){
            // Compresses the file at bean.file and encodes the compressed file's absolute path
            // with ImageUtils.encodeImage. A null or empty encoding is filtered out, so the
            // observable finishes without emitting and that image is skipped rather than failing
            // the chain.
            return Compressor.getDefault(context).compressToFileAsObservable(new File(bean.file))
                    .map(new Func1<File, String>() {
                        @Override
                        public String call(File file) {
                            return ImageUtils.encodeImage(file.getAbsolutePath());
                        }
                    }).filter(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String input) {
                            return !TextUtils.isEmpty(input);
                        }
                    }).map(new Func1<String, ImageBean>() {
                        @Override
                        public ImageBean call(String input) {
                            // Mutates and returns the same bean, so any list already holding it
                            // sees the new data.
                            bean.data = input;
                            return bean;
                        }
                    });
        }

    }

    /**
     * presenter must be set before call; its view is cast to ImageContract.View to reach
     * showImages.
     */
    static class ShowAddedImagesAction implements Action1<List<ImageBean>>{
        VisionPresenter presenter;
        @Override
        public void call(List<ImageBean> imageBeen) {
            showImages(imageBeen);
        }

        public void showImages(List<ImageBean>list){
            ((ImageContract.View) presenter.view).showImages(list);
            // Posts the update event with an empty payload only after the view has the images.
            presenter.rxManager.post("VisionPresenter_UPDate","");
            OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED",false);
        }
    }

    /**
     * presenter must be set before call so its apiService can be reached.
     */
    static class AddArchivesRequestFunc implements Func1<List<ImageBean>, Observable<ResultData<List<ImageBean>>>> {
        VisionPresenter presenter;
        @Override
        public Observable<ResultData<List<ImageBean>>> call(List<ImageBean> list) {
            return buildAddArchivesRequest(list);
        }

        public Observable<ResultData<List<ImageBean>>>buildAddArchivesRequest(List<ImageBean>list){
            // The archive id is read from the singleton under vision_test_data_ and passed through
            // String.valueOf; unlike the modify request, no optometry id is set.
            VisionDocumentBean param=new VisionDocumentBean();
            //添加档案
            param.setArchives_id(String.valueOf(OverallDataSingleton.getInstance().get("vision_test_data_")));
            param.setImages(list);

            // The whole parameter bean is serialized with fastjson and sent next to the
            // add_archives_optometry action name.
            return presenter.apiService.getApiService().requestImages("add_archives_optometry",JSON.toJSONString(param));
        }
    }

    /**
     * presenter must be set before call; this step appends to the view with appendImages rather
     * than replacing through showImages.
     */
    static class ShowLoadedImagesAction implements Action1<List<ImageBean>> {
        VisionPresenter presenter;
        @Override
        public void call(List<ImageBean> imageBeen) {
            showLoadedImages(imageBeen);
        }

        public void showLoadedImages(List<ImageBean>list){
            // Set before the view update, unlike ShowAddedImagesAction, which sets it after.
            OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED",false);//表示现在显示是加载回来的数据
            ((ImageContract.View) presenter.view).appendImages(list);
            presenter.rxManager.post("VisionPresenter_UPDate","");
        }
    }

    /**
     * Built like AddArchivesRequestFunc, but the request also carries the optometry id and uses
     * modify_archives_optometry.
     */
    static class ModifyArchivesRequestFunc implements Func1<List<ImageBean>,Observable<ResultData<List<ImageBean>>>> {
        VisionPresenter presenter;
        @Override
        public Observable<ResultData<List<ImageBean>>> call(List<ImageBean> list) {
            return buildModifyArchivesRequest(list);
        }

        public Observable<ResultData<List<ImageBean>>>buildModifyArchivesRequest(List<ImageBean>list){
            VisionDocumentBean param=new VisionDocumentBean();
            // A stored value that is not a String makes this cast throw; a null value passes and
            // leaves the id null.
            param.setOptometry_id((String) OverallDataSingleton.getInstance().get("VISION_TEST_IMAGE_OPTOMETRY_ID"));
            param.setArchives_id(String.valueOf(OverallDataSingleton.getInstance().get("vision_test_data_")));
            param.setImages(list);
            L.logInfo(JSON.toJSONString(param));
            return presenter.apiService.getApiService().requestImages("modify_archives_optometry",JSON.toJSONString(param));
        }
    }

    /**
     * existing holds previously loaded images set by the caller and may stay null.
     */
    static class MergeWithExistingFunc implements Func1<List<ImageBean>, List<ImageBean>> {
        List<ImageBean>existing;
        @Override
        public List<ImageBean> call(List<ImageBean> list) {
            return mergeWithExisting(list);
        }

        //将现在新添加的 和以前加载的结合起来显示 ,
        public List<ImageBean>mergeWithExisting(List<ImageBean>list){
            // Appends existing after the new images in place: new [a, b] with existing [c] returns
            // the same list object, now [a, b, c]. A null or empty existing returns the list
            // untouched, and the list must support addAll.
            if (existing!=null&&existing.size()!=0){
                list.addAll(existing);
            }
            return list;
        }
    }
}
