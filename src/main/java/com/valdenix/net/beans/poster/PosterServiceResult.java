/*
 * Result whose datas carries a type, a serviceUrl, a sourceId and a sourceName, all as strings.
 */
package com.valdenix.net.beans.poster;

import com.valdenix.net.beans.BaseResult;

public class PosterServiceResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public String type;
        public String serviceUrl;
        public String sourceId;
        public String sourceName;
    }
}
