/*
 * Holds one entry of ten String fields and implements Parcelable so it can be written to and
 * rebuilt from an Android Parcel. The Parcel constructor and writeToParcel move the fields in one
 * fixed order, which must match on both sides or values land in the wrong fields. AttendanceStatus
 * is the only field with logic, read and written by isPresent and setPresent as the codes "P" and
 * "A".
 */
package com.tallevia.cce.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StudentAttendance implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<StudentAttendance> CREATOR = new Creator<StudentAttendance>() {
        @Override
        public StudentAttendance createFromParcel(Parcel in) {
            return new StudentAttendance(in);
        }

        @Override
        public StudentAttendance[] newArray(int size) {
            return new StudentAttendance[size];
        }
    };
    private String StudentName;
    private String StudentID;
    private String AttendanceStatus;
    private String TRollNo;
    private String LevelMasterParameterID;
    private String Status = "";
    private String strAttendanceDateTime;
    private String Period;
    private String CourseID;
    private String TimeTableEventID;

    /**
     * The only constructor reads a Parcel, so instances come from CREATOR or a subclass; reading
     * Status replaces its "" initializer, because field initializers run before the constructor
     * body.
     */
    protected StudentAttendance(Parcel in) {
        StudentName = in.readString();
        StudentID = in.readString();
        AttendanceStatus = in.readString();
        TRollNo = in.readString();
        LevelMasterParameterID = in.readString();
        Status = in.readString();
        strAttendanceDateTime = in.readString();
        Period = in.readString();
        CourseID = in.readString();
        TimeTableEventID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(StudentName);
        dest.writeString(StudentID);
        dest.writeString(AttendanceStatus);
        dest.writeString(TRollNo);
        dest.writeString(LevelMasterParameterID);
        dest.writeString(Status);
        dest.writeString(strAttendanceDateTime);
        dest.writeString(Period);
        dest.writeString(CourseID);
        dest.writeString(TimeTableEventID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getAttendanceStatus() {
        return AttendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        AttendanceStatus = attendanceStatus;
    }

    /**
     * Returns only the student name, or null when it was never set, as the object's text form.
     */
    @Override
    public String toString() {
        return this.getStudentName();
    }


    /**
     * The match ignores case, so "P" or "p" counts as present; "A", any other code, or a null
     * status gives false.
     */
    public boolean isPresent() {
        return "P".equalsIgnoreCase(AttendanceStatus);
    }

    /**
     * Always writes uppercase, so a status of "p" becomes "P" after setPresent(isPresent()).
     */
    public void setPresent(boolean present) {
        AttendanceStatus = present ? "P" : "A";
    }

    public String getTRollNo() {
        return TRollNo;
    }

    public void setTRollNo(String TRollNo) {
        this.TRollNo = TRollNo;
    }

    public String getLevelMasterParameterID() {
        return LevelMasterParameterID;
    }

    public void setLevelMasterParameterID(String levelMasterParameterID) {
        LevelMasterParameterID = levelMasterParameterID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStrAttendanceDateTime() {
        return strAttendanceDateTime;
    }

    public void setStrAttendanceDateTime(String strAttendanceDateTime) {
        this.strAttendanceDateTime = strAttendanceDateTime;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    public String getCourseID() {
        return CourseID;
    }

    public void setCourseID(String courseID) {
        CourseID = courseID;
    }

    public String getTimeTableEventID() {
        return TimeTableEventID;
    }

    public void setTimeTableEventID(String timeTableEventID) {
        TimeTableEventID = timeTableEventID;
    }
}
