/*
 * Shows a vertical list of search types and tracks which row is selected. The host fills it
 * through loadTypeItems once onListReady fires, and gets taps back through IOnClickSelect. The
 * adapter's tag holds the selected position (-1 for none), and SearchTypePresenter reads and
 * updates it on each selection.
 */
package com.app.business.ui.search.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.app.business.BR;
import com.app.business.R;
import com.app.business.databinding.FragmentSearchTypeBinding;
import com.app.business.item.SearchTypeItem;
import com.lib.framework.Interceptor.IgetDataTypeInfo;
import com.lib.framework.base.SimpleBaseDataBindingFragment;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

import rx.Observable;

public class SearchTypeFragment extends SimpleBaseDataBindingFragment<FragmentSearchTypeBinding> {

    public static SearchTypeFragment newInstance() {
        return new SearchTypeFragment();
    }

    private MultiTypeAdapter adapter;
    /**
     * Called at the end of initEventAndData, after the adapter exists; loadTypeItems uses the
     * adapter, so the host should load only after this fires.
     */
    private IisHideShow listReadyListener;
    private IOnClickSelect clickSelectListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_type;
    }

    @Override
    protected void initEventAndData() {
        setupRecyclerView();
        if (listReadyListener != null) {
            listReadyListener.onListReady();
        }
    }

    private void setupRecyclerView() {
        adapter = new MultiTypeAdapter();
        // The tag stores the selected row; -1 means nothing is selected yet.
        adapter.setTag(-1); //holder position
        adapter.setPresenter(new SearchTypePresenter());
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(_mActivity));
        mViewBinding.recyclerview.setAdapter(adapter);
    }

    /**
     * Converts every type into an item and adds them all to the adapter, then sends one full
     * data-set change after the whole list is added.
     */
    public void loadTypeItems(List<IgetDataTypeInfo> types) {
        Observable.from(types)
            .map(type -> toSearchTypeItem(type))
            .toList()
            .compose(RxUtil.applySchedulers())
            .doOnNext(items -> {
                for (SearchTypeItem item : items) {
                    addItemToAdapter(item);
                }
            })
            .subscribe(items -> notifyAdapterChanged(items));
    }

    private SearchTypeItem toSearchTypeItem(final IgetDataTypeInfo data) {
        return new SearchTypeItem(data.getInfo(), adapter);
    }

    private void addItemToAdapter(final SearchTypeItem item) {
        adapter.addItem(item);
    }

    private void notifyAdapterChanged(final List<SearchTypeItem> items) {
        adapter.notifyDataSetChanged();
    }

    public void setListReadyListener(IisHideShow listener) {
        listReadyListener = listener;
    }

    public void setOnClickSelectListener(final IOnClickSelect listener) {
        clickSelectListener = listener;
    }

    public class SearchTypePresenter implements MultiTypeAdapter.Presenter {

        /**
         * Moves the selection to this item. Example: with row 1 selected, tapping row 3 sets the
         * tag from 1 to 3 and redraws rows 1 and 3. The old row is redrawn only if one was
         * selected, so the first tap redraws just the new row. The host is then told the item's
         * keyword and position.
         */
        public void selectItem(final SearchTypeItem item) {
            // A null tag is treated the same as the initial -1.
            int oldPos = adapter.getTag() == null ? -1 : (Integer) adapter.getTag();
            int newPos = adapter.findPos(item);
            adapter.setTag(newPos);
            if (oldPos != -1) {
                adapter.notifyItemChanged(oldPos);
            }
            adapter.notifyItemChanged(newPos);

            if (clickSelectListener != null) {
                clickSelectListener.onSelect(item.getKeyword(), newPos);
            }
        }

        @Override
        public int getPresenterId() {
            return BR.presenter;
        }
    }

    public interface IOnClickSelect {
        void onSelect(String keyword, int pos);
    }

    public interface IisHideShow {
        void onListReady();
    }
}
