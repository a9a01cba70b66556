/*
 * Share details for a greeting: title, share URL, small picture URL and greeting words.
 */
package com.valdenix.net.beans.greet;

import com.valdenix.net.beans.BaseResult;

public class GreetShareInfoResult extends BaseResult {
    public DatasBean datas;

    public static class DatasBean {
        public String title;
        public String shareUrl;
        public String pictureSmallUrl;
        public String greetWord;

    }
}
