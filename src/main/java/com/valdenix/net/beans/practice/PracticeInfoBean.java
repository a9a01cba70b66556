/*
 * Describes one practice script: flags, counts, scores and durations as strings, a nested
 * ScriptBaseBean with the script's own settings, and a list of labels.
 */
package com.valdenix.net.beans.practice;

import java.util.List;

public class PracticeInfoBean {

    public String playScriptFlag;
    public ScriptBaseBean scriptBase;
    public String userCloseFlag;
    public String userCloseCount;
    public String questionCount;
    public String maxScore;
    public String payTime;
    public String userPracticeFlag;
    public String minDuration;
    public List<LabelListBean> labelList;

    /**
     * Script settings including close mode, count and time flags with begin and end times, pass
     * score and images; every field is a string.
     */
    public static class ScriptBaseBean {

        public String closeModeFlag;
        public String detailImage;
        public String closeCountFlag;
        public String scriptImg;
        public String id;
        public String scriptDesc;
        public String passScore;
        public String closeBeginTime;
        public String closeTimeFlag;
        public String closeEndTime;
        public String scriptName;
        public String orignPlayTimes;
    }
}
