package com.valdenix.net.beans.user;

import com.valdenix.net.beans.BaseResult;

import model.UserInfoDatas;

/**
 * Payload type comes from the model package.
 */
public class UserInfoResult extends BaseResult {

    public UserInfoDatas datas;

}
