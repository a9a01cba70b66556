/*
 * Response with recommended agents: an int state and a list of agent relation entries with
 * contact, studio and authorization details.
 */
package com.valdenix.net.beans.user;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class RecommendAgentListRes extends BaseResult {

    public DatasDTO datas;

    public static class DatasDTO {

        /**
         * An int status code, while authStatus in each entry below is a string.
         */
        public int state;
        public List<AgentRelationInfosDTO> agentRelationInfos;

        public static class AgentRelationInfosDTO {

            public int relationType;
            public String agentHeadImage;
            public String agentId;
            public int agentGender;
            public String occupNo;
            public String agentName;
            public String agentPhone;
            public String studioId;
            public String authStatus;
            /**
             * A string, unlike the boolean employeeFlag in UserEmployeeResult.
             */
            public String employeeUser;
        }
    }
}
