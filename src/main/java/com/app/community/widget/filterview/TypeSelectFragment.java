/*
 * Shows a list of strings as a single-choice list and passes the picked string to a listener.
 * setTypeData has to be called before initEventAndData runs, because that method reads typeData
 * once, wraps each string in a TypeItem and fills the adapter. The adapter's tag holds the index
 * of the selected row, with -1 meaning none. TypePresenter.selectData reads and updates that tag
 * when a row is picked, then hands the chosen text to iReturnData if one is set.
 */
package com.app.community.widget.filterview;

import android.support.v7.widget.LinearLayoutManager;

import com.app.community.databinding.FragmentTypeSelectBinding;
import com.app.community.item.TypeItem;
import com.lib.framework.base.SimpleBaseDataBindingFragment;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class TypeSelectFragment extends SimpleBaseDataBindingFragment<FragmentTypeSelectBinding> {


    /**
     * Strings to show; stays null until setTypeData is called, and the list is then left empty.
     */
    private List<String> typeData;

    private MultiTypeAdapter adapter;

    /**
     * Receives the text of each newly selected item; selectData skips the call while it is null.
     */
    public IReturnData iReturnData;

    public static TypeSelectFragment newInstance() {
        return new TypeSelectFragment();
    }


    @Override
    protected int getLayoutId() {
        return com.app.community.R.layout.fragment_type_select;
    }

    @Override
    protected void initEventAndData() {
        adapter = new MultiTypeAdapter();
        // The tag stores the selected row index; -1 means nothing is selected yet, so selectData
        // has no old row to clear.
        adapter.setTag(-1);
        mViewBinding.recyclerView.setAdapter(adapter);
        adapter.setPresenter(new TypePresenter());
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        if (typeData != null) {
            adapter.clearItems();
            // Each string becomes one TypeItem, added to the adapter in list order. A single
            // notifyDataSetChanged runs once toList completes, rather than one refresh per item.
            Observable.from(typeData)
                    .map(new Func1<String, TypeItem>() {
                        @Override
                        public TypeItem call(String str) {
                            return new TypeItem(str, adapter);
                        }
                    })
                    .compose(RxUtil.applySchedulers())
                    .doOnNext(new Action1<TypeItem>() {
                        @Override
                        public void call(TypeItem typeItem) {
                            adapter.addItem(typeItem);
                        }
                    })
                    .toList()
                    .subscribe(new Action1<List<TypeItem>>() {
                        @Override
                        public void call(List<TypeItem> typeItems) {
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    public void setTypeData(List<String> typeData) {
        this.typeData = typeData;
    }

    public void setiReturnData(IReturnData iReturnData){
        this.iReturnData=iReturnData;
    }

    public class TypePresenter implements MultiTypeAdapter.Presenter {
        public void selectData(TypeItem typeItem) {
            // Reads the previous selection from the tag so that only the old row and the new row
            // are unselected, selected and redrawn, keeping a single item selected.
            int currentPos= (int) adapter.getTag();
            if(currentPos!=-1){
                ((TypeItem) adapter.getItems().get(currentPos)).setSelected(false);
                adapter.notifyItemChanged(currentPos);
            }
            // The new position is looked up in the adapter and stored as the tag before the item
            // is marked, so the next pick can clear it.
            int newPos=adapter.findPos(typeItem);
            adapter.setTag(newPos);
            typeItem.setSelected(true);
            adapter.notifyItemChanged(newPos);
            if(iReturnData!=null){
                iReturnData.getTypeReturnData(typeItem.getText());
            }
        }

        @Override
        public int getPresenterId() {
            return com.app.community.BR.presenter;
        }
    }
}
