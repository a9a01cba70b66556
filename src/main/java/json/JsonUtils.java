/*
 * Static shortcuts that hand JSON conversion to JsonSerializer's shared instance. They turn
 * objects into text, text into a ParamMap, or text into a list of a given element class.
 */
package json;

import java.util.List;

import app.session.JsonSerializer;

public class JsonUtils {

    public static String toJson(Object obj) {
        return JsonSerializer.getInstance().toJson(obj);
    }

    public static ParamMap parseParamMap(String json) {
        return JsonSerializer.getInstance().fromJson(json, ParamMap.class);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return JsonSerializer.getInstance().fromJsonList(json, clazz);
    }
}
