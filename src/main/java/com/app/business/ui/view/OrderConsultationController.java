/*
 * Shows a consultation order and lists its doctors, one row per doctor. initView binds an empty
 * model, and bindData replaces it with the given order, labels how the doctors were assigned and
 * rebuilds the adapter with one row per doctor. consultationType, given to the constructor, is set
 * as the tag of each adapter made. Once the rows are in, the list's height is set to cover all of
 * them.
 */
package com.app.business.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.business.R;
import com.app.business.bean.OrderConsultationModel;
import com.app.business.databinding.LayoutOrderConsultationBinding;
import com.app.business.item.OrderConsultationItem;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.view.ViewControllerByDataBinding;
import com.lib.utils.DensityUtils;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

import rx.Observable;

public class OrderConsultationController extends ViewControllerByDataBinding<OrderConsultationModel, LayoutOrderConsultationBinding> {

    private OrderConsultationModel model;
    private MultiTypeAdapter adapter;
    private int consultationType;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_consultation;
    }

    @Override
    protected void initView(View view) {
        adapter = new MultiTypeAdapter();
        adapter.setTag(consultationType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        model = new OrderConsultationModel();
        binding.setOrderConsultation(model);
    }

    @Override
    protected void bindData(OrderConsultationModel data) {
        model = data;
        binding.setOrderConsultation(data);

        // An answer_form of 1 labels the list as system-assigned and 2 as user-assigned; any other
        // value leaves the label as it was.
        if (data.getAnswer_form() == 1){
            binding.orderTagText.setText("咨询对象(系统分配)");
        }else if (data.getAnswer_form() == 2){
            binding.orderTagText.setText("咨询对象(用户指派)");
        }

        if (data.getDoctors() != null && data.getDoctors().size() != 0) {
            // A fresh adapter is made so the rows from an earlier bind are dropped; a null or
            // empty doctor list leaves the current adapter and its rows as they are.
            adapter = new MultiTypeAdapter();
            adapter.setTag(consultationType);
            binding.recyclerView.setAdapter(adapter);
            Observable.from(data.getDoctors())
                    .map((doctor) -> createDoctorItem(doctor))
                    .doOnNext((item) -> addItem(item))
                    .toList()
                    .compose(RxUtil.applySchedulers())
                    .subscribe((items) -> onItemsLoaded(items));
        }
    }

    public OrderConsultationController(Context context, int consultationType) {
        super(context);
        this.consultationType = consultationType;
    }

    OrderConsultationItem createDoctorItem(OrderConsultationModel.DoctorsBean doctorsBean) {
        return new OrderConsultationItem(doctorsBean, adapter);
    }

    void addItem(OrderConsultationItem item) {
        adapter.addItem(item);
    }

    void onItemsLoaded(List<OrderConsultationItem> items) {
        adapter.notifyDataSetChanged();
        // Each row is 420/750 of the screen width high
        binding.recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.getScreenWidth(context) * 420 * items.size() / 750));
    }
}
