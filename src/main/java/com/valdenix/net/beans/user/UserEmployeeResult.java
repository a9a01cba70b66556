/*
 * Response that pairs an agent id with a boolean saying whether that user is an employee.
 */
package com.valdenix.net.beans.user;

import com.valdenix.net.beans.BaseResult;

public class UserEmployeeResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public String agentId;
        public boolean employeeFlag;
    }
}
