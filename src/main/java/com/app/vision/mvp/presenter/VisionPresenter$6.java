package com.app.vision.mvp.presenter;

import com.lib.view.imageselector.ImageBean;

import java.util.List;

import rx.functions.Func1;

/**
 * Appends the existing images after the new ones.
 */
class VisionPresenter$6 implements Func1<List<ImageBean>, List<ImageBean>> {
    List<ImageBean>existing;
    @Override
    public List<ImageBean> call(List<ImageBean> list) {
        return mergeWithExisting(list);
    }

    //将现在新添加的 和以前加载的结合起来显示 ,
    public List<ImageBean>mergeWithExisting(List<ImageBean>list){
        // Null or empty existing leaves list untouched. For example, new [a,b] and existing [c]
        // gives [a,b,c]. The incoming list is modified in place.
        if (existing!=null&&existing.size()!=0){
            list.addAll(existing);
        }
        return list;
    }
}
