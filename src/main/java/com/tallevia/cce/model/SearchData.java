package com.tallevia.cce.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Attendance search criteria passed under the "data" extra. The callers that open one log fill
 * every criterion with "" and set only logId.
 */
public class SearchData implements Parcelable {

    private String date;
    private String levelId;
    private String subjectId;
    private String timetableID;
    private String paramDateType;
    private String institutionId;
    private String logId;

    public SearchData() {

    }

    /**
     * Reads must follow writeToParcel slot for slot: date, levelId, subjectId, timetableID,
     * paramDateType, institutionId, logId.
     */
    protected SearchData(Parcel in) {
        date = in.readString();
        levelId = in.readString();
        subjectId = in.readString();
        timetableID = in.readString();
        paramDateType = in.readString();
        institutionId = in.readString();
        logId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(levelId);
        dest.writeString(subjectId);
        dest.writeString(timetableID);
        dest.writeString(paramDateType);
        dest.writeString(institutionId);
        dest.writeString(logId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchData> CREATOR = new Creator<SearchData>() {
        @Override
        public SearchData createFromParcel(Parcel in) {
            return new SearchData(in);
        }

        @Override
        public SearchData[] newArray(int size) {
            return new SearchData[size];
        }
    };

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getTimetableID() {
        return timetableID;
    }

    public void setTimetableID(String timetableID) {
        this.timetableID = timetableID;
    }

    public String getParamDateType() {
        return paramDateType;
    }

    public void setParamDateType(String paramDateType) {
        this.paramDateType = paramDateType;
    }

    /**
     * Set by the search filter; the callers that open one log leave it null, and
     * SearchListActivity then passes null as the institution criterion.
     */
    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }
}
