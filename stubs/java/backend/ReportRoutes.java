/*
 * Part of the stand-in for the company's REST gateway (not served here): crash reports, start and
 * open reports (online status), app config, APM white list, MQ config and the JPush alias calls.
 * Paths under stub/ are chosen here: the app's code names no path for those calls.
 */
package backend;

import static backend.GatewayServer.fail;
import static backend.GatewayServer.ok;
import static backend.HomeRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class ReportRoutes {
    static void register(GatewayServer s) {
        Map<String, JsonObject> aliases = new ConcurrentHashMap<>();

        s.route("stub/crash/upload", false, c -> {
            if (isEmpty(c.param("errorContent")) && isEmpty(c.param("errorName"))) {
                return fail(400, "errorName or errorContent required");
            }
            JsonObject report = c.body.deepCopy();
            report.addProperty("receivedAt", System.currentTimeMillis());
            s.crashReports.add(report);
            return ok(null);
        });
        s.route("stub/startup/data", true, c -> online(s, c, c.user));
        s.route("gateway/kbc-ccs-dc/api/noauth/user/operate/app/open/notify", false,
                c -> online(s, c, c.user != null ? c.user : c.param("deviceId")));
        s.route("api/native/info/save", false, c -> online(s, c, c.user != null ? c.user : c.param("deviceId")));

        s.route("stub/config/info", true, c -> {
            JsonElement conf = s.config.getAsJsonObject("appConfig").get(c.tenant());
            return conf == null ? fail(404, "no config for " + c.tenant()) : ok(conf);
        });

        s.route("api/whitelist/checkIn", true, c -> {
            boolean in = false;
            for (JsonElement e : s.config.getAsJsonArray("whitelist")) {
                in |= e.getAsString().equals(c.user);
            }
            return ok(new JsonPrimitive(in));
        });

        // MQTT connection data for a device; the tokens are new on every call and last an hour.
        s.route("gateway/kbc-apm-custom/api/mqConfigInfo/get", false, c -> {
            String imei = c.param("imei");
            if (isEmpty(imei)) {
                return fail(400, "imei required");
            }
            JsonObject d = s.config.getAsJsonObject("mq").deepCopy();
            d.addProperty("expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + 3600_000L)));
            d.addProperty("applyToken", UUID.randomUUID().toString());
            d.addProperty("subsetToken", UUID.randomUUID().toString());
            d.addProperty("subsetTopic", str(d, "topic") + "/p2p/" + imei);
            return ok(d);
        });

        // JPush device API: POST stores the alias's tags and mobile, GET reads them back.
        s.prefixRoute("v3/aliases/", false, c -> {
            String alias = c.path.substring("v3/aliases/".length());
            if ("POST".equals(c.method)) {
                JsonObject entry = c.body.deepCopy();
                entry.addProperty("registration_id", Integer.toHexString(alias.hashCode()));
                aliases.put(alias, entry);
                return new JsonObject();
            }
            JsonObject entry = aliases.get(alias);
            JsonObject out = new JsonObject();
            JsonArray ids = new JsonArray();
            if (entry != null) {
                ids.add(entry.get("registration_id"));
                out.add("tags", entry.get("tags"));
            }
            out.add("registration_ids", ids);
            return out;
        });
    }

    /** Records a start or open report as the online status of the user (or device). */
    static JsonObject online(GatewayServer s, GatewayServer.Call c, String who) {
        if (isEmpty(who)) {
            return fail(400, "no user or deviceId");
        }
        JsonObject status = c.body.deepCopy();
        status.addProperty("path", c.path);
        status.addProperty("onlineTime", System.currentTimeMillis());
        s.onlineStatus.put(who, status);
        return ok(null);
    }

    static boolean isEmpty(String v) {
        return v == null || v.isEmpty();
    }
}
