/*
 * Reads a whole image file and returns it as a single-line Base64 string; a read failure throws
 * IOException.
 */
package app.util;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;

public class Base64ImageUtil {

    // 图片文件转成 Base64 字符串（不换行）传给 H5
    public static String encodeFileToBase64(String path) throws IOException {
        return Base64.encodeToString(AppUtils.readBytes(new FileInputStream(path)), Base64.NO_WRAP);
    }
}
