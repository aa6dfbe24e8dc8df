/*
 * Lists the four sections that a SectionFieldMapping can point to.
 */
package app.jalrinia;

public enum DataSection {
    USER_DATA,
    APP_DATA,
    CUSTOM_DATA,
    CUSTOM_EVENTS
}
