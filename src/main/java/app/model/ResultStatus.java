package app.model;

/**
 * State of the picture area. Order matters: the screens switch on the ordinal.
 */
public enum ResultStatus {
    ORIGINAL,
    PREPARE,
    GENERATING,
    FAILURE,
    SUCCESSFUL
}
