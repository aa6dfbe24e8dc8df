/*
 * Failed call outcome carrying a numeric code and a message, with value-based equality. Two
 * Failures are equal when both the code and the message match, and the message may be null.
 */
package app.fenvalio.remote;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends ApiResult {

    public final int code;

    public final String message;

    public Failure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure other = (Failure) obj;
        if (this.code != other.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Code 404 with a null message hashes to 404 times 31, which is 12524, and a non-null
        // message adds its own hash.
        int hashCode = Integer.hashCode(this.code) * 31;
        if (message == null) {
            return hashCode + 0;
        }
        return hashCode + message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(code=" + this.code + ", message=" + this.message + ')';
    }

    /**
     * Fills the message with an empty string instead of null.
     */
    public Failure(int code) {
        this(code, "");
    }
}
