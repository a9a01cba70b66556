/*
 * Result whose body gives the script's int id, a foreword and its url, a contentPracticeFlag, and
 * the list of PracticeStepBean steps.
 */
package com.valdenix.net.beans.practice;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class PracticeStepResult extends BaseResult {

    public BodyBean body;

    public static class BodyBean {

        public int id;
        public String contentPracticeFlag;
        public String foreword;
        public String forewordOrgUrl;
        public List<PracticeStepBean> scriptContentList;
    }
}
