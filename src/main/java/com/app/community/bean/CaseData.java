/*
 * Wraps one CaseUaseData record in a BaseData container. The nested class holds a case user's id,
 * name, phone, age, cid and time, all as strings.
 */
package com.app.community.bean;

import com.lib.framework.bean.BaseData;

public class CaseData extends BaseData {
    public CaseUaseData caseUaseData;
    /**
     * Leaves caseUaseData null until it is assigned.
     */
    public CaseData(){}

    public CaseData(CaseUaseData caseUaseData) {
        this.caseUaseData = caseUaseData;
    }

    public static class CaseUaseData{
        public String id;
        public String name;
        public String phone;
        public String age;
        public String cid;
        public String time;

        /**
         * The no-arg constructor leaves every field null; the six-argument one sets them in
         * declaration order.
         */
        public CaseUaseData(){}

        public CaseUaseData(String id, String name, String phone, String age, String cid, String time) {
            this.id = id;
            this.name = name;
            this.phone = phone;
            this.age = age;
            this.cid = cid;
            this.time = time;
        }
    }
}
