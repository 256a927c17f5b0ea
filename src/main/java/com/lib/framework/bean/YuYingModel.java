/*
 * Holds one voice clip's id, remote url, length, local file and a playing flag.
 */
package com.lib.framework.bean;

/**
 * 语音信息
 */
public class YuYingModel {
    public String id;
    public String url;
    public String audio_second; //时长(秒)
    public String filePath; //本地文件
    public boolean isPalying;
}
