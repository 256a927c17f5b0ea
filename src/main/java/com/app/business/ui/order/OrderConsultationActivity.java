/*
 * Shows a consultation order loaded by the "orderId" intent extra, shaped by a "type" extra that
 * defaults to 2. Type 2 skips the consultation controller and the button row. Other types build
 * the controller, and type 1 also hides the action button in favour of a 完成 ("done") title button.
 * When the load arrives, showConsultation caches the question id, fills the controller and sets
 * the status icon and texts by type and pay status. The action button then chooses between a reply
 * list and a Q&A page, depending on the doctors' statuses.
 */
package com.app.business.ui.order;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.bean.OrderConsultationModel;
import com.app.business.databinding.ActivityOptometryOrderDetailsFinshBinding;
import com.app.business.mvp.contract.OrderConsultationView;
import com.app.business.mvp.presenter.OrderConsultationPresenter;
import com.app.business.ui.view.OrderConsultationController;
import com.lib.view.CustomTitleBar;

import java.util.List;

@Route(path = "/business/OrderConsultationActivity")
public class OrderConsultationActivity extends BaseDi2Activity<OrderConsultationPresenter, ActivityOptometryOrderDetailsFinshBinding> implements OrderConsultationView {

    /**
     * Set in showConsultation and sent to the reply list by onConsultClick. It is null until a
     * load has arrived.
     */
    private String questionId;
    /**
     * Read from the "type" extra in initViews. It picks which views are built there and which
     * status texts showConsultation sets.
     */
    private int orderType;

    /**
     * Stays null when orderType is 2, which is why showConsultation checks it.
     */
    private OrderConsultationController consultationController;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_optometry_order_details_finsh;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initViews must run first, so orderType and the controller are ready before the load
        // result reaches showConsultation.
        initViews();
        setListeners();
        loadOrderData();
    }
    final void loadOrderData(){
        // A missing "orderId" extra passes null as the id.
        presenter.loadOrderConsultation(getIntent().getStringExtra("orderId"));
    }
    private void setListeners(){
        binding.stateLayout.setRefreshListener(()-> {
            loadOrderData();
        });

        // The button can only be reached when type is not 2 and not 1, since otherwise it or its
        // row stays hidden.
        binding.actionButton.setOnClickListener(view -> onConsultClick(view));
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // Navigation uses this activity as context. Only onArrival acts: once the main
                // screen is reached, it posts MAIN_SELECT with 1 through the presenter's
                // rxManager.
                ARouter.getInstance().build("/home/MainActivity").navigation(OrderConsultationActivity.this.activity,new NavigationCallback(){
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        presenter.rxManager.post("MAIN_SELECT",1);
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {

                    }

                });
            }
        });
    }

    void onConsultClick(View view){
        // Uses the consultation model the presenter holds from the last load.
        List<OrderConsultationModel.DoctorsBean> doctorsBeans = presenter.getConsultationModel().getDoctors();

        if (doctorsBeans != null){

            // One doctor with status 1 is enough to open the reply list. For example, statuses [0,
            // 1, 0] stop at the second entry and open ReplyListActivity. Statuses [0, 0], an empty
            // list or a null list open QAndADetailsActivity.
            boolean showListPage = false;
            for (OrderConsultationModel.DoctorsBean doctorsBean : doctorsBeans){
                if (doctorsBean.getStatus() == 1){
                    showListPage = true;
                    break;
                }
            }
            if (showListPage){
                // This branch passes the questionId cached in showConsultation. The other two
                // branches read the id from the presenter's model directly.
                ARouter.getInstance().build("/community/ReplyListActivity")
                        .withString("question_id",questionId)
                        .navigation();
            }else {
                ARouter.getInstance().build("/community/QAndADetailsActivity")
                        .withString("question_id",presenter.getConsultationModel().getQuestion_id())
                        .navigation();
            }
        }else {
            ARouter.getInstance().build("/community/QAndADetailsActivity")
                    .withString("question_id",presenter.getConsultationModel().getQuestion_id())
                    .navigation();
        }
    }

    private void initViews() {
        // With no extra the type is 2, and nothing in the block below runs.
        orderType = getIntent().getIntExtra("type",2);
        if (orderType != 2){

            // Type 1 hides the action button and shows 完成 on the right. Any other non-2 type keeps
            // the button visible.
            if (orderType == 1){
                binding.titleBar.setRight_button_text("完成");
                binding.actionButton.setVisibility(View.GONE);
            }

            // The text and the visible row apply to every non-2 type, even though type 1 has
            // already hidden the button itself.
            binding.actionButton.setText("咨询详情");
            binding.buttonLayout.setVisibility(View.VISIBLE);
            consultationController = new OrderConsultationController(activity, orderType);
            consultationController.initView(binding.detailsContainer);
        }

    }

    @Override
    public void showState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override
    public void showConsultation(OrderConsultationModel consultationModel) {
        questionId = consultationModel.getQuestion_id();
        // When type is 2 the controller was never created, so this call is skipped.
        if (consultationController != null){
            consultationController.setData(consultationModel);
        }

        // Type 1 only changes texts, not the icon. An answer_form of 1 shows 订单完成 ("order
        // complete"). Any other value shows 提交成功 ("submitted") with the 48-hour refund note.
        if (orderType == 1){
            if (consultationModel.getAnswer_form() == 1){

                binding.statusTitle.setText("订单完成");
                binding.statusDesc.setText("感谢您的支持");
            }else {
                binding.statusTitle.setText("提交成功");
                binding.statusDesc.setText("如您指定咨询的对象48小时内未回复您\n咨询费将如数退还");
            }
        }else {
            // Every other type, including 2, chooses the icon and texts by pay status: 2 is a
            // refund in progress, 3 is a timed-out payment already refunded, and 1 is complete.
            // Other values leave the layout unchanged.
            if (consultationModel.getPay_status() == 2){
                binding.statusIcon.setBackground(ContextCompat.getDrawable(activity,R.drawable.icon_ganteng));
                binding.statusTitle.setText("您有退款信息");
                binding.statusDesc.setText("退款处理中,预计3-15个工作日到账具体以银行通知为准");
            }
            if (consultationModel.getPay_status() == 3){
                binding.statusIcon.setBackground(ContextCompat.getDrawable(activity,R.drawable.icon_queren));
                binding.statusTitle.setText("订单完成");
                binding.statusDesc.setText("超时回复的款项已经退款成功\n感谢您的支持");
            }
            if (consultationModel.getPay_status() == 1){
                binding.statusIcon.setBackground(ContextCompat.getDrawable(activity,R.drawable.icon_queren));
                binding.statusTitle.setText("订单完成");
                binding.statusDesc.setText("感谢您的支持");
            }

        }

    }
}
