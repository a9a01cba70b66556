/*
 * Response holding an isDealPolicy string and one customer's info: user id, name, id number,
 * phone, head image, usability and distribution flags, agent name and studio id.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

public class OrphanOrderResult extends BaseResult {


    public DatasBean datas;

    public static class DatasBean {

        public CustomerInfoRespDTO customerInfoResp;
        public String isDealPolicy;

        public static class CustomerInfoRespDTO {

            public String userId;
            public String customerName;
            public String idNo;
            public String isUsable;
            public String phone;
            public String headImg;
            public String isDistribute;
            public String agentName;
            public String studioId;
        }
    }
}
