/*
 * Base class for every remote API configuration. Subclasses supply the base URL, the headers and
 * the timeout. ApiInitializer turns these into two lazy values: a shared OkHttp builder and a
 * Retrofit instance built from it.
 */
package app.fenvalio.remote;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Retrofit;

import java.util.Map;

public abstract class ApiConfig implements BaseUrlProvider {

    // lazily built HTTP client builder
    public final Lazy clientBuilder = LazyKt.lazy(new ApiInitializer(this, 1));

    // lazily built Retrofit instance
    public final Lazy retrofit = LazyKt.lazy(new ApiInitializer(this, 0));

    public abstract Map getHeaders();

    public final Retrofit getRetrofit() {
        return (Retrofit) this.retrofit.getValue();
    }

    /**
     * The same value is used for the connect, read and write timeouts, and HuashiApiConfig raises
     * it to 90.
     */
    public long getTimeoutSeconds() {
        return 30L;
    }
}
