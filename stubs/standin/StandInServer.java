package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Local stand-ins for the servers the app calls, in-process on a loopback port (JDK HttpServer): one context per
 * real host, /HOST/ (see app.fenvalio.remote.ServerSetting, which start() points at this server through the
 * system property aphro.server).
 * - /api.backend.example/ (the STANDARD backend): GET sys/plat/apps/eg1/getPosterRows answers the ad plugs and
 *   GET wares/bottom/component/v1-1/singleStrategy/query the whole strategy, both from the data file (StandInData)
 *   in the nested reply the app reads; POST inet/board/midware/v2/logBook/promote keeps the report (reports()).
 *   Every call must carry Authorization = md5(appKey + package + appSecret + present), else 401.
 * - /ip-api.com/plain: the caller's address line.
 * - the Tencent, Stability and Baidu hosts: TencentStandIn, StabilityStandIn, BaiduStandIn.
 */
public final class StandInServer {
    private static String baseUrl;
    private static final List<JsonObject> REPORTS = Collections.synchronizedList(new ArrayList<>());

    private StandInServer() {
    }

    public static synchronized String start() {
        if (baseUrl == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/api.backend.example/", StandInServer::backend);
                server.createContext("/ip-api.com/", StandInServer::ipApi);
                server.createContext("/ft.tencentcloudapi.com/", new TencentStandIn("ft.tencentcloudapi.com"));
                server.createContext("/aiart.tencentcloudapi.com/", new TencentStandIn("aiart.tencentcloudapi.com"));
                server.createContext("/fmu.tencentcloudapi.com/", new TencentStandIn("fmu.tencentcloudapi.com"));
                server.createContext("/api.stability.ai/", new StabilityStandIn());
                server.createContext("/aip.baidubce.com/", new BaiduStandIn());
                server.start();
                baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("aphro.server", baseUrl);
        return baseUrl;
    }

    /** The device and ad-event reports the backend received, oldest first. */
    public static List<JsonObject> reports() {
        return REPORTS;
    }

    private static void backend(HttpExchange exchange) throws IOException {
        String present = exchange.getRequestHeaders().getFirst("present");
        String expected = md5(StandInData.app("appKey") + StandInData.app("package") + StandInData.app("appSecret") + present);
        if (present == null || !expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply(exchange, 401, "{\"error\":\"Authorization does not match\"}");
            return;
        }
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject config = new JsonObject();
        if (path.endsWith("/sys/plat/apps/eg1/getPosterRows")) {
            boolean known = StandInData.app("appId").equals(query.get("upneiizzspb"));
            config.addProperty("ycgoayycux", known ? 200 : 404);
            config.add("fchaskhewroa", known ? StandInData.data().getAsJsonArray("plugs") : new JsonArray());
        } else if (path.endsWith("/wares/bottom/component/v1-1/singleStrategy/query")) {
            boolean known = StandInData.app("appId").equals(query.get("wzwtdxby"));
            config.addProperty("ozbebeupm", known ? 200 : 404);
            if (known) config.add("fnpccuqpypk", StandInData.data().getAsJsonObject("strategy"));
        } else if (path.endsWith("/inet/board/midware/v2/logBook/promote") && "POST".equals(exchange.getRequestMethod())) {
            REPORTS.add(JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
            config.addProperty("ycgoayycux", 200);
        } else {
            reply(exchange, 404, "{\"error\":\"no such endpoint\"}");
            return;
        }
        // rowrhlhz.xilzolfsrgrg.btikuxpyye[0].nfctxrogepa[0].vezlukvfqjcyhv
        JsonObject item = new JsonObject();
        item.add("vezlukvfqjcyhv", config);
        JsonObject group = new JsonObject();
        group.add("nfctxrogepa", array(item));
        JsonObject list = new JsonObject();
        list.add("btikuxpyye", array(group));
        JsonObject holder = new JsonObject();
        holder.add("xilzolfsrgrg", list);
        JsonObject body = new JsonObject();
        body.add("rowrhlhz", holder);
        reply(exchange, 200, body.toString());
    }

    private static void ipApi(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/ip-api.com/plain")) {
            reply(exchange, 404, "not found\n");
            return;
        }
        reply(exchange, 200, exchange.getRemoteAddress().getAddress().getHostAddress() + "\n");
    }

    private static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body.startsWith("{") ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
