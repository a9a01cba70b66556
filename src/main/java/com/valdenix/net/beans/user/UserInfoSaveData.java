/*
 * Flat record that gathers the user's token, chat ids, profile, status flags, tenant branding
 * images and tracking values in one object.
 */
package com.valdenix.net.beans.user;

public class UserInfoSaveData {
    public String token;
    public String wxUnionId;
    public String wxOpenId;
    public String nickName;
    public String avatarUrl;
    /**
     * A boxed Boolean, unlike the primitive flags below, so it can be null as well as true or
     * false.
     */
    public Boolean bindFlag;
    public boolean certifiedFlag;
    public boolean buyPolicyFlag;
    public boolean activeFlag;
    public boolean hostFlag;
    public boolean serviceFlag;
    public String registerPhoneNumber;
    public String cUserId;
    public String realName;

    public String loadingGif;

    public String tenantLogo;

    public String allowLog;
    /**
     * agentCode and insider match the values the sensor beans read from UserSession.
     */
    public String agentCode;
    public int insider;

}
