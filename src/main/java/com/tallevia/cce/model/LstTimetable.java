/*
 * Describes one timetable slot: the course, subject, level, day, start and end hours and
 * identifiers, all kept as strings and passed through unchanged by the accessors. Nothing here
 * checks that the values agree, for example that EndingHour comes after StartingHour, so that rule
 * rests with whoever sets them.
 */
package com.tallevia.cce.model;

public class LstTimetable
{
    private String ParameterName;

    private String SubjectType;

    private String SubjectID;

    private String SubjectName;

    private String SubLevelName;

    /**
     * Hours are kept as text in whatever form they were set, so callers must parse them before
     * comparing or sorting slots. String order matches time order only when every value has the
     * same fixed-width format: "09:00" sorts before "10:00", but "9:00" sorts after it.
     */
    private String StartingHour;

    /**
     * A date held as text with no parsing; its format is whatever the setter received.
     */
    private String Effectivedate;

    private String InstitutionID;

    private String fortheYear;

    private String TimetableID;

    private String CourseID;

    private String LevelName;

    private String Status;

    private String TeacherID;

    /**
     * Each entry carries its own day name, so one list can mix slots from several days, and
     * grouping by day means reading this field.
     */
    private String DayName;

    private String CourseName;

    private String SequenceID;

    private String EndingHour;
    /**
     * Set and read independently of TimetableID; neither value is derived from the other here.
     */
    private String TimeTableEventID;


    public String getStatus ()
    {
        return Status;
    }

    public void setStatus (String Status)
    {
        this.Status = Status;
    }

    public String getCourseName ()
    {
        return CourseName;
    }
    public void setCourseName (String CourseName) {this.CourseName = CourseName;}

    public String getStartingHour ()
    {
        return StartingHour;
    }

    public void setStartingHour (String StartingHour)
    {
        this.StartingHour = StartingHour;
    }

    public String getInstitutionID ()
    {
        return InstitutionID;
    }

    public void setInstitutionID (String InstitutionID)
    {
        this.InstitutionID = InstitutionID;
    }

    public String getSubjectName ()
    {
        return SubjectName;
    }

    public void setSubjectName (String SubjectName)
    {
        this.SubjectName = SubjectName;
    }

    public String getTimetableID ()
    {
        return TimetableID;
    }

    public void setTimetableID (String TimetableID)
    {
        this.TimetableID = TimetableID;
    }

    public String getParameterName ()
    {
        return ParameterName;
    }

    public void setParameterName (String ParameterName)
    {
        this.ParameterName = ParameterName;
    }

    public String getEffectivedate ()
    {
        return Effectivedate;
    }

    public void setEffectivedate (String Effectivedate)
    {
        this.Effectivedate = Effectivedate;
    }

    public String getEndingHour ()
    {
        return EndingHour;
    }

    public void setEndingHour (String EndingHour)
    {
        this.EndingHour = EndingHour;
    }

    public String getCourseID ()
    {
        return CourseID;
    }

    public void setCourseID (String CourseID)
    {
        this.CourseID = CourseID;
    }

    public String getSubjectType ()
    {
        return SubjectType;
    }

    public void setSubjectType (String SubjectType)
    {
        this.SubjectType = SubjectType;
    }

    public String getLevelName ()
    {
        return LevelName;
    }

    public void setLevelName (String LevelName) {this.LevelName = LevelName;}

    public String getDayName ()
    {
        return DayName;
    }

    public void setDayName (String DayName)
    {
        this.DayName = DayName;
    }

    public String getSubjectID ()
    {
        return SubjectID;
    }

    public void setSubjectID (String SubjectID)
    {
        this.SubjectID = SubjectID;
    }

    public String getFortheYear() {
        return fortheYear;
    }

    public void setFortheYear(String fortheYear) {
        this.fortheYear = fortheYear;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public String getSubLevelName() {
        return SubLevelName;
    }

    public void setSubLevelName(String subLevelName) {
        SubLevelName = subLevelName;
    }

    public String getSequenceID() {
        return SequenceID;
    }

    public void setSequenceID(String sequenceID) {
        SequenceID = sequenceID;
    }

    /**
     * Returns the ParameterName field directly, giving null when it was never set. Code that shows
     * an entry as text shows only that name, not the subject or hours.
     */
    @Override
    public String toString() {
        return ParameterName;
    }

    public String getTimeTableEventID() {
        return TimeTableEventID;
    }

    public void setTimeTableEventID(String timeTableEventID) {
        TimeTableEventID = timeTableEventID;
    }
}
