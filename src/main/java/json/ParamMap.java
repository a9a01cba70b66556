/*
 * getInt and getDouble accept any Number. A stored 2.7 gives 2 from getInt because it truncates,
 * and a stored string "5" gives 0.
 */
package json;

import java.util.HashMap;

/**
 * A JSON object as a map; a missing or non-numeric value reads as 0.
 */
public class ParamMap extends HashMap<String, Object> {

    public double getDouble(String key) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public int getInt(String key) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
