/*
 * Part of the stand-in for the company's REST gateway (not served here): tokens, user profile,
 * member card, counts, tasks, customer and family insurance, consultants and orphan orders.
 */
package backend;

import static backend.GatewayServer.fail;
import static backend.GatewayServer.ok;
import static backend.HomeRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDateTime;

class UserRoutes {
    static final String CCS = "gateway/kbc-ccs-dc/api/";
    static final String PMC = "gateway/kbc-pmc/api/";

    static void register(GatewayServer s) {
        JsonObject family = GatewayServer.load("family.json");

        s.route(CCS + "token/resetTimeOut", true, c -> ok(new JsonPrimitive(c.token)));

        s.route(CCS + "user/getInfo", true, c -> {
            JsonObject d = c.userData().getAsJsonObject("user").deepCopy();
            d.addProperty("token", c.token);
            return ok(d);
        });
        s.route(CCS + "user/getinfobytoken", true, c -> part(c, "auth"));
        s.route(CCS + "relation/employee", true, c -> part(c, "employee"));
        s.route(CCS + "wechat/info", true, c -> part(c, "wechat"));
        s.route(CCS + "member/cust/card", true, c -> part(c, "card"));
        s.route(CCS + "relation/recommend/agent/list", true, c -> part(c, "agents"));
        s.route(PMC + "customer/info", true, c -> part(c, "customer"));
        s.route(PMC + "host/cust/info", true, c -> part(c, "hostCust"));
        s.route("gateway/kbc-asc-task/api/taskCenter/message", true, c -> part(c, "task"));
        s.route("gateway/kbc-ums-client/api/custom/message/unread/count", true, c -> count(c, "message"));
        s.route(PMC + "customer/order/count", true, c -> count(c, "order"));

        // Family data of the host customer, only for the user that host belongs to.
        s.route(PMC + "customer/getPmcMemberList", true, c -> {
            JsonObject host = host(c, family);
            return host == null ? fail(403, "not your host customer") : ok(host.get("members"));
        });
        s.route(PMC + "customer/getLastReportDays", true, c -> {
            JsonObject host = host(c, family);
            return host == null ? fail(403, "not your host customer") : ok(new JsonPrimitive(reportDays(host)));
        });
        s.route(PMC + "customer/getFamilyInsure", true, c -> {
            JsonObject host = host(c, family);
            if (host == null) {
                return fail(403, "not your host customer");
            }
            String member = c.param("customerId");
            JsonArray list = new JsonArray();
            for (JsonElement e : host.getAsJsonArray("insure")) {
                if (member == null || member.isEmpty() || member.equals(str(e.getAsJsonObject(), "customerId"))) {
                    list.add(e.deepCopy());
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("hostCustomerId", c.param("hostCustomerId"));
            d.addProperty("hostCustomerName", str(host, "hostCustomerName"));
            d.addProperty("lastReportDays", reportDays(host));
            d.add("customerInfoList", list);
            return ok(d);
        });

        // Orphan orders are matched by phone and real name within the tenant.
        s.route(PMC + "customer/queryOrphanOrder", true, c -> {
            JsonObject d = new JsonObject();
            d.addProperty("isDealPolicy", "0");
            for (JsonElement e : c.forTenant(family.getAsJsonArray("orphanOrders"))) {
                JsonObject o = e.getAsJsonObject();
                JsonObject cust = o.getAsJsonObject("customerInfoResp");
                if (str(cust, "phone").equals(c.param("phone")) && str(cust, "customerName").equals(c.param("realName"))) {
                    d = o;
                    d.remove("tenantId");
                }
            }
            return ok(d);
        });
    }

    static JsonObject part(GatewayServer.Call c, String name) {
        JsonElement e = c.userData().get(name);
        return e == null ? fail(404, "no " + name + " for user " + c.user) : ok(e.deepCopy());
    }

    static JsonObject count(GatewayServer.Call c, String name) {
        JsonObject counts = c.userData().getAsJsonObject("counts");
        return ok(new JsonPrimitive(counts != null && counts.has(name) ? counts.get(name).getAsString() : "0"));
    }

    /** The host record named by hostCustomerId if it is the token user's, else null. */
    static JsonObject host(GatewayServer.Call c, JsonObject family) {
        String id = c.param("hostCustomerId");
        JsonObject hostCust = c.userData().getAsJsonObject("hostCust");
        if (id == null || hostCust == null || !id.equals(str(hostCust, "hostCustomerId"))) {
            return null;
        }
        return family.getAsJsonObject("hosts").getAsJsonObject(id);
    }

    /** Days since the last policy report, two decimals. */
    static double reportDays(JsonObject host) {
        LocalDateTime last = LocalDateTime.parse(str(host, "lastReportTime"));
        return Math.round(Duration.between(last, LocalDateTime.now()).toMinutes() / 14.4) / 100.0;
    }
}
