/*
 * Holds a flat set of String fields for one scheduled class: IDs and names for institution, zone,
 * district, course, subject, teacher and student, plus reschedule, substitution, approval and
 * status values. None of the fields is parsed or validated. Every setter simply overwrites its own
 * field, and no method keeps any two fields consistent with each other. Two lists, of
 * StudentAttendance and AttendanceLog, are created lazily by their getters, so callers can append
 * through the returned list without a null check. A separate boolean flag changes only through its
 * setter, and toString reports the String fields but not the lists or the flag.
 */
package com.tallevia.cce.model;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so a new instance starts with every String null, the flag false and
 * both lists null until they are first read through their getters.
 */
public class CombineTimetableSchedule {
    /**
     * EducationalInstitutionsMasterID and InstitutionID are separate fields. Nothing here derives
     * one from the other, so both must be set when both are needed.
     */
    private String EducationalInstitutionsMasterID;

    private String ApprovedUser;

    private String TRollNo;

    private String InstitutionID;

    private String ZoneID;

    private String InstitutionName;

    private String CourseName;

    private String CategoryName;

    /**
     * ClassfortheDateStr is stored apart from ClassfortheDate, and setting either one leaves the
     * other unchanged. A caller that needs them to agree must set both.
     */
    private String ClassfortheDateStr;

    private String SubstitutedBySubjectID;

    private String AttendanceLogID;

    private String DayName;

    /**
     * NoofHoursinMinutes is a String, so any arithmetic needs the caller to parse it. The setter
     * accepts null or non-numeric text unchanged.
     */
    private String NoofHoursinMinutes;

    private String SubjectName;

    private String SubjectType;

    /**
     * ApprovalSequenceNo, like SequenceID, is a String, so ordering by it compares text. For
     * example, "10".compareTo("9") is negative, which puts 10 before 9 unless the caller parses
     * the value first.
     */
    private String ApprovalSequenceNo;

    private String AMName;

    private String ATypeName;

    private String CurrentStatusDescription;

    private String ATypeID;

    /**
     * TimetableID is a different field from TimeTableEventID despite the similar spelling. Their
     * getters are getTimetableID and getTimeTableEventID, so a slip in capitalisation reaches the
     * other field.
     */
    private String TimetableID;

    /**
     * Effectivedate, like RescheduleEventDate and ClassfortheDate, is free text with no date
     * format checked. Comparing two such values compares characters, not dates.
     */
    private String Effectivedate;

    private String CurrentStatus;

    /**
     * fortheYear is the only String field starting in lower case, yet its accessors are still
     * named getFortheYear and setFortheYear.
     */
    private String fortheYear;

    private String LevelName;

    private String AttendanceLogTopic;

    private String Status;

    private String ParameterName;

    private String SequenceID;

    /**
     * ReferenceEventID is separate from TimeTableEventID and RescheduleEventID, and no method
     * links the three.
     */
    private String ReferenceEventID;

    private String DistrictName;

    private String SubLevelName;

    private String AMID;

    /**
     * StartingHour and EndingHour are set independently. Nothing checks that one precedes the
     * other, and either may stay null.
     */
    private String StartingHour;

    private String MaxUserRole;

    private String SubjectID;

    private String Meet_ClassID;

    private String EndingHour;

    private String LevelMasterID;

    /**
     * RescheduleEventID, RescheduleEventDate and RescheduleEventTiming are independent fields;
     * setting one neither clears nor fills the others.
     */
    private String RescheduleEventID;

    /**
     * TimeSlot_Name, like Meet_ClassID and Meet_ClassName, keeps its underscore, so its accessors
     * are getTimeSlot_Name and setTimeSlot_Name.
     */
    private String TimeSlot_Name;

    private String DistrictID;

    private String CourseID;

    /**
     * SubstitutedByTeacherID and SubstitutedByTeacherName are independent fields, as are
     * SubstitutedBySubjectID and SubstitutedBySubject. A change to one should be matched in its
     * partner, because no setter does it.
     */
    private String SubstitutedByTeacherID;

