/*
 * Holds one consultation order and the list of people assigned to answer it, with a getter and
 * setter for most fields. Several extra getters turn numeric codes into display text: the two
 * timestamps go through DateUtils.format2, and pay status, pay type and assignment mode become
 * fixed Chinese labels. Money amounts are kept as strings and are never parsed here. Each
 * DoctorsBean in doctors carries its own reply and pay state, which it labels independently of the
 * order's own pay_status.
 */
package com.app.business.bean;

import com.lib.utils.DateUtils;

import java.util.List;

public class OrderConsultationModel {
    private String actual_price;//实际支付金额
    private String nickname;//订单人昵称
    private int ask_count;//共询问次数
    private String refund_price;
    private String question_id;
    private String content;//订单信息
    private String order_id;//订单编号
    private int answer_form;//指派方式 1:系统指派 2:用户指派
    private int status; //订单状态 0:未使用预约码 1:已用预约码
    private long order_time;
    private long create_time;//下单时间
    private int pay_status;//支付状态 0:未支付 1:已支付，待回复 2：退款中 3：退款成功 4：退款失败 5：回复完成
    private String price;//正确答案单价
    private int pay_type; //支付方式 0:支付宝支付1：微信支付
    private String total_price; //总计支付金额
    private List<DoctorsBean> doctors;

    public long getOrder_time() {
        return order_time;
    }

    public void setOrder_time(long order_time) {
        this.order_time = order_time;
    }

    /**
     * Formats order_time with DateUtils.format2 in mode 3, the same mode getCreateTime uses for
     * create_time, so both times print in one style.
     */
    public String getOrderTimes() {
        return DateUtils.format2(order_time,3);

    }

    public String getActual_price() {
        return actual_price;
    }

    public void setActual_price(String actual_price) {
        this.actual_price = actual_price;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAsk_count() {
        return ask_count;
    }

    public void setAsk_count(int ask_count) {
        this.ask_count = ask_count;
    }

    public String getRefund_price() {
        return refund_price;
    }

    public void setRefund_price(String refund_price) {
        this.refund_price = refund_price;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getAnswer_form() {
        return answer_form;
    }

    /**
     * Only 1 gives the system-assigned label; every other value, including the default 0 and
     * unknown codes, gives the user-assigned label.
     */
    public String getAnswerForms() {
        return answer_form == 1 ? "系统指派" : "用户指派";
    }

    public void setAnswer_form(int answer_form) {
        this.answer_form = answer_form;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getCreateTime() {
        return DateUtils.format2(create_time,3);
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getPay_status() {
        return pay_status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
    /**
     * True only while pay_status is 2, so unlike IsRefundStatus it turns false once the refund
     * reaches 3.
     */
    public boolean isRefundPice(){
        if(pay_status==2){
            return true;
        }
        return false;
    }
    /**
     * Puts the count inside a fixed phrase, so ask_count 3 gives 共咨询:3位.
     */
    public String askmsg(){
        return "共咨询:"+ask_count+"位";
    }

    /**
     * Maps codes 0 to 5 to one set of labels and any other code to 未知. The wording differs from
     * getPayStatus; for example, code 4 reads as refund failed here but as a refund notice there.
     */
    public String getPayStateus2() {
        return pay_status == 0 ? "订单未支付" : pay_status == 1 ? "已支付,等待回复" : pay_status == 2 ? "退款中" :
                pay_status == 3 ? "退款成功" : pay_status == 4 ? "退款失败" : pay_status == 5 ? "完成咨询":"未知";
    }
    public String getPayStatus() {
        return pay_status == 0 ? "未支付" : pay_status == 1 ? "已支付" : pay_status == 2 ? "退款处理中" :
                pay_status == 3 ? "退款完成" : pay_status == 4 ? "您有退款信息" : pay_status == 5 ? "订单完成":"未知";
    }
    /**
     * 退款操作状态
     */
    public boolean IsRefundStatus() {
        // Accepts refunding (2) and refunded (3) only. Code 4, which getPayStateus2 labels refund
        // failed, returns false.
        return pay_status == 2 || pay_status == 3;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getPayTyps() {
        return pay_type == 0 ? "支付宝" : pay_type == 1 ? "微信钱包" : "未知";
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public List<DoctorsBean> getDoctors() {
        return doctors;
    }

    public void setDoctors(List<DoctorsBean> doctors) {
        this.doctors = doctors;
    }


    /**
     * One assigned person's entry in an order, with its own price, reply status and pay status;
     * getStatusMsg reads the last two together.
     */
    public static class DoctorsBean {

        /**
         * price : 10.00
         * status : 1
         * pay_status : 1
         */


        private String doctor_name;
        private String price;
        private int status;//回复状态
        private int pay_status;//支付状态
        private int type;//医生类型   1 医生 2 验光师

        /**
         * pay_status is checked first, and status matters only when pay_status is 1. With
         * pay_status 1, status 0, 1 and 2 give their labels and any other value gives "".
         * pay_status 2 gives the overdue-refund text whatever status is, 3 gives refund success,
         * and any other value gives "". For example, pay_status 1 with status 4 gives "".
         */
        public String getStatusMsg() {
            return pay_status==1?status == 0 ? "未回复问题" : status == 1 ? "已回复" : status == 2 ? "已点评" : "":pay_status==2?"超过48小时未回复，正在退款":pay_status==3?"退款成功":"";
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getType() {
            return type;
        }

        /**
         * Only 1 and 2 have labels; any other type, including the default 0, gives 未知.
         */
        public String getTypes() {
            return type == 1 ? "医生" : type == 2 ? "验光师" : "未知";
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
