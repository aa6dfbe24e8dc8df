/*
 * Parcelable value describing an image style: a style key, two int ids named resId and resultId,
 * an action, and a display name. It is compared and hashed field by field. The four-argument
 * constructor gives it an empty name.
 */
package com.zendevel.artgenerator.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelCreator;

public final class ImageStyle implements Parcelable {
    /**
     * ParcelCreator rebuilds instances from parcels. It has to read a string, two ints, then two
     * strings, matching writeToParcel.
     */
    public static final Parcelable.Creator<ImageStyle> CREATOR = new ParcelCreator(16);
    public final String style;
    public final int resId;
    public final int resultId;
    public final String action;
    public final String name;


    /**
     * Intrinsics throws if style, action or name is null. resId and resultId accept any int,
     * including 0.
     */
    public ImageStyle(String style, int resId, int resultId, String action, String name) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(name, "name");
        this.style = style;
        this.resId = resId;
        this.resultId = resultId;
        this.action = action;
        this.name = name;
    }

    /**
     * The display name defaults to the empty string, so it is never null.
     */
    public ImageStyle(String style, int resId, int resultId, String action) {
        this(style, resId, resultId, action, "");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageStyle)) return false;
        final ImageStyle other = (ImageStyle) o;
        if (!Intrinsics.areEqual(style, other.style)) return false;
        if (resId != other.resId) return false;
        if (resultId != other.resultId) return false;
        if (!Intrinsics.areEqual(action, other.action)) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = style.hashCode() * 31;
        // The fields are folded with the multiplier 31 in the order style, resId, resultId,
        // action, name. No string can be null, so no null guard is needed.
        return ((Integer.hashCode(resultId) + ((Integer.hashCode(resId) + i) * 31)) * 31 + action.hashCode()) * 31 +
                name.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ImageStyle(style=").append(style)
                        .append(", resId=").append(resId)
                        .append(", resultId=").append(resultId)
                        .append(", action=").append(action)
                        .append(", name=").append(name).append(')').toString();
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order must stay in step with the CREATOR's read order, or fields will be read
        // into the wrong slots.
        out.writeString(style);
        out.writeInt(resId);
        out.writeInt(resultId);
        out.writeString(action);
        out.writeString(name);
    }
}
