/*
 * Holds one row of an attendance-log search result: the class session's subject, course, timing,
 * counts, attendance percentages, topic, remarks, image and video attachments and image-capture
 * details. Almost every value is a String kept exactly as given, the one exception being the int
 * AttendanceLogID. Image attachments are LstAttachments_Images objects whose getter never returns
 * null, while videos are a bare String array returned as stored. Each field has an independent
 * accessor pair, and toString renders a subset of the fields for logging.
 */
package com.tallevia.cce.model;

import java.util.ArrayList;
import java.util.List;

public class LstSearch {
    private String SubjectName;

    private String SessionURL;

    /**
     * May stay null; the getter hides that by handing back an empty list, but the field itself and
     * toString still see null.
     */
    private List<LstAttachments_Images> lstAttachments_Images;

    private String TimetableID;

    /**
     * A single text value kept apart from the image attachment list; neither getter falls back to
     * the other.
     */
    private String LogDefaultImage;

    private String EndingHour;

    private String Remarks;

    private String UserID;

    private String TotalStudents;

    private String PresentCount;

    private String ID;

    private String Topic;

    /**
     * Percentages arrive already formatted as text; nothing here computes them from PresentCount,
     * FullClassPresentedCount or TotalStudents, so they can disagree with those counts.
     */
    private String PercentageOfAttendence;

    private String SubLevelName;

    private String CourseName;

    private String PercentageOfAttendenceFullClass;

    private String StartingHour;

    private String EntryDateStr;

    private String FullClassPresentedCount;

    private String Period;

    private String ClassfortheDateStr;

    private String AbsentCount;

    /**
     * ClassfortheDate and ClassfortheDateStr, like EntryDate and EntryDateStr, are separate
     * fields; setting one never updates its partner.
     */
    private String ClassfortheDate;

    private String CourseID;

    private String Topic_UsedTools;

    private String EntryDate;

    private String TopicDescription;

    private String SubjectID;

    private String TeacherID;

    /**
     * Stored apart from TotalStudents with no link between the two values.
     */
    private String TotalStrength;
    private String CapturedImageRemarks;
    /**
     * A String rather than a boolean, so the flag is kept in whatever text form it was set with.
     */
    private String IsValidImage;
    private String ImageCapturedDateStr;
    private String AdditionalRemarks;
    private String GPSCodes;
    private String ImageCaptureMode;
    /**
     * The only numeric field; when never set it reads as 0, so a 0 cannot be told apart from a
     * missing ID.
     */
    private int AttendanceLogID;
    private String TimeTableEventID;

    /**
     * Videos are plain strings in an array, not attachment objects like the images; the getter
     * returns the stored array itself, which may be null.
     */
    private String[] lstAttachments_Videos;

    private String ClassMode;

    private String EntryMode;

    public String getImageCaptureMode() {
        return ImageCaptureMode;
    }

    /**
     * The bare name on the left is the field because Java distinguishes the parameter's lower-case
     * first letter; giving the parameter the field's exact spelling would make this a
     * self-assignment, and the same holds for the other setters here written this way.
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

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String SubjectName) {
        this.SubjectName = SubjectName;
    }

    public String getSessionURL() {
        return SessionURL;
    }

    public void setSessionURL(String SessionURL) {
        this.SessionURL = SessionURL;
    }

    /**
     * When the field is null a new empty list is built on each call and not stored, so adding to
     * it is lost: with no list set, getLstAttachments_Images().add(x) followed by
     * getLstAttachments_Images().size() gives 0. Once a list is set, that same list is returned
     * and changes to it persist.
     */
    public List<LstAttachments_Images> getLstAttachments_Images() {
        if (lstAttachments_Images == null)
            return new ArrayList<>();
        return lstAttachments_Images;
    }

    public void setLstAttachments_Images(List<LstAttachments_Images> lstAttachments_Images) {
        this.lstAttachments_Images = lstAttachments_Images;
    }

    public String getTimetableID() {
        return TimetableID;
    }

    public void setTimetableID(String TimetableID) {
        this.TimetableID = TimetableID;
    }

    public String getLogDefaultImage() {
        return LogDefaultImage;
    }

    public void setLogDefaultImage(String LogDefaultImage) {
        this.LogDefaultImage = LogDefaultImage;
    }

    public String getEndingHour() {
        return EndingHour;
    }

