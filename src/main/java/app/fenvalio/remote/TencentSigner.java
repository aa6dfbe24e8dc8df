/*
 * An OkHttp interceptor that rewrites each outgoing request. It reads the X-TC-Action header and
 * picks the endpoint, version and credentials for that action. It then redirects the URL through
 * ServerSetting.url and adds timestamp, version and a TC3-HMAC-SHA256 Authorization header.
 * buildAuthorization does the signing with CryptoUtils. intercept reads the request body before
 * signing because the signature covers a hash of the exact payload bytes.
 */
package app.fenvalio.remote;

import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import remoteconfig.RemoteConfig;

import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TencentSigner implements Interceptor {

    // Builds the TC3-HMAC-SHA256 Authorization header for a JSON POST to the given host.
    public static String buildAuthorization(String payload, String timestamp, String secretId, String secretKey, String host)
            throws InvalidKeyException, NoSuchAlgorithmException {
        Charset charset = StandardCharsets.UTF_8;
        byte[] payloadBytes = payload.getBytes(charset);
        // Only content-type and host are canonicalised and listed as signed headers. The method is
        // fixed to POST, the path to / and the query to empty.
        String canonicalHeaders = "content-type:application/json; charset=utf-8\nhost:" + host + "\n";
        String canonicalRequest = "POST\n/\n\n" + canonicalHeaders + "\ncontent-type;host\n"
                + CryptoUtils.toHex(MessageDigest.getInstance("SHA-256").digest(payloadBytes)).toLowerCase();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // timestamp is whole seconds, so appending "000" gives milliseconds for Date; for example
        // "1700000000" becomes 1700000000000. Formatting in UTC keeps the scope date tied to the
        // timestamp rather than to the device zone.
        String date = format.format(new Date(Long.parseLong(timestamp.concat("000"))));

        // The service name is the first label of the host.
        Pattern pattern = Pattern.compile("\\.");
        StringsKt.requireNonNegativeLimit(0);
        // Splits host on dots the way String.split does without a limit.
        Matcher matcher = pattern.matcher(host);
        List parts;
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(host.toString());
        } else {
            ArrayList<String> pieces = new ArrayList<>(10);
            int start = 0;
            do {
                pieces.add(host.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(host.subSequence(start, host.length()).toString());
            parts = pieces;
        }
        List trimmed;
        // Drops trailing empty pieces, as split does; for example host "a.b." gives [a, b, ""] and
        // then [a, b].
        trim: {
            if (!parts.isEmpty()) {
                ListIterator iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                        break trim;
                    }
                }
            }
            trimmed = CollectionsKt.emptyList();
        }
        // The service is the first host label, so the fmu endpoint's host yields "fmu". An empty
        // host leaves no pieces, and the [0] index then throws, which intercept catches.
        String service = ((String[]) trimmed.toArray(new String[0]))[0];
        String credentialScope = date + "/" + service + "/tc3_request";

        Charset utf8 = StandardCharsets.UTF_8;
        byte[] requestBytes = canonicalRequest.getBytes(utf8);
        String stringToSign = "TC3-HMAC-SHA256\n" + timestamp + "\n" + credentialScope + "\n"
                + CryptoUtils.toHex(MessageDigest.getInstance("SHA-256").digest(requestBytes)).toLowerCase();
        // The signing key is derived in four chained HMAC steps. "TC3" plus secretKey keys the
        // date, that digest keys the service, the next keys "tc3_request", and the last keys the
        // string to sign.
        byte[] keyBytes = ("TC3" + secretKey).getBytes(utf8);
        String signatureHex = CryptoUtils.toHex(CryptoUtils.hmacSha256(stringToSign,
                CryptoUtils.hmacSha256("tc3_request", CryptoUtils.hmacSha256(service, CryptoUtils.hmacSha256(date, keyBytes)))));
        // toHex emits uppercase, so the signature is lowercased; only the letters A-F are
        // affected.
        String signature = signatureHex.toLowerCase(Locale.getDefault());
        return "TC3-HMAC-SHA256 Credential=" + secretId + "/" + credentialScope + ", SignedHeaders=content-type;host, Signature=" + signature;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // A missing header becomes an empty string, so the comparison below always sees a non-null
        // value.
        String action = request.header("X-TC-Action");
        if (action == null) {
            action = "";
        }
        List entries = TencentAction.ENTRIES;
        Iterator iterator = entries.iterator();
        Object found;
        // Linear search of TencentAction.ENTRIES for the first entry whose action equals the
        // header. With no match, tencentAction is null and index becomes -1.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((TencentAction) found).action, action));
        TencentAction tencentAction = (TencentAction) found;
        int index;
        if (tencentAction == null) {
            index = -1;
        } else {
            // CASES turns the ordinal into 1..4, or into 0 for slots it leaves unset, and 0 falls
            // to the default branch just like -1.
            index = ActionSwitchMap.CASES[tencentAction.ordinal()];
        }
        TencentReqs reqs;
        // Cases 1 and 3 use the aiart host and case 2 the fmu host, each with strategy secrets via
        // mask 12. Case 4 and the default use RemoteConfig keys with the default url and version
        // via mask 3.
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        reqs = new TencentReqs(null, null, RemoteConfig.getString("swapgender1"),
                                RemoteConfig.getString("swapgender2"), 3);
                    } else {
                        reqs = new TencentReqs(null, null, RemoteConfig.getString("ageprediction1"),
                                RemoteConfig.getString("ageprediction2"), 3);
                    }
                } else {
                    reqs = new TencentReqs("https://aiart.tencentcloudapi.com", "2022-12-29", null, null, 12);
                }
            } else {
                reqs = new TencentReqs("https://fmu.tencentcloudapi.com", "2019-12-13", null, null, 12);
            }
        } else {
            reqs = new TencentReqs("https://aiart.tencentcloudapi.com", "2022-12-29", null, null, 12);
        }
        String url = reqs.url;
        // The request is sent to the mapped address, but the host used for signing is still parsed
        // from reqs.url.
        builder.url(ServerSetting.url(url));
        String secretId = reqs.secretId;
        String secretKey = reqs.secretKey;
        // Seconds since the epoch; the same string goes into the header and into the signature, so
        // the two agree.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        builder.header("X-TC-Timestamp", timestamp);
        try {
            RequestBody body = request.body();
            // The body is written into a buffer only to hash it. A request without a body signs an
            // empty payload.
            Buffer buffer = new Buffer();
            if (body != null) {
                body.writeTo(buffer);
            }
            String payload = buffer.readUtf8();
            String host = new URL(url).getHost();
            builder.header("Authorization", buildAuthorization(payload, timestamp, secretId, secretKey, host));
        } catch (Exception e) {
            e.getMessage();
            builder.header("Authorization", "");
        }
        // X-TC-Version is not among the signed headers, so setting it after signing leaves the
        // signature unchanged.
        builder.header("X-TC-Version", reqs.version);
        return chain.proceed(builder.build());
    }
}
