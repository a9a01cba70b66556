/*
 * Response to a password check whose payload holds a boolean result with a message and a code.
 */
package com.valdenix.net.beans.wallet;

import com.valdenix.net.beans.BaseResult;

public class VerifyPasswordResult extends BaseResult {
    /**
     * datas : {"result":true,"message":"","code":""}
     */



    public DatasBean datas;

    /**
     * result is false when the field is missing from the payload.
     */
    public static class DatasBean {
        /**
         * result : true
         * message :
         * code :
         */

        public boolean result;
        public String message;
        public String code;
    }
}
