/*
 * Links the Sensors Analytics SDK to the signed-in user and to the device. identify logs in with a
 * user id and sets the nick_name profile property, or logs out when the id is empty. trackDevice
 * registers device fields as super properties, which go with every later event.
 */
package analytics;

import android.text.TextUtils;

import app.util.LogUtil;

import com.ValdeNix.HousekeeperForAndroid.app.AppConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策用户标识与设备信息：登录时关联用户，登出时解除；设备信息作为每个事件的公共属性
 */
public class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    /** An empty userId is the logout. */
    public void identify(String userId, String nickName) {
        SensorsDataAPI api = SensorsDataAPI.sharedInstance(AppConfig.getInstance());
        // TextUtils.isEmpty is true for null as well as for an empty string, so both log out.
        if (TextUtils.isEmpty(userId)) {
            api.logout();
            return;
        }
        api.login(userId);
        api.profileSet("nick_name", nickName);
    }

    public void trackDevice(String uuid, String model, String sdkInt) {
        try {
            SensorsDataAPI.sharedInstance(AppConfig.getInstance()).registerSuperProperties(new JSONObject()
                    .put("device_uuid", uuid).put("device_model", model).put("sdk_int", sdkInt));
        } catch (JSONException e) {
            // After a JSONException no super properties are registered, and the error is only
            // logged.
            LogUtil.error("AnalyticsTracker", e);
        }
    }
}
