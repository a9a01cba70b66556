/*
 * Response whose payload is a bare double, which lets the day count be a fraction of a day.
 */
package com.valdenix.net.beans.user;

import com.valdenix.net.beans.BaseResult;

public class LastReportDaysRes extends BaseResult {
    /**
     * datas : 0.08
     */

    public double datas;
}
