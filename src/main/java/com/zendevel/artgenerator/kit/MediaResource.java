/*
 * Immutable value describing one media item: its numeric id, the bucket it belongs to, its content
 * Uri, file path, file name and MIME type. Instances pass between Android components as
 * Parcelables. writeToParcel flattens the seven fields in a fixed order, and CREATOR rebuilds
 * them. equals and hashCode both cover all seven fields, so two resources built from the same
 * values compare equal and hash alike.
 */
package com.zendevel.artgenerator.kit;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelCreator;



public final class MediaResource implements Parcelable {

    /**
     * Whatever this creator reads back must take the fields in exactly the order writeToParcel
     * writes them, or values land in the wrong fields.
     */
    public static final Parcelable.Creator<MediaResource> CREATOR = new ParcelCreator(17);
    public final long mediaId;
    public final String bucketId;
    public final String bucketName;
    public final Uri uri;
    public final String path;
    public final String fileName;
    public final String mimeType;

    /**
     * Every reference argument is checked for null before any field is set, so all fields of a
     * built instance are non-null; the long id needs no check.
     */
    public MediaResource(long id, String bucketId, String bucketName, Uri uri, String path, String name,
            String mimeType) {
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        Intrinsics.checkNotNullParameter(bucketName, "bucketName");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.mediaId = id;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.uri = uri;
        this.path = path;
        this.fileName = name;
        this.mimeType = mimeType;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order as h = h * 31 + field. For id 1, Long.hashCode(1) is 1,
        // so hashMix starts at 31. The uri line adds its operands in the other order, which gives
        // the same sum.
        int hashMix = Long.hashCode(this.mediaId) * 31;
        int mix = (hashMix + this.bucketId.hashCode()) * 31;
        int mix2 = (mix + this.bucketName.hashCode()) * 31;
        int hashCode = (this.uri.hashCode() + mix2) * 31;
        int mix3 = (hashCode + this.path.hashCode()) * 31;
        int mix4 = (mix3 + this.fileName.hashCode()) * 31;
        return this.mimeType.hashCode() + mix4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaResource(id=");
        sb.append(this.mediaId);
        sb.append(", bucketId=");
        sb.append(this.bucketId);
        sb.append(", bucketName=");
        sb.append(this.bucketName);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", name=");
        sb.append(this.fileName);
        sb.append(", mimeType=");
        return sb.append(this.mimeType).append(')').toString();
    }

    @Override
    public final int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaResource)) {
            return false;
        }
        MediaResource mediaResource = (MediaResource) other;
        if (this.mediaId != mediaResource.mediaId
                || !Intrinsics.areEqual(this.bucketId, mediaResource.bucketId)
                || !Intrinsics.areEqual(this.bucketName, mediaResource.bucketName)
                || !Intrinsics.areEqual(this.uri, mediaResource.uri)
                || !Intrinsics.areEqual(this.path, mediaResource.path)
                || !Intrinsics.areEqual(this.fileName, mediaResource.fileName)
                || !Intrinsics.areEqual(this.mimeType, mediaResource.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.mediaId);
        out.writeString(this.bucketId);
        out.writeString(this.bucketName);
        out.writeParcelable(this.uri, flags);
        out.writeString(this.path);
        out.writeString(this.fileName);
        out.writeString(this.mimeType);
    }
}
