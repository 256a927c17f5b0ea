/*
 * Data holder that wraps one nested record of six string fields inside a framework BaseData
 * subclass. Both classes offer an empty constructor and one that sets every field.
 */
package com.app.vision.bean;

import com.lib.framework.bean.BaseData;

public class CaseData extends BaseData {

    public CaseUaseData caseUaseData;

    /**
     * Every field is a String, including age and time, so no parsing or range checks happen here.
     */
    public static class CaseUaseData {
        public String id;
        public String name;
        public String phone;
        public String age;
        public String cid;
        public String time;

        public CaseUaseData() {
        }

        /**
         * Assigns the arguments in the order given, with no null checks.
         */
        public CaseUaseData(String id, String name, String phone, String age, String cid, String time) {
            this.id = id;
            this.name = name;
            this.phone = phone;
            this.age = age;
            this.cid = cid;
            this.time = time;
        }
    }

    public CaseData() {
    }

    public CaseData(CaseUaseData caseUaseData) {
        this.caseUaseData = caseUaseData;
    }
}
