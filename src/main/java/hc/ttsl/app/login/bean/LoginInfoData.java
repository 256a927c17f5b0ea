/*
 * Holds the cellphone, password, code and send_ip values of one submitted form, with plain getters
 * and setters. No setter checks its input, so nulls and empty strings are stored as given.
 */
package hc.ttsl.app.login.bean;

/**
 * 登录、注册、找回密码提交的信息
 */
public class LoginInfoData {

    private String cellphone;
    private String password;
    private String code;
    private String send_ip;

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSend_ip() {
        return send_ip;
    }

    public void setSend_ip(String send_ip) {
        this.send_ip = send_ip;
    }
}
