/*
 * Lists the electronic cases of one QAndADetailsModel. The model arrives as JSON in the "data"
 * extra. Each ElectronicBean is copied into a CaseUaseModel, wrapped in a CaseItem and added to a
 * MultiTypeAdapter shown in an LRecyclerView; a missing or empty list shows the EMPTY state
 * instead.
 */
package com.app.vision.ui.electronic_case;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.app.vision.R;
import com.app.vision.bean.CaseUaseModel;
import com.app.vision.databinding.ActivityCaseItemBinding;
import com.app.vision.item.CaseItem;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.bean.QAndADetailsModel;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

import rx.Observable;

@Route(path = "/vision/CaseItemActivity")
public class CaseItemActivity
        extends
        SimpleBaseDataBindingActivity<ActivityCaseItemBinding> {
    private QAndADetailsModel details;

    private MultiTypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_item;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        adapter = new MultiTypeAdapter();
        // The NOT_MODIFIED tag is set before any CaseItem is built with this adapter.
        adapter.setTag1("NOT_MODIFIED");
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        details = JSON.parseObject(getIntent().getStringExtra("data"),
                QAndADetailsModel.class);


        // Null details, a null list and an empty list all end here, so the pipeline below always
        // gets at least one entry.
        if (details == null || details.getElectronic() == null
                || details.getElectronic().size() == 0) {
            binding.stateLayout.showState("EMPTY");
        } else {
            // With no scheduler this runs synchronously during subscribe. Three entries give three
            // addItem calls; then toList completes and onItemsLoaded refreshes the adapter once.
            Observable.from(details.getElectronic()).map(this::convertToCaseModel)
                    .map(this::createItem).doOnNext(this::addItem).toList()
                    .subscribe(this::onItemsLoaded);
        }

    }

    /**
     * Takes archives_id from the outer details field, so details must already be parsed; every
     * other field comes from the entry.
     */
    CaseUaseModel convertToCaseModel(QAndADetailsModel.ElectronicBean electronicBean) {
        CaseUaseModel caseUaseModel = new CaseUaseModel();
        caseUaseModel.electronic_id = electronicBean.getElectronic_id();
        caseUaseModel.archives_id = details.getArchives_id();
        caseUaseModel.update_time = electronicBean.electronic_update_time;
        caseUaseModel.make_time = electronicBean.electronic_make_time;
        caseUaseModel.make_status = electronicBean.electronic_make_status;
        caseUaseModel.create_time = electronicBean.getElectronic_time();
        return caseUaseModel;
    }

    void addItem(CaseItem item1) {
        adapter.addItem(item1);
    }

    CaseItem createItem(CaseUaseModel caseUaseModel) {
        return new CaseItem(caseUaseModel, adapter, null);
    }

    /**
     * The list argument is not read, since addItem has already put each item into the adapter;
     * only the refresh is needed.
     */
    void onItemsLoaded(List caseItems) {
        adapter.notifyDataSetChanged();
    }


}
