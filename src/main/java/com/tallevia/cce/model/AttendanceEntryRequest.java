/*
 * Bundles an AttendanceInput, an event ID string and a list of StudentAttendance entries into one
 * request object, with plain getters and setters and no defaults.
 */
package com.tallevia.cce.model;

import java.util.List;

public class AttendanceEntryRequest {

    private AttendanceInput objInput;
    private String paramEventID;
    private List<StudentAttendance> lstAttendence;

    public AttendanceInput getObjInput ()
    {
        return objInput;
    }

    public void setObjInput (AttendanceInput objInput)
    {
        this.objInput = objInput;
    }

    /**
     * Prints only objInput; the event ID and the attendance list are left out of the text.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [objInput = "+objInput+"]";
    }

    /**
     * Returns the list exactly as set, so it is null until setLstAttendenceLog is called.
     */
    public List<StudentAttendance> getLstAttendence() {
        return lstAttendence;
    }

    public void setLstAttendence(List<StudentAttendance> lstAttendence) {
        this.lstAttendence = lstAttendence;
    }

    public String getParamEventID() {
        return paramEventID;
    }

    public void setParamEventID(String paramEventID) {
        this.paramEventID = paramEventID;
    }
}
