package com.tallevia.cce.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One Facebook page post or attachment, as shown in the news feed. An album keeps its pictures as
 * further PageData entries in subattachments.
 */
public class PageData implements Parcelable {

    private String updated_time;
    private String type;
    private String message;
    private String title;
    private String description;
    private String url;
    private FbMedia media;
    private SubAttachments subattachments;

    /**
     * Reads must follow writeToParcel: the six strings, then media, then subattachments. The
     * nested objects are rebuilt with their own class loader so their CREATORs are found.
     */
    protected PageData(Parcel in) {
        updated_time = in.readString();
        type = in.readString();
        message = in.readString();
        title = in.readString();
        description = in.readString();
        url = in.readString();
        media = in.readParcelable(FbMedia.class.getClassLoader());
        subattachments = in.readParcelable(SubAttachments.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(updated_time);
        dest.writeString(type);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeParcelable(media, flags);
        dest.writeParcelable(subattachments, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PageData> CREATOR = new Creator<PageData>() {
        @Override
        public PageData createFromParcel(Parcel in) {
            return new PageData(in);
        }

        @Override
        public PageData[] newArray(int size) {
            return new PageData[size];
        }
    };

    public String getUpdated_time() {
        return updated_time;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public FbMedia getMedia() {
        return media;
    }

    public SubAttachments getSubattachments() {
        return subattachments;
    }
}
