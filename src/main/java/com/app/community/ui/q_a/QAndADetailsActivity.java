/*
 * Shows the details of one question. initData reads the "question_id" extra and asks the presenter
 * to load it, and the presenter answers through showState and showDetails. showDetails keeps the
 * model, binds it to the layout, turns its image list into selector ImageBean objects for the
 * image view and loads the avatar cropped to a circle. The three click handlers serialise the kept
 * model, or its cases, to JSON and open vision screens, so they need showDetails to have run
 * first.
 */
package com.app.community.ui.q_a;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.R;
import com.app.community.base.BaseDi2Activity;
import com.app.community.databinding.ActivityQADetailsBinding;
import com.app.community.mvp.contract.QAndADetails2View;
import com.app.community.mvp.presenter.QAndADetailsPresenter;
import com.app.community.ui.PhotoViewViewPageActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.lib.framework.bean.QAndADetailsModel;
import com.lib.view.CustomTitleBar;
import com.lib.view.imageselector.ImageBean;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import rx.Observable;

@Route(path = "/community/QAndADetailsActivity")
public class QAndADetailsActivity
        extends BaseDi2Activity<QAndADetailsPresenter, ActivityQADetailsBinding>
        implements QAndADetails2View {

    /**
     * Null until showDetails runs; onClickBySickHistory, onClickDocument and onClickCase all read
     * it.
     */
    private QAndADetailsModel detailsModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_q_a_details;
    }

    @Override
    protected void initView() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initPlaceholder();
        initListeners();
        loadDetails();
    }

    private void loadDetails() {
        Intent intent = getIntent();
        // The state layout's retry goes through reload to this method, so each retry repeats the
        // request with the same id.
        presenter.loadDetails(intent.getStringExtra("question_id"));
    }

    private void initPlaceholder() {
    }

    private void initListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {

            @Override
            public void onLeftClick() {
                finish();
            }

        });
        binding.stateLayout.setRefreshListener(this::reload);
        // The image view reports the image list and the tapped index, which then open in a
        // full-screen pager at that position.
        binding.imageUploadView.setIgotoPhotos(this::onPhotosSelected);
    }


    void reload() {
        loadDetails();
    }

    void onPhotosSelected(List data, int index) {
        // The raw list is cast to ArrayList, so the image view must pass an ArrayList instance
        // here.
        PhotoViewViewPageActivity
                .start(activity, (ArrayList) data, index, null);
    }

    @Override
    public void showState(String action) {
        binding.stateLayout.showState(action);
    }

    @Override
    public void showDetails(QAndADetailsModel data) {
        detailsModel = data;
        binding.setModel(data);
        if (data.image != null) {
            // convert the model's images into selector images for display
            Observable.from(data.image)
                    .map(o -> {
                        QAndADetailsModel.ImageBean sourceImage =
                                (QAndADetailsModel.ImageBean) o;

                        ImageBean imageBean = new ImageBean();
                        imageBean.id = Long.parseLong(sourceImage.id);
                        imageBean.url = sourceImage.url;
                        return imageBean;
                    })
                    .toList()
                    .subscribe(o -> addImages((List<ImageBean>) o));
            binding.imageUploadView.setTag(0);
            binding.imageUploadView.showDelectIcon(false);
        } else {
            // With no image list the view is hidden, not shown empty.
            binding.imageUploadView.setVisibility(View.GONE);
        }
        // An empty head URL loads the default avatar drawable directly, and the same drawable
        // serves as placeholder and error image, so a failed download also shows it.
        Glide
                .with(activity)
                .load(
                        TextUtils.isEmpty(data.getHeadurl()) ?
                                R.drawable.icon_toux2 : data.getHeadurl()
                )
                .placeholder(R.drawable.icon_toux2)
                .error(R.drawable.icon_toux2)
                .bitmapTransform(new Transformation[] {new CropCircleTransformation(activity)})
                .into(binding.detailsImage);
    }

    void addImages(List<ImageBean> data) {
        binding.imageUploadView.addImageData(data);
    }

    public void onClickBySickHistory(View v) {
        // Only the cases part of the model is sent, while the other two handlers send the whole
        // model, all under the same "data" key.
        ARouter
                .getInstance()
                .build("/vision/SickHistoryActivity")
                .withString("data", JSON.toJSONString(detailsModel.getCases()))
                .navigation();

    }

    public void onClickDocument(View v) {
        ARouter
                .getInstance()
                .build("/vision/DocumentItemActivity")
                .withString("data", JSON.toJSONString(detailsModel))
                .navigation();
    }

    public void onClickCase(View v) {
        ARouter
                .getInstance()
                .build("/vision/CaseItemActivity")
                .withString("data", JSON.toJSONString(detailsModel))
                .navigation();
    }


}
