/*
 * Holds one message: its id and status, the content with remark, link and extra info, the sender's
 * nickname, head image, grade and user type, and two times. Every field has a plain getter and
 * setter except isShow, a public field with no accessor.
 */
package hc.ttsl.app.home.bean;

/**
 * 消息
 */
public class MsgInfoModel {

    private String message_id;
    /**
     * status and user_type are free text; no values are checked here.
     */
    private String status;
    private String remark;
    /**
     * api_link and other_info are stored as raw text; nothing here parses them.
     */
    private String api_link;
    private String content;
    private String other_info;
    private String nickname;
    private String headimgurl;
    private String grade;
    private String user_type;
    /**
     * Both times are long and read 0 when never set, while every String field reads null.
     */
    private long create_time;
    private long answer_time;
    /**
     * 是否显示日期头, 列表按相邻消息的创建时间算出, 不来自服务器
     */
    public boolean isShow;

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApi_link() {
        return api_link;
    }

    public void setApi_link(String api_link) {
        this.api_link = api_link;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOther_info() {
        return other_info;
    }

    public void setOther_info(String other_info) {
        this.other_info = other_info;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getAnswer_time() {
        return answer_time;
    }

    public void setAnswer_time(long answer_time) {
        this.answer_time = answer_time;
    }
}
