/*
 * Plain step record whose helpers turn the keyword and exitKeyword lists into a joined string, the
 * length of its exit part, or one combined list. Its text getters return "" instead of null or
 * empty values. getKeyword and getExitKeywordLength use the same separators, so changing one means
 * changing the other.
 */
package com.valdenix.net.beans.record.remote;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionUtils;

public class StepDataBean {
    public String id;
    public String order;
    //录制问题
    public String title;
    public String content;
    //提示语
    public String tip;
    //问题
    public String question;
    //关键词
    public List<String> keyword;
    //退出关键词
    public List<String> exitKeyword;
    public String roleType;
    //回答者角色
    public String answerRoleType;
    //是否强制录制
    public String forceCheck;
    public String idType;
    public String showSignTrack;
    public String showIdCard;
    public String needProcess;
    //视频显示类型
    public String displayType;
    public String webUrl;
    public String backUrl;
    public String fontUrl;
    //按钮文本
    public String nextBtnTxt;
    public String meetingUrl;
    public String meetingLayout;
    public String layout;
    //正反面选择
    public String side;
    //TTS文本
    public String ttsContent;
    public String closeSpeak;

    public String audioUrl;
    //客户id
    public String personId;
    public String condType;
    public String condVal;
    //匹配方式
    public String matchType;
    public String endPage;
    //企业id
    public String companyId;

    //退出关键词拼接后的长度（含分隔符）
    public int getExitKeywordLength(){
        // Joins exit keywords with commas and adds 1 for the "/" that getKeyword puts before them,
        // so the result equals the length of the suffix getKeyword appends; ["no","stop"] gives
        // "no,stop" (7) and returns 8, and an empty list returns 0.
        int ret=0;
        if (!CollectionUtils.isListEmpty(exitKeyword)) {
            String keywordStr = exitKeyword.get(0);
            for (int i = 1; i < exitKeyword.size(); i++) {
                keywordStr =  keywordStr.concat(",").concat(exitKeyword.get(i));
            }
            ret = keywordStr.length()+1;
        }
        return ret;
    }

    //关键词转字符串
    public String getKeyword() {
        // Builds the keywords joined by commas, then a "/" and the comma-joined exit keywords:
        // ["yes","ok"] with ["no"] gives "yes,ok/no"; with no keywords the result starts with "/",
        // as in "/no", and with neither list it is "".
        String keywordStr = "";
        if (!CollectionUtils.isListEmpty(keyword)) {
            keywordStr =  keyword.get(0);
            for (int i = 1; i < keyword.size(); i++) {
                keywordStr =  keywordStr.concat(",").concat(keyword.get(i));
            }
        }

        // 退出关键词
        if (!CollectionUtils.isListEmpty(exitKeyword)) {
            keywordStr =  keywordStr + "/";
            keywordStr =  keywordStr + exitKeyword.get(0);

            for (int i = 1; i < exitKeyword.size(); i++) {
                keywordStr =  keywordStr.concat(",").concat(exitKeyword.get(i));
            }
        }

        return keywordStr;
    }

    //获取解析的关键词
    public List<String> getKeywordList() {
        // Returns a new list with keywords first and exit keywords after, with no marker between
        // the groups and duplicates kept, so callers cannot tell which group an entry came from.
        List<String> ret = new ArrayList<>();

        if (!CollectionUtils.isListEmpty(keyword)) {
            ret.addAll(keyword);
        }
        if (!CollectionUtils.isListEmpty(exitKeyword)) {
            ret.addAll(exitKeyword);
        }

        return ret;
    }


    public String getTtsContent() {
        // TextUtils.isEmpty is true for both null and "", so this getter and those below give
        // callers "" rather than null.
        return TextUtils.isEmpty(ttsContent)  ? "" : ttsContent;
    }

    public String getQuestion() {
        return TextUtils.isEmpty(question)  ? "" :question;
    }

    public String getId() {
        return TextUtils.isEmpty(id)  ? "" : id;
    }

    public String getIdType() {
        return TextUtils.isEmpty(idType) ? "" : idType;
    }

    public String getPersonId() {
        return TextUtils.isEmpty(personId) ? "" : personId;
    }

    public String getTip() {
        return TextUtils.isEmpty(tip) ? "" : tip;
    }


    public String getSide() {
        return TextUtils.isEmpty(side) ? "" : side;
    }

    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public String getRoleType() {
        return TextUtils.isEmpty(roleType) ? "" : roleType;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public String getNextBtnTxt() {
        // Unlike the other getters, an empty value falls back to a fixed default button label
        // rather than "".
        return TextUtils.isEmpty(nextBtnTxt) ? "下一步" : nextBtnTxt;
    }

    public String getAnswerRoleType() {
        return TextUtils.isEmpty(answerRoleType) ? "" : answerRoleType;
    }

    public String getWebUrl() {
        return TextUtils.isEmpty(webUrl) ? "" : webUrl;
    }
}
