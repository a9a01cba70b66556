/*
 * Result whose body holds a practice report: combined, logic, keyword and complete scores, pass
 * score and pass flag, duration, result text, and the close settings also found in
 * PracticeInfoBean.
 */
package com.valdenix.net.beans.practice;

import com.valdenix.net.beans.BaseResult;

public class PracticeReportResult extends BaseResult {

    public BodyBean body;

    public static class BodyBean {

        public String scriptImg;
        public String playModel;
        public String resultMessage;
        public String duration;
        public String closeCountFlag;
        public String passFlage;
        public String userCloseCount;
        public String closeModeFlag;
        /**
         * All scores arrive as strings, so comparing any of them with passScore needs numeric
         * parsing first.
         */
        public String combinedScore;
        public String logicScore;
        public String flageTime;
        public String closeBeginTime;
        public String scriptName;
        public String resultContent;
        public String passScore;
        public String closeEndTime;
        public String keywordsScore;
        public String userPracticeFlag;
        public String closeTimeFlag;
        public String completeScore;
        public String userCloseFlag;
    }
}
