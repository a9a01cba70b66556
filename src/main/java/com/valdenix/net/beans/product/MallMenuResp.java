/*
 * Carries a list of MallMenu entries in datas on top of the BaseResult fields.
 */
package com.valdenix.net.beans.product;

import com.valdenix.net.beans.BaseResult;

import java.io.Serializable;
import java.util.List;

public class MallMenuResp extends BaseResult implements Serializable {
    public List<MallMenu> datas;
}
