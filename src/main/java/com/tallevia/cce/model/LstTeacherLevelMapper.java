/*
 * Holds one teacher-to-level assignment as plain string fields plus a list of LstTimetable
 * entries, filled and read only through its getters and setters with no parsing or checks. Its
 * toString returns the parameter name, so anything that shows the object as text shows only that
 * name.
 */
package com.tallevia.cce.model;

import java.util.List;

public class LstTeacherLevelMapper
{
    /**
     * Timetable entries tied to this assignment. It is null until setLstTimetable is called, and
     * the getter returns the stored list itself, so a caller's edits change this object's list.
     */
    private List<LstTimetable> lstTimetable;
    private String ParameterName;
    /**
     * Kept apart from EffectiveFrom below: each has its own setter and neither updates the other,
     * so code that fills one must not expect the other to follow.
     */
    private String strEffectiveFrom;
    private String TeacherCode;
    private String TeacherID;
    private String EffectiveFrom;
    private String TeacherLevelMapperID;
    private String InstitutionName;
    private String LevelName;
    private String LevelMasterParameterID;
    private String LevelMasterID;
    private String TeacherName;

    public String getTeacherLevelMapperID ()
    {
        return TeacherLevelMapperID;
    }

    public void setTeacherLevelMapperID (String TeacherLevelMapperID)
    {
        this.TeacherLevelMapperID = TeacherLevelMapperID;
    }

    public String getTeacherCode ()
    {
        return TeacherCode;
    }

    public void setTeacherCode (String TeacherCode)
    {
        this.TeacherCode = TeacherCode;
    }

    public String getStrEffectiveFrom ()
{
    return strEffectiveFrom;
}

    public void setStrEffectiveFrom (String strEffectiveFrom)
    {
        this.strEffectiveFrom = strEffectiveFrom;
    }

    public List<LstTimetable> getLstTimetable ()
    {
        return lstTimetable;
    }

    public void setLstTimetable (List<LstTimetable> lstTimetable)
    {
        this.lstTimetable = lstTimetable;
    }

    public String getLevelMasterParameterID ()
    {
        return LevelMasterParameterID;
    }

    public void setLevelMasterParameterID (String LevelMasterParameterID)
    {
        this.LevelMasterParameterID = LevelMasterParameterID;
    }

    public String getInstitutionName ()
    {
        return InstitutionName;
    }

    public void setInstitutionName (String InstitutionName)
    {
        this.InstitutionName = InstitutionName;
    }

    public String getLevelMasterID ()
    {
        return LevelMasterID;
    }

    public void setLevelMasterID (String LevelMasterID)
    {
        this.LevelMasterID = LevelMasterID;
    }

    public String getLevelName ()
    {
        return LevelName;
    }

    public void setLevelName (String LevelName)
    {
        this.LevelName = LevelName;
    }

    public String getEffectiveFrom() {
        return EffectiveFrom;
    }

    public void setEffectiveFrom(String effectiveFrom) {
        EffectiveFrom = effectiveFrom;
    }

    public String getParameterName() {
        return ParameterName;
    }

    public void setParameterName(String parameterName) {
        ParameterName = parameterName;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    /**
     * Returns ParameterName as stored, so it yields null until setParameterName runs; no other
     * field takes part.
     */
    @Override
            public String toString() {
                return getParameterName();
            }
}
