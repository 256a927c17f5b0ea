/*
 * Holds one test result: a long test time and the left and right scores, kept as Strings without
 * parsing.
 */
package com.app.vision.bean;

/**
 * 视力测试记录
 */
public class VisionBean {

    /**
     * Reads 0 when unset; no unit or format is applied here.
     */
    private long test_time;//测试时间
    private String left_score;//左眼结果
    private String right_score;//右眼结果

    public long getTest_time() {
        return test_time;
    }

    public void setTest_time(long test_time) {
        this.test_time = test_time;
    }

    public String getLeft_score() {
        return left_score;
    }

    public void setLeft_score(String left_score) {
        this.left_score = left_score;
    }

    public String getRight_score() {
        return right_score;
    }

    public void setRight_score(String right_score) {
        this.right_score = right_score;
    }
}
