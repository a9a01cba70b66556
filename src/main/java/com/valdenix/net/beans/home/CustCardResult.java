/*
 * Member card response with card, level, validity, growth, gold and link fields.
 */
package com.valdenix.net.beans.home;

import android.text.TextUtils;

import com.valdenix.net.beans.BaseResult;

/**
 * 会员卡
 */
public class CustCardResult extends BaseResult {


    public DatasBean datas;

    public static class DatasBean {
        public String levelName;
        public String cardNum;
        public String custEngName;
        public String cardName;
        public String validDate;
        public String growthValue;
        public String custEquityIndexUrl;
        public String levelCode;
        public String gold;
        public String wxCardUrl;

        /** 卡号每4位插入一个空格 */
        public String getCardNum() {
            // Null or empty is returned unchanged, so replaceAll is never called on null.
            if (TextUtils.isEmpty(cardNum)) {
                return cardNum;
            }
            // Each run of four characters gets a trailing space, and trim drops the last one:
            // 12345678 becomes "1234 5678". Reading the public field skips this.
            return cardNum.replaceAll("(.{4})", "$1 ").trim();
        }
    }
}
