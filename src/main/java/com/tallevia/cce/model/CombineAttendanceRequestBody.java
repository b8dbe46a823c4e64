/*
 * Bundles a list of LstAttendenceLog entries with four string parameters naming the timetable
 * event, teacher, user and type of entry, so they travel as one object. All accessors are plain,
 * with no defaults.
 */
package com.tallevia.cce.model;

import java.util.List;

public class CombineAttendanceRequestBody {
    private List<LstAttendenceLog> lstAttendenceLog;

    private String paramTimeTableEventID;

    private String paramTeacherID;

    private String paramUserID;

    /**
     * The entry type is held as an ID string, and this class puts no limit on which values it may
     * take.
     */
    private String paramTypeofEntryID;

    /**
     * Returns the list as set, with no empty-list default, so it is null until setLstAttendenceLog
     * is called.
     */
    public List<LstAttendenceLog> getLstAttendenceLog ()
    {
        return lstAttendenceLog;
    }

    public void setLstAttendenceLog (List<LstAttendenceLog> lstAttendenceLog)
    {
        this.lstAttendenceLog = lstAttendenceLog;
    }

    public String getParamTimeTableEventID ()
    {
        return paramTimeTableEventID;
    }

    public void setParamTimeTableEventID (String paramTimeTableEventID)
    {
        this.paramTimeTableEventID = paramTimeTableEventID;
    }

    public String getParamTeacherID ()
    {
        return paramTeacherID;
    }

    public void setParamTeacherID (String paramTeacherID)
    {
        this.paramTeacherID = paramTeacherID;
    }

    public String getParamUserID ()
    {
        return paramUserID;
    }

    public void setParamUserID (String paramUserID)
    {
        this.paramUserID = paramUserID;
    }

    public String getParamTypeofEntryID ()
    {
        return paramTypeofEntryID;
    }

    public void setParamTypeofEntryID (String paramTypeofEntryID)
    {
        this.paramTypeofEntryID = paramTypeofEntryID;
    }

    /**
     * Includes all five fields; the list part is rendered by the list's own toString and reads
     * null when no list was set.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [lstAttendenceLog = "+lstAttendenceLog+", paramTimeTableEventID = "+paramTimeTableEventID+", paramTeacherID = "+paramTeacherID+", paramUserID = "+paramUserID+", paramTypeofEntryID = "+paramTypeofEntryID+"]";
    }
}
