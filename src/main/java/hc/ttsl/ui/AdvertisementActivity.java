/*
 * Shows a three-page image carousel and sends the user to /login/LoginIndexActivity, either by
 * tapping the last image or by dragging further past the last page. Glide loads each drawable into
 * a plain ImageView. The pager adapter copies that list and adds or removes the same views as
 * pages are created and destroyed. The activity finishes only when the login route reports
 * arrival.
 */
package hc.ttsl.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lib.framework.base.SimpleBaseDataBindingActivity;

import hc.ttsl.R;
import hc.ttsl.databinding.ActivityAdvertisementBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/AdvertisementActivity")
public class AdvertisementActivity extends SimpleBaseDataBindingActivity<ActivityAdvertisementBinding> {
	private List<Integer> imageIds=new ArrayList<>();
	private List<ImageView> imageViews=new ArrayList<>();
	@Override
	protected int getLayoutId() {
		return R.layout.activity_advertisement;
	}
	@Override
	protected void initEventAndData(Bundle savedInstanceState) {
		// imageIds and imageViews are paired by index, so the loop below needs both lists to have
		// the same length.
		imageIds.add(R.drawable.lunbotu_1);
		imageIds.add(R.drawable.lunbotu_2);
		imageIds.add(R.drawable.lunbotu_3);
		imageViews.add(new ImageView(activity));
		imageViews.add(new ImageView(activity));
		imageViews.add(new ImageView(activity));
		for (int i = 0; i < imageViews.size(); i++) {
			Glide.with(activity).load(imageIds.get(i)).into(imageViews.get(i));
			imageViews.get(i).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Taps on earlier pages do nothing; only the image on the final page, at index
					// count-1, navigates.
					if (binding.viewpager.getCurrentItem() + 1 == binding.viewpager.getAdapter().getCount()) {
						bindRootTouch();
					}
				}
			});
		}
		binding.viewpager.setAdapter(new SimplePagerAdapter(imageViews));
		// The listener receives the last index, 2 here, so it can tell when a drag starts on the
		// final page.
		binding.viewpager.addOnPageChangeListener(new PageChangeListener(imageViews.size() - 1));
	}

	private void bindRootTouch() {
		// Passes isBackGotoMain=true to the login screen and bypasses interceptors with
		// greenChannel. This activity finishes only in onArrival, so a lost or interrupted route
		// leaves it open.
		ARouter.getInstance().build("/login/LoginIndexActivity")
				.greenChannel()
				.withBoolean("isBackGotoMain",true)
				.navigation(AdvertisementActivity.this, new NavigationCallback() {
					@Override
					public void onFound(Postcard postcard) {

					}

					@Override
					public void onLost(Postcard postcard) {

					}

					@Override
					public void onArrival(Postcard postcard) {
						AdvertisementActivity.this.finish();
					}

					@Override
					public void onInterrupt(Postcard postcard) {

					}
				});
	}
	private class SimplePagerAdapter extends PagerAdapter {

		List<ImageView> images;

		public SimplePagerAdapter(List<ImageView> images) {
			// Copies the list, so later changes to the caller's list do not change the page count;
			// a null list becomes an empty one.
			this.images = images == null ? new ArrayList<ImageView>() : new ArrayList<>(images);
		}

		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each page reuses the same ImageView instance, so destroyItem has to remove it from
			// the container before it can be added again.
			container.addView(images.get(position));
			return images.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
	private class PageChangeListener implements ViewPager.OnPageChangeListener {
		int lastPage;
		int currentPage = 0;
		boolean triggered = false;
		int scrollState = ViewPager.SCROLL_STATE_IDLE;

		public PageChangeListener(int lastPage) {
			this.lastPage = lastPage;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// Fires at most once, and only when the user is dragging, the selected page is the
			// last one and the scroll position is still the last page, which means pulling toward
			// a page that does not exist. The triggered flag prevents repeated navigation from the
			// many onPageScrolled calls made during one drag.
			if (!triggered && scrollState == ViewPager.SCROLL_STATE_DRAGGING && lastPage == currentPage && position == lastPage) {
				triggered = true;
				bindRootTouch();
			}
		}

		@Override
		public void onPageSelected(int position) {
			currentPage = position;
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			scrollState = state;
		}
	}
}
