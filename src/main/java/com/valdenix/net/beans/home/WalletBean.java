/*
 * One wallet field: name, value, description, detail link and two booleans that default to false.
 */
package com.valdenix.net.beans.home;

public class WalletBean {
    public String filedName;
    public String filedValue;
    public boolean recentlyAcquired; //是否有最近获得的金额
    public boolean willExpireSoon; //是否有即将失效的
    public String fileDesc;
    public String detailUrl;//明细的链接

}
