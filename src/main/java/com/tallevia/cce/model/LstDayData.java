/*
 * Describes one timetable slot for a teacher on a given day: course, subject, level and sub-level
 * names and IDs, start and end hours, day name, year, status and sequence. All eighteen fields are
 * plain Strings with matching getter and setter pairs, so the class does no parsing, ordering or
 * validation and simply carries the values between the code that sets them and the code that reads
 * them.
 */
package com.tallevia.cce.model;

public class LstDayData {
    /**
     * Free text; the class defines no set of allowed status values.
     */
    private String Status;

    private String CourseName;

    /**
     * Start and end hours are text, so nothing here ensures that StartingHour falls before
     * EndingHour or that both use the same format.
     */
    private String StartingHour;

    private String InstitutionID;

    private String SubjectName;

    private String TimetableID;

    private String ParameterName;

    /**
     * Kept exactly as given; no date format is applied or checked.
     */
    private String Effectivedate;

    private String EndingHour;

    private String CourseID;

    private String SubjectType;

    private String LevelName;

    private String DayName;

    private String SubjectID;

    /**
     * Unlike the other fields this one starts in lower case; its accessors are still getFortheYear
     * and setFortheYear, and toString labels it "fortheYear".
     */
    private String fortheYear;

    private String TeacherID;

    private String SubLevelName;

    /**
     * Held as text, so any ordering by this value compares characters: "10" sorts before "9".
     * Convert it to a number first when slots must appear in numeric sequence.
     */
    private String SequenceID;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String CourseName) {
        this.CourseName = CourseName;
    }

    public String getStartingHour() {
        return StartingHour;
    }

    public void setStartingHour(String StartingHour) {
        this.StartingHour = StartingHour;
    }

    public String getInstitutionID() {
        return InstitutionID;
    }

    public void setInstitutionID(String InstitutionID) {
        this.InstitutionID = InstitutionID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String SubjectName) {
        this.SubjectName = SubjectName;
    }

    public String getTimetableID() {
        return TimetableID;
    }

    public void setTimetableID(String TimetableID) {
        this.TimetableID = TimetableID;
    }

    public String getParameterName() {
        return ParameterName;
    }

    public void setParameterName(String ParameterName) {
        this.ParameterName = ParameterName;
    }

    public String getEffectivedate() {
        return Effectivedate;
    }

    public void setEffectivedate(String Effectivedate) {
        this.Effectivedate = Effectivedate;
    }

    public String getEndingHour() {
        return EndingHour;
    }

    public void setEndingHour(String EndingHour) {
        this.EndingHour = EndingHour;
    }

    public String getCourseID() {
        return CourseID;
    }

    public void setCourseID(String CourseID) {
        this.CourseID = CourseID;
    }

    public String getSubjectType() {
        return SubjectType;
    }

    public void setSubjectType(String SubjectType) {
        this.SubjectType = SubjectType;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String LevelName) {
        this.LevelName = LevelName;
    }

    public String getDayName() {
        return DayName;
    }

    public void setDayName(String DayName) {
        this.DayName = DayName;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(String SubjectID) {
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

    public void setTeacherID(String TeacherID) {
        this.TeacherID = TeacherID;
    }

    public String getSubLevelName() {
        return SubLevelName;
    }

    public void setSubLevelName(String SubLevelName) {
        this.SubLevelName = SubLevelName;
    }

    public String getSequenceID() {
        return SequenceID;
    }

    public void setSequenceID(String SequenceID) {
        this.SequenceID = SequenceID;
    }

    @Override
    public String toString() {
        // Prints all eighteen fields in declaration order after the fixed "ClassPojo" label;
        // fields never set show as "null".
        return "ClassPojo [Status = " + Status + ", CourseName = " + CourseName + ", StartingHour = " + StartingHour + ", InstitutionID = " + InstitutionID + ", SubjectName = " + SubjectName + ", TimetableID = " + TimetableID + ", ParameterName = " + ParameterName + ", Effectivedate = " + Effectivedate + ", EndingHour = " + EndingHour + ", CourseID = " + CourseID + ", SubjectType = " + SubjectType + ", LevelName = " + LevelName + ", DayName = " + DayName + ", SubjectID = " + SubjectID + ", fortheYear = " + fortheYear + ", TeacherID = " + TeacherID + ", SubLevelName = " + SubLevelName + ", SequenceID = " + SequenceID + "]";
    }
}
