// A stand-in for the Sensors trace cache (the Sensors analytics SDK is not served here): keeps the
// latest span id per trace id in memory.
package sensor;

import java.util.HashMap;
import java.util.Map;

public class TraceCache {
    private static final TraceCache INSTANCE = new TraceCache();
    private final Map<String, String> spans = new HashMap<>();

    public static TraceCache getInstance() {
        return INSTANCE;
    }

    public void put(String traceId, String spanId) {
        spans.put(traceId, spanId);
    }
}
