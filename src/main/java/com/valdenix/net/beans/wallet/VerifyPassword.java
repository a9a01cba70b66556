/*
 * Response whose payload holds a single string, passwordConfirm.
 */
package com.valdenix.net.beans.wallet;

import com.valdenix.net.beans.BaseResult;

public class VerifyPassword extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public String passwordConfirm;
    }
}
