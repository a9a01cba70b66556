/*
 * Keeps the signed-in user's token, profile and permission flags in one shared UserInfoSaveData
 * record, with most fields mirrored under Prefs keys so they survive a restart. The single
 * instance loads the record from Prefs when it is created. The save methods then update the record
 * and the matching keys from login data or from JSON responses, and the getters read the record
 * with "", "0", 0 or false as defaults. saveUserInfo and logout call ApiClient.refresh after the
 * session changes. clearUserInfo resets the existing record in place instead of replacing it, so
 * every holder of the instance sees the logged-out state.
 */
package app.session;

import android.content.Context;
import android.text.TextUtils;

import com.valdenix.net.beans.user.TenantInfoResult;
import com.valdenix.net.beans.user.UserEmployeeResult;
import com.valdenix.net.beans.user.UserInfoAuthBeanResult;
import com.valdenix.net.beans.user.UserInfoBeanDatas;
import com.valdenix.net.beans.user.UserInfoSaveData;

import app.util.Prefs;

import api.ApiClient;

/**
 * User / token session.
 */
public class UserSession {

    /**
     * loadFromPrefs assigns a fresh record in the constructor. Most save methods dereference it
     * without a null check, while the getters tolerate null.
     */
    public UserInfoSaveData userInfo;

    public static volatile UserSession instance;

