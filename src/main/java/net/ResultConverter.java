/*
 * Turns a Retrofit response body into a result bean in two passes over the same text. The first
 * pass reads it with org.json and throws ApiException when the status code shows failure; the
 * second parses it with Gson into the requested type. Two envelope shapes are checked, resp_code
 * with resp_msg and status with message; a body that has neither field, or that is not a JSON
 * object, skips the check. A 401 also posts a logout event on the default EventBus before
 * throwing.
 */
package net;

import okhttp3.ResponseBody;

import android.text.TextUtils;

import com.valdenix.net.beans.BaseResult;
import com.valdenix.net.beans.event.ServiceLoginOutEvent;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converter that checks the response's status code before parsing the body into a {@link BaseResult}.
 */
public class ResultConverter<T> implements retrofit2.Converter<ResponseBody,T> {
    /**
     * Shared by every instance; Gson instances are thread-safe.
     */
    public static Gson GSON = new Gson();
    public Type type;

    public ResultConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // string() reads the whole body into memory once, and both passes work on this text
        // because the stream cannot be read twice.
        String responseJson = responseBody.string();
        JsonReader jsonReader = null;

        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            if (jsonObject.has("resp_code")) {
                int code = jsonObject.optInt("resp_code");
                String msg = "";
                if (jsonObject.has("resp_msg")) {
                    msg = jsonObject.optString("resp_msg");
                }
                // In this shape, 0 means success and 429 is also let through to Gson. For example,
                // resp_code 500 with resp_msg "x" throws ApiException("x", 500, "x").
                if (code!=0&&code!=429) {
                    if (code == 401) {
                        //token过期
                        EventBus.getDefault().post(new ServiceLoginOutEvent(responseJson));
                        throw new ApiException(msg, code, "登录已失效");
                    } else {
                        if (!TextUtils.isEmpty(msg)) {
                            throw new ApiException(msg, code, msg);
                        } else {
                            throw new ApiException("请求失败msg为空", code, "请求失败msg为空");
                        }
                    }
                }
            } else if (jsonObject.has("status")) {
                int code = jsonObject.optInt("status");
                String msg = "";
                if (jsonObject.has("message")) {
                    msg = jsonObject.optString("message");
                }
                // In this shape, 0, 1 and 200 all count as success.
                if ( code!=0&&code!=1&&code!=200) {
                    if (!TextUtils.isEmpty(msg)) {
                        throw new ApiException(msg, code, msg);
                    } else {
                        throw new ApiException("请求失败msg为空", code, "请求失败msg为空");
                    }
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        try {
            jsonReader = new JsonReader(new StringReader(responseJson));
            Object result = GSON.fromJson(jsonReader, type);
            // A type that does not deserialize to a BaseResult is refused, so this converter only
            // fits result beans. The exception thrown here is caught below and replaced with one
            // carrying the same message, as is any Gson failure.
            if(result instanceof BaseResult) {
                return (T) result;
            }else{
                throw new ResultParseException("基类解析异常!");
            }
        } catch (Exception e) {
            throw new ResultParseException("基类解析异常!");
        } finally {
            if (jsonReader != null) {
                jsonReader.close();
            }
            responseBody.close();
        }
    }
}
