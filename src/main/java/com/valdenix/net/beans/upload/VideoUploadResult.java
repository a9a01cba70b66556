/*
 * Response to a video upload that nests file details under datas, including the file id, the paths
 * and whether the upload is complete.
 */
package com.valdenix.net.beans.upload;

import com.valdenix.net.beans.BaseResult;

public class VideoUploadResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public String fileId;
        public String absolutePath;
        public String relativePath;
        /**
         * Is false when the field is absent from the response.
         */
        public boolean completeFlag;
        public String foreignPath;
    }
}
