/*
 * One practice record: start time, score, play model and its name, pass flag and realPlayTimes,
 * all strings.
 */
package com.valdenix.net.beans.practice;

public class PracticeInfoListBean {

    public String startTime;
    public String score;
    public String playModel;
    public String id;
    public String playModelName;
    public String passFlag;
    public String realPlayTimes;
}
