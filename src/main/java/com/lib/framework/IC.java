package com.lib.framework;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 类说明:字符串取值约束
 */
public class IC {

    //列表底部/页面状态
    @StringDef({"type_loading", "type_content", "type_empty", "type_error", "type_net_error", "type_no_more"})
    @Retention(RetentionPolicy.SOURCE)
    public @interface showStateView {
    }

    //订单状态
    @StringDef({"HAS_THE_PAYMENT", "FOR_COMMENTS", "ALREADY_COMMENT", "REFUND", "ALL_ORDERS"})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ordersState {
    }

    //验光记录页面的加载方式
    @StringDef({"loaddata", "select_vision"})
    @Retention(RetentionPolicy.SOURCE)
    public @interface activity_temp {
    }

    //档案条目点击后的去向
    @StringDef({"onefragment_AllCaseActivity", "onefragment_VisionDocumentActivity", "SELECTDOCUMENT", "VisionTestActivity", "SELECTDOCUMENTINFO"})
    @Retention(RetentionPolicy.SOURCE)
    public @interface activity_mode {
    }
}
