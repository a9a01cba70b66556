/*
 * One question step of a script with all fields as strings; it extends BaseResult even though it
 * serves as a list element inside PracticeStepResult.
 */
package com.valdenix.net.beans.practice;

import com.valdenix.net.beans.BaseResult;

//单个问答
public class PracticeStepBean extends BaseResult {

    public String scriptImage;
    public String keywords;
    public String referenceAnswer;
    public String question;
    public String contentPracticeText;
    public String contentId;
    public String keywordsFlag;
    public String referenceAnswerOrgId;
    public String playOrder;
    public String questionVoiceUrl;
}
