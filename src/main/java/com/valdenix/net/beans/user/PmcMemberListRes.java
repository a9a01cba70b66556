/*
 * Response listing family members, each with ids, name, total income, birthday, gender and
 * relation code.
 */
package com.valdenix.net.beans.user;

import com.valdenix.net.beans.BaseResult;

import java.io.Serializable;
import java.util.List;

public class PmcMemberListRes extends BaseResult implements Serializable {

    /**
     * A list payload whose element class is also Serializable, so members can be serialized one at
     * a time.
     */
    public List<DatasDTO> datas;

    public static class DatasDTO implements Serializable{

        public String uocCustomerId;
        public String customerId;
        public String customerName;
        public double totalIncome;
        /**
         * Kept as an unparsed string.
         */
        public String birthday;
        public int gender;
        public int relationType;
    }
}
