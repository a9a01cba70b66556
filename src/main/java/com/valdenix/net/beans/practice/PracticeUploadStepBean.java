/*
 * One answered step whose fields echo PracticeStepBean, such as contentId, keywords and playOrder,
 * but with questions in plural and answerVoiceTime as a string.
 */
package com.valdenix.net.beans.practice;

public class PracticeUploadStepBean {

    public String answer;
    public String answerVoiceUrl;
    public String referenceAnswer;
    public String referenceAnswerOrgId;
    public String questions;
    public String keywords;
    public String answerVoiceTime;
    public String playOrder;
    public String contentId;
    public String keywordsFlag;
}
