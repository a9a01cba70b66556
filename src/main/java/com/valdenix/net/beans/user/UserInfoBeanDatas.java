package com.valdenix.net.beans.user;

/**
 * Login payload; Boolean bindFlag can be null when the field is absent.
 */
public class UserInfoBeanDatas {
    /**
     * cUserId : yyy
     * wxOpenId : xxx
     * bindFlag : false
     * avatarUrl : 头像
     * nickName : 昵称
     * wxUnionId :xxxxx
     * token :xxxx
     */

    public String cUserId;
    public String wxOpenId;
    public Boolean bindFlag;
    public String avatarUrl;
    public String nickName;
    public String wxUnionId;
    public String token;
}
