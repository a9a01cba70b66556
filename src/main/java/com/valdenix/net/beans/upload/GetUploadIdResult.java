/*
 * Response type that carries an upload id as the string payload datas.
 */
package com.valdenix.net.beans.upload;

import com.valdenix.net.beans.BaseResult;

/**
 * <p>
 * 获取上传的id
 */
public class GetUploadIdResult extends BaseResult {

    public String datas;

}
