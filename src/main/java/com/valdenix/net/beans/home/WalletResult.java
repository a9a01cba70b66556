/*
 * Wallet response: a showIncome flag, the detail and set-password links, and the fields to show as
 * WalletBean entries.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

/**
 * 钱包资金相关
 */
public class WalletResult extends BaseResult {


    public DatasBean datas;

    public static class DatasBean {

        public boolean showIncome;
        public String detailUrl;//链接
        public String setPasswordUrl;
        public List<WalletBean> fieldList;


    }
}
