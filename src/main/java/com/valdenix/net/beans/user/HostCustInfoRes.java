/*
 * Response describing the hosting relationship for one customer: the linked ids, the hosting and
 * service status codes, and when hosting and service began.
 */
package com.valdenix.net.beans.user;

import com.valdenix.net.beans.BaseResult;

public class HostCustInfoRes extends BaseResult {

    public DatasDTO datas;

    public static class DatasDTO {

        public String hostCustomerId;
        public String customerName;
        public String unionId;
        public String uocCustomerId;
        public int state;
        public String hostUserId;
        public int hasHostPolicy;
        public String channelUserId;
        public int hostingStatus;
        public String phoneNumber;
        public String openId;
        public String customerId;
        public int customerSource;
        /**
         * Times arrive as raw strings and are not parsed here.
         */
        public String hostTime;
        /**
         * An int code, separate from the serviceTime string that follows it.
         */
        public int serviceFlag;
        public String serviceTime;
    }
}