    private String ZoneName;

    private String ApprovedUserRole;

    private String RescheduleEventDate;

    private String LevelMasterParameterID;

    private String ClassfortheDate;

    private String TeacherName;

    private String Meet_ClassName;

    /**
     * StudentID and StudentName hold single values on this record, apart from the
     * StudentAttendance entries in lstClassStudents. Nothing copies values between them.
     */
    private String StudentID;

    private String TimeTableEventID;

    private String ApprovalStatus;

    /**
     * CurrentStatusName sits beside CurrentStatus, CurrentStatusDescription, Status and
     * ApprovalStatus. Each is set on its own, and none is computed from another.
     */
    private String CurrentStatusName;

    private String RescheduleEventTiming;

    private String SubstitutedBySubject;

    private String SubstitutedByTeacherName;

    private String StudentName;

    private String PendingAt;

    private String TeacherID;

    /**
     * Defaults to false and changes only through setStudentsAdded. It is not derived from
     * lstClassStudents, so adding students to that list leaves it false, and setting it true adds
     * nothing.
     */
    private boolean isStudentsAdded;

    /**
     * Stays null until getLstClassStudents or setLstClassStudents runs. Read it through the
     * getter, which replaces null with an empty list.
     */
    private List<StudentAttendance> lstClassStudents;

    /**
     * Each String accessor pair reads or overwrites one field with no checks. A setter accepts
     * null, and the matching getter then returns null.
     */
    public String getCurrentStatusName() {
        return CurrentStatusName;
    }

    public void setCurrentStatusName(String CurrentStatusName) {
        this.CurrentStatusName = CurrentStatusName;
    }

    public String getZoneID() {
        return ZoneID;
    }

    public void setZoneID(String ZoneID) {
        this.ZoneID = ZoneID;
    }

    public String getLevelMasterID() {
        return LevelMasterID;
    }

    public void setLevelMasterID(String LevelMasterID) {
        this.LevelMasterID = LevelMasterID;
    }

    public String getRescheduleEventDate() {
        return RescheduleEventDate;
    }

    public void setRescheduleEventDate(String RescheduleEventDate) {
        this.RescheduleEventDate = RescheduleEventDate;
    }

    public String getEducationalInstitutionsMasterID() {
        return EducationalInstitutionsMasterID;
    }

    public void setEducationalInstitutionsMasterID(String EducationalInstitutionsMasterID) {
        this.EducationalInstitutionsMasterID = EducationalInstitutionsMasterID;
    }

    public String getSubstitutedByTeacherName() {
        return SubstitutedByTeacherName;
    }

    public void setSubstitutedByTeacherName(String SubstitutedByTeacherName) {
        this.SubstitutedByTeacherName = SubstitutedByTeacherName;
    }

    public String getEffectivedate() {
        return Effectivedate;
    }

    public void setEffectivedate(String Effectivedate) {
        this.Effectivedate = Effectivedate;
    }

    public String getRescheduleEventID() {
        return RescheduleEventID;
    }

    public void setRescheduleEventID(String RescheduleEventID) {
        this.RescheduleEventID = RescheduleEventID;
    }

    public String getApprovalStatus() {
        return ApprovalStatus;
    }

    public void setApprovalStatus(String ApprovalStatus) {
        this.ApprovalStatus = ApprovalStatus;
    }

    public String getMeet_ClassName() {
        return Meet_ClassName;
    }

    public void setMeet_ClassName(String Meet_ClassName) {
        this.Meet_ClassName = Meet_ClassName;
    }

    public String getZoneName() {
        return ZoneName;
    }

    public void setZoneName(String ZoneName) {
        this.ZoneName = ZoneName;
    }

    public String getAttendanceLogTopic() {
        return AttendanceLogTopic;
    }

    public void setAttendanceLogTopic(String AttendanceLogTopic) {
        this.AttendanceLogTopic = AttendanceLogTopic;
    }