    public void setEndingHour(String EndingHour) {
        this.EndingHour = EndingHour;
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

    public String getPercentageOfAttendence() {
        return PercentageOfAttendence;
    }

    public void setPercentageOfAttendence(String PercentageOfAttendence) {
        this.PercentageOfAttendence = PercentageOfAttendence;
    }

    public String getSubLevelName() {
        return SubLevelName;
    }

    public void setSubLevelName(String SubLevelName) {
        this.SubLevelName = SubLevelName;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String CourseName) {
        this.CourseName = CourseName;
    }

    public String getPercentageOfAttendenceFullClass() {
        return PercentageOfAttendenceFullClass;
    }

    public void setPercentageOfAttendenceFullClass(String PercentageOfAttendenceFullClass) {
        this.PercentageOfAttendenceFullClass = PercentageOfAttendenceFullClass;
    }

    public String getStartingHour() {
        return StartingHour;
    }

    public void setStartingHour(String StartingHour) {
        this.StartingHour = StartingHour;
    }

    public String getEntryDateStr() {
        return EntryDateStr;
    }

    public void setEntryDateStr(String EntryDateStr) {
        this.EntryDateStr = EntryDateStr;
    }

    public String getFullClassPresentedCount() {
        return FullClassPresentedCount;
    }

    public void setFullClassPresentedCount(String FullClassPresentedCount) {
        this.FullClassPresentedCount = FullClassPresentedCount;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String Period) {
        this.Period = Period;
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

    public String getClassfortheDate() {
        return ClassfortheDate;
    }

    public void setClassfortheDate(String ClassfortheDate) {
        this.ClassfortheDate = ClassfortheDate;
    }

    public String getCourseID() {
        return CourseID;
    }

    public void setCourseID(String CourseID) {
        this.CourseID = CourseID;
    }

    public String getTopic_UsedTools() {
        return Topic_UsedTools;
    }

    public void setTopic_UsedTools(String Topic_UsedTools) {
        this.Topic_UsedTools = Topic_UsedTools;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String EntryDate) {
        this.EntryDate = EntryDate;
    }

    public String getTopicDescription() {
        return TopicDescription;
    }

    public void setTopicDescription(String TopicDescription) {
        this.TopicDescription = TopicDescription;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(String SubjectID) {
        this.SubjectID = SubjectID;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String TeacherID) {
        this.TeacherID = TeacherID;
    }

    public String getTotalStrength() {
        return TotalStrength;
    }

    public void setTotalStrength(String TotalStrength) {
        this.TotalStrength = TotalStrength;
    }

    public String[] getLstAttachments_Videos() {
        return lstAttachments_Videos;
    }

    public void setLstAttachments_Videos(String[] lstAttachments_Videos) {
        this.lstAttachments_Videos = lstAttachments_Videos;
    }

    @Override
    public String toString() {
        // Reads lstAttachments_Images directly, so a missing list prints "null" rather than "[]",
        // and the video array prints in Java's default array form (type and hash), not its
        // elements. The image-capture fields, GPS codes, additional remarks, AttendanceLogID,
        // TimeTableEventID, ClassMode and EntryMode are not included.
        return "ClassPojo [SubjectName = " + SubjectName + ", SessionURL = " + SessionURL + ", lstAttachments_Images = " + lstAttachments_Images + ", TimetableID = " + TimetableID + ", LogDefaultImage = " + LogDefaultImage + ", EndingHour = " + EndingHour + ", Remarks = " + Remarks + ", UserID = " + UserID + ", TotalStudents = " + TotalStudents + ", PresentCount = " + PresentCount + ", ID = " + ID + ", Topic = " + Topic + ", PercentageOfAttendence = " + PercentageOfAttendence + ", SubLevelName = " + SubLevelName + ", CourseName = " + CourseName + ", PercentageOfAttendenceFullClass = " + PercentageOfAttendenceFullClass + ", StartingHour = " + StartingHour + ", EntryDateStr = " + EntryDateStr + ", FullClassPresentedCount = " + FullClassPresentedCount + ", Period = " + Period + ", ClassfortheDateStr = " + ClassfortheDateStr + ", AbsentCount = " + AbsentCount + ", ClassfortheDate = " + ClassfortheDate + ", CourseID = " + CourseID + ", Topic_UsedTools = " + Topic_UsedTools + ", EntryDate = " + EntryDate + ", TopicDescription = " + TopicDescription + ", SubjectID = " + SubjectID + ", TeacherID = " + TeacherID + ", TotalStrength = " + TotalStrength + ", lstAttachments_Videos = " + lstAttachments_Videos + "]";
    }

    public int getAttendanceLogID() {
        return AttendanceLogID;
    }

    /**
     * Takes a primitive, so null cannot be passed; the caller must supply a number, and 0 stays
     * indistinguishable from unset.
     */
    public void setAttendanceLogID(int attendanceLogID) {
        AttendanceLogID = attendanceLogID;
    }

    public String getTimeTableEventID() {
        return TimeTableEventID;
    }

    /**
     * TimeTableEventID is text while AttendanceLogID is an int, so the two identifiers cannot be
     * compared or combined without conversion.
     */
    public void setTimeTableEventID(String timeTableEventID) {
        TimeTableEventID = timeTableEventID;
    }

    public String getClassMode() {
        return ClassMode;
    }

    /**
     * Free text stored as given; no set of allowed modes is checked.
     */
    public void setClassMode(String classMode) {
        ClassMode = classMode;
    }

    public String getEntryMode() {
        return EntryMode;
    }

    public void setEntryMode(String entryMode) {
        EntryMode = entryMode;
    }
}
