/*
 * Upload response holding the stored file's id and its absolute and relative paths in one
 * DatasBean.
 */
package com.valdenix.net.beans;

public class FileUploadResult extends BaseResult{

    public DatasBean datas;

    public static class DatasBean {
        public String fileId;
        public String absolutePath;
        public String relativePath;
    }
}
