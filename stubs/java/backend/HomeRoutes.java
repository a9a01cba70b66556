/*
 * Part of the stand-in for the company's REST gateway (not served here): home page design, ads,
 * icon grid pages, news, mall, tenant, app version and its APK, placeholder images and short URLs.
 */
package backend;

import static backend.GatewayServer.fail;
import static backend.GatewayServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

class HomeRoutes {
    static final String BSC = "gateway/kbc-bsc-custom/api/";

    static void register(GatewayServer s) {
        JsonObject pages = GatewayServer.load("pages.json");
        JsonObject ads = GatewayServer.load("ads.json");
        JsonObject grid = GatewayServer.load("grid.json");
        JsonObject news = GatewayServer.load("news.json");
        JsonObject mall = GatewayServer.load("mall.json");
        JsonObject tenants = GatewayServer.load("tenant.json");
        Map<String, JsonObject> homeGroups = new ConcurrentHashMap<>();
        Map<String, String> shortUrls = new ConcurrentHashMap<>();
        AtomicLong shortSeq = new AtomicLong(1000);
        JsonObject pageVersion = new JsonObject();
        pageVersion.add("kb_homePage", pages.getAsJsonObject("1").get("version"));
        pageVersion.add("kb_userPage", pages.getAsJsonObject("2").get("version"));
        for (JsonElement ad : ads.getAsJsonArray("ads")) {
            // The newest version among the live splash (type 3) and pop-up (type 4) ads.
            String key = "3".equals(str(ad.getAsJsonObject(), "type")) ? "kb_startPage" : "kb_startAlert";
            String v = str(ad.getAsJsonObject(), "version");
            if (ad.getAsJsonObject().get("isDeleted").getAsInt() == 0
                    && (!pageVersion.has(key) || compare(v, pageVersion.get(key).getAsString()) > 0)) {
                pageVersion.addProperty(key, v);
            }
        }
        s.headers.put("pageVersion", GatewayServer.GSON.toJson(pageVersion));

        // Home page design by pageType; blocks marked loginAuth=needLogin only for a known token.
        s.route(BSC + "canauth/custom/designPage/pageInfo", false, c -> {
            JsonObject page = pages.getAsJsonObject(String.valueOf(c.param("pageType")));
            if (page == null) {
                return fail(404, "page not found: " + c.param("pageType"));
            }
            page = page.deepCopy();
            JsonArray content = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("content")) {
                if (c.user != null || !"needLogin".equals(str(e.getAsJsonObject(), "loginAuth"))) {
                    content.add(e);
                }
            }
            page.add("content", content);
            return ok(page);
        });

