package com.tallevia.cce.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Image of a PageData entry. width is a primitive int, so it reads 0 when the key is missing.
 */
public class FbImage implements Parcelable {

    private String src;
    private int width;

    /**
     * Reads must follow writeToParcel: src, then width.
     */
    protected FbImage(Parcel in) {
        src = in.readString();
        width = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
        dest.writeInt(width);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FbImage> CREATOR = new Creator<FbImage>() {
        @Override
        public FbImage createFromParcel(Parcel in) {
            return new FbImage(in);
        }

        @Override
        public FbImage[] newArray(int size) {
            return new FbImage[size];
        }
    };

    public String getSrc() {
        return src;
    }

    public int getWidth() {
        return width;
    }
}
