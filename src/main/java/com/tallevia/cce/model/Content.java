/*
 * Holds a section's heading, text and image as strings and carries them across a Parcel. The only
 * constructor reads a Parcel, so code builds instances through CREATOR.
 */
package com.tallevia.cce.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One section of a MadeInNellaiBean program page. Travels inside that bean's parcel through
 * CREATOR.
 */
public class Content implements Parcelable {

    private String heading;
    private String text;
    private String image;

    /**
     * Reads must follow writeToParcel: heading, text, then image.
     */
    protected Content(Parcel in) {
        heading = in.readString();
        text = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeString(text);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Parcel readers look up this static field by name, so renaming it breaks unparcelling of a
     * Content and of any bean that nests it.
     */
    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

    public String getHeading() {
        return heading;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }
}
