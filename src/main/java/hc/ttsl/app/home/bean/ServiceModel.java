/*
 * Holds one consultation question with the asker's nickname, sex and age, the content, the answer
 * count and the creation time. Besides plain accessors, it formats sex and age for display.
 */
package hc.ttsl.app.home.bean;

/**
 * 问诊服务
 */
public class ServiceModel {

    private String question_id;
    private String nickname;
    private String sex;
    private String age;
    private String content;
    /**
     * Reads 0 until set.
     */
    private int answer_count;
    private long create_time;

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    /**
     * 性别文字: 1 男, 2 女, 其他未知
     */
    public String getSexStr() {
        // Calls equals on the literals, so a null sex gives 未知 instead of throwing; "1" gives 男.
        return "1".equals(sex) ? "男" : "2".equals(sex) ? "女" : "未知";
    }

    public String getAge1() {
        // String concatenation turns a null age into "null岁"; "30" gives "30岁".
        return age + "岁";
    }
}
