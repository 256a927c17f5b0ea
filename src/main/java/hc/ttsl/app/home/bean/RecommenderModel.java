/*
 * Holds who was recommended and when: user id and nickname as Strings, and recommd_time as a long
 * that reads 0 until set.
 */
package hc.ttsl.app.home.bean;

/**
 * 推荐人记录
 */
public class RecommenderModel {

    /**
     * Compare user_id with equals; it is a String.
     */
    private String user_id;
    private String nickname;
    private long recommd_time;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getRecommd_time() {
        return recommd_time;
    }

    public void setRecommd_time(long recommd_time) {
        this.recommd_time = recommd_time;
    }
}
