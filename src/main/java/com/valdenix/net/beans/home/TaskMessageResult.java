/*
 * Task message response with one task's id, name, module and job types, status, reward detail,
 * jump type and remark, all strings.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

/**
 * 任务福利
 */
public class TaskMessageResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public String id;
        public String name;
        public String moduleType;
        public String jobType;
        public String status;
        public String rewardDetail;
        public String jumpType;
        public String remark;
    }
}
