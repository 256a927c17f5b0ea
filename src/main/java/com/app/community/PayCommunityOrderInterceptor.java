/*
 * Sends the user to the zero-amount payment screen instead of the order-payment screen when the
 * amount owed works out to zero. Only navigation to the pay-order path is inspected; every other
 * route continues. When source is "not_close", the price comes from the answer_data ReplyModel.
 * Otherwise it is judged from the submitModel extra and the recordDoctorInformation list that
 * DoctorSelectInterceptor also supplies. Each redirect copies all extras to the new screen with a
 * fade transition and interrupts the original route.
 */
package com.app.community;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.bean.ReplyModel;
import com.app.community.bean.SubmitModel;
import com.lib.framework.bean.DoctorInfoModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 拦截数据是否满足进入零额支付界面
 */
@Interceptor(priority = 6)
public class PayCommunityOrderInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (TextUtils.equals(postcard.getPath(),"/community/PayCommunityOrderActivity")){
            // getString returns null for an absent key, and TextUtils.equals(null, "not_close") is
            // false, so routes without a source take the submitModel branch.
            if (TextUtils.equals(postcard.getExtras().getString("source"),"not_close")){
                ReplyModel replyModel = JSON.parseObject(postcard.getExtras().getString("answer_data"), ReplyModel.class);
                // compareTo compares numeric value only, so a price of "0.00" counts as zero here,
                // whereas BigDecimal.equals would treat it as different from 0 because of the
                // scale.
                if (new BigDecimal(String.valueOf(replyModel.getPrice())).compareTo(new BigDecimal(String.valueOf(0)))==0){
                    ARouter.getInstance().build("/community/PayZearActivity").withTransition(android.R.anim.fade_in,android.R.anim.fade_out).with(postcard.getExtras()).navigation();
                    callback.onInterrupt(null);
                }else{
                    callback.onContinue(postcard);
                }
            }else{
                SubmitModel submitModel = JSON.parseObject(postcard.getExtras().getString("submitModel"), SubmitModel.class);
                // A missing or empty list counts as having no ids. When both lists are empty, the
                // order is treated as free without looking at any prices.
                boolean noDoctorIds = submitModel.getMember_doctor_ids()==null || submitModel.getMember_doctor_ids().size()==0;
                boolean noOptometryIds = submitModel.getMember_optometry_ids()==null || submitModel.getMember_optometry_ids().size()==0;
                if (noDoctorIds&&noOptometryIds){
                    ARouter.getInstance().build("/community/PayZearActivity").withTransition(android.R.anim.fade_in,android.R.anim.fade_out).with(postcard.getExtras()).navigation();
                    callback.onInterrupt(null);
                }else{
                    List<DoctorInfoModel> members = JSON.parseArray(postcard.getExtras().getString("recordDoctorInformation"), DoctorInfoModel.class);
                    // An absent recordDoctorInformation extra becomes an empty list, so the loop
                    // adds nothing, the total stays 0, and the route is redirected to the
                    // zero-amount screen.
                    if (members==null){
                        members= new ArrayList<>();
                    }
                    int j = members.size();
                    BigDecimal totalPrice = new BigDecimal(0);
                    for (int i=0;i<j;i++){
                        // Sums each doctor's ask price, rounding to 2 places half-up,
                        // e.g. 5.005 + 1 gives 6.01.
                        totalPrice = new BigDecimal(String.valueOf(members.get(i).getAsk_price())).add(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
                    };
                    // An empty list or all-zero prices give a zero total and redirect. For
                    // example, ask prices 0 and 0.00 sum to 0.00, which compareTo treats as equal
                    // to 0.
                    if (totalPrice.compareTo(new BigDecimal(String.valueOf(0)))==0){
                        ARouter.getInstance().build("/community/PayZearActivity").withTransition(android.R.anim.fade_in,android.R.anim.fade_out).with(postcard.getExtras()).navigation();
                        callback.onInterrupt(null);
                    }else{
                        callback.onContinue(postcard);
                    }
                }
            }
        }else{
            callback.onContinue(postcard);
        }
    }

    /**
     * There are no injected fields here, so there is nothing to set up.
     */
    @Override
    public void init(Context context) {

    }
}
