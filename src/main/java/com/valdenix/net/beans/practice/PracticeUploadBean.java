/*
 * Groups one practice run's source page, times, play model and ids with its list of
 * PracticeUploadStepBean answers.
 */
package com.valdenix.net.beans.practice;

import java.util.List;

public class PracticeUploadBean {

    public String sourcePage;
    public String endTime;
    public String playModel;
    public String id;
    public String campId;
    public String startTime;

    public List<PracticeUploadStepBean> scriptContentList;

}
