/*
 * Birthday card response with one DatasBean: the user, birthday, picture, blessing text and a
 * reward given by detail, type and jump link, all strings.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

/**
 * 生日相关
 */
public class BirthdayCardResult extends BaseResult {


    public DatasBean datas;


    public static class DatasBean {

        public String id;
        public String userId;
        public String userName;
        public String birthday;
        public String employeeUser;
        public String pictureUrl;
        public String blessing;
        public String rewardDetail;
        public String rewardType;
        public String rewardJumpLink;
    }
}
