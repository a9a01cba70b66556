/*
 * Plain record of order display settings, made of text fields and one int count, orderPersonCnt,
 * which stays 0 unless set.
 */
package com.valdenix.net.beans.record.screen;

public class OrderInfoBean {
    //语速快慢
    public String slow;
    public String normal;
    public String fast;

    //展示位置
    public String showLocation;

    //展示位置（会议中）
    public String showLocationOnMeeting;

    //跳转位置
    public String skipLocation;

    //客户数量
    public int orderPersonCnt;
}
