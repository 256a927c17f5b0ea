/*
 * Full-screen image pager that can also delete images on behalf of the screen that opened it.
 * start packs the image list, the starting index and a tag into the Intent; initPager builds the
 * pager and hides the delete control when no tag was given. Deleting broadcasts the removed
 * ImageBean with the tag over LocalBroadcastManager, removes it from the adapter's list and
 * rebuilds the pages. The activity closes once the list is empty. The "n/total" title is refreshed
 * on page changes and on deletion.
 */
package com.app.community.ui;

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

import com.app.community.R;
import com.app.community.databinding.ActivityCommunityViewPagersBinding;
import com.app.community.mvp.contract.Contract;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.view.imageselector.ImageBean;
import com.wingsofts.dragphotoview.DragPhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片ViewPager页面
 */
public class PhotoViewViewPageActivity
    extends SimpleBaseDataBindingActivity<ActivityCommunityViewPagersBinding>
    implements Contract.View {

  /**
   * Created in initPager; the click and page listeners read its list, so initPager must run before
   * they fire.
   */
  private SamplePagerAdapter adapter;
  private int position;

  public static void start(Context context, ArrayList<ImageBean> data, int position, Object tag) {
    Intent intent = new Intent(context, PhotoViewViewPageActivity.class);
    intent.putExtra("position", position);
    // String.valueOf turns a null tag into the text "null", which initPager treats the same as no
    // tag.
    intent.putExtra("tag", String.valueOf(tag));
    intent.putParcelableArrayListExtra("data", data);
    context.startActivity(intent);
  }

  @Override protected void initStatusBar(@Nullable Bundle savedInstanceState) {
    StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,
        R.color.black_bg));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_community_view_pagers;
  }

  @Override
  protected void initEventAndData(Bundle savedInstanceState) {
    initPager();
    initListeners();
    selectStartPage();
  }

  private void selectStartPage() {

    // Selects the starting page a second time after listeners are attached.
    binding.viewPager.setCurrentItem(position);

  }

  private void initPager() {
    List<ImageBean> mImages = getIntent().getParcelableArrayListExtra("data");
    position = getIntent().getIntExtra("position", 0);

    // Title is one-based; opening index 0 of 5 images shows "1/5".
    binding.titleText.setText( position + 1 + "/" + mImages.size());
    adapter = new SamplePagerAdapter(this, mImages);
    binding.viewPager.setAdapter(adapter);

    binding.viewPager.setCurrentItem(position);
    String type = getIntent().getStringExtra("tag");
    // With no tag there is nobody to tell about a deletion, so both delete views are hidden.
    if (TextUtils.isEmpty(type) || TextUtils.equals(type, "null")) {
      binding.rightBg.setVisibility(View.GONE);
      binding.rightButton.setVisibility(View.GONE);
    }
  }

  private void initListeners() {
    binding.flContainer.setOnClickListener(view -> onBackClick(view));

    binding.rightBg.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        String tag = getIntent().getStringExtra("tag");
        // The tag is passed back in the broadcast so the receiver can tell which image list the
        // deletion belongs to.
        if (!TextUtils.isEmpty(tag)) {
          int position1 = binding.viewPager.getCurrentItem();
          // The image is read and broadcast before it is removed from the list, so the receiver
          // gets the deleted ImageBean itself.
          LocalBroadcastManager.getInstance(activity)
              .sendBroadcast(new Intent("DelectImage").putExtra("tag", tag)
                  .putExtra("data",
                      (Parcelable) PhotoViewViewPageActivity.this.adapter.getImages()
                          .get(position1)));
          // The adapter's list is the same list read from the Intent, so this removal is what the
          // pager sees.
          PhotoViewViewPageActivity.this.adapter.getImages().remove(position1);
          // Because getItemPosition always returns POSITION_NONE, this call rebuilds every page
          // instead of keeping stale views.
          PhotoViewViewPageActivity.this.adapter.notifyDataSetChanged();
          if (PhotoViewViewPageActivity.this.adapter.getImages().size() == 0) {
            PhotoViewViewPageActivity.this.finish();
          }

          // Uses the pager's current item after the rebuild, so the count reflects the smaller
          // list.
          binding.titleText.setText((binding.viewPager.getCurrentItem() + 1) + "/" + PhotoViewViewPageActivity.this.adapter.getImages()
                  .size());

        }
      }
    });

    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Keeps the title in step with swipes, using the one-based page number and the current
        // list size.
        binding.titleText.setText((position + 1) + "/" + adapter.getImages().size());
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

   void onBackClick(View view) {
    this.finish();
  }

  class SamplePagerAdapter extends android.support.v4.view.PagerAdapter {

    List<ImageBean> images;

    public List<ImageBean> getImages() {
      return images;
    }

    public SamplePagerAdapter(Context context, List<ImageBean> images) {
      // A missing list becomes an empty one, so getCount returns 0 instead of failing.
      if (images == null) images = new ArrayList<>();
      this.images = images;
    }

    @Override public int getCount() {
      return images.size();
    }

    @Override public View instantiateItem(ViewGroup container, int position) {
      return createPageView(container, position);
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override public boolean isViewFromObject(View view, Object object) {
      // Each page object is the view returned by instantiateItem, so an identity check is enough.
      return view == object;
    }

    @Override public int getItemPosition(Object object) {
      // Forces every existing page to be destroyed and recreated on notifyDataSetChanged, which
      // deletion relies on.
      return PagerAdapter.POSITION_NONE;
    }

    public View createPageView(ViewGroup container, int position) {
      DragPhotoView dragPhotoView = new DragPhotoView(container.getContext());
      // Dragging a photo off the screen closes the whole viewer.
      dragPhotoView.setOnExitListener(new DragPhotoView.OnExitListener() {
        @Override
        public void onExit(DragPhotoView view, float exitX, float exitY, float translateX,
            float translateY) {
          finish();
        }
      });
      dragPhotoView.setOnTapListener(new DragPhotoView.OnTapListener() {
        @Override
        public void onTap(DragPhotoView view) {
        }
      });

      String url;
      // A non-empty local file path wins; otherwise the image is loaded from its url.
      if (!TextUtils.isEmpty(images.get(position).file)) {
        url = images.get(position).file;
      } else {
        url = images.get(position).url;
      }

      Glide.with(container.getContext()).load(url).into(dragPhotoView);
      container.addView(dragPhotoView, ViewPager.LayoutParams.MATCH_PARENT,
          ViewPager.LayoutParams.MATCH_PARENT);
      return dragPhotoView;
    }
  }
}
