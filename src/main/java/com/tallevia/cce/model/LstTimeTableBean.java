/*
 * Groups schedule rows by weekday into six separate lists, Monday through Saturday, each set and
 * read on its own; nothing here fills, sorts or checks them.
 */
package com.tallevia.cce.model;

import java.util.List;

public class LstTimeTableBean {
    /**
     * Each day list starts null and is returned by reference. A caller that reads a day before it
     * is set gets null, and one that edits the returned list edits this bean's list.
     */
    private List<LstDayData> lstMonday;
    private List<LstDayData> lstSaturday;
    private List<LstDayData> lstTuesday;
    private List<LstDayData> lstWednesday;
    private List<LstDayData> lstThursday;
    private List<LstDayData> lstFriday;

    public List<LstDayData> getLstMonday() {
        return lstMonday;
    }

    public void setLstMonday(List<LstDayData> lstMonday) {
        this.lstMonday = lstMonday;
    }

    public List<LstDayData> getLstSaturday() {
        return lstSaturday;
    }

    public void setLstSaturday(List<LstDayData> lstSaturday) {
        this.lstSaturday = lstSaturday;
    }

    public List<LstDayData> getLstTuesday() {
        return lstTuesday;
    }

    public void setLstTuesday(List<LstDayData> lstTuesday) {
        this.lstTuesday = lstTuesday;
    }

    public List<LstDayData> getLstWednesday() {
        return lstWednesday;
    }

    public void setLstWednesday(List<LstDayData> lstWednesday) {
        this.lstWednesday = lstWednesday;
    }

    public List<LstDayData> getLstThursday() {
        return lstThursday;
    }

    public void setLstThursday(List<LstDayData> lstThursday) {
        this.lstThursday = lstThursday;
    }

    public List<LstDayData> getLstFriday() {
        return lstFriday;
    }

    public void setLstFriday(List<LstDayData> lstFriday) {
        this.lstFriday = lstFriday;
    }
}
