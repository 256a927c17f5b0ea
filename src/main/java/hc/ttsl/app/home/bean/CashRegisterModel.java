/*
 * Holds one withdrawal record for a user: the amount as total_price, status, state, quDao and two
 * times, with plain getters and setters and no checks.
 */
package hc.ttsl.app.home.bean;

/**
 * 提现记录
 */
public class CashRegisterModel {

    private String user_id;
    /**
     * The amount is a String, so arithmetic needs parsing first.
     */
    private String total_price;
    private String status;
    private String state;
    private String quDao;
    private String time;
    /**
     * The only numeric field; it reads 0 until set, while the String fields, including time, read
     * null.
     */
    private long create_time;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getQuDao() {
        return quDao;
    }

    public void setQuDao(String quDao) {
        this.quDao = quDao;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
