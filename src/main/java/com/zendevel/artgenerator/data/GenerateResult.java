/*
 * Parcelable value holding a style string, a nullable result string and an EncodingType, with
 * equality over all three fields. The two-argument constructor sets the encoding to BASE64.
 */
package com.zendevel.artgenerator.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.EncodingType;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelCreator;

public final class GenerateResult implements Parcelable {
    /**
     * Parcels are read back by ParcelCreator. It must read fields in the order writeToParcel
     * writes them: style, result, then the encoding name.
     */
    public static final Parcelable.Creator<GenerateResult> CREATOR = new ParcelCreator(15);

    public final String style;
    public final String result;
    public final EncodingType rtype;

    public GenerateResult(String style, String result, EncodingType rtype) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(rtype, "rtype");

        this.style = style;
        this.result = result;
        this.rtype = rtype;
    }

    public GenerateResult(String style, String result) {
        this(style, result, EncodingType.BASE64);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof GenerateResult)) return false;
        final GenerateResult other = (GenerateResult) o;
        if (!Intrinsics.areEqual(style, other.style)) return false;
        if (!Intrinsics.areEqual(result, other.result)) return false;
        if (rtype != other.rtype) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = style.hashCode() * 31;
        // A null result hashes as 0, which matches equals, where two null results are equal. With
        // style hash s and a null result, the value is 31s*31 plus the rtype hash.
        return rtype.hashCode() + (i + (result == null ? 0 : result.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "GenerateResult(style=" + style + ", result=" + result + ", rtype=" + rtype + ")";
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(style);
        out.writeString(result);
        // The enum is written by its name, not its ordinal, so reading it back depends on the
        // constant names staying the same.
        out.writeString(rtype.name());
    }
}
