/*
 * Carries the result of an app version check: the BaseResult codes plus one DatasBean with
 * version, fileSize, md5Hex, download URL, content and the update and publish fields, every value
 * a string.
 */
package com.valdenix.net.beans;

public class AppVersionResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {
        public String content;
        public String fileSize;
        public String version;
        public String md5Hex;
        public String downloadUrl;
        public String updateType;
        public String publishStatus;
        public String publishPlatform;

    }
}
