package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * Stand-in, on 127.0.0.1, for the two servers the app talks to that can't be had here: the plant
 * recognition API (OAuth token and plant endpoint, with the encyclopedia pages and pictures its
 * answers link to) and the app's own API (feedback). No package recognises plants: the plant
 * endpoint judges the picture by its colours, green for leaves, with red, yellow or white flowers.
 */
public class StandInServer {
    /** Name, the flower colour that picks it (RGB), its description. */
    private static final Object[][] PLANTS = {
            {"月季", 0xD32F2F, "蔷薇科蔷薇属灌木，花色多为红色，四季开花。"},
            {"向日葵", 0xFBC02D, "菊科向日葵属一年生草本，花序金黄，随太阳转动。"},
            {"茉莉花", 0xFAFAFA, "木犀科素馨属灌木，花白色，香气浓郁。"},
            {"绿萝", 0x388E3C, "天南星科麒麟叶属藤本，叶片翠绿，耐阴易养。"},
    };

    private final HttpServer server;
    private final String clientId;
    private final String clientSecret;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();

    public StandInServer(int port, String clientId, String clientSecret) throws IOException {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/oauth/2.0/token", this::token);
        server.createContext("/rest/2.0/image-classify/v1/plant", this::plant);
        server.createContext("/baike/", this::baike);
        server.createContext("/api/User/Feedback", this::feedback);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        JsonObject answer = new JsonObject();
        if (!"client_credentials".equals(query.get("grant_type"))) {
            answer.addProperty("error", "unsupported_grant_type");
            answer.addProperty("error_description", "The authorization grant type is not supported");
        } else if (!clientId.equals(query.get("client_id")) || !clientSecret.equals(query.get("client_secret"))) {
            answer.addProperty("error", "invalid_client");
            answer.addProperty("error_description", "unknown client id or secret");
        } else {
            String token = UUID.randomUUID().toString();
            // Here a token never expires, since nothing reads expires_in again, whereas the real
            // service's tokens lapse after that many seconds.
            tokens.add(token);
            answer.addProperty("access_token", token);
            answer.addProperty("expires_in", 2592000);
        }
        send(exchange, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void plant(HttpExchange exchange) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        Map<String, String> body = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject answer = new JsonObject();
        BufferedImage image = null;
        if (!tokens.contains(query.get("access_token"))) {
            answer.addProperty("error_code", 110);
            answer.addProperty("error_msg", "Access token invalid or no longer valid");
        } else {
            try {
                image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(body.getOrDefault("image", ""))));
            } catch (IllegalArgumentException e) {
                image = null;
            }
            if (image == null) {
                answer.addProperty("error_code", 216201);
                answer.addProperty("error_msg", "image format error");
            }
        }
        if (image != null) {
            answer.addProperty("log_id", System.nanoTime());
            // The result array always has one entry, and baike_info is added whenever baike_num is
            // present, whatever its value. The real plant endpoint returns several ranked
            // candidates and reads baike_num as how many of them get encyclopedia details.
            answer.add("result", gson.toJsonTree(new Object[]{judge(image, body.containsKey("baike_num"))}));
        }
        send(exchange, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Green pixels are leaves; with too few the picture holds no plant. The flower colour nearest to
     * the other pixels' average names the plant, a green-only picture is 绿萝; the score is the share
     * of plant pixels.
     */
    private Map<String, Object> judge(BufferedImage image, boolean baike) {
        long plant = 0, flower = 0, r = 0, g = 0, b = 0;
        int pixels = image.getWidth() * image.getHeight();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y), pr = rgb >> 16 & 0xFF, pg = rgb >> 8 & 0xFF, pb = rgb & 0xFF;
                if (pg > pr + 20 && pg > pb + 20) {
                    plant++;
                } else {
                    flower++;
                    r += pr;
                    g += pg;
                    b += pb;
                }
            }
        }
        Map<String, Object> result = new HashMap<>();
        double share = (double) plant / pixels;
        if (share < 0.3) {
            result.put("name", "非植物");
            result.put("score", Math.round((1 - share) * 10000) / 10000.0);
            return result;
        }
        int best = PLANTS.length - 1;
        if (flower * 10 >= pixels) {
            long bestDistance = Long.MAX_VALUE;
            for (int i = 0; i < PLANTS.length - 1; i++) {
                int c = (int) PLANTS[i][1];
                long dr = r / flower - (c >> 16 & 0xFF), dg = g / flower - (c >> 8 & 0xFF), db = b / flower - (c & 0xFF);
                long distance = dr * dr + dg * dg + db * db;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = i;
                }
            }
        }
        result.put("name", PLANTS[best][0]);
        result.put("score", Math.round(share * 10000) / 10000.0);
        if (baike) {
            Map<String, String> info = new HashMap<>();
            info.put("baike_url", baseUrl() + "baike/" + best);
            info.put("image_url", baseUrl() + "baike/" + best + ".png");
            info.put("description", (String) PLANTS[best][2]);
            result.put("baike_info", info);
        }
        return result;
    }

    /** The encyclopedia page of a plant, or its picture: a square of its colour. */
    private void baike(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/baike/".length());
        int index;
        try {
            index = Integer.parseInt(name.replace(".png", ""));
        } catch (NumberFormatException e) {
            index = -1;
        }
        if (index < 0 || index >= PLANTS.length) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        } else if (name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 64; y++) {
                for (int x = 0; x < 64; x++) {
                    image.setRGB(x, y, (int) PLANTS[index][1]);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, "image/png", png.toByteArray());
        } else {
            String page = "<html><body><h1>" + PLANTS[index][0] + "</h1><p>" + PLANTS[index][2] + "</p></body></html>";
            send(exchange, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void feedback(HttpExchange exchange) throws IOException {
        JsonObject request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        JsonObject answer = new JsonObject();
        if (request == null || !request.has("description") || request.get("description").getAsString().trim().isEmpty()) {
            answer.addProperty("code", 0);
            answer.addProperty("msg", "反馈内容不能为空");
        } else {
            feedback.add(request);
            answer.addProperty("code", 1);
            answer.addProperty("msg", "反馈成功，感谢您的意见");
        }
        send(exchange, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                values.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
