/*
 * Result whose datas pairs one PosterDetailBean with a list of PosterQrCodeBean entries.
 */
package com.valdenix.net.beans.poster;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class PosterDetailResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public PosterDetailBean poster;
        public List<PosterQrCodeBean> posterQrs;
    }
}
