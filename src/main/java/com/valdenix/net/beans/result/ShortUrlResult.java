/*
 * Response type whose only addition to BaseResult is a string payload, datas.
 */
package com.valdenix.net.beans.result;

import com.valdenix.net.beans.BaseResult;

public class ShortUrlResult extends BaseResult {
    public String datas;
}
