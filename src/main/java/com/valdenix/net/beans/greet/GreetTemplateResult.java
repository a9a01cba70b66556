/*
 * Template response whose datas is a single GreetTemplateBean.
 */
package com.valdenix.net.beans.greet;

import com.valdenix.net.beans.BaseResult;

public class GreetTemplateResult extends BaseResult {


    public GreetTemplateBean datas;

}
