/*
 * Records one student's attendance mark for a class period: the student, course, level parameter,
 * timetable event, period, a date-time string and two status values. Every field is a String with
 * a plain getter and setter, so no status value, date format or ID is checked here.
 */
package com.tallevia.cce.model;

public class LstStudentAttendance {
    private String Status;

    /**
     * Separate from Status; setting either leaves the other unchanged, and the class does not
     * relate them.
     */
    private String AttendanceStatus;

    private String LevelMasterParameterID;

    private String CourseID;

    /**
     * Date and time as text in whatever format the sender used; the accessors are named
     * getStrAttendanceDateTime and setStrAttendanceDateTime.
     */
    private String strAttendanceDateTime;

    private String Period;

    private String TimeTableEventID;

    private String StudentID;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getAttendanceStatus() {
        return AttendanceStatus;
    }

    public void setAttendanceStatus(String AttendanceStatus) {
        this.AttendanceStatus = AttendanceStatus;
    }

    public String getLevelMasterParameterID() {
        return LevelMasterParameterID;
    }

    public void setLevelMasterParameterID(String LevelMasterParameterID) {
        this.LevelMasterParameterID = LevelMasterParameterID;
    }

    public String getCourseID() {
        return CourseID;
    }

    public void setCourseID(String CourseID) {
        this.CourseID = CourseID;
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

    public void setPeriod(String Period) {
        this.Period = Period;
    }

    public String getTimeTableEventID() {
        return TimeTableEventID;
    }

    public void setTimeTableEventID(String TimeTableEventID) {
        this.TimeTableEventID = TimeTableEventID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }

    @Override
    public String toString() {
        // Prints all eight fields in declaration order after the fixed "ClassPojo" label.
        return "ClassPojo [Status = " + Status + ", AttendanceStatus = " + AttendanceStatus + ", LevelMasterParameterID = " + LevelMasterParameterID + ", CourseID = " + CourseID + ", strAttendanceDateTime = " + strAttendanceDateTime + ", Period = " + Period + ", TimeTableEventID = " + TimeTableEventID + ", StudentID = " + StudentID + "]";
    }
}
