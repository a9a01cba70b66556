/*
 * One script in a practice list, with counts and payTime as strings and its LabelListBean labels.
 */
package com.valdenix.net.beans.practice;

import java.util.List;

public class PracticeListBean {

    public String id;
    public String scriptName;
    public String scriptImg;
    public String questionCount;
    public String orignPlayTimes;
    public String payTime;
    public List<LabelListBean> labelList;
}
