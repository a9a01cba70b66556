/*
 * Keeps one spanId per traceId in a shared in-memory HashMap; put overwrites any earlier spanId
 * for the same traceId.
 */
package sensor;

import java.util.HashMap;
import java.util.Map;

/**
 * 调用链缓存：每个 traceId 最近的 spanId
 */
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
