/*
 * Holds one response record that mixes level and institution details, student details such as
 * names, roll numbers and hostel room, several count values, and a list of LstTeacherLevelMapper
 * entries. Every value is a string or a list stored as given, and the accessors copy nothing and
 * check nothing. Its toString returns the level name, so anything that renders the record as text
 * shows only that.
 */
package com.tallevia.cce.model;

import java.util.List;

public class MGetAllCoursesSubjectsDDLResponse
{
    /**
     * Nested teacher-to-level entries, returned by reference and null until set, so callers must
     * handle null before iterating.
     */
    private List<LstTeacherLevelMapper> lstTeacherLevelMapper;

    private String ContactAddress;

    private String InstitutionName;

    private String LevelMasterID;

    private String SubLevelName;

    /**
     * Kept as text, so numeric ordering needs parsing first: as strings, "10" sorts before "9".
     */
    private String SequenceNo;

    private String StudentName;

    private String FatherName;

    private String EducationalInstitutionsMasterID;

    private String LevelName;

    public String getContactAddress() {
        return ContactAddress;
    }

    public void setContactAddress(String contactAddress) {
        ContactAddress = contactAddress;
    }

    public String getSequenceNo() {
        return SequenceNo;
    }

    public void setSequenceNo(String sequenceNo) {
        SequenceNo = sequenceNo;
    }

    public String getLevelMasterID() {
        return LevelMasterID;
    }

    public void setLevelMasterID(String levelMasterID) {
        LevelMasterID = levelMasterID;
    }

    public String getInstitutionName() {
        return InstitutionName;
    }

    public void setInstitutionName(String institutionName) {
        InstitutionName = institutionName;
    }

    public String getEducationalInstitutionsMasterID() {
        return EducationalInstitutionsMasterID;
    }

    public void setEducationalInstitutionsMasterID(String educationalInstitutionsMasterID) {
        EducationalInstitutionsMasterID = educationalInstitutionsMasterID;
    }

    /**
     * These accessors work on fields declared further down. Java lets methods use fields declared
     * anywhere in the class, so the declaration order has no effect on behaviour.
     */
    public String getHostelRoomNum() {
        return HostelRoomNum;
    }

    public void setHostelRoomNum(String hostelRoomNum) {
        HostelRoomNum = hostelRoomNum;
    }

    public String getAttendaceCount() {
        return AttendaceCount;
    }

    public void setAttendaceCount(String attendaceCount) {
        AttendaceCount = attendaceCount;
    }

    private String HostelRoomNum;

    /**
     * AttendaceCount, TotalCount and StudentCount hold text rather than numbers, so arithmetic on
     * them needs parsing first. A null or non-numeric value makes Integer.parseInt throw.
     */
    private String AttendaceCount;

    private String StudentID;

    private String BlockCode;

    private String TotalCount;

    private String StudentCount;

    private String TRollNo;

    private String HostelRollNo;


    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getBlockCode() {
        return BlockCode;
    }

    public void setBlockCode(String blockCode) {
        BlockCode = blockCode;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getStudentCount() {
        return StudentCount;
    }

    public void setStudentCount(String studentCount) {
        StudentCount = studentCount;
    }

    public String getTRollNo() {
        return TRollNo;
    }

    public void setTRollNo(String TRollNo) {
        this.TRollNo = TRollNo;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public String getHostelRollNo() {
        return HostelRollNo;
    }

    public void setHostelRollNo(String HostelRollNo) {
        this.HostelRollNo = HostelRollNo;
    }

    public List<LstTeacherLevelMapper> getLstTeacherLevelMapper() {
        return lstTeacherLevelMapper;
    }

    public void setLstTeacherLevelMapper(List<LstTeacherLevelMapper> lstTeacherLevelMapper) {
        this.lstTeacherLevelMapper = lstTeacherLevelMapper;
    }

    public String getSubLevelName() {
        return SubLevelName;
    }

    public void setSubLevelName(String subLevelName) {
        SubLevelName = subLevelName;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }


    /**
     * Delegates to getLevelName, so it returns null when LevelName was never set; no other field
     * plays a part in the text.
     */
    @Override
    public String toString() {
        return getLevelName();
    }
}
