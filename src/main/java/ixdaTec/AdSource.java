/*
 * Maps two ad source kinds to numeric codes, held as strings.
 */
package ixdaTec;

public enum AdSource {
    APP_INSTALL("10003"),
    ADVERTISE("10001");

    public final String code;

    AdSource(String code) {
        this.code = code;
    }
}
