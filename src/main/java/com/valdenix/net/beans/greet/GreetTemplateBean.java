/*
 * One greeting template with its menu, names, picture, phone text, words, voice data and the draft
 * it links to; voiceSeconds is the only int field.
 */
package com.valdenix.net.beans.greet;

public class GreetTemplateBean {

    public String id;
    public String menuId;
    public String greetName;
    public String templateId;
    public String showName;
    public String pictureUrl;
    public String showPhone;
    public String greetWord;
    public int voiceSeconds;
    public String voice; //语音
    public String voiceUrl;
    public String draftId;
}
