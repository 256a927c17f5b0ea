/*
 * Shows a parent record's optometry entries as a scrolling list. The parent QAndADetailsModel
 * arrives as JSON in the "data" intent extra. Each OptometryBean is mapped to a
 * VisionDocumentBean, wrapped in a VisionDocumentItem that holds the shared adapter, added to the
 * adapter, and followed by a refresh. An absent or empty optometry list shows the EMPTY state and
 * sets up no list.
 */
package com.app.vision.ui.vision;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.app.vision.R;
import com.app.vision.bean.VisionDocumentBean;
import com.app.vision.databinding.ActivityDocumentItemBinding;
import com.app.vision.item.VisionDocumentItem;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.bean.QAndADetailsModel;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

import rx.Observable;

@Route(path = "/vision/DocumentItemActivity")
public class DocumentItemActivity extends SimpleBaseDataBindingActivity<ActivityDocumentItemBinding> {


    private MultiTypeAdapter adapter;
    private QAndADetailsModel detailsModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_item;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        String jsonStr = getIntent().getStringExtra("data");
        detailsModel = JSON.parseObject(jsonStr, QAndADetailsModel.class);
        List<QAndADetailsModel.OptometryBean> optometry_list = detailsModel.getOptometry();
        if (optometry_list == null || optometry_list.size() == 0) {
            // Returning here also skips initListeners below.
            binding.stateLayout.showState("EMPTY");
            return;
        }
        adapter = new MultiTypeAdapter();
        // Both tags are set before any item is built, because every VisionDocumentItem receives
        // this same adapter instance.
        adapter.setTag2("NO_MODIFIED");
        adapter.setTag1("create_time");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The RecyclerView gets an LRecyclerViewAdapter wrapper. Items are added to the inner
        // MultiTypeAdapter, and that inner adapter is the one notified on refresh.
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        // 将验光记录转换为列表项，逐个加入适配器后刷新
        Observable.from(optometry_list)

                .map(this::toDocumentBean)

                .map(this::toDocumentItem)
                .compose(RxUtil.applySchedulers())
                .doOnNext(this::addItem)
                .subscribe(this::refreshList);
        initListeners();
    }

    /**
     * Copies the per-record fields and takes the archives id from the parent model, so every bean
     * on this screen shares it. optometry_time is stored as create_time.
     */
    VisionDocumentBean toDocumentBean(QAndADetailsModel.OptometryBean optometryBean) {
        VisionDocumentBean visionDocumentBean = new VisionDocumentBean();
        visionDocumentBean.setAge(optometryBean.getOptometry_age());
        visionDocumentBean.setOptometry_id(optometryBean.getOptometry_id());
        visionDocumentBean.setArchives_id(detailsModel.getArchives_id());
        visionDocumentBean.setOptometry_date(optometryBean.getOptometry_date());
        visionDocumentBean.setCreate_time(optometryBean.getOptometry_time());
        visionDocumentBean.setNickname(optometryBean.getOptometry_nickname());
        return visionDocumentBean;
    }

    VisionDocumentItem toDocumentItem(VisionDocumentBean visionDocumentBean) {
        return new VisionDocumentItem(adapter, visionDocumentBean);
    }

    /**
     * Called on the main thread once for each record, in list order, before its refresh.
     */
    void addItem(VisionDocumentItem documentItem) {
        adapter.addItem(documentItem);
    }

    /**
     * Runs as the subscriber for each emitted item, after addItem. With three records the adapter
     * is notified three times, and each call covers all items added so far. The item argument is
     * not used.
     */
    void refreshList(VisionDocumentItem documentItem) {
        adapter.notifyDataSetChanged();
    }


    private void initListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }


}
