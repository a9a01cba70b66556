// A stand-in for the JPush Android SDK's JCommonService (cn.jpush.android.service), which no
// registry serves here. The SDK keeps its connection in this service; here it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
