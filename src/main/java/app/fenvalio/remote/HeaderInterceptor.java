package app.fenvalio.remote;

import chain.RealInterceptorChain;

import httpclient.HttpResponse;
import httpclient.Interceptor;
import httpclient.RequestBuilder;

import java.util.Map;
import java.util.Set;

/**
 * Adds a JSON Content-Type and then every configured header to each request.
 */
public final class HeaderInterceptor implements Interceptor {

    public final Map headers;

    public HeaderInterceptor(Map map) {
        this.headers = map;
    }

    @Override
    public final HttpResponse intercept(RealInterceptorChain chain) {
        RequestBuilder requestBuilder = chain.request.newBuilder();
        requestBuilder.addHeader("Content-Type", "application/json");
        Map map = this.headers;
        // A null map sends only the Content-Type header.
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Keys and values are cast to String, so map entries must be strings.
                requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
            }
        }
        return chain.proceed(requestBuilder.build());
    }
}
