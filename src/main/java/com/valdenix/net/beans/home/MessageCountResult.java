/*
 * Message count response whose datas is a string, not a number.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

public class MessageCountResult extends BaseResult {

    public String datas;

}
