/*
 * One reviewed answer with question, given and reference answers, int score, voice url, voice
 * length in two forms, and playback state.
 */
package com.valdenix.net.beans.practice;

public class PracticeReviewBean {


    public String ignoreKeywords;
    public int score;
    public String referenceAnswer;
    public String scriptImage;
    public String questions;
    public String answer;
    public String answerVoiceUrl;
    /** 记录当前item 语音条长度 */
    public int answerVoiceTime;
    /**播放状态*/
    public boolean isPlaying;


    public int playOrder;


    public String answerVoiceTimes;
}
