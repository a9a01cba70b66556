/*
 * Contract for objects that supply an app key and sign input strings.
 */
package auth;

/**
 * 鉴权接口
 */
public interface Authenticator {

    public String sign(String input);

    public String getAppKey();
}
