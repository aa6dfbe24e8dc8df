/*
 * OkHttp interceptor that copies a fixed header map onto every outgoing request. It also adds a
 * JSON Content-Type before passing the request down the chain.
 */
package app.fenvalio.remote;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.util.Map;
import java.util.Set;

public final class HeaderInterceptor implements Interceptor {

    public final Map headers;

    public HeaderInterceptor(Map headers) {
        this.headers = headers;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so a request that already has a Content-Type
        // carries both values.
        requestBuilder.addHeader("Content-Type", "application/json");
        // A null map is allowed because MultiHostApiConfig type 2 returns null headers.
        if (headers != null) {
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
            }
        }
        return chain.proceed(requestBuilder.build());
    }
}
