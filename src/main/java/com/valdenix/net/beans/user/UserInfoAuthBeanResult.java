/*
 * Response with a user's authorization state: booleans for binding, certification, purchase,
 * activation, hosting and service, plus the profile and chat-account ids.
 */
package com.valdenix.net.beans.user;

import com.valdenix.net.beans.BaseResult;

public class UserInfoAuthBeanResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public boolean bindFlag;
        public boolean certifiedFlag;
        public String cuserId;
        public String wxOpenId;
        public String memberCardNo;
        public String realName;
        public boolean buyPolicyFlag;
        public boolean activeFlag;
        public boolean hostFlag;
        public boolean serviceFlag;
        public String serviceAgentId;
        public String wxUnionId;
        public String registerPhoneNumber;
        /**
         * A string here, while WeChatInfoResult and PmcMemberListRes use an int gender.
         */
        public String gender;
        public String avatarUrl;
        public String currentLevelCode;
        public String nickName;
    }
}
