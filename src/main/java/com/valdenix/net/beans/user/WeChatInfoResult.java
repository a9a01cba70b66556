/*
 * Response with a user's chat-platform ids (cuserId, openId, unionId), plus gender and phone
 * number.
 */
package com.valdenix.net.beans.user;

import com.valdenix.net.beans.BaseResult;

public class WeChatInfoResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public String cuserId;
        public String openId;
        public String unionId;
        public int gender;
        public String phoneNumber;
    }
}
