/*
 * Carries one attendance entry as twenty-three String fields: timetable and event IDs, teacher and
 * user IDs, student counts, topic text, remarks, image capture details, GPS codes and class mode.
 * Counts, dates and the image flag are all kept as text, so any arithmetic or comparison needs the
 * caller to parse them first. Most fields match those of AttendanceLog, but this class adds
 * AttendanceLogID and CapturedImageRemarks and lacks EntryMode and the attachment and student
 * lists.
 */
package com.tallevia.cce.model;

public class AttendanceInput {

    private String SessionURL;
    /**
     * TimetableID and TimeTableEventID are independent fields; setting one leaves the other
     * untouched.
     */
    private String TimetableID;
    /**
     * FullClassPresentedCount, AbsentCount, TotalStudents and PresentCount are strings, and
     * nothing here checks that they are numeric or that they add up.
     */
    private String FullClassPresentedCount;
    private String ClassfortheDateStr;
    private String AbsentCount;
    private String Remarks;
    private String UserID;
    private String Topic_UsedTools;
    private String TotalStudents;
    private String PresentCount;
    private String TopicDescription;
    private String Topic;
    private String TeacherID;
    /**
     * AttendanceLogID and ID are distinct fields with their own accessors; neither is derived from
     * the other.
     */
    private String AttendanceLogID;
    private String AdditionalRemarks;
    private String CapturedImageRemarks;
    private String ID;
    private String ImageCapturedDateStr;
    private String IsValidImage;
    private String TimeTableEventID;
    /**
     * GPSCodes holds all location data in one string, in whatever form the caller supplies, since
     * no parsing happens here.
     */
    private String GPSCodes;
    private String ImageCaptureMode;
    private String ClassMode;

    public String getImageCaptureMode() {
        return ImageCaptureMode;
    }

    /**
     * The parameter name starts in lowercase, so the bare ImageCaptureMode here is the field;
     * renaming the parameter to match the field would make this a self-assignment that drops the
     * value.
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

    public String getAdditionalRemarks ()
    {
        return AdditionalRemarks;
    }

    public void setAdditionalRemarks (String AdditionalRemarks)
    {
        this.AdditionalRemarks = AdditionalRemarks;
    }

    public String getImageCapturedDateStr ()
    {
        return ImageCapturedDateStr;
    }

    public void setImageCapturedDateStr (String ImageCapturedDateStr)
    {
        this.ImageCapturedDateStr = ImageCapturedDateStr;
    }

    public String getCapturedImageRemarks ()
    {
        return CapturedImageRemarks;
    }

    public void setCapturedImageRemarks (String CapturedImageRemarks)
    {
        this.CapturedImageRemarks = CapturedImageRemarks;
    }

    public String getIsValidImage ()
    {
        return IsValidImage;
    }

    public void setIsValidImage (String IsValidImage)
    {
        this.IsValidImage = IsValidImage;
    }


    public String getSessionURL ()
    {
        return SessionURL;
    }

    public void setSessionURL (String SessionURL)
    {
        this.SessionURL = SessionURL;
    }

    public String getTimetableID ()
    {
        return TimetableID;
    }

    public void setTimetableID (String TimetableID)
    {
        this.TimetableID = TimetableID;
    }

    public String getFullClassPresentedCount ()
    {
        return FullClassPresentedCount;
    }

    public void setFullClassPresentedCount (String FullClassPresentedCount)
    {
        this.FullClassPresentedCount = FullClassPresentedCount;
    }

    public String getClassfortheDateStr ()
    {
        return ClassfortheDateStr;
    }

    public void setClassfortheDateStr (String ClassfortheDateStr)
    {
        this.ClassfortheDateStr = ClassfortheDateStr;
    }

    public String getAbsentCount ()
    {
        return AbsentCount;
    }

    public void setAbsentCount (String AbsentCount)
    {
        this.AbsentCount = AbsentCount;
    }

    public String getRemarks ()
    {
        return Remarks;
    }

    public void setRemarks (String Remarks)
    {
        this.Remarks = Remarks;
    }

    public String getUserID ()
    {
        return UserID;
    }

    public void setUserID (String UserID)
    {
        this.UserID = UserID;
    }

    public String getTopic_UsedTools ()
    {
        return Topic_UsedTools;
    }

    public void setTopic_UsedTools (String Topic_UsedTools)
    {
        this.Topic_UsedTools = Topic_UsedTools;
    }

    public String getTotalStudents ()
    {
        return TotalStudents;
    }

    public void setTotalStudents (String TotalStudents)
    {
        this.TotalStudents = TotalStudents;
    }

    public String getPresentCount ()
    {
        return PresentCount;
    }

    public void setPresentCount (String PresentCount)
    {
        this.PresentCount = PresentCount;
    }

    public String getTopicDescription ()
    {
        return TopicDescription;
    }

    public void setTopicDescription (String TopicDescription)
    {
        this.TopicDescription = TopicDescription;
    }

    public String getTopic ()
    {
        return Topic;
    }

    public void setTopic (String Topic)
    {
        this.Topic = Topic;
    }

    public String getTeacherID ()
    {
        return TeacherID;
    }

    public void setTeacherID (String TeacherID)
    {
        this.TeacherID = TeacherID;
    }

    /**
     * Prints thirteen of the twenty-three fields; AttendanceLogID, ID, TimeTableEventID,
     * AdditionalRemarks, CapturedImageRemarks, ImageCapturedDateStr, IsValidImage,
     * ImageCaptureMode, GPSCodes and ClassMode do not appear in the text.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [SessionURL = "+SessionURL+", TimetableID = "+TimetableID+", FullClassPresentedCount = "+FullClassPresentedCount+", ClassfortheDateStr = "+ClassfortheDateStr+", AbsentCount = "+AbsentCount+", Remarks = "+Remarks+", UserID = "+UserID+", Topic_UsedTools = "+Topic_UsedTools+", TotalStudents = "+TotalStudents+", PresentCount = "+PresentCount+", TopicDescription = "+TopicDescription+", Topic = "+Topic+", TeacherID = "+TeacherID+"]";
    }

    public String getAttendanceLogID() {
        return AttendanceLogID;
    }

    /**
     * Uses the same bare-field assignment as setImageCaptureMode and relies on the lowercase
     * parameter name.
     */
    public void setAttendanceLogID(String attendanceLogID) {
        AttendanceLogID = attendanceLogID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTimeTableEventID() {
        return TimeTableEventID;
    }

    /**
     * Uses the same bare-field assignment and relies on the lowercase parameter name.
     */
    public void setTimeTableEventID(String timeTableEventID) {
        TimeTableEventID = timeTableEventID;
    }

    public String getClassMode() {
        return ClassMode;
    }

    /**
     * Uses the same bare-field assignment and relies on the lowercase parameter name.
     */
    public void setClassMode(String classMode) {
        ClassMode = classMode;
    }
}
