/*
 * Result whose body field holds one PracticeInfoBean, using body rather than datas.
 */
package com.valdenix.net.beans.practice;

import com.valdenix.net.beans.BaseResult;

public class PracticeInfoResult extends BaseResult {

    public PracticeInfoBean body;
}
