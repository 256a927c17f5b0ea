/*
 * Shows a list of images full screen in a swipeable ViewPager, with an "n/total" indicator and an
 * optional delete action. start packs the images, the start position, a caller tag and the modify
 * flag into the intent; initData reads them back, builds a SamplePagerAdapter over that list and
 * jumps to the start position. Deleting removes the current image from the adapter's list and
 * announces it through a local "DelectImage" broadcast. The page closes once the list is empty or
 * an image is dragged away.
 */
package com.app.vision.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.app.vision.R;
import com.app.vision.base.BaseDi2Activity;
import com.app.vision.databinding.ActivityVisionViewPagerssBinding;
import com.app.vision.mvp.contract.Contract;
import com.app.vision.mvp.presenter.VisionImagePresenter;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.lib.view.imageselector.ImageBean;
import com.wingsofts.dragphotoview.DragPhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏显示所选择的图片
 */
public class PhotoViewViewPageActivity extends BaseDi2Activity<VisionImagePresenter, ActivityVisionViewPagerssBinding> implements Contract.View {


    /**
     * Start position read from the intent; swiping does not update it.
     */
    private int currentPosition;
    private SamplePagerAdapter pagerAdapter;

    /**
     * The list is cast to ArrayList for putParcelableArrayListExtra, so callers must pass an
     * ArrayList. modefy is stored as the not_modified extra, and the delete action is shown only
     * when it is true.
     */
    public static void start(Context activity, List<ImageBean> data, int postion, String from_Iamge, boolean modefy) {

        Intent intent = new Intent(activity, PhotoViewViewPageActivity.class);
        intent.putExtra("position", postion);
        intent.putExtra("tag", from_Iamge);
        intent.putExtra("not_modified", modefy);
        intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) data);
        activity.startActivity(intent);
    }

    @Override
    protected void initStatusBar(@Nullable Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black_bg));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vision_view_pagerss;
    }

    @Override
    protected void initView() {

        createActivityComponent().injectPhotoViewViewPageActivity(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        loadImages();
        setListeners();
        restorePosition();
    }

    /**
     * 恢复viewpager的位置信息
     */
    private void restorePosition() {

        binding.viewPager.setCurrentItem(currentPosition);
    }

    /**
     * 显示图片数据
     */
    private void loadImages() {
        //获取需要显示的图片数据
        List<ImageBean> data = getIntent().getParcelableArrayListExtra("data");
        //获取需要显示图片的位置信息
        currentPosition = getIntent().getIntExtra("position", 0);

        // The indicator is 1-based: position 2 in a list of 5 images shows 3/5.
        binding.indicatorText.setText((currentPosition + 1) + "/" + data.size());
        //构造adapter数据并显示
        pagerAdapter = new SamplePagerAdapter(this, data);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(currentPosition);

        // Hides the action layout unless the caller passed modefy as true.
        if (!getIntent().getBooleanExtra("not_modified", false)) {
            binding.actionLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 绑定监听事件
     */
    private void setListeners() {

        //返回
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The broadcast carries the launch position under "tag", the caller's tag string
                // under "postion" and the image being deleted; that image is read from the list
                // before it is removed.
                int currentItem = binding.viewPager.getCurrentItem();
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("DelectImage")
                        .putExtra("tag", String.valueOf(currentPosition))
                        .putExtra("postion", getIntent().getStringExtra("tag"))
                        .putExtra("data", (Parcelable) pagerAdapter.getImages().get(currentItem)));
                // Removing the image and then notifying makes the pager rebuild its pages, because
                // getItemPosition returns POSITION_NONE; an emptied list closes the screen.
                pagerAdapter.getImages().remove(currentItem);
                pagerAdapter.notifyDataSetChanged();
                if (pagerAdapter.getImages().size() == 0) {
                    finish();
                }
                // Updates the indicator for the page now shown; for example, deleting the third of
                // 3 images leaves the pager on the last page, showing 2/2.
                binding.indicatorText.setText((binding.viewPager.getCurrentItem() + 1) + "/" + pagerAdapter.getImages().size());
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator in step with swipes, counting against the adapter's current
                // list size.
                binding.indicatorText.setText((position + 1) + "/" + pagerAdapter.getImages().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    void onBackClick(View v) {

        finish();
    }

    /**
     * PagerAdapter that creates one DragPhotoView per image; its list is the same object that the
     * delete button edits.
     */
    class SamplePagerAdapter extends PagerAdapter {
        List<ImageBean> images;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPage(container, position);
        }

        public List<ImageBean> getImages() {
            return images;
        }

        public SamplePagerAdapter(Context context, List<ImageBean> images) {
            // A null list becomes an empty one, so getCount returns 0 instead of failing.
            this.images = images == null ? new ArrayList<>() : images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        public View createPage(ViewGroup container, int position) {
            final DragPhotoView dragPhotoView = new DragPhotoView(container.getContext());
            // Dragging the photo away to dismiss it closes the whole activity.
            dragPhotoView.setOnExitListener(new DragPhotoView.OnExitListener() {
                @Override
                public void onExit(DragPhotoView view, float x, float y, float w, float h) {
                    finish();
                }
            });
            dragPhotoView.setOnTapListener(new DragPhotoView.OnTapListener() {
                @Override
                public void onTap(DragPhotoView view) {
                    // 点击图片不做处理
                }
            });
            // Loads the local file path when it is non-empty, otherwise the remote url.
            Glide.with(container.getContext())
                    .load(!TextUtils.isEmpty(images.get(position).file) ? images.get(position).file : images.get(position).url)
                    .into(dragPhotoView);
            container.addView(dragPhotoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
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

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as stale after notifyDataSetChanged, so pages are
            // recreated and a deleted image does not stay on screen.
            return POSITION_NONE;
        }

    }
}
