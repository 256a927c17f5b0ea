/*
 * Shows a list of business photos in a two-column grid. Photos can be handed to showPhotos before
 * the view exists; they are parked in pendingPhotos and replayed from onViewCreated once the
 * adapter and grid are set up. Each photo becomes a PhotoItem added to the shared adapter,
 * followed by a single refresh.
 */
package com.app.business.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.app.business.R;
import com.app.business.bean.BusinessPhotoModel;
import com.app.business.databinding.FragmentPhotoBinding;
import com.app.business.item.PhotoItem;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.base.SimpleBaseDataBindingFragment;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class BusinessPhotoFragment extends SimpleBaseDataBindingFragment<FragmentPhotoBinding> {
    /**
     * Stays null until onViewCreated, and showPhotos uses that null to tell whether the grid
     * exists yet.
     */
    private MultiTypeAdapter adapter;
    /** photos handed over before the page's view exists (the pager builds its pages only once shown) */
    private List<BusinessPhotoModel> pendingPhotos;

    public static BusinessPhotoFragment newInstance() {
        return new BusinessPhotoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo;
    }

    @Override
    protected void initEventAndData() {

    }

    /**
     * The adapter is created here; photos handed over before then are shown now.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new MultiTypeAdapter();
        setupRecyclerView(adapter);
        if (pendingPhotos != null) {
            showPhotos(pendingPhotos);
        }
    }

    public void setupRecyclerView(final MultiTypeAdapter adapter) {
        mViewBinding.recyclerview.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.bg_app));
        // Padding is in pixels: 20 px at the top only.
        mViewBinding.recyclerview.setPadding(0, 20, 0, 0);

        mViewBinding.recyclerview.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mViewBinding.recyclerview.setAdapter(new LRecyclerViewAdapter(adapter));
        mViewBinding.recyclerview.setPullRefreshEnabled(false);
    }

    public void showPhotos(List<BusinessPhotoModel> businessPhotoModels) {
        if (adapter == null) {
            pendingPhotos = businessPhotoModels;
            return;
        }
        // A null or empty list shows the state layout's empty view and leaves the adapter
        // untouched.
        if (businessPhotoModels == null || businessPhotoModels.size() == 0) {
            mViewBinding.rootLayout.showEmptyView();
            return;
        }

        // With no scheduler this chain runs synchronously on the calling thread: each model is
        // wrapped and added in order, so 5 photos give 5 addItem calls.
        Observable.from(businessPhotoModels).map(new Func1<BusinessPhotoModel, PhotoItem>() {
            @Override
            public PhotoItem call(BusinessPhotoModel businessPhotoModel) {
                return new PhotoItem(businessPhotoModel, adapter);
            }
        }).doOnNext(new Action1<PhotoItem>() {
            @Override
            public void call(PhotoItem photoItem) {
                adapter.addItem(photoItem);
            }
        }).toList().count().subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                adapter.notifyDataSetChanged();
            }
        });
    }

}
