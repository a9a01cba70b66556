/*
 * Stores and reads strings encrypted with the key from CryptoUtils.getKey(). Values live either in
 * preference groups through PreferenceStore, or as fields of a JSON text that FileUtils.read
 * returns for a given name. Reads return null on a missing argument, a missing value or any
 * exception. Writes give up silently on any exception. The two JSON methods lock on
 * ConfigStore.class, so they never run at the same time as each other.
 */
package com.alipay.apmobilesecuritysdk.config;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import common.StringUtils;
import crypto.CryptoUtils;
import storage.FileUtils;
import storage.PreferenceStore;
import storage.StorageUtils;

import org.json.JSONObject;

public class ConfigStore {

    /**
     * Returns the decrypted value under key in the group. It returns null when the context, group
     * or key is missing, when nothing is stored (the "" default), or when reading or decrypting
     * throws.
     */
    public static String readSecureValue(Context context, String group, String key) {
        if (context == null || StringUtils.isEmpty(group) || StringUtils.isEmpty(key))
            return null;
        try {
            // 从存储中读取字符串
            String value = PreferenceStore.getString(context, group, key, "");
            if (StringUtils.isEmpty(value)) { // nothing stored, so there is nothing to decrypt
                return null;
            }
            // 解密字符串
            return CryptoUtils.decrypt(CryptoUtils.getKey(), value);
        } catch (Throwable e) {
        }
        // Only reached after a swallowed exception, so callers cannot tell a failure from an
        // absent value.
        return null;
    }

    /**
     * Parses the text read for assignedName and decrypts the field under key. A key absent from
     * the object makes getString throw, and the catch turns that into null, as it does for text
     * that is not valid JSON.
     */
    public static String readJsonValue(String assignedName, String key) {
        synchronized (ConfigStore.class) {
            if (StringUtils.isEmpty(assignedName) || StringUtils.isEmpty(key)) {
                return null;
            }
            try {
                // 加密方式保存
                String content = FileUtils.read(assignedName);
                if (!StringUtils.isEmpty(content)) {
                    JSONObject json = new JSONObject(content);
                    String value = json.getString(key);
                    if (StringUtils.isEmpty(value)) {
                        return null;
                    }
                    return CryptoUtils.decrypt(CryptoUtils.getKey(), value);
                }
            } catch (Throwable e) {
                return null;
            }
            return null;
        }
    }

    /**
     * Encrypts with the same key readSecureValue decrypts with and stores a one-entry map in the
     * group, so readSecureValue with this group and key gets the value back.
     */
    public static void writeSecureValue(Context context, String group, String key, String value) {
        if (StringUtils.isEmpty(group) || StringUtils.isEmpty(key) || context == null)
            return;
        try {
            value = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
            Map<String, String> map = new HashMap<>();
            map.put(key, value);
            PreferenceStore.putStrings(context, group, map);
        } catch (Throwable e) {
        }
    }

    /**
     * Starts from the current JSON for assignedName, or from an empty object when that text is
     * empty or unparsable, and puts the encrypted value under key. It then clears the system
     * property named assignedName. When external storage is available, it also deletes a regular
     * file of that name under .SystemConfig, if one exists.
     */
    public static void writeJsonValue(String assignedName, String key, String value) {
        synchronized (ConfigStore.class) {
            if (StringUtils.isEmpty(assignedName) || StringUtils.isEmpty(key))
                return;
            try {
                String content = FileUtils.read(assignedName);
                JSONObject json = new JSONObject();
                if (StringUtils.isNotEmpty(content))
                    try {
                        json = new JSONObject(content);
                    } catch (Exception e) {
                        json = new JSONObject();
                    }
                value = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
                json.put(key, value);
                json.toString();
                try {
                    System.clearProperty(assignedName);
                } catch (Throwable e) {
                }
                if (StorageUtils.isExternalStorageAvailable()) { // 写到 sdcard/.SystemConfig 下面的文件直接删除
                    assignedName = ".SystemConfig" + File.separator + assignedName;
                    try {
                        if (StorageUtils.isExternalStorageAvailable()) {
                            File specialSDCardDir = new File(Environment.getExternalStorageDirectory(), assignedName);
                            if (specialSDCardDir.exists() && specialSDCardDir.isFile())
                                specialSDCardDir.delete();
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Throwable e) {
            }
        }
    }
}
