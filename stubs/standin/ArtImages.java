package standin;

import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * What the art stand-ins (Tencent, Stability, Baidu) share: JSON replies, and the picture work that
 * makes every result from the uploaded picture (JPEG in, JPEG out, nothing canned).
 */
final class ArtImages {
    static final Moshi MOSHI = new Moshi.Builder().build();

    private ArtImages() {
    }

    static Map<String, Object> parseJson(byte[] body) throws IOException {
        return (Map<String, Object>) MOSHI.adapter(Map.class).fromJson(new String(body, StandardCharsets.UTF_8));
    }

    static void reply(HttpExchange exchange, int status, Object json) throws IOException {
        byte[] bytes = MOSHI.adapter(Object.class).toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The picture in a JPEG (or PNG) file, null when the bytes are no picture. */
    static BufferedImage decode(byte[] bytes) throws IOException {
        return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
    }

    static BufferedImage decodeBase64(Object base64) throws IOException {
        try {
            return base64 instanceof String ? decode(Base64.getDecoder().decode((String) base64)) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static String encodeBase64(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** True when every pixel has the same colour (within a small JPEG tolerance): no face can be in it. */
    static boolean isFlat(BufferedImage image) {
        int first = image.getRGB(0, 0);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                for (int shift = 0; shift <= 16; shift += 8) {
                    if (Math.abs((rgb >> shift & 255) - (first >> shift & 255)) > 12) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** A colour made from a style name: the same name always gives the same colour. */
    static int colourOf(String name) {
        return 0xFF000000 | (name.hashCode() * 0x9E3779B1 >>> 8);
    }

    /** Each pixel moved toward {@code colour} by {@code amount} (0 keeps it, 1 paints it). */
    static BufferedImage tint(BufferedImage src, int colour, float amount) {
        BufferedImage out = copy(src);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                int rgb = out.getRGB(x, y);
                int result = 0xFF000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    int c = rgb >> shift & 255;
                    result |= Math.round(c + ((colour >> shift & 255) - c) * amount) << shift;
                }
                out.setRGB(x, y, result);
            }
        }
        return out;
    }

    /** Grey by luminance, blended in by {@code amount} and darkened by {@code darken}. */
    static BufferedImage grey(BufferedImage src, float amount, float darken) {
        BufferedImage out = copy(src);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                int rgb = out.getRGB(x, y);
                int l = ((rgb >> 16 & 255) * 299 + (rgb >> 8 & 255) * 587 + (rgb & 255) * 114) / 1000;
                int result = 0xFF000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    int c = rgb >> shift & 255;
                    result |= Math.round((c + (l - c) * amount) * (1 - darken)) << shift;
                }
                out.setRGB(x, y, result);
            }
        }
        return out;
    }

    /** Each channel reduced to {@code levels} steps. */
    static BufferedImage posterize(BufferedImage src, int levels) {
        BufferedImage out = copy(src);
        int step = 255 / (levels - 1);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                int rgb = out.getRGB(x, y);
                int result = 0xFF000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    result |= Math.round((rgb >> shift & 255) / (float) step) * step << shift;
                }
                out.setRGB(x, y, result);
            }
        }
        return out;
    }

    /** Blocks of {@code block} pixels filled with their top-left pixel. */
    static BufferedImage pixelate(BufferedImage src, int block) {
        BufferedImage out = copy(src);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                out.setRGB(x, y, src.getRGB(x - x % block, y - y % block));
            }
        }
        return out;
    }

    static BufferedImage mirror(BufferedImage src) {
        BufferedImage out = copy(src);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                out.setRGB(x, y, src.getRGB(src.getWidth() - 1 - x, y));
            }
        }
        return out;
    }

    /** Everything outside the centred circle painted white, as an avatar. */
    static BufferedImage circle(BufferedImage src) {
        BufferedImage out = copy(src);
        float cx = out.getWidth() / 2f, cy = out.getHeight() / 2f, r = Math.min(cx, cy);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                if ((x - cx) * (x - cx) + (y - cy) * (y - cy) > r * r) {
                    out.setRGB(x, y, 0xFFFFFFFF);
                }
            }
        }
        return out;
    }

    private static BufferedImage copy(BufferedImage src) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        out.setRGB(0, 0, src.getWidth(), src.getHeight(), src.getRGB(0, 0, src.getWidth(), src.getHeight(), null, 0, src.getWidth()), 0, src.getWidth());
        return out;
    }
}
