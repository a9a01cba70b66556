/*
 * One entry under a ChildrenBean, pairing its AttrBean style with AuthBean action data.
 */
package com.valdenix.net.beans.home;

public class ModelBean {


    public AttrBean attr;
    public AuthBean auth;
}
