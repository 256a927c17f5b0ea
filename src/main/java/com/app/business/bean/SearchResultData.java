/*
 * Groups one search response: matching shops, district and metro area lists, sort option names and
 * discount activities, held in public lists that stay null until filled.
 */
package com.app.business.bean;

import com.lib.framework.bean.BaseData;

import java.util.List;

public class SearchResultData {
    public List<ShopInfoModel> shops;
    public List<BusinessDistrictData> districts;
    public List<BusinessDistrictData> metro;
    public List<String> sort;
    public List<DiscountActivity> discount;

    public static class BusinessDistrictData extends BaseData {
        public String name;
        public List<String> address;//包含二级区域
    }

    public static class DiscountActivity {

        public DiscountActivity() {
        }

        public DiscountActivity(List<String> details) {
            this.details = details;
        }

        /**
         * Every new DiscountActivity starts with type "1", whichever constructor is used.
         */
        public String type="1";
        public List<String> details;
    }

}
