/*
 * Carries one scheduled class between Android components by implementing Parcelable: writeToParcel
 * flattens all twenty-six fields into a Parcel, and the Parcel constructor, reached through
 * CREATOR, rebuilds them. The two methods must list the fields in the same order and with the same
 * read and write types, because a Parcel holds values in sequence with no field names. Outside
 * parcelling, the no-argument constructor plus the setters build an instance, and toString shows
 * only the level name.
 */
package com.tallevia.cce.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LstWeekDaySchedule implements Parcelable {

    private String CourseName;
    private String Status;

    private String StartingHour;

    private String Effectivedate;

    private String InstitutionID;

    private String TimetableID;

    private String CourseID;

    private String LevelName;

    private String TeacherID;

    private String SequenceID;

    private String EndingHour;

    private String ParameterName;

    private String SubjectType;

    private String SubjectID;

    private String SubjectName;

    private String EducationalInstitutionsMasterID;

    private String LevelMasterID;

    private String SubLevelName;

    private String LevelMasterParameterID;

    private String DayName;

    private String fortheYear;
    private String TimeTableEventID;
    /**
     * Slot label stored as given; it is not built from StartingHour and EndingHour here.
     */
    private String TimeSlot_Name;
    /**
     * The only numeric field: it starts at 0 on a new object and is parcelled with writeInt and
     * readInt, while every other field here goes through writeString and readString.
     */
    private int AttendanceLogID;
    /**
     * A date for the class kept as text, separate from Effectivedate; both are parcelled, and
     * neither is derived from the other.
     */
    private String ClassfortheDateStr;
    private String CurrentStatusName;


    /**
     * Reads values back in exactly the order writeToParcel writes them, which differs from the
     * field declaration order. For example, the third value read is the int AttendanceLogID,
     * matching the third value written. Reading a string where an int was written, or skipping a
     * value, shifts every later field onto the wrong data without any error.
     */
    protected LstWeekDaySchedule(Parcel in) {
        Status = in.readString();
        CourseName = in.readString();
        AttendanceLogID = in.readInt();
        TimeTableEventID = in.readString();
        TimeSlot_Name = in.readString();
        StartingHour = in.readString();
        LevelMasterID = in.readString();
        InstitutionID = in.readString();
        SubjectName = in.readString();
        EducationalInstitutionsMasterID = in.readString();
        TimetableID = in.readString();
        ParameterName = in.readString();
        Effectivedate=in.readString();
        EndingHour=in.readString();
        CourseID=in.readString();
        LevelMasterParameterID=in.readString();
        SubjectType=in.readString();
        LevelName=in.readString();
        DayName=in.readString();
        SubjectID=in.readString();
        fortheYear=in.readString();
        TeacherID=in.readString();
        SubLevelName=in.readString();
        CurrentStatusName=in.readString();
        SequenceID=in.readString();
        ClassfortheDateStr=in.readString();
    }

    /**
     * Android looks for this public static field named CREATOR to rebuild the object from a
     * Parcel. createFromParcel hands the Parcel to the protected constructor, and newArray
     * supplies an empty typed array of the requested size for bulk unparcelling.
     */
    public static final Creator<LstWeekDaySchedule> CREATOR = new Creator<LstWeekDaySchedule>() {
        @Override
        public LstWeekDaySchedule createFromParcel(Parcel in) {
            return new LstWeekDaySchedule(in);
        }

        @Override
        public LstWeekDaySchedule[] newArray(int size) {
            return new LstWeekDaySchedule[size];
        }
    };

    /**
     * Leaves every string null and AttendanceLogID at 0; values come from the setters afterwards.
     */
    public LstWeekDaySchedule() {

    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them. A null string is
     * allowed, since writeString records the null and readString returns null for it. Adding a
     * field means writing it here and reading it there at the same position, for example appending
     * it after ClassfortheDateStr in both. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Status);
        dest.writeString(CourseName);
        dest.writeInt(AttendanceLogID);
        dest.writeString(TimeTableEventID);
        dest.writeString(TimeSlot_Name);
        dest.writeString(StartingHour);
        dest.writeString(LevelMasterID);
        dest.writeString(InstitutionID);
        dest.writeString(SubjectName);
        dest.writeString(EducationalInstitutionsMasterID);
        dest.writeString(TimetableID);
        dest.writeString(ParameterName);
        dest.writeString(Effectivedate);
        dest.writeString(EndingHour);
        dest.writeString(CourseID);
        dest.writeString(LevelMasterParameterID);
        dest.writeString(SubjectType);
        dest.writeString(LevelName);
        dest.writeString(DayName);
        dest.writeString(SubjectID);
        dest.writeString(fortheYear);
        dest.writeString(TeacherID);
        dest.writeString(SubLevelName);
        dest.writeString(CurrentStatusName);
        dest.writeString(SequenceID);
        dest.writeString(ClassfortheDateStr);
    }

    /**
     * Returns 0 because the object holds only strings and an int, with no file descriptors that
     * would need the CONTENTS_FILE_DESCRIPTOR bit.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public int getAttendanceLogID() {
        return AttendanceLogID;
    }

    public void setAttendanceLogID(int attendanceLogID) {
        AttendanceLogID = attendanceLogID;
    }

    public String getStartingHour() {
        return StartingHour;
    }

    public void setStartingHour(String startingHour) {
        StartingHour = startingHour;
    }

    public String getEffectivedate() {
        return Effectivedate;
    }

    public void setEffectivedate(String effectivedate) {
        Effectivedate = effectivedate;
    }

    public String getInstitutionID() {
        return InstitutionID;
    }

    public void setInstitutionID(String institutionID) {
        InstitutionID = institutionID;
    }

    public String getTimetableID() {
        return TimetableID;
    }

    public void setTimetableID(String timetableID) {
        TimetableID = timetableID;
    }

    public String getCourseID() {
        return CourseID;
    }

    public void setCourseID(String courseID) {
        CourseID = courseID;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public String getSequenceID() {
        return SequenceID;
    }

    public void setSequenceID(String sequenceID) {
        SequenceID = sequenceID;
    }

    public String getEndingHour() {
        return EndingHour;
    }

    public void setEndingHour(String endingHour) {
        EndingHour = endingHour;
    }

    public String getParameterName() {
        return ParameterName;
    }

    public void setParameterName(String parameterName) {
        ParameterName = parameterName;
    }

    public String getSubjectType() {
        return SubjectType;
    }

    public void setSubjectType(String subjectType) {
        SubjectType = subjectType;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getEducationalInstitutionsMasterID() {
        return EducationalInstitutionsMasterID;
    }

    public void setEducationalInstitutionsMasterID(String educationalInstitutionsMasterID) {
        EducationalInstitutionsMasterID = educationalInstitutionsMasterID;
    }

    public String getLevelMasterID() {
        return LevelMasterID;
    }

    public void setLevelMasterID(String levelMasterID) {
        LevelMasterID = levelMasterID;
    }

    public String getSubLevelName() {
        return SubLevelName;
    }

    public void setSubLevelName(String subLevelName) {
        SubLevelName = subLevelName;
    }

    public String getLevelMasterParameterID() {
        return LevelMasterParameterID;
    }

    public void setLevelMasterParameterID(String levelMasterParameterID) {
        LevelMasterParameterID = levelMasterParameterID;
    }

    public String getDayName() {
        return DayName;
    }

    public void setDayName(String dayName) {
        DayName = dayName;
    }

    public String getFortheYear() {
        return fortheYear;
    }

    public void setFortheYear(String fortheYear) {
        this.fortheYear = fortheYear;
    }

    /**
     * Returns the LevelName field alone, null when unset; the subject, hours and day do not appear
     * in the text form.
     */
    @Override
    public String toString() {
        return LevelName ;
    }

    public String getTimeSlot_Name() {
        return TimeSlot_Name;
    }

    public void setTimeSlot_Name(String timeSlot_Name) {
        TimeSlot_Name = timeSlot_Name;
    }

    public String getTimeTableEventID() {
        return TimeTableEventID;
    }

    public void setTimeTableEventID(String timeTableEventID) {
        TimeTableEventID = timeTableEventID;
    }

    public String getCurrentStatusName() {
        return CurrentStatusName;
    }

    public void setCurrentStatusName(String currentStatusName) {
        CurrentStatusName = currentStatusName;
    }

    public String getClassfortheDateStr() {
        return ClassfortheDateStr;
    }

    public void setClassfortheDateStr(String classfortheDateStr) {
        ClassfortheDateStr = classfortheDateStr;
    }
}
