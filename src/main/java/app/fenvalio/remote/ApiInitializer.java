package app.fenvalio.remote;

import androidx.appcompat.app.l1Eeele1E_2;

import converters.JsonConverterFactory;

import functions.Function0;

import httpclient.HttpClient;
import httpclient.HttpClientBuilder;
import httpclient.HttpUrl;
import httpclient.HttpUrlBuilder;

import intrinsics.Intrinsics;

import lambda.Lambda;

import logging.LoggingInterceptor;

import printers.LogPrinter;

import rest.BuiltInConverters;
import rest.CallAdapterFactory;
import rest.CompletableFutureCallAdapterFactory;
import rest.DefaultCallAdapterFactory;
import rest.OptionalConverterFactory;
import rest.Platform;
import rest.Retrofit;

import serialization.JsonFormat;

import util.DurationUtils;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Builds one of a config's two lazy values; kind 0 reads the kind-1 builder, so the Retrofit
 * depends on it.
 */
public final class ApiInitializer extends Lambda implements Function0 {

    public final int kind;

    public final ApiConfig config;

    public ApiInitializer(ApiConfig apiConfig, int i) {
        kind = i;
        this.config = apiConfig;
        super(0);
    }

    // kind 0 builds the Retrofit instance, any other kind builds the HTTP client builder
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Added to the shared builder before the client is created from it, so the
                    // client includes the logging step.
                    LoggingInterceptor loggingInterceptor = new LoggingInterceptor(new LogPrinter(15));
                    loggingInterceptor.level = 4;
                    ((HttpClientBuilder) this.config.clientBuilder.getValue()).interceptors.add(loggingInterceptor);
                    Platform platform = Platform.PLATFORM;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    String baseUrl = this.config.getBaseUrl();
                    char[] hexDigits = HttpUrl.HEX_DIGITS;
                    HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
                    urlBuilder.parse(null, baseUrl);
                    HttpUrl httpUrl = urlBuilder.build();
                    List pathSegments = httpUrl.pathSegments;
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
                    }
                    // This is the same builder used above, so it already has the header
                    // interceptor from kind 1 and the logging interceptor.
                    HttpClientBuilder clientBuilder = (HttpClientBuilder) this.config.clientBuilder.getValue();
                    HttpClient httpClient = new HttpClient(clientBuilder);
                    l1Eeele1E_2 jsonConfig = new l1Eeele1E_2(14);
                    JsonFormat jsonFormat = new JsonFormat(jsonConfig);
                    converterFactories.add(new JsonConverterFactory(jsonFormat));
                    Executor executor = platform.defaultCallbackExecutor();
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(executor);
                    // The CompletableFuture factory is listed before the default one, so it gets
                    // first chance at matching return types.
                    adapterFactories.addAll(platform.hasJava8Types
                            ? Arrays.asList(new CallAdapterFactory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory})
                            : Collections.singletonList(defaultCallAdapterFactory));
                    // Capacity is JSON factory plus built-ins plus optional Optional support, e.g.
                    // 1 + 1 + 1 = 3 with Java 8 types.
                    ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
                    BuiltInConverters builtInConverters = new BuiltInConverters();
                    builtInConverters.checkForKotlinUnit = true;
                    // Built-in converters go first so they take precedence over the JSON
                    // converter.
                    allConverterFactories.add(builtInConverters);
                    allConverterFactories.addAll(converterFactories);
                    allConverterFactories.addAll(platform.hasJava8Types
                            ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                            : Collections.emptyList());

                    return new Retrofit(httpClient, httpUrl, Collections.unmodifiableList(allConverterFactories),
                            Collections.unmodifiableList(adapterFactories), executor, false);
                }
            default:
                {
                    // A fresh builder each time this runs; subclass constructors add their own
                    // interceptors to it afterwards.
                    HttpClientBuilder builder = new HttpClientBuilder();
                    ApiConfig apiConfig = this.config;
                    // One timeout is used for connect, read and write: 30 seconds by default, 90
                    // for the Huashi config.
                    long timeoutSeconds = apiConfig.getTimeoutSeconds();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout = DurationUtils.checkDuration(timeoutSeconds, unit);
                    builder.readTimeout = DurationUtils.checkDuration(apiConfig.getTimeoutSeconds(), unit);
                    builder.writeTimeout = DurationUtils.checkDuration(apiConfig.getTimeoutSeconds(), unit);
                    Proxy proxy = Proxy.NO_PROXY;
                    // the comparison result is not used
                    Intrinsics.areEqual(proxy, builder.proxy);
                    builder.proxy = proxy;
                    builder.retryOnConnectionFailure = true;
                    // Headers are read once here, so values computed inside getHeaders, such as a
                    // timestamp, stay fixed for every request through this builder.
                    HeaderInterceptor headerInterceptor = new HeaderInterceptor(apiConfig.getHeaders());
                    builder.interceptors.add(headerInterceptor);

                    return builder;
                }
        }
    }
}
