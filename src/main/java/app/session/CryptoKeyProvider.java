/*
 * Reads the AES key text and the RSA public key text from fixed application meta-data names
 * through AppUtils.getMetaData, and returns that value unchanged.
 */
package app.session;

import android.content.Context;

import app.util.AppUtils;

/**
 * 支付数据解密的密钥，取自应用的 meta-data（本工程不带密钥）
 */
public class CryptoKeyProvider {

    public static String getKey(Context context) {
        return AppUtils.getMetaData(context, "PAY_AES_KEY");
    }

    public static String getSecretKey(Context context) {
        return AppUtils.getMetaData(context, "PAY_RSA_PUBLIC_KEY");
    }
}
