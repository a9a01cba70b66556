/*
 * Serializable family insurance entry; FamilyInsureAdapter reads its title, txt and status,
 * treating any status other than 0 or 1 as 保障中.
 */
package com.ValdeNix.HousekeeperForAndroid.views.card.bean;

import com.valdenix.net.beans.user.FamilyInsureRes;

import java.io.Serializable;
import java.util.List;

public class FamilyInsureBean implements Serializable {
    public List<Integer> age;
    public String key;
    public String hasKey;
    public String title;
    public Double amount;
    public Double amountSuggest;
    public String txt;
    public int status;//0,缺失，1，待完善，2，保障中
    FamilyInsureRes.DatasDTO.CustomerInfoListDTO data;
}
