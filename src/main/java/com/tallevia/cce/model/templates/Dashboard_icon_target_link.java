/*
 * Parcelable model for where a dashboard icon leads: a view type string and a content string
 * holding JSON that is kept unparsed. Its parcel layout is two strings, read in the constructor in
 * exactly the order writeToParcel writes them.
 */
package com.tallevia.cce.model.templates;

import android.os.Parcel;
import android.os.Parcelable;

public class Dashboard_icon_target_link implements Parcelable {
    private String target_view_content_json;

    private String target_view_type;

    /**
     * Reads content JSON first, then the view type; swapping either side alone would exchange the
     * two values after a round trip.
     */
    protected Dashboard_icon_target_link(Parcel in) {
        target_view_content_json = in.readString();
        target_view_type = in.readString();
    }

    public void setTarget_view_content_json(String target_view_content_json) {
        this.target_view_content_json = target_view_content_json;
    }

    public String getTarget_view_type() {
        return target_view_type;
    }

    public void setTarget_view_type(String target_view_type) {
        this.target_view_type = target_view_type;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [target_view_content_json = "+target_view_content_json+", target_view_type = "+target_view_type+"]";
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(target_view_content_json);
        dest.writeString(target_view_type);
    }

    /**
     * Required by the Parcelable contract; DashBoardResponse reaches it through readParcelable.
     */
    public static final Creator<Dashboard_icon_target_link> CREATOR = new Creator<Dashboard_icon_target_link>() {
        @Override
        public Dashboard_icon_target_link createFromParcel(Parcel in) {
            return new Dashboard_icon_target_link(in);
        }

        @Override
        public Dashboard_icon_target_link[] newArray(int size) {
            return new Dashboard_icon_target_link[size];
        }
    };

    public String getTarget_view_content_json() {
        return target_view_content_json;
    }
}
