/*
 * Holds the same UserInfoBeanDatas payload as UserInfoResult but does not extend BaseResult, so it
 * has none of the shared result fields.
 */
package com.valdenix.net.beans.user;

public class UserInfoBeanResult{
    /**
     * datas : {"cUserId":"yyy","wxOpenId":"xxx","bindFlag":false,"avatarUrl":"头像","nickName":"昵称","wxUnionId":"xxxxx","token":"xxxx"}
     */

    public UserInfoBeanDatas datas;
}
