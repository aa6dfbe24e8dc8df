package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Stability AI's v1 image-to-image (POST v1/generation/ENGINE/image-to-image, multipart):
 * checks the Bearer key (strategy arg cartoontokey), changes init_image by style_preset and answers
 * artifacts[0].base64; a wrong key or a missing picture gets the error body {id, name, message}.
 */
public final class StabilityStandIn implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String key = StandInData.get("cartoontokey");
        if (key == null || key.isEmpty() || !("Bearer " + key).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            error(exchange, 401, "unauthorized", "Incorrect API key provided");
            return;
        }
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, byte[]> parts = parts(exchange.getRequestBody().readAllBytes(), contentType.substring(contentType.indexOf("boundary=") + 9));
        BufferedImage image = ArtImages.decode(parts.get("init_image"));
        if (image == null) {
            error(exchange, 400, "bad_request", "init_image: is required and must be a picture");
            return;
        }
        String preset = parts.containsKey("style_preset") ? new String(parts.get("style_preset"), StandardCharsets.UTF_8) : "";
        BufferedImage result = ArtImages.tint(ArtImages.pixelate(image, 2 + Math.floorMod(preset.hashCode(), 7)), ArtImages.colourOf(preset), 0.3f);
        Map<String, Object> artifact = new HashMap<>();
        artifact.put("base64", ArtImages.encodeBase64(result));
        artifact.put("finishReason", "SUCCESS");
        artifact.put("seed", 0);
        ArtImages.reply(exchange, 200, Map.of("artifacts", List.of(artifact)));
    }

    /** The form-data parts of a multipart body by name. */
    private static Map<String, byte[]> parts(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int name = headers.indexOf("name=\"");
            if (name >= 0) {
                parts.put(headers.substring(name + 6, headers.indexOf('"', name + 6)), Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void error(HttpExchange exchange, int status, String name, String message) throws IOException {
        ArtImages.reply(exchange, status, Map.of("id", UUID.randomUUID().toString(), "name", name, "message", message));
    }
}
