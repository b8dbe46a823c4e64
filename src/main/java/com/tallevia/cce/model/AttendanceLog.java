/*
 * Holds an attendance record with the same kind of String fields as AttendanceInput for IDs,
 * counts, topic, remarks, image details, GPS codes and class mode, plus EntryMode and a list of
 * LstAttachments_Images. Every scalar value is text, including counts and dates, so callers parse
 * them before use. The attachment list is created lazily by its getter, while toString covers only
 * the core fields.
 */
package com.tallevia.cce.model;

import java.util.ArrayList;
import java.util.List;

public class AttendanceLog {

    private String SessionURL;
    /**
     * TimetableID and TimeTableEventID are independent fields; filling one does not fill the
     * other.
     */
    private String TimetableID;
    private String FullClassPresentedCount;
    /**
     * EntryMode has no counterpart field in AttendanceInput.
     */
    private String EntryMode;
    private String ClassfortheDateStr;
    private String AbsentCount;
    private String Remarks;
    private String UserID;
    private String Topic_UsedTools;
    private String TotalStudents;
    /**
     * PresentCount, AbsentCount, TotalStudents and FullClassPresentedCount are plain strings, with
     * no check that they are numbers or that they agree with each other.
     */
    private String PresentCount;
    private String TimeTableEventID;
    private String TopicDescription;
    private String ID;
    private String Topic;
    private String TeacherID;
    private String ClassMode;
    private String AdditionalRemarks;
    private String ImageCapturedDateStr;
    private String IsValidImage;
    private String ImageCaptureMode;
    private String GPSCodes;
    /**
     * Stays null until getLstAttachments_Images first runs or a list is set.
     */
    private List<LstAttachments_Images> lstAttachments_Images;
    private List<StudentAttendance> lstClassStudents;

    public String getImageCaptureMode() {
        return ImageCaptureMode;
    }

    /**
     * The lowercase parameter lets the bare name on the left refer to the field; if the parameter
     * were renamed to ImageCaptureMode, this line would assign the parameter to itself and leave
     * the field unchanged.
     */
    public void setImageCaptureMode(String imageCaptureMode) {
        ImageCaptureMode = imageCaptureMode;
    }

    public String getIsValidImage() {
        return IsValidImage;
    }

    /**
     * Uses the same bare-field pattern as setImageCaptureMode.
     */
    public void setIsValidImage(String isValidImage) {
        IsValidImage = isValidImage;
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

    /**
     * Uses the same bare-field pattern as setImageCaptureMode.
     */
    public void setAdditionalRemarks(String additionalRemarks) {
        AdditionalRemarks = additionalRemarks;
    }

    public String getImageCapturedDateStr() {
        return ImageCapturedDateStr;
    }

    /**
     * Uses the same bare-field pattern as setImageCaptureMode.
     */
    public void setImageCapturedDateStr(String imageCapturedDateStr) {
        ImageCapturedDateStr = imageCapturedDateStr;
    }

    public String getClassMode()
    {
        return ClassMode;
    }

    /**
     * Here the parameter shares the field's name, so the explicit this is what makes the
     * assignment reach the field.
     */
    public void setClassMode (String ClassMode)
    {
        this.ClassMode = ClassMode;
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

    public String getEntryMode ()
    {
        return EntryMode;
    }

    public void setEntryMode (String EntryMode)
    {
        this.EntryMode = EntryMode;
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

    public String getTimeTableEventID ()
    {
        return TimeTableEventID;
    }

    public void setTimeTableEventID (String TimeTableEventID)
    {
        this.TimeTableEventID = TimeTableEventID;
    }

    public String getTopicDescription ()
    {
        return TopicDescription;
    }

    public void setTopicDescription (String TopicDescription)
    {
        this.TopicDescription = TopicDescription;
    }

    public String getID ()
    {
        return ID;
    }

    public void setID (String ID)
    {
        this.ID = ID;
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
     * Prints seventeen fields, starting with ClassMode; AdditionalRemarks, ImageCapturedDateStr,
     * IsValidImage, ImageCaptureMode, GPSCodes and both lists are left out.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [ClassMode = "+ClassMode+", SessionURL = "+SessionURL+", TimetableID = "+TimetableID+", FullClassPresentedCount = "+FullClassPresentedCount+", EntryMode = "+EntryMode+", ClassfortheDateStr = "+ClassfortheDateStr+", AbsentCount = "+AbsentCount+", Remarks = "+Remarks+", UserID = "+UserID+", Topic_UsedTools = "+Topic_UsedTools+", TotalStudents = "+TotalStudents+", PresentCount = "+PresentCount+", TimeTableEventID = "+TimeTableEventID+", TopicDescription = "+TopicDescription+", ID = "+ID+", Topic = "+Topic+", TeacherID = "+TeacherID+"]";
    }

    /**
     * Creates and stores an empty ArrayList when the field is null, so callers can add attachments
     * to the returned list and the additions stay on this object; the result is never null.
     */
    public List<LstAttachments_Images> getLstAttachments_Images() {
        if(lstAttachments_Images==null)
        {
            lstAttachments_Images = new ArrayList<>();
        }
        return lstAttachments_Images;
    }

    /**
     * Passing null here is accepted, and the next getter call then replaces it with a fresh empty
     * list.
     */
    public void setLstAttachments_Images(List<LstAttachments_Images> lstAttachments_Images) {
        this.lstAttachments_Images = lstAttachments_Images;
    }
}