    public String getLevelMasterParameterID() {
        return LevelMasterParameterID;
    }

    public void setLevelMasterParameterID(String LevelMasterParameterID) {
        this.LevelMasterParameterID = LevelMasterParameterID;
    }

    public String getSubjectType() {
        return SubjectType;
    }

    public void setSubjectType(String SubjectType) {
        this.SubjectType = SubjectType;
    }

    public String getRescheduleEventTiming() {
        return RescheduleEventTiming;
    }

    public void setRescheduleEventTiming(String RescheduleEventTiming) {
        this.RescheduleEventTiming = RescheduleEventTiming;
    }

    public String getSubstitutedByTeacherID() {
        return SubstitutedByTeacherID;
    }

    public void setSubstitutedByTeacherID(String SubstitutedByTeacherID) {
        this.SubstitutedByTeacherID = SubstitutedByTeacherID;
    }

    public String getAMName() {
        return AMName;
    }

    public void setAMName(String AMName) {
        this.AMName = AMName;
    }

    public String getApprovalSequenceNo() {
        return ApprovalSequenceNo;
    }

    public void setApprovalSequenceNo(String ApprovalSequenceNo) {
        this.ApprovalSequenceNo = ApprovalSequenceNo;
    }

    public String getSubLevelName() {
        return SubLevelName;
    }

    public void setSubLevelName(String SubLevelName) {
        this.SubLevelName = SubLevelName;
    }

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

    public String getATypeName() {
        return ATypeName;
    }

    public void setATypeName(String ATypeName) {
        this.ATypeName = ATypeName;
    }

    public String getClassfortheDateStr() {
        return ClassfortheDateStr;
    }

    public void setClassfortheDateStr(String ClassfortheDateStr) {
        this.ClassfortheDateStr = ClassfortheDateStr;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }

    public String getReferenceEventID() {
        return ReferenceEventID;
    }

