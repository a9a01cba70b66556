/*
 * Holds one shared Gson that serves all JSON here, including the request bodies RequestBuilder
 * builds. The JSONObject adapter is registered for the type hierarchy, so subclasses get it too.
 * toJson, toJsonList and serialize give the same output.
 */
package app.session;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

/**
 * Gson 序列化单例
 */
public class JsonSerializer {

    public static final JsonSerializer instance = new JsonSerializer();

    /**
     * An org.json JSONObject put into a request map is written as its own JSON, not as its fields.
     */
    public final Gson gson = new GsonBuilder()
            .registerTypeHierarchyAdapter(JSONObject.class, (com.google.gson.JsonSerializer<JSONObject>)
                    (src, type, context) -> JsonParser.parseString(src.toString()))
            .create();

    public static JsonSerializer getInstance() {
        return instance;
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public <T> List<T> fromJsonList(String json, Class<T> clazz) {
        // Without the parameterized type, Gson would return untyped maps as list items; for
        // example, Foo.class gives a List<Foo>.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public String toJsonList(List<?> list) {
        return toJson(list);
    }

    public String serialize(Object obj) {
        return toJson(obj);
    }
}
