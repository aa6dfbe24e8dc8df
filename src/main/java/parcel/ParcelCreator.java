/*
 * Rebuilds app objects from a Parcel. The kind set at construction chooses which type both methods
 * produce. Java evaluates constructor arguments left to right, so each read happens in the order
 * the arguments are listed.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendevel.artgenerator.data.GenerateResult;
import com.zendevel.artgenerator.data.ImageStyle;
import com.zendevel.artgenerator.kit.MediaResource;

import android.net.Uri;

import app.model.EncodingType;

/**
 * Parcelable creators of the app's parcels, chosen by kind: 15 GenerateResult, 16 ImageStyle, 17 MediaResource. Each
 * reads the fields back in the order writeToParcel wrote them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Kind 16, and any kind other than 15 or 17, falls to the default ImageStyle branch.
        switch (kind) {
            case 15:
                // EncodingType.valueOf throws if the parcel holds null or a name that no constant
                // has.
                return new GenerateResult(in.readString(), in.readString(), EncodingType.valueOf(in.readString()));
            case 17:
                return new MediaResource(in.readLong(), in.readString(), in.readString(), (Uri) in.readParcelable(Uri.class.getClassLoader()),
                        in.readString(), in.readString(), in.readString());
            default:
                return new ImageStyle(in.readString(), in.readInt(), in.readInt(), in.readString(), in.readString());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same kind mapping as createFromParcel, so the array type matches the objects it
        // will hold.
        switch (kind) {
            case 15:
                return new GenerateResult[size];
            case 17:
                return new MediaResource[size];
            default:
                return new ImageStyle[size];
        }
    }
}
