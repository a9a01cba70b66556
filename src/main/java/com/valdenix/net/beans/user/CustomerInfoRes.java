/*
 * Response with one customer's ids from several id schemes, plus the customer's type codes.
 */
package com.valdenix.net.beans.user;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class CustomerInfoRes extends BaseResult{

    public DatasDTO datas;

    public static class DatasDTO {

        public String cUserId;
        public String customerName;
        public String custId;
        public String pmCustomerId;
        public String uocCustomerId;
        public String hostUserId;
        /**
         * Boxed Integer codes, so one customer can carry more than one type; null when the
         * response omits them.
         */
        public List<Integer> customerType;
    }
}
