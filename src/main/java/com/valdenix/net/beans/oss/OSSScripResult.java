/*
 * Result whose datas holds storage access details as strings: key id, key secret, security token,
 * expiration, bucket name, endpoint and path.
 */
package com.valdenix.net.beans.oss;

import com.valdenix.net.beans.BaseResult;

public class OSSScripResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public String expiration;
        public String accessKeySecret;
        public String accessKeyId;
        public String bucketName;
        public String endpoint;
        public String securityToken;
        public String path;
    }
}
