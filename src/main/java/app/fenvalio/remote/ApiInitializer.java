/*
 * Serves as the initializer for both lazy values of an ApiConfig, and kind chooses which one it
 * builds. The builder kind sets the timeouts, disables the proxy and adds a HeaderInterceptor with
 * the config's headers. The Retrofit kind forces that builder, adds body logging, checks the base
 * URL, builds the client and adds a Gson converter. The Retrofit value therefore depends on the
 * builder value, and interceptors added to the builder after the Retrofit value exists never reach
 * its client.
 */
package app.fenvalio.remote;

import android.util.Log;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;

import kotlin.jvm.internal.Lambda;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ApiInitializer extends Lambda implements Function0 {

    /**
     * 0 selects Retrofit, and the factory fields in ApiConfig pass 1 for the client builder.
     */
    public final int kind;

    public final ApiConfig config;

    public ApiInitializer(ApiConfig config, int kind) {
        super(0);
        this.kind = kind;
        this.config = config;
    }

    // kind 0 builds the Retrofit instance, any other kind builds the HTTP client builder
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // BODY level sends full request and response bodies, including headers, to
                    // Logcat under the tag ApiInitializer.
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("ApiInitializer", message));
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    ((OkHttpClient.Builder) this.config.clientBuilder.getValue()).addInterceptor(loggingInterceptor);
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    String baseUrl = ServerSetting.url(this.config.getBaseUrl());
                    HttpUrl httpUrl = HttpUrl.get(baseUrl);
                    List pathSegments = httpUrl.pathSegments();
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
                    }
                    OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) this.config.clientBuilder.getValue();
                    // build() takes a snapshot of the builder, so later changes to the shared
                    // builder do not affect this client.
                    OkHttpClient httpClient = clientBuilder.build();
                    converterFactories.add(GsonConverterFactory.create(new Gson()));

                    return new Retrofit.Builder().baseUrl(httpUrl).client(httpClient)
                            .addConverterFactory((Converter.Factory) converterFactories.get(0)).build();
                }
            default:
                {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(config.getTimeoutSeconds(), unit);
                    builder.readTimeout(config.getTimeoutSeconds(), unit);
                    builder.writeTimeout(config.getTimeoutSeconds(), unit);
                    // NO_PROXY makes connections ignore any system proxy setting.
                    builder.proxy(Proxy.NO_PROXY);
                    builder.retryOnConnectionFailure(true);
                    // getHeaders is read only once, here, so every request made through this
                    // client carries the map computed at this moment.
                    HeaderInterceptor headerInterceptor = new HeaderInterceptor(config.getHeaders());
                    builder.addInterceptor(headerInterceptor);

                    return builder;
                }
        }
    }
}
