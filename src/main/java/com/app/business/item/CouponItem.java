/*
 * Wraps one coupon for display, turning its expiry date into a countdown label and passing taps to
 * an optional listener.
 */
package com.app.business.item;

import android.view.View;

import com.app.business.R;
import com.app.business.bean.CouponModel;
import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

public class CouponItem extends BaseItem {
    private CouponModel coupon;
    private MultiTypeAdapter.OnClickItem clickListener;

    public CouponItem(CouponModel coupon, MultiTypeAdapter adapter) {
        this.coupon = coupon;
    }


    @Override
    public int getLayout() {
        return R.layout.item_adapter_business_coupon;
    }

    public CouponModel getCoupon() {
        return coupon;
    }

    public String getExpiryText() {
        long days = DateUtils.daysUntil(coupon.getExpiry_date());
        // Whole days come first: if daysUntil returns 3, the text reads "抵用券3天后过期".
        if (days >= 1) {
            return "抵用券" + (int) days + "天后过期";
        } else {
            long hours = DateUtils.hoursUntil(coupon.getExpiry_date());
            // Under a day, 1 to 23 hours show the hour count; for example, 5 gives "抵用券还有5过期".
            // Zero or negative hours fall through to the expired text.
            if (hours < 24 && hours > 0) {
                return "抵用券还有" + hours + "过期";
            } else {
                return "抵用券过期";
            }
        }
    }

    public void setClickListener(MultiTypeAdapter.OnClickItem clickListener) {
        this.clickListener = clickListener;
    }

    public void onClickCoupon(View view) {
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }
}
