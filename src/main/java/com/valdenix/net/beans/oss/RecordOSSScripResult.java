/*
 * Carries the same seven string fields as OSSScripResult.DatasBean plus a finished string, though
 * the two nested DatasBean types are distinct classes.
 */
package com.valdenix.net.beans.oss;

import com.valdenix.net.beans.BaseResult;

public class RecordOSSScripResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public String expiration;
        public String accessKeySecret;
        public String accessKeyId;
        public String bucketName;
        public String endpoint;
        public String securityToken;
        public String path;
        public String finished;
    }
}
