/*
 * Carries MenuBean entries in datas next to the BaseResult fields.
 */
package com.valdenix.net.beans.renewal;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class RenewalMenuResult extends BaseResult {

    public List<MenuBean> datas;
}
