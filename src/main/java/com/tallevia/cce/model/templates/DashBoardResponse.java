/*
 * Parcelable model for one dashboard icon: an icon string, a caption, a target id and a nested
 * Dashboard_icon_target_link. The Parcel constructor and writeToParcel must handle fields in the
 * same order (icon, link, caption, targetid), or values land in the wrong fields.
 */
package com.tallevia.cce.model.templates;

import android.os.Parcel;
import android.os.Parcelable;

public class DashBoardResponse implements Parcelable {
    private String dashboard_icon;

    private Dashboard_icon_target_link dashboard_icon_target_link;

    private String dashboard_icon_caption;

    protected DashBoardResponse(Parcel in) {
        dashboard_icon = in.readString();
        // Passing the link class's loader lets Android create the nested Parcelable; a null
        // written by writeParcelable reads back as null.
        dashboard_icon_target_link = in.readParcelable(Dashboard_icon_target_link.class.getClassLoader());
        dashboard_icon_caption = in.readString();
        targetid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dashboard_icon);
        dest.writeParcelable(dashboard_icon_target_link, flags);
        dest.writeString(dashboard_icon_caption);
        // targetid is written last to match the read order in the constructor.
        dest.writeString(targetid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this CREATOR field by reflection when unparcelling, so it must stay public
     * static.
     */
    public static final Creator<DashBoardResponse> CREATOR = new Creator<DashBoardResponse>() {
        @Override
        public DashBoardResponse createFromParcel(Parcel in) {
            return new DashBoardResponse(in);
        }

        @Override
        public DashBoardResponse[] newArray(int size) {
            return new DashBoardResponse[size];
        }
    };

    public String getDashboard_icon ()
    {
        return dashboard_icon;
    }

    public void setDashboard_icon (String dashboard_icon)
    {
        this.dashboard_icon = dashboard_icon;
    }

    public Dashboard_icon_target_link getDashboard_icon_target_link ()
    {
        return dashboard_icon_target_link;
    }

    public void setDashboard_icon_target_link (Dashboard_icon_target_link dashboard_icon_target_link)
    {
        this.dashboard_icon_target_link = dashboard_icon_target_link;
    }

    public String getDashboard_icon_caption ()
    {
        return dashboard_icon_caption;
    }

    public void setDashboard_icon_caption (String dashboard_icon_caption)
    {
        this.dashboard_icon_caption = dashboard_icon_caption;
    }

    /**
     * Leaves out targetid, so logged output does not show it.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [dashboard_icon = "+dashboard_icon+", dashboard_icon_target_link = "+dashboard_icon_target_link+", dashboard_icon_caption = "+dashboard_icon_caption+"]";
    }

    public String getTargetid() {
        return targetid;
    }

    public void setTargetid(String targetid) {
        this.targetid = targetid;
    }

    /**
     * Declared at the bottom but still part of the parcel layout.
     */
    private String targetid;
}
