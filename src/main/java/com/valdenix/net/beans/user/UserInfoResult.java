/*
 * Response that wraps the user info payload, UserInfoBeanDatas, under BaseResult.
 */
package com.valdenix.net.beans.user;

import com.valdenix.net.beans.BaseResult;

import com.valdenix.net.beans.user.UserInfoBeanDatas;

public class UserInfoResult extends BaseResult {

    public UserInfoBeanDatas datas;

}
