/*
 * Holds an app key and secret, and signs strings by hashing the input with the secret appended,
 * through HashUtils.
 */
package auth;

import common.HashUtils;
import app.util.LogUtil;

/**
 * 基于appkey和秘钥的鉴权数据
 */
public class AppKeyAuth implements Authenticator {
    public String appKey;

    public String secret;

    /**
     * Only stored and exposed; sign does not consult it.
     */
    public boolean signEnabled = false;

    /**
     * 构造函数
     *
     * @param appKey 分配的appkey
     * @param secret 分配的秘钥
     */
    public AppKeyAuth(String appKey, String secret) {
        this.appKey = appKey;
        this.secret = secret;
    }

    /**
     * 构造函数
     *
     * @param appKey      分配的appkey
     * @param secret      分配的秘钥
     * @param signEnabled 是否需要进行签名
     */
    public AppKeyAuth(String appKey, String secret, boolean signEnabled) {
        this.appKey = appKey;
        this.secret = secret;
        this.signEnabled = signEnabled;
    }

    @Override
    public String sign(String input) {
        // Returns null when the key, secret or input is null. Otherwise it hashes the
        // default-charset bytes of the input followed by the secret, so input "a" with secret "s"
        // hashes "as".
        if (appKey == null || secret == null) {
            LogUtil.debug("BaseRequestAuth", "There is no appkey,please check it!");
            return null;
        }
        String encodeStr;
        if (input == null)
            return null;

        encodeStr = HashUtils.encode(HashUtils.hash(
                (input + secret).getBytes()));
        return encodeStr;
    }

    @Override
    public String getAppKey() {
        return appKey;
    }

    public String getSecret() {
        return secret;
    }

    public boolean isSignEnabled() {
        return signEnabled;
    }
}
