package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for Tencent Cloud's ft (ChangeAgePic, SwapGenderPic), aiart (ImageToImage, GenerateAvatar)
 * and fmu (StyleImage) APIs: POST / with X-TC-Action and a TC3-HMAC-SHA256 Authorization, checked
 * against the key pairs the backend and Remote Config stand-ins hand out (SecretId/SecretKey,
 * ageprediction1/2, swapgender1/2) and the real host name. The picture is changed by action and
 * parameter; a picture of one flat colour has no face.
 */
public final class TencentStandIn implements HttpHandler {
    private static final String[][] KEY_PAIRS = {{"SecretId", "SecretKey"}, {"ageprediction1", "ageprediction2"},
            {"swapgender1", "swapgender2"}};
    private static final Map<String, String> SERVICE_OF = Map.of("ChangeAgePic", "ft", "SwapGenderPic", "ft",
            "ImageToImage", "aiart", "GenerateAvatar", "aiart", "StyleImage", "fmu");

    /** The real host this handler answers for, e.g. ft.tencentcloudapi.com. */
    private final String host;

    public TencentStandIn(String host) {
        this.host = host;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String action = String.valueOf(exchange.getRequestHeaders().getFirst("X-TC-Action"));
        if (!authorized(exchange, body)) {
            error(exchange, "AuthFailure.SignatureFailure", "The provided credentials could not be validated.");
            return;
        }
        if (!host.startsWith(SERVICE_OF.getOrDefault(action, "") + ".")) {
            error(exchange, "InvalidAction", "The action " + action + " does not exist on " + host + ".");
            return;
        }
        Map<String, Object> request = ArtImages.parseJson(body);
        BufferedImage image = ArtImages.decodeBase64(request.get(action.equals("ImageToImage") || action.equals("GenerateAvatar") ? "InputImage" : "Image"));
        if (image == null) {
            error(exchange, "FailedOperation.ImageDecodeFailed", "The picture could not be decoded.");
            return;
        }
        if (ArtImages.isFlat(image)) {
            error(exchange, "FailedOperation.DetectNoFace", "No face was found in the picture.");
            return;
        }
        BufferedImage result;
        switch (action) {
            case "ChangeAgePic": {
                float age = ((Number) ((Map) ((List) request.get("AgeInfos")).get(0)).get("Age")).floatValue();
                result = ArtImages.grey(image, Math.min(age, 100f) / 100f, age / 400f);
                break;
            }
            case "SwapGenderPic": {
                int gender = ((Number) ((Map) ((List) request.get("GenderInfos")).get(0)).get("Gender")).intValue();
                result = ArtImages.tint(ArtImages.mirror(image), gender == 0 ? 0xFFFF69B4 : 0xFF1E90FF, 0.3f);
                break;
            }
            case "ImageToImage": {
                String style = String.valueOf(((List) request.get("Styles")).get(0));
                result = ArtImages.tint(ArtImages.posterize(image, 4), ArtImages.colourOf(style), 0.35f);
                break;
            }
            case "GenerateAvatar":
                result = ArtImages.circle(ArtImages.tint(image, ArtImages.colourOf(String.valueOf(request.get("Style"))), 0.35f));
                break;
            default: {
                int filter = ((Number) request.get("FilterType")).intValue();
                result = ArtImages.tint(image, 0xFF704214, (filter % 10 + 1) / 10f);
            }
        }
        Map<String, Object> response = new HashMap<>();
        response.put("ResultImage", ArtImages.encodeBase64(result));
        response.put("RequestId", UUID.randomUUID().toString());
        ArtImages.reply(exchange, 200, Map.of("Response", response));
    }

    /** Recomputes the TC3-HMAC-SHA256 signature with the secret key of the Credential's SecretId. */
    private boolean authorized(HttpExchange exchange, byte[] body) {
        try {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String timestamp = exchange.getRequestHeaders().getFirst("X-TC-Timestamp");
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String[] credential = authorization.split("Credential=")[1].split(",")[0].split("/");
            String secretKey = secretKeyOf(credential[0]);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String date = format.format(new Date(Long.parseLong(timestamp) * 1000));
            String service = host.substring(0, host.indexOf('.'));
            if (secretKey == null || !credential[1].equals(date) || !credential[2].equals(service)) {
                return false;
            }
            String canonical = "POST\n/\n\ncontent-type:" + contentType.trim().toLowerCase() + "\nhost:" + host
                    + "\n\ncontent-type;host\n" + sha256(body);
            String scope = date + "/" + service + "/tc3_request";
            String toSign = "TC3-HMAC-SHA256\n" + timestamp + "\n" + scope + "\n" + sha256(canonical.getBytes(StandardCharsets.UTF_8));
            byte[] key = hmac(("TC3" + secretKey).getBytes(StandardCharsets.UTF_8), date);
            key = hmac(hmac(key, service), "tc3_request");
            String expected = "TC3-HMAC-SHA256 Credential=" + credential[0] + "/" + scope
                    + ", SignedHeaders=content-type;host, Signature=" + HexFormat.of().formatHex(hmac(key, toSign));
            return expected.equals(authorization);
        } catch (Exception e) {
            return false;
        }
    }

    private static String secretKeyOf(String secretId) {
        for (String[] pair : KEY_PAIRS) {
            String id = StandInData.get(pair[0]);
            if (id != null && !id.isEmpty() && id.equals(secretId)) {
                return StandInData.get(pair[1]);
            }
        }
        return null;
    }

    private static String sha256(byte[] bytes) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
    }

    private static byte[] hmac(byte[] key, String message) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange exchange, String code, String message) throws IOException {
        ArtImages.reply(exchange, 200, Map.of("Response", Map.of("Error", Map.of("Code", code, "Message", message),
                "RequestId", UUID.randomUUID().toString())));
    }
}