        s.route(BSC + "canauth/custom/singlepage/startpopup", false, c -> {
            List<JsonElement> list = c.forTenant(ads.getAsJsonArray("ads"));
            list.removeIf(e -> {
                JsonObject ad = e.getAsJsonObject();
                String userId = str(ad, "userId");
                return ad.get("isDeleted").getAsInt() != 0
                        || (c.param("type") != null && !c.param("type").equals(str(ad, "type")))
                        || (userId != null && !userId.isEmpty() && !userId.equals(c.user))
                        || ("needLogin".equals(str(ad, "loginAuth")) && c.user == null);
            });
            list.sort(Comparator.comparingInt(e -> e.getAsJsonObject().get("sort").getAsInt()));
            return ok(toArray(list));
        });
        // The data's image: a plain placeholder, one solid colour (blue, or the hex of "?c=").
        s.route("stub/ad.png", false, c -> {
            BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(Integer.parseInt(c.query.getOrDefault("c", "2F6FD0"), 16)));
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            c.exchange.getResponseHeaders().set("Content-Type", "image/png");
            c.exchange.sendResponseHeaders(200, png.size());
            try (OutputStream os = c.exchange.getResponseBody()) {
                png.writeTo(os);
            }
            return null;
        });
        // The update's APK; "Range: bytes=N-" resumes at byte N.
        s.route("stub/app.apk", false, c -> {
            String range = c.exchange.getRequestHeaders().getFirst("Range");
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
            if (from >= s.apk.length) {
                c.exchange.sendResponseHeaders(416, -1);
                return null;
            }
            c.exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            c.exchange.sendResponseHeaders(from == 0 ? 200 : 206, s.apk.length - from);
            try (OutputStream os = c.exchange.getResponseBody()) {
                os.write(s.apk, from, s.apk.length - from);
            }
            return null;
        });

        // Grid pages: the "home" group is stored per user; the other groups come from grid.json.
        s.route(BSC + "canauth/custom/gridPage/pageInfo", false, c -> gridPage(grid, homeGroups, c, false));
        s.route(BSC + "canauth/custom/gridPage/more", false, c -> gridPage(grid, homeGroups, c, true));
        s.route(BSC + "custom/gridPage/reset", true, c -> {
            homeGroups.remove(c.user);
            return gridPage(grid, homeGroups, c, true);
        });
        s.route(BSC + "custom/gridPage/update", true, c -> {
            Set<String> known = new HashSet<>();
            for (JsonElement g : grid.getAsJsonArray("content")) {
                for (JsonElement child : g.getAsJsonObject().getAsJsonArray("children")) {
                    known.add(btnText(child));
                }
            }
            JsonObject home = null;
            for (JsonElement g : c.body.has("content") ? c.body.getAsJsonArray("content") : new JsonArray()) {
                if ("home".equals(str(g.getAsJsonObject(), "type"))) {
                    home = g.getAsJsonObject().deepCopy();
                }
            }
            if (home == null || !home.has("children")) {
                return fail(400, "content has no home group");
            }
            for (JsonElement child : home.getAsJsonArray("children")) {
                if (!known.contains(btnText(child))) {
                    return fail(400, "unknown icon: " + btnText(child));
                }
                JsonObject auth = child.getAsJsonObject().getAsJsonObject("auth");
                if (auth != null) {
                    auth.remove("sensorBean");
                }
            }
            homeGroups.put(c.user, home);
            JsonObject datas = new JsonObject();
            datas.addProperty("pageId", str(grid, "pageId"));
            JsonArray content = new JsonArray();
            content.add(home);
            datas.add("content", content);
            return ok(datas);
        });

        // News and content lists (infUrl of the page design), by channel and tenant.
        s.route("gateway/kbc-ucs/api/noauth/news/scroll", false, c -> ok(toArray(channel(c, news, "scroll"))));
        s.route("gateway/kbc-ucs/api/noauth/news/picThree", false, c -> ok(toArray(channel(c, news, "picThree"))));
        s.route("gateway/kbc-ucs/api/noauth/content/guide", false, c -> {
            List<JsonElement> items = channel(c, news, "guide");
            items.sort(Comparator.comparingInt(e -> e.getAsJsonObject().get("sort").getAsInt()));
            int cursor = c.param("sort") == null ? 0 : Integer.parseInt(c.param("sort"));
            int size = c.param("size") == null ? 4 : Integer.parseInt(c.param("size"));
            List<JsonElement> batch = new ArrayList<>();
            for (JsonElement e : items) {
                if (e.getAsJsonObject().get("sort").getAsInt() > cursor && batch.size() < size) {
                    batch.add(e);
                }
            }
            // Past the last item the list starts again from the first batch.
            if (batch.isEmpty()) {
                batch.addAll(items.subList(0, Math.min(size, items.size())));
            }
            return ok(toArray(batch));
        });
        s.route("gateway/kbc-bsc/api/noauth/searchConfig/get", false, c -> {
            // A user with a config of its own gets it; the others get their tenant's.
            JsonObject configs = news.getAsJsonObject("searchConfig");
            JsonElement conf = c.user != null && configs.has(c.user) ? configs.get(c.user) : configs.get(c.tenant());
            return conf == null ? fail(404, "no search config for " + c.tenant()) : ok(conf);
        });
        s.route("gateway/kbc-bsc/api/noauth/search/hotWords", false, c -> {
            JsonElement words = news.getAsJsonObject("hotWords").get(c.tenant());
            if (words == null) {
                return fail(404, "no hot words for " + c.tenant());
            }
            JsonObject datas = new JsonObject();
            datas.add("hotWords", words);
            return ok(datas);
        });

        s.route("gateway/kbc-css/api/noauth/mall/menu/list", false, c -> {
            List<JsonElement> menus = c.forTenant(mall.getAsJsonArray("menus"));
            menus.removeIf(m -> m.getAsJsonObject().get("menuStatus").getAsInt() != 1
                    || (c.param("location") != null && !c.param("location").equals(str(m.getAsJsonObject(), "location"))));
            menus.sort(Comparator.comparingInt(m -> m.getAsJsonObject().get("sort").getAsInt()));
            for (JsonElement m : menus) {
                m.getAsJsonObject().addProperty("productNum", products(c, mall, m.getAsJsonObject().get("menuId").getAsLong()).size());
            }
            return ok(toArray(menus));
        });
        s.route("gateway/kbc-css/api/noauth/mall/index/product/page", false, c -> {
            JsonObject param = c.body.getAsJsonObject("param");
            if (param == null || !param.has("menuId")) {
                return fail(400, "param.menuId missing");
            }
            List<JsonElement> all = products(c, mall, param.get("menuId").getAsLong());
            int pageNum = Math.max(1, c.body.has("pageNum") ? c.body.get("pageNum").getAsInt() : 1);
            int pageSize = Math.max(1, c.body.has("pageSize") ? c.body.get("pageSize").getAsInt() : 10);
            int pageCount = (all.size() + pageSize - 1) / pageSize;
            int from = Math.min(all.size(), (pageNum - 1) * pageSize);
            List<JsonElement> list = all.subList(from, Math.min(all.size(), from + pageSize));
            JsonObject d = new JsonObject();
            d.addProperty("pageNum", pageNum);
            d.addProperty("pageSize", pageSize);
            d.addProperty("size", list.size());
            d.addProperty("startRow", list.isEmpty() ? 0 : from + 1);
            d.addProperty("endRow", from + list.size());
            d.addProperty("pages", pageCount);
            d.addProperty("prePage", pageNum - 1);
            d.addProperty("nextPage", pageNum < pageCount ? pageNum + 1 : 0);
            d.addProperty("isFirstPage", pageNum == 1);
            d.addProperty("isLastPage", pageNum >= pageCount);
            d.addProperty("hasPreviousPage", pageNum > 1);
            d.addProperty("hasNextPage", pageNum < pageCount);
            d.add("list", toArray(list));
            return ok(d);
        });

        s.route("gateway/kbc-ccs-dc/api/noauth/tenant/init", false, c -> {
            JsonElement t = tenants.get(c.tenant());
            return t == null ? fail(404, "unknown tenant " + c.tenant()) : ok(t);
        });

        // Latest version for the platform; updateType 2 (forced) below minVersion, 1 when older,
        // 0 when up to date.
        s.route(BSC + "noauth/appCustom/version/latest", false, c -> {
            JsonObject latest = s.config.getAsJsonObject("versions").getAsJsonObject(String.valueOf(c.param("publishPlatform")));
            if (latest == null) {
                return fail(404, "no version for platform " + c.param("publishPlatform"));
            }
            JsonObject d = latest.deepCopy();
            String v = c.param("version") == null ? "0" : c.param("version");
            String type = compare(v, str(latest, "minVersion")) < 0 ? "2" : compare(v, str(latest, "version")) < 0 ? "1" : "0";
            d.addProperty("updateType", type);
            d.addProperty("publishPlatform", c.param("publishPlatform"));
            d.addProperty("md5Hex", s.apkMd5);
            d.addProperty("fileSize", String.valueOf(s.apk.length));
            d.remove("minVersion");
            return ok(d);
        });

        // Stores the long URL under a new code; GET s/<code> redirects to it.
        s.route("gateway/kbc-bsc-custom/api/noauth/sls/createShortUrl", false, c -> {
            JsonObject p = c.body.getAsJsonObject("userParam");
            String url = p == null ? null : str(p, "url");
            if (url == null || url.isEmpty()) {
                return fail(400, "userParam.url missing");
            }
            String code = Long.toString(shortSeq.incrementAndGet(), 36);
            shortUrls.put(code, url);
            return ok(new com.google.gson.JsonPrimitive(s.getBaseUrl() + "s/" + code));
        });
        s.prefixRoute("s/", false, c -> {
            String url = shortUrls.get(c.path.substring(2));
            if (url == null) {
                return fail(404, "unknown short code");
            }
            c.exchange.getResponseHeaders().set("Location", url);
            c.exchange.sendResponseHeaders(302, -1);
            return null;
        });
    }

    static JsonObject gridPage(JsonObject grid, Map<String, JsonObject> homeGroups, GatewayServer.Call c, boolean all) {
        JsonObject d = grid.deepCopy();
        JsonArray content = new JsonArray();
        for (JsonElement g : grid.getAsJsonArray("content")) {
            boolean home = "home".equals(str(g.getAsJsonObject(), "type"));
            if (home) {
                JsonObject own = c.user == null ? null : homeGroups.get(c.user);
                content.add(own != null ? own.deepCopy() : g.deepCopy());
            } else if (all) {
                content.add(g.deepCopy());
            }
        }
        d.add("content", content);
        return ok(d);
    }

    static List<JsonElement> channel(GatewayServer.Call c, JsonObject news, String list) {
        List<JsonElement> items = c.forTenant(news.getAsJsonArray(list));
        items.removeIf(e -> c.param("channel") != null && !c.param("channel").equals(str(e.getAsJsonObject(), "channel")));
        return items;
    }

    static List<JsonElement> products(GatewayServer.Call c, JsonObject mall, long menuId) {
        List<JsonElement> out = c.forTenant(mall.getAsJsonArray("products"));
        out.removeIf(p -> p.getAsJsonObject().get("menuId").getAsLong() != menuId
                || !p.getAsJsonObject().get("online").getAsBoolean());
        return out;
    }

    static String btnText(JsonElement child) {
        JsonObject attr = child.getAsJsonObject().getAsJsonObject("attr");
        return attr == null ? null : str(attr, "btnText");
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonArray toArray(List<JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** Compares dotted version numbers, e.g. "2.10.0" > "2.9.1". */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    static int part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
