/*
 * Result whose datas carries a start and end time and four premium figures, all kept as strings,
 * so any arithmetic on them needs parsing first.
 */
package com.valdenix.net.beans.order;

import com.valdenix.net.beans.BaseResult;

public class CenterOrderResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public String internetInsuranceTakeInPrem;
        public String topCureTakeInPrem;
        public String endTime;
        public String propertyInsuranceTakeInPrem;
        public String startTime;
        public String lifeInsuranceRecPrem;
    }
}
