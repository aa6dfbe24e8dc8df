/*
 * Four outcomes of an operation: success, server error, no connectivity, or unknown error.
 */
package NormeLio;

public enum ResultStatus {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
