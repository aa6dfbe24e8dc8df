/*
 * Remote API kinds, where ApiConfigFactory depends on this declaration order.
 */
package app.fenvalio.remote;

public enum ApiType {
    CARTOON_FACE,
    TENCENT,
    STYLE_TRANS,
    STANDARD,
    STABILITY
}
