/*
 * Successful call outcome that wraps the parsed model, which may be null. Equality and hash follow
 * the model alone.
 */
package app.fenvalio.remote;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends ApiResult {

    public final Object model;

    public Success(Object model) {
        this.model = model;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success other = (Success) obj;
        if (!Intrinsics.areEqual(this.model, other.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (model == null) {
            return 0;
        }
        return model.hashCode();
    }

    @Override
    public final String toString() {
        return "Successful(model=" + this.model + ')';
    }
}