    /**
     * Double-checked locking on the volatile field creates one instance. Only the first caller's
     * context is used for the initial load from Prefs; contexts passed later are ignored.
     */
    public static UserSession getInstance(Context context) {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession(context);
                }
            }
        }
        return instance;
    }

    public UserSession(Context context) {
        loadFromPrefs(context);
    }

    public boolean isLoggedIn() {
        if (userInfo == null) {
            return false;
        }
        // Login status depends only on a non-empty token. clearUserInfo sets the token to null, so
        // this returns false afterwards.
        return !TextUtils.isEmpty(userInfo.token);
    }

    public String getToken() {
        // Each of these string getters returns "" rather than null when the record or the field is
        // missing.
        return userInfo != null && userInfo.token != null ? userInfo.token : "";
    }

    public String getCUserId() {
        return userInfo != null && userInfo.cUserId != null ? userInfo.cUserId : "";
    }

    public String getWxOpenId() {
        return userInfo != null && userInfo.wxOpenId != null ? userInfo.wxOpenId : "";
    }

    public String getWxUnionId() {
        return userInfo != null && userInfo.wxUnionId != null ? userInfo.wxUnionId : "";
    }

    public String getNickName() {
        return userInfo != null && userInfo.nickName != null ? userInfo.nickName : "";
    }

    public String getAvatarUrl() {
        return userInfo != null && userInfo.avatarUrl != null ? userInfo.avatarUrl : "";
    }

    public boolean isBuyPolicy() {
        return userInfo != null && userInfo.buyPolicyFlag;
    }

    public boolean isActive() {
        return userInfo != null && userInfo.activeFlag;
    }

    public String getRealName() {
        if (userInfo == null) {
            return "";
        }
        return userInfo.realName != null ? userInfo.realName : "";
    }
    public String getRegisterPhoneNumber() {
        if (userInfo == null) {
            return "";
        }
        return userInfo.registerPhoneNumber != null ? userInfo.registerPhoneNumber : "";
    }

    public boolean isHost() {
        return userInfo != null && userInfo.hostFlag;
    }

    public boolean isService() {
        return userInfo != null && userInfo.serviceFlag;
    }

    public boolean isCertified() {
        return userInfo != null && userInfo.certifiedFlag;
    }

    public String getCertifiedLabel() {
        // Yes or No text derived from certifiedFlag, with No when there is no record.
        return (userInfo != null && userInfo.certifiedFlag) ? "Yes" : "No";
    }

    public String getAllowLog() {
        // Defaults to "0". loadFromPrefs does not read allowLog back, so after a restart this
        // returns "0" until saveAllowLog runs again.
        return userInfo != null && userInfo.allowLog != null ? userInfo.allowLog : "0";
    }

    public int getInsider() {
        // Holds 1 or 0 as set by saveEmployeeInfo. It stays 0 after loadFromPrefs because that
        // method does not read it.
        return userInfo == null ? 0 : userInfo.insider;
    }
    public String getAgentCode() {
        return userInfo != null && userInfo.agentCode != null ? userInfo.agentCode : "";
    }
    public String getTenantLogo() {
        return userInfo != null && userInfo.tenantLogo != null ? userInfo.tenantLogo : "";
    }

    public void loadFromPrefs(Context context) {
        // Replaces the record with a new one rather than updating it. Any field this method
        // doesn't read, such as registerPhoneNumber, insider, agentCode or allowLog, therefore
        // goes back to its default on each call.
        userInfo = new UserInfoSaveData();
        userInfo.token = Prefs.getInstance(context).getString("token", "");
        userInfo.nickName = Prefs.getInstance(context).getString("nickName", "");
        userInfo.cUserId = Prefs.getInstance(context).getString("cUserId", "");
        userInfo.wxOpenId = Prefs.getInstance(context).getString("wxOpenId", "");
        userInfo.wxUnionId = Prefs.getInstance(context).getString("wxUnionId", "");
        userInfo.avatarUrl = Prefs.getInstance(context).getString("avatarUrl", "");
        userInfo.bindFlag = Prefs.getInstance(context).getBoolean("bindFlag", false);

        userInfo.tenantLogo = Prefs.getInstance(context).getString("tenantLogo", "");
        userInfo.loadingGif = Prefs.getInstance(context).getString("loadingGif", "");

        userInfo.certifiedFlag = Prefs.getInstance(context).getBoolean("certifiedFlag", false);
        userInfo.serviceFlag = Prefs.getInstance(context).getBoolean("serviceFlag", false);
        userInfo.hostFlag = Prefs.getInstance(context).getBoolean("hostFlag", false);
        userInfo.buyPolicyFlag = Prefs.getInstance(context).getBoolean("buyPolicyFlag", false);
        userInfo.activeFlag = Prefs.getInstance(context).getBoolean("activeFlag", false);
        userInfo.realName = Prefs.getInstance(context).getString("realName", "");
    }

    public void saveUserInfo(Context context, UserInfoBeanDatas user) {
        if (user == null) {
            return;
        }
        // saveToken ignores an empty token, so a login response without one keeps the previous
        // token.
        saveToken(context, user.token);
        // Profile fields are copied as given, including nulls, and Prefs stores them under the
        // same keys that loadFromPrefs reads.
        userInfo.cUserId = user.cUserId;
        userInfo.wxOpenId = user.wxOpenId;
        userInfo.wxUnionId = user.wxUnionId;
        userInfo.nickName = user.nickName;
        userInfo.avatarUrl = user.avatarUrl;
        userInfo.bindFlag = user.bindFlag;

        Prefs.getInstance(context).putString("cUserId", user.cUserId);
        Prefs.getInstance(context).putString("wxOpenId", user.wxOpenId);
        Prefs.getInstance(context).putString("wxUnionId", user.wxUnionId);
        Prefs.getInstance(context).putString("nickName", user.nickName);
        Prefs.getInstance(context).putString("avatarUrl", user.avatarUrl);
        Prefs.getInstance(context).putBoolean("bindFlag", user.bindFlag);

        // Runs last, after both memory and Prefs hold the new user values.
        ApiClient.getInstance().refresh(context);

    }
    public void saveTenantInfo(Context context,  String content) {
        TenantInfoResult tenantInfoResult = JsonSerializer.getInstance().fromJson(content, TenantInfoResult.class);
        // Content that parses to null leaves the record and Prefs untouched.
        if (tenantInfoResult == null) {
            return;
        }
        // clearUserInfo does not remove these two keys, so the tenant logo and loading image stay
        // in place through logout.
        userInfo.tenantLogo = tenantInfoResult.datas.tenantInfo.tenantLogo;
        userInfo.loadingGif = tenantInfoResult.datas.tenantInfo.loadingGif;

        Prefs.getInstance(context).putString("tenantLogo", tenantInfoResult.datas.tenantInfo.tenantLogo);
        Prefs.getInstance(context).putString("loadingGif", tenantInfoResult.datas.tenantInfo.loadingGif);
    }

    public void saveUserAuthInfo(Context context, String content) {
        UserInfoAuthBeanResult authResult = JsonSerializer.getInstance().fromJson(content, UserInfoAuthBeanResult.class);
        // Content that parses to null returns early with nothing changed.
        if (authResult == null) {
            return;
        }

        userInfo.certifiedFlag = authResult.datas.certifiedFlag;
        userInfo.serviceFlag = authResult.datas.serviceFlag;
        userInfo.hostFlag = authResult.datas.hostFlag;
        userInfo.buyPolicyFlag = authResult.datas.buyPolicyFlag;
        userInfo.activeFlag = authResult.datas.activeFlag;
        userInfo.realName = authResult.datas.realName;
        // registerPhoneNumber is kept in memory only. No Prefs key is written for it, so it is
        // gone after the next loadFromPrefs.
        userInfo.registerPhoneNumber = authResult.datas.registerPhoneNumber;
        Prefs.getInstance(context).putBoolean("certifiedFlag", authResult.datas.certifiedFlag);
        Prefs.getInstance(context).putBoolean("serviceFlag", authResult.datas.serviceFlag);
        Prefs.getInstance(context).putBoolean("hostFlag", authResult.datas.hostFlag);
        Prefs.getInstance(context).putBoolean("buyPolicyFlag", authResult.datas.buyPolicyFlag);
        Prefs.getInstance(context).putBoolean("activeFlag", authResult.datas.activeFlag);

        Prefs.getInstance(context).putString("realName", authResult.datas.realName);
    }

    public void saveEmployeeInfo(String content) {
        // Takes no context and writes nothing to Prefs, so insider and agentCode last only until
        // the record is replaced. A response with null datas leaves both unchanged. employeeFlag
        // true gives getInsider() == 1, and false gives 0.
        UserEmployeeResult userEmployeeResult = JsonSerializer.getInstance().fromJson(content, UserEmployeeResult.class);
        if (userEmployeeResult == null) {
            return;
        }
        if (userEmployeeResult.datas != null) {
            userInfo.insider = userEmployeeResult.datas.employeeFlag ? 1 : 0;
            userInfo.agentCode = userEmployeeResult.datas.agentId ;
        }
    }

    public void saveToken(Context context, String token) {
        // Null or empty tokens are ignored, so this method can never clear the token; that is left
        // to clearUserInfo.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        userInfo.token = token;
        Prefs.getInstance(context).putString("token", token);
    }

    public void saveAllowLog(Context context, String allowLog) {
        // Unlike the other save methods, this one checks userInfo for null and skips the Prefs
        // write too when it is null.
        if (userInfo != null) {
            userInfo.allowLog = allowLog;
            Prefs.getInstance(context).putString("allowLog", allowLog);
        }
    }

    public void clearUserInfo(Context context) {
        if (userInfo == null) {
            return;
        }
        // Removes each stored key, then clears the same fields on the existing record. tenantLogo,
        // loadingGif, insider, agentCode and registerPhoneNumber are left as they are.
        Prefs.getInstance(context).remove("token");
        Prefs.getInstance(context).remove("cUserId");
        Prefs.getInstance(context).remove("wxOpenId");
        Prefs.getInstance(context).remove("wxUnionId");
        Prefs.getInstance(context).remove("nickName");
        Prefs.getInstance(context).remove("avatarUrl");
        Prefs.getInstance(context).remove("bindFlag");

        Prefs.getInstance(context).remove("certifiedFlag");
        Prefs.getInstance(context).remove("serviceFlag");
        Prefs.getInstance(context).remove("hostFlag");
        Prefs.getInstance(context).remove("buyPolicyFlag");
        Prefs.getInstance(context).remove("activeFlag");
        Prefs.getInstance(context).remove("realName");
        Prefs.getInstance(context).remove("allowLog");

        userInfo.token = null;
        userInfo.cUserId = null;
        userInfo.wxOpenId = null;
        userInfo.wxUnionId = null;
        userInfo.nickName = null;
        userInfo.avatarUrl = null;
        userInfo.bindFlag = Boolean.FALSE;
        userInfo.certifiedFlag = false;
        userInfo.serviceFlag = false;
        userInfo.hostFlag = false;
        userInfo.buyPolicyFlag = false;
        userInfo.activeFlag = false;
        userInfo.realName = null;
        userInfo.allowLog = null;
    }

    /** Clears the session and refreshes the API client. */
    public void logout(Context context) {
        // Clears the session first, so the refresh runs after the token and user keys are gone.
        clearUserInfo(context);
        ApiClient.getInstance().refresh(context);
    }
}
