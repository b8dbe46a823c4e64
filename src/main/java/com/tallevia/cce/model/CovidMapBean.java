package com.tallevia.cce.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One map marker, passed to the map screen in an ArrayList under the "data" extra. latlong is
 * kept as the raw string it came with.
 */
public class CovidMapBean implements Parcelable {

    private String id;
    private String title;
    private String latlong;

    public CovidMapBean(String id, String title, String latlong) {
        this.id = id;
        this.title = title;
        this.latlong = latlong;
    }

    public String getTitle() {
        return title;
    }

    public String getLatlong() {
        return latlong;
    }

    /**
     * Reads must follow writeToParcel: id, title, then latlong.
     */
    protected CovidMapBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        latlong = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(latlong);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CovidMapBean> CREATOR = new Creator<CovidMapBean>() {
        @Override
        public CovidMapBean createFromParcel(Parcel in) {
            return new CovidMapBean(in);
        }

        @Override
        public CovidMapBean[] newArray(int size) {
            return new CovidMapBean[size];
        }
    };
}
