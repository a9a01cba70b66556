/*
 * Turns a parameter map into a UTF-8 JSON request body through JsonSerializer's Gson. Every
 * overload ends in build with a null context.
 */
package app.session;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the JSON request body from the parameters; null parameters give "{}".
 */
public class RequestBuilder {

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static RequestBody build(Context context, Map<String, ?> params) {
        // Because the shared Gson is used, a JSONObject value nests as real JSON; for example,
        // {"a":1} under key "p" gives {"p":{"a":1}}.
        return RequestBody.create(JsonSerializer.getInstance().toJson(params == null ? new HashMap<>() : params), JSON);
    }

    public static RequestBody build(Map<String, ?> params) {
        return build(null, params);
    }

    public static RequestBody toRequestBody(Map<String, ?> params) {
        return build(null, params);
    }

    public static RequestBody createRequestBody(Map<String, ?> params) {
        return build(null, params);
    }
}
