/*
 * One doctor reply under a question. The question (a ServiceModel) is read from the adapter's tag
 * at construction, and a DoctorInfoModel is built from the reply's own fields so the layout can
 * show the doctor. Tapping routes by payment state: paid replies open their details, while unpaid
 * ones open the payment page with the reply, the question and a one-doctor list as JSON.
 */
package com.app.community.item;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.R;
import com.app.community.bean.ReplyModel;
import com.app.community.bean.ServiceModel;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReplyListItem extends BaseItem {

    private DoctorInfoModel doctorInfo;
    private ReplyModel reply;
    private ServiceModel service;
    private MultiTypeAdapter adapter;

    public ReplyListItem(ReplyModel reply, MultiTypeAdapter adapter) {
        this.reply = reply;
        // The adapter tag must hold the ServiceModel of the question being shown, or null.
        this.service = (ServiceModel) adapter.getTag();
        this.adapter = adapter;
        fillDoctorInfo();
    }

    @Override
    public int getLayout() {
        return R.layout.layout_reply;
    }

    public void onReplyClick(View view) {
        if (isPaid()) {
            ARouter.getInstance().build("/community/ReplyDetailsActivity")
                    .withString("answer_id", JSON.toJSONString(reply))
                    .withString("msg", JSON.toJSONString(service))
                    .navigation();
        } else {
            // The payment page takes a list of doctors; only price and id are filled here, both
            // taken from the reply.
            List<DoctorInfoModel> list = new ArrayList<>();
            DoctorInfoModel model = new DoctorInfoModel();
            model.setAsk_price(reply.getPrice());
            model.setDoctor_id(reply.getDoctor_id());
            list.add(model);

            // Started for result with request code 100, so the view's context must be an Activity.
            ARouter.getInstance().build("/community/PayCommunityOrderActivity")
                    .withString("question_id", service.getQuestion_id())
                    .withString("question_data", JSON.toJSONString(service))
                    .withString("source", "not_close")
                    .withString("answer_id", reply.getAnswer_id())
                    .withString("answer_data", JSON.toJSONString(reply))
                    .withString("recordDoctorInformation", JSON.toJSONString(list))
                    .navigation((Activity) view.getContext(), 100);
        }
    }

    public ReplyModel getReply() {
        return reply;
    }

    public DoctorInfoModel getDoctorInfo() {
        return doctorInfo;
    }

    /**
     * Copies the reply's doctor fields (name, grade, department, id, hospital, avatar) into
     * doctorInfo; ask price and type are left unset.
     */
    private void fillDoctorInfo() {
        if (doctorInfo == null) doctorInfo = new DoctorInfoModel();
        doctorInfo.setNickname(reply.getNickname());
        doctorInfo.setGrade(reply.getGrade());
        doctorInfo.setDepartment(reply.getDepartment());
        doctorInfo.setDoctor_id(reply.getDoctor_id());
        doctorInfo.setHospital(reply.getHospital());
        doctorInfo.setHeadurl(reply.getHeadurl());
    }

    public String getReplyTimeText() {
        String ret = "未知时间";
        try {
            // Long.valueOf throws on a null or non-numeric answer time, which leaves the 未知时间
            // fallback in place.
            ret = "回复时间:" + DateUtils.format2(Long.valueOf(reply.getAnswer_time()), 3);
        } catch (Exception ignored) {
        }
        return ret;
    }

    public boolean isLastItem() {
        return adapter.findPos(this) == adapter.getItems().size() - 1;
    }

    public boolean isPaid() {
        // Any nonzero pay status counts as paid.
        return reply.getPay_status() != 0;
    }

    public String getPriceText() {
        return reply.getPrice() + "元收听";
    }

}