    public void setReferenceEventID(String ReferenceEventID) {
        this.ReferenceEventID = ReferenceEventID;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String LevelName) {
        this.LevelName = LevelName;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String TeacherID) {
        this.TeacherID = TeacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public String getSequenceID() {
        return SequenceID;
    }

    public void setSequenceID(String SequenceID) {
        this.SequenceID = SequenceID;
    }

    public String getAttendanceLogID() {
        return AttendanceLogID;
    }

    public void setAttendanceLogID(String AttendanceLogID) {
        this.AttendanceLogID = AttendanceLogID;
    }

    public String getInstitutionID() {
        return InstitutionID;
    }

    public void setInstitutionID(String InstitutionID) {
        this.InstitutionID = InstitutionID;
    }

    public String getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(String DistrictID) {
        this.DistrictID = DistrictID;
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

    public String getApprovedUser() {
        return ApprovedUser;
    }

    public void setApprovedUser(String ApprovedUser) {
        this.ApprovedUser = ApprovedUser;
    }

    public String getPendingAt() {
        return PendingAt;
    }

    public void setPendingAt(String PendingAt) {
        this.PendingAt = PendingAt;
    }

    public String getEndingHour() {
        return EndingHour;
    }

    public void setEndingHour(String EndingHour) {
        this.EndingHour = EndingHour;
    }

    public String getMeet_ClassID() {
        return Meet_ClassID;
    }

    public void setMeet_ClassID(String Meet_ClassID) {
        this.Meet_ClassID = Meet_ClassID;
    }

    public String getCurrentStatusDescription() {
        return CurrentStatusDescription;
    }

    public void setCurrentStatusDescription(String CurrentStatusDescription) {
        this.CurrentStatusDescription = CurrentStatusDescription;
    }

    public String getTRollNo() {
        return TRollNo;
    }

    public void setTRollNo(String TRollNo) {
        this.TRollNo = TRollNo;
    }

    public String getTimeSlot_Name() {
        return TimeSlot_Name;
    }

    public void setTimeSlot_Name(String TimeSlot_Name) {
        this.TimeSlot_Name = TimeSlot_Name;
    }

    public String getAMID() {
        return AMID;
    }

    public void setAMID(String AMID) {
        this.AMID = AMID;
    }

    public String getDayName() {
        return DayName;
    }

    public void setDayName(String DayName) {
        this.DayName = DayName;
    }

    public String getFortheYear() {
        return fortheYear;
    }

    public void setFortheYear(String fortheYear) {
        this.fortheYear = fortheYear;
    }

    public String getSubstitutedBySubject() {
        return SubstitutedBySubject;
    }

    public void setSubstitutedBySubject(String SubstitutedBySubject) {
        this.SubstitutedBySubject = SubstitutedBySubject;
    }

    public String getApprovedUserRole() {
        return ApprovedUserRole;
    }

    public void setApprovedUserRole(String ApprovedUserRole) {
        this.ApprovedUserRole = ApprovedUserRole;
    }

    public String getATypeID() {
        return ATypeID;
    }

    public void setATypeID(String ATypeID) {
        this.ATypeID = ATypeID;
    }

    public String getSubstitutedBySubjectID() {
        return SubstitutedBySubjectID;
    }

    public void setSubstitutedBySubjectID(String SubstitutedBySubjectID) {
        this.SubstitutedBySubjectID = SubstitutedBySubjectID;
    }

    public String getNoofHoursinMinutes() {
        return NoofHoursinMinutes;
    }

    public void setNoofHoursinMinutes(String NoofHoursinMinutes) {
        this.NoofHoursinMinutes = NoofHoursinMinutes;
    }

    public String getStartingHour() {
        return StartingHour;
    }

    public void setStartingHour(String StartingHour) {
        this.StartingHour = StartingHour;
    }

    public String getInstitutionName() {
        return InstitutionName;
    }

    public void setInstitutionName(String InstitutionName) {
        this.InstitutionName = InstitutionName;
    }

    public String getCurrentStatus() {
        return CurrentStatus;
    }

    public void setCurrentStatus(String CurrentStatus) {
        this.CurrentStatus = CurrentStatus;
    }

    public String getMaxUserRole() {
        return MaxUserRole;
    }

    public void setMaxUserRole(String MaxUserRole) {
        this.MaxUserRole = MaxUserRole;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String DistrictName) {
        this.DistrictName = DistrictName;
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

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getTimeTableEventID() {
        return TimeTableEventID;
    }

    public void setTimeTableEventID(String TimeTableEventID) {
        this.TimeTableEventID = TimeTableEventID;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(String SubjectID) {
        this.SubjectID = SubjectID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String StudentName) {
        this.StudentName = StudentName;
    }

    /**
     * Lists every String field as name = value inside a ClassPojo [...] label, in the order the
     * accessors are declared. A null field appears as the text null, and the two lists and the
     * flag are left out.
     */
    @Override
    public String toString() {
        return "ClassPojo [CurrentStatusName = " + CurrentStatusName + ", ZoneID = " + ZoneID + ", LevelMasterID = " + LevelMasterID + ", RescheduleEventDate = " + RescheduleEventDate + ", EducationalInstitutionsMasterID = " + EducationalInstitutionsMasterID + ", SubstitutedByTeacherName = " + SubstitutedByTeacherName + ", Effectivedate = " + Effectivedate + ", RescheduleEventID = " + RescheduleEventID + ", ApprovalStatus = " + ApprovalStatus + ", Meet_ClassName = " + Meet_ClassName + ", ZoneName = " + ZoneName + ", AttendanceLogTopic = " + AttendanceLogTopic + ", LevelMasterParameterID = " + LevelMasterParameterID + ", SubjectType = " + SubjectType + ", RescheduleEventTiming = " + RescheduleEventTiming + ", SubstitutedByTeacherID = " + SubstitutedByTeacherID + ", AMName = " + AMName + ", ApprovalSequenceNo = " + ApprovalSequenceNo + ", SubLevelName = " + SubLevelName + ", Status = " + Status + ", CourseName = " + CourseName + ", ATypeName = " + ATypeName + ", ClassfortheDateStr = " + ClassfortheDateStr + ", StudentID = " + StudentID + ", ReferenceEventID = " + ReferenceEventID + ", LevelName = " + LevelName + ", TeacherID = " + TeacherID + ", TeacherName = " + TeacherName + ", SequenceID = " + SequenceID + ", AttendanceLogID = " + AttendanceLogID + ", InstitutionID = " + InstitutionID + ", DistrictID = " + DistrictID + ", SubjectName = " + SubjectName + ", TimetableID = " + TimetableID + ", ParameterName = " + ParameterName + ", ApprovedUser = " + ApprovedUser + ", PendingAt = " + PendingAt + ", EndingHour = " + EndingHour + ", Meet_ClassID = " + Meet_ClassID + ", CurrentStatusDescription = " + CurrentStatusDescription + ", TRollNo = " + TRollNo + ", TimeSlot_Name = " + TimeSlot_Name + ", AMID = " + AMID + ", DayName = " + DayName + ", fortheYear = " + fortheYear + ", SubstitutedBySubject = " + SubstitutedBySubject + ", ApprovedUserRole = " + ApprovedUserRole + ", ATypeID = " + ATypeID + ", SubstitutedBySubjectID = " + SubstitutedBySubjectID + ", NoofHoursinMinutes = " + NoofHoursinMinutes + ", StartingHour = " + StartingHour + ", InstitutionName = " + InstitutionName + ", CurrentStatus = " + CurrentStatus + ", MaxUserRole = " + MaxUserRole + ", DistrictName = " + DistrictName + ", ClassfortheDate = " + ClassfortheDate + ", CourseID = " + CourseID + ", CategoryName = " + CategoryName + ", TimeTableEventID = " + TimeTableEventID + ", SubjectID = " + SubjectID + ", StudentName = " + StudentName + "]";
    }

    /**
     * On the first call with a null field, creates and stores an empty ArrayList, then returns the
     * stored list itself, so elements a caller adds are kept in this object. The getter therefore
     * never returns null; after setLstClassStudents(null), the next call builds a fresh empty
     * list.
     */
    public List<StudentAttendance> getLstClassStudents() {
        if (lstClassStudents == null) lstClassStudents = new ArrayList<>();
        return lstClassStudents;
    }

    /**
     * Stores the given list reference as is, so later changes to the caller's list are seen
     * through the getter. Passing null makes the next get create a new empty list.
     */
    public void setLstClassStudents(List<StudentAttendance> lstClassStudents) {
        this.lstClassStudents = lstClassStudents;
    }


    /**
     * Declared after the methods but handled like lstClassStudents: it stays null until its getter
     * or setter runs.
     */
    private List<AttendanceLog> lstAttendanceLog;

    /**
     * Uses the same lazy creation as getLstClassStudents. A null field becomes an empty ArrayList
     * that is kept and returned, so repeated calls return the same list until the setter replaces
     * it.
     */
    public List<AttendanceLog> getLstAttendanceLog() {
        if (lstAttendanceLog == null) lstAttendanceLog = new ArrayList<>();
        return lstAttendanceLog;
    }

    /**
     * Keeps the caller's list reference rather than a copy. Null is allowed and is replaced with
     * an empty list on the next get.
     */
    public void setLstAttendanceLog(List<AttendanceLog> lstAttendanceLog) {
        this.lstAttendanceLog = lstAttendanceLog;
    }

    /**
     * Reads the isStudentsAdded field. Together with setStudentsAdded, this forms a boolean
     * property named studentsAdded under JavaBeans naming.
     */
    public boolean isStudentsAdded() {
        return isStudentsAdded;
    }

    /**
     * This is the only place the flag changes; nothing else in the class sets it.
     */
    public void setStudentsAdded(boolean studentsAdded) {
        isStudentsAdded = studentsAdded;
    }
}
