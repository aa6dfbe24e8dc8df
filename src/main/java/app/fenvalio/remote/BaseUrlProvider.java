package app.fenvalio.remote;

/**
 * What every ApiConfig supplies: the base URL its Retrofit is built on.
 */
public interface BaseUrlProvider {
    String getBaseUrl();
}
