/*
 * Holds one attendance record for a class session: a list of StudentAttendance entries plus the
 * session's timetable identifiers, date, topic, counts, remarks and image-capture details. Every
 * value other than the list is stored as a String, so nothing here parses dates, checks numbers or
 * keeps the counts consistent with the list. Callers set and read each field independently through
 * plain accessor pairs, and toString gives a text dump for logging.
 */
package com.tallevia.cce.model;

import java.util.List;

public class LstAttendenceLog {
    /**
     * Stored as the exact reference passed to the setter and returned as is, so edits made through
     * either the caller's list or the returned one show up in both; it stays null until set.
     */
    private List<StudentAttendance> lstStudentAttendance;

    private String SessionURL;

    private String TimetableID;

    private String FullClassPresentedCount;

    private String EntryMode;

    private String ClassfortheDateStr;

    private String AbsentCount;

    private String Remarks;

    private String UserID;

    private String Topic_UsedTools;

    /**
     * Counts are text, so the class never checks that, for example, PresentCount "28" plus
     * AbsentCount "2" matches TotalStudents "30"; parse them before doing any arithmetic.
     */
    private String TotalStudents;

    private String PresentCount;

    private String TimeTableEventID;

    private String TopicDescription;

    private String ID;

    private String Topic;

    private String TeacherID;
    /**
     * These image-capture, mode and GPS fields are declared without blank lines but behave like
     * the others: free text with no validation, each with its own getter and setter further down.
     */
    private String ImageCapturedDateStr;
    private String CapturedImageRemarks;
    /**
     * A String rather than a boolean, so whatever flag value the caller sends is kept as given and
     * must be compared as text.
     */
    private String IsValidImage;
    private String ClassMode;
    private String ImageCaptureMode;
    private String GPSCodes;
    private String AdditionalRemarks;

    public String getClassMode() {
        return ClassMode;
    }

    public void setClassMode(String ClassMode) {
        this.ClassMode = ClassMode;
    }

    public List<StudentAttendance> getLstStudentAttendance() {
        return lstStudentAttendance;
    }

    public void setLstStudentAttendance(List<StudentAttendance> lstStudentAttendance) {
        this.lstStudentAttendance = lstStudentAttendance;
    }

    public String getSessionURL() {
        return SessionURL;
    }

    public void setSessionURL(String SessionURL) {
        this.SessionURL = SessionURL;
    }

    public String getTimetableID() {
        return TimetableID;
    }

    public void setTimetableID(String TimetableID) {
        this.TimetableID = TimetableID;
    }

    public String getFullClassPresentedCount() {
        return FullClassPresentedCount;
    }

    public void setFullClassPresentedCount(String FullClassPresentedCount) {
        this.FullClassPresentedCount = FullClassPresentedCount;
    }

    public String getEntryMode() {
        return EntryMode;
    }

    public void setEntryMode(String EntryMode) {
        this.EntryMode = EntryMode;
    }

    public String getClassfortheDateStr() {
        return ClassfortheDateStr;
    }

    public void setClassfortheDateStr(String ClassfortheDateStr) {
        this.ClassfortheDateStr = ClassfortheDateStr;
    }

    public String getAbsentCount() {
        return AbsentCount;
    }

    public void setAbsentCount(String AbsentCount) {
        this.AbsentCount = AbsentCount;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getTopic_UsedTools() {
        return Topic_UsedTools;
    }

    public void setTopic_UsedTools(String Topic_UsedTools) {
        this.Topic_UsedTools = Topic_UsedTools;
    }

    public String getTotalStudents() {
        return TotalStudents;
    }

    public void setTotalStudents(String TotalStudents) {
        this.TotalStudents = TotalStudents;
    }

    public String getPresentCount() {
        return PresentCount;
    }

    public void setPresentCount(String PresentCount) {
        this.PresentCount = PresentCount;
    }

    public String getTimeTableEventID() {
        return TimeTableEventID;
    }

    public void setTimeTableEventID(String TimeTableEventID) {
        this.TimeTableEventID = TimeTableEventID;
    }

    public String getTopicDescription() {
        return TopicDescription;
    }

    public void setTopicDescription(String TopicDescription) {
        this.TopicDescription = TopicDescription;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String Topic) {
        this.Topic = Topic;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String TeacherID) {
        this.TeacherID = TeacherID;
    }

    @Override
    public String toString() {
        // Begins with ClassMode and then follows the field order from the list through TeacherID;
        // the image-capture date, image remarks, image validity flag, capture mode, GPS codes and
        // additional remarks are not part of this text, so they have to be read through their
        // getters when debugging.
        return "ClassPojo [ClassMode = " + ClassMode + ", lstStudentAttendance = " + lstStudentAttendance + ", SessionURL = " + SessionURL + ", TimetableID = " + TimetableID + ", FullClassPresentedCount = " + FullClassPresentedCount + ", EntryMode = " + EntryMode + ", ClassfortheDateStr = " + ClassfortheDateStr + ", AbsentCount = " + AbsentCount + ", Remarks = " + Remarks + ", UserID = " + UserID + ", Topic_UsedTools = " + Topic_UsedTools + ", TotalStudents = " + TotalStudents + ", PresentCount = " + PresentCount + ", TimeTableEventID = " + TimeTableEventID + ", TopicDescription = " + TopicDescription + ", ID = " + ID + ", Topic = " + Topic + ", TeacherID = " + TeacherID + "]";
    }

    public String getImageCaptureMode() {
        return ImageCaptureMode;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, and Java names
     * are case sensitive, so the bare name on the left is the field; giving the parameter the
     * field's exact spelling would turn this into a self-assignment that leaves the field
     * unchanged.
     */
    public void setImageCaptureMode(String imageCaptureMode) {
        ImageCaptureMode = imageCaptureMode;
    }

    public String getGPSCodes() {
        return GPSCodes;
    }

    public void setGPSCodes(String GPSCodes) {
        this.GPSCodes = GPSCodes;
    }

    public String getAdditionalRemarks() {
        return AdditionalRemarks;
    }

    public void setAdditionalRemarks(String additionalRemarks) {
        AdditionalRemarks = additionalRemarks;
    }

    public String getImageCapturedDateStr() {
        return ImageCapturedDateStr;
    }

    public void setImageCapturedDateStr(String imageCapturedDateStr) {
        ImageCapturedDateStr = imageCapturedDateStr;
    }

    public String getCapturedImageRemarks() {
        return CapturedImageRemarks;
    }

    public void setCapturedImageRemarks(String capturedImageRemarks) {
        CapturedImageRemarks = capturedImageRemarks;
    }

    public String getIsValidImage() {
        return IsValidImage;
    }

    public void setIsValidImage(String isValidImage) {
        IsValidImage = isValidImage;
    }
}
