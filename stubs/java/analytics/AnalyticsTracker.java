// A stand-in for the app's analytics identity and device reporter (the Sensors analytics SDK is not
// served here): does nothing.
package analytics;

public class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void identify(String userId, String nickName) {
    }

    public void trackDevice(String uuid, String model, String sdkInt) {
    }
}
