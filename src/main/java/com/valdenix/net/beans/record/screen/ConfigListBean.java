/*
 * Configuration step record with the same fields and keyword helpers as StepDataBean, except that
 * it has no answerRoleType or getter for it. The joined-string and list helpers combine keyword
 * and exitKeyword, and the text getters swap empty values for "" or a default label.
 */
package com.valdenix.net.beans.record.screen;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionUtils;

public class ConfigListBean {
    public String order;
    public String title;
    public String content;
    public String tip;
    public String question;
    public List<String> keyword;
    public List<String> exitKeyword;
    public String roleType;
    public String id;
    public String forceCheck;
    public String idType;
    public String showSignTrack;
    public String showIdCard;
    public String needProcess;
    public String displayType;
    public String webUrl;
    public String backUrl;
    public String fontUrl;
    public String nextBtnTxt;
    public String meetingUrl;
    public String meetingLayout;
    public String layout;
    public String side;
    public String ttsContent;
    public String closeSpeak;
    public String audioUrl;
    public String personId;
    public String condType;
    public String condVal;
    public String matchType;
    public String endPage;
    //企业id
    public String companyId;

    //退出关键词拼接后的长度（含分隔符）
    public int getExitKeywordLength(){
        // Returns the length of the comma-joined exit keywords plus 1 for the "/" that getKeyword
        // inserts, matching the suffix getKeyword appends; ["a","bc"] gives "a,bc" (4) and returns
        // 5, and an empty list gives 0.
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
        // The result is the keywords joined by commas, then "/" plus the exit keywords when there
        // are any: ["ok"] with ["no","quit"] gives "ok/no,quit", and exit keywords alone give
        // "/no,quit".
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
        // Returns a fresh list with keywords before exit keywords; the boundary between the groups
        // is not recorded, so read the separate fields when the group matters.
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
        // Returns "" for null or empty text, so callers can append or compare without a null
        // check.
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
        // Empty button text falls back to a fixed default label instead of "".
        return TextUtils.isEmpty(nextBtnTxt) ? "下一步" : nextBtnTxt;
    }

    public String getWebUrl() {
        return TextUtils.isEmpty(webUrl) ? "" : webUrl;
    }

}
