/*
 * Decodes standard Base64 text, using the Base64.DEFAULT flags, into bytes.
 */
package app.session;

import android.util.Base64;

/**
 * 支付数据的Base64解码
 */
public class Base64Codec {

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
