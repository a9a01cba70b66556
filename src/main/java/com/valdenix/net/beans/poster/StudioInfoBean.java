/*
 * Profile data held as strings, with getDesc joining two of them into one display line.
 */
package com.valdenix.net.beans.poster;

import android.text.TextUtils;

public class StudioInfoBean {

    public String studioId;
    public String tenantId;
    public String wechatNum;
    public String skinId;
    public String companyLogo;
    public String position2;
    public String employeeUser;
    public String wechatQrCode;
    public String position;
    public String cardName;
    public String companyName;
    public String experience;
    public String sex;
    public String agentCode;
    public String belongTo;
    public String headImage;
    public String education;
    public String companyFullName;
    public String occupNo;
    public String authName;
    public String cardPhone;

    /**
     * Appends position2 plus a space, then companyFullName, skipping each one TextUtils.isEmpty
     * reports as null or empty: "A" and "B" give "A B", only "A" gives "A " with a trailing space,
     * and neither gives an empty string.
     */
    public String getDesc() {
        String desc = "";
        if (!TextUtils.isEmpty(position2)) {
            desc = desc.concat(position2 + " ");
        }
        if (!TextUtils.isEmpty(companyFullName)) {
            desc = desc.concat(companyFullName);
        }
        return desc;
    }
}
