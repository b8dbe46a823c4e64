/*
 * Wraps a list of PageData items so it can cross a Parcel; the constructor and writeToParcel use
 * the typed-list calls, so each element is written and rebuilt through PageData.CREATOR.
 */
package com.tallevia.cce.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubAttachments implements Parcelable {

    List<PageData> data;

    protected SubAttachments(Parcel in) {
        data = in.createTypedArrayList(PageData.CREATOR);
    }

    public List<PageData> getData() {
        // A null list yields a new empty ArrayList on each call, so items added to that result are
        // not stored here.
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<PageData> data) {
        this.data = data;
    }


    public static final Creator<SubAttachments> CREATOR = new Creator<SubAttachments>() {
        @Override
        public SubAttachments createFromParcel(Parcel in) {
            return new SubAttachments(in);
        }

        @Override
        public SubAttachments[] newArray(int size) {
            return new SubAttachments[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }
}
