/*
 * Shows a list of image URLs full screen, one image per ViewPager page, with a "current/total"
 * counter in the title. A caller passes the list as a JSON string through start, and initData
 * parses it into images before the adapter is attached, because both the adapter and the page
 * listener read that list. Each page is a DragPhotoView whose drag-to-exit gesture, like the back
 * button, closes the activity.
 */
package com.app.business.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.databinding.ActivityBusinessViewPagersBinding;
import com.app.business.mvp.contract.Contract;
import com.app.business.mvp.presenter.BusinessDetailsPresenter;
import com.bumptech.glide.Glide;
import com.wingsofts.dragphotoview.DragPhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏查看图片
 */
public class PhotoViewViewPageActivity extends BaseDi2Activity<BusinessDetailsPresenter, ActivityBusinessViewPagersBinding> implements Contract.View {

    /**
     * Shared by the pager adapter and the title counter. After initData it is never null, because
     * a null parse result is replaced with an empty list.
     */
    private List<ImageBean> images;

    /**
     * data is a JSON array of ImageBean; position is the index shown first.
     */
    public static void start(Context context, String data, int position) {
        // The extra keys "data" and "position" must match the ones initData reads back.
        Intent intent = new Intent(context, PhotoViewViewPageActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_view_pagers;
    }

    @Override
    protected void initView() {
        // The component fills the presenter through the members injector.
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        images = JSON.parseArray(getIntent().getStringExtra("data"), ImageBean.class);
        if (images == null) {
            images = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        // The counter is 1-based: position 0 out of 3 images shows "1/3".
        binding.titleText.setText((position + 1) + "/" + images.size());
        binding.viewPager.setAdapter(new SamplePagerAdapter());
        // This runs after setAdapter, because a pager with no adapter has no page to move to.
        binding.viewPager.setCurrentItem(position);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.titleText.setText((position + 1) + "/" + images.size());
            }
        });
        binding.backButton.setOnClickListener(v -> finish());
    }

    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh view is created for every page. destroyItem removes it when the pager drops
            // the page.
            DragPhotoView dragPhotoView = new DragPhotoView(container.getContext());
            // 拖动图片退出
            dragPhotoView.setOnExitListener(new DragPhotoView.OnExitListener() {
                @Override
                public void onExit(DragPhotoView view, float x, float y, float w, float h) {
                    finish();
                }
            });
            // The image at this page's index is loaded into the view by its url.
            Glide.with(container.getContext()).load(images.get(position).url).into(dragPhotoView);
            container.addView(dragPhotoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The view itself is returned as the page key, which is why isViewFromObject can
            // compare by identity.
            return dragPhotoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * 图片地址
     */
    public static class ImageBean {
        public String url;

        /**
         * This no-argument constructor lets JSON parsing create instances before it sets url.
         */
        public ImageBean() {
        }

        public ImageBean(String url) {
            this.url = url;
        }
    }
}
