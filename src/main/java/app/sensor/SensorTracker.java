/*
 * Turns the sensor beans into Sensors Analytics events: ElementClick, PageView, or a trace-chain
 * event named by the bean itself. Each method flattens the bean's fields into name and value pairs
 * and builds the event properties through properties.
 */
package app.sensor;

import android.content.Context;

import app.util.LogUtil;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;
import com.valdenix.net.beans.sensor.PageViewSensorBean;
import com.valdenix.net.beans.sensor.TraceChainBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策埋点：把各埋点 bean 转成事件属性交给 SensorsDataAPI
 */
public class SensorTracker {
    public static void trackElementClick(Context context, ElementClickSensorBean bean) {
        // A click with no chainBean is still tracked; trace_id and span_id are then null and left
        // out of the event.
        TraceChainBean chain = bean.chainBean;
        SensorsDataAPI.sharedInstance(context).track("ElementClick", properties("assembly_name", bean.assemblyName,
                "element_name", bean.elementName, "agent_code", bean.agentCode, "title", bean.title,
                "source_module", bean.sourceModule, "insider", bean.insider, "access", bean.access,
                "trace_id", chain == null ? null : chain.traceId, "span_id", chain == null ? null : chain.spanId));
    }

    /**
     * Sends exactly the same ElementClick event as trackElementClick.
     */
    public static void trackClick(Context context, ElementClickSensorBean bean) {
        trackElementClick(context, bean);
    }

    public static void trackPageView(Context context, PageViewSensorBean bean) {
        SensorsDataAPI.sharedInstance(context).track("PageView", properties("agent_code", bean.agentCode,
                "title", bean.title, "source_module", bean.sourceModule, "referer_assembly_name", bean.refererAssemblyName,
                "referer_title", bean.refererTitle, "referer_module", bean.refererModule, "insider", bean.insider,
                "access", bean.access));
    }

    public static void trackTraceChain(Context context, TraceChainBean bean) {
        // The event name comes from bean.viewEventName, so one method can record different
        // trace-chain events.
        SensorsDataAPI.sharedInstance(context).track(bean.viewEventName, properties("trace_id", bean.traceId,
                "span_id", bean.spanId, "parent_id", bean.parentId, "trigger_time", bean.triggerTime, "title", bean.title,
                "referer_source", bean.refererSource, "referer_assembly_name", bean.refererAssemblyName,
                "referer_title", bean.refererTitle, "referer_module", bean.refererMoude, "access", bean.access,
                "source_module", bean.sourceModule));
    }

    /** Name and value pairs; a null value leaves its name out. */
    private static JSONObject properties(Object... pairs) {
        JSONObject properties = new JSONObject();
        try {
            // Names sit at even indexes and their values at the next odd index, so pairs must have
            // an even length. A name that is not a String fails the cast.
            for (int i = 0; i < pairs.length; i += 2) {
                properties.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            // A JSONException stops the loop, so pairs after it are lost while those already put
            // are still returned.
            LogUtil.error("SensorTracker", e);
        }
        return properties;
    }
}
