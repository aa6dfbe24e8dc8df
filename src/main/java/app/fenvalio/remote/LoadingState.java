/*
 * Singleton ApiResult marking a request still in progress; any two LoadingState objects are equal
 * and share one fixed hash code.
 */
package app.fenvalio.remote;

public final class LoadingState extends ApiResult {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 20013331;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
