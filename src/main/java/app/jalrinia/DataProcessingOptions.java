/*
 * Maps each data processing option to the string key held in its public key field.
 */
package app.jalrinia;

public enum DataProcessingOptions {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");

    public final String key;

    DataProcessingOptions(String key) {
        this.key = key;
    }
}
