/*
 * Service agent response: a state string and a list of agent relations. Each relation ties an
 * agent's id, occupNo, contact details, head image, gender and auth status to a customer through
 * relationType, pmCustomerId and pmCustomerName, all as strings.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

/**
 * 服务代理人
 */
public class ServiceAgentResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public String state;
        public List<AgentRelationInfosBean> agentRelationInfos;

        public static class AgentRelationInfosBean {

            public String employeeUser;
            public String occupNo;
            public String agentName;
            public String agentPhone;
            public String agentHeadImage;
            public String agentId;
            public String relationType;
            public String pmCustomerId;
            public String pmCustomerName;
            public String studioId;
            public String agentGender;
            public String authStatus;

        }
    }
}
