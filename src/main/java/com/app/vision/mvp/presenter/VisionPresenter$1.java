package com.app.vision.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lib.framework.utils.compressor.Compressor;
import com.lib.utils.ImageUtils;
import com.lib.view.imageselector.ImageBean;

import java.io.File;

import rx.Observable;
import rx.functions.Func1;

/**
 * Turns one ImageBean into a stream that emits the same bean with its data filled in. context must
 * be set before call runs.
 */
class VisionPresenter$1 implements Func1<ImageBean,Observable<ImageBean>> {
    Context context;
    @Override
    public Observable<ImageBean> call(ImageBean imageBean) {
        return compressImage(imageBean);
    }

    public Observable<ImageBean>compressImage(final ImageBean bean){
        // Compresses the file at bean.file, then reads the compressed file's image data as a
        // String.
        return Compressor.getDefault(context).compressToFileAsObservable(new File(bean.file))
                .map(new Func1<File, String>() {
                    @Override
                    public String call(File file) {
                        return ImageUtils.encodeImage(file.getAbsolutePath());
                    }
                }).filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String input) {
                        // An empty or null result is filtered out, so a bean whose data cannot be
                        // read is dropped rather than emitted.
                        return !TextUtils.isEmpty(input);
                    }
                }).map(new Func1<String, ImageBean>() {
                    @Override
                    public ImageBean call(String input) {
                        // Mutates the bean passed in and returns it, so callers holding the
                        // original list see the new data.
                        bean.data = input;
                        return bean;
                    }
                });
    }

}
