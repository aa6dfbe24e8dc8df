package ixdaTec;

/**
 * Ad events reported to the backend by name: a load request, its result, a shown ad and a paid value.
 */
public enum AdEventType {
    Request,
    Matched,
    Unmatched,
    Click,
    Paid
}
