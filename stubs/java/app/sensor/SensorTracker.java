// A stand-in for the app's Sensors Data reporter (the Sensors analytics SDK is not served here):
// the events the screens report are dropped.
package app.sensor;

import android.content.Context;

import com.valdenix.net.beans.sensor.ElementClickSensorBean;
import com.valdenix.net.beans.sensor.PageViewSensorBean;
import com.valdenix.net.beans.sensor.TraceChainBean;

public class SensorTracker {
    public static void trackElementClick(Context context, ElementClickSensorBean bean) {
    }

    public static void trackClick(Context context, ElementClickSensorBean bean) {
    }

    public static void trackPageView(Context context, PageViewSensorBean bean) {
    }

    public static void trackTraceChain(Context context, TraceChainBean bean) {
    }
}
