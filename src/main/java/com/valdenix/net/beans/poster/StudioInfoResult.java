/*
 * Result whose datas is a single StudioInfoBean rather than a nested wrapper.
 */
package com.valdenix.net.beans.poster;

import com.valdenix.net.beans.BaseResult;

public class StudioInfoResult extends BaseResult {

    public StudioInfoBean datas;
}
