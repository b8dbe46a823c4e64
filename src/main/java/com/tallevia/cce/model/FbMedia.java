/*
 * Carries one FbImage through a Parcel by nesting it with writeParcelable and readParcelable.
 */
package com.tallevia.cce.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "media" object of a PageData entry. It only wraps the image.
 */
public class FbMedia implements Parcelable {

    private FbImage image;

    protected FbMedia(Parcel in) {
        // FbImage's class loader lets the nested CREATOR be found. A null image written by
        // writeParcelable comes back as null.
        image = in.readParcelable(FbImage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on so the nested image is written in the same context.
        dest.writeParcelable(image, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FbMedia> CREATOR = new Creator<FbMedia>() {
        @Override
        public FbMedia createFromParcel(Parcel in) {
            return new FbMedia(in);
        }

        @Override
        public FbMedia[] newArray(int size) {
            return new FbMedia[size];
        }
    };

    public FbImage getImage() {
        return image;
    }
}
