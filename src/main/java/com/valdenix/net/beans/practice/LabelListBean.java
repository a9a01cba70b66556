/*
 * One label as an id and its labelValue text, both strings.
 */
package com.valdenix.net.beans.practice;

public class LabelListBean {

    public String id;
    public String labelValue;
}
