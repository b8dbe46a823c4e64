/*
 * Holds one day of a weekly timetable: the date and weekday name, the list of that day's schedule
 * entries, and three class counts, all read and written through plain getters and setters. Every
 * scalar, counts included, is stored as a String with no parsing or range check. Callers that need
 * numbers must convert the text themselves and handle null or non-numeric values.
 */
package com.tallevia.cce.model;

import java.util.List;

public class WeeklyWiseTimeTable
{
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through this getter; null is stored as null.
     */
    private List<LstWeekDaySchedule> lstWeekDaySchedule;

    private String WeekDayDate;

    /**
     * This count is kept as text, and nothing here ties it to the size of lstWeekDaySchedule or to
     * the completed and not-completed counts.
     */
    private String WeekDayScheduledClassesCount;

    private String WeekDayCompletedClassesCount;

    private String WeekDayName;

    private String WeekDayNotCompletedClassesCount;

    public List<LstWeekDaySchedule> getLstWeekDaySchedule ()
    {
        return lstWeekDaySchedule;
    }

    public void setLstWeekDaySchedule (List<LstWeekDaySchedule> lstWeekDaySchedule)
    {
        this.lstWeekDaySchedule = lstWeekDaySchedule;
    }

    public String getWeekDayDate ()
    {
        return WeekDayDate;
    }

    public void setWeekDayDate (String WeekDayDate)
    {
        this.WeekDayDate = WeekDayDate;
    }

    public String getWeekDayScheduledClassesCount ()
    {
        return WeekDayScheduledClassesCount;
    }

    public void setWeekDayScheduledClassesCount (String WeekDayScheduledClassesCount)
    {
        this.WeekDayScheduledClassesCount = WeekDayScheduledClassesCount;
    }

    public String getWeekDayCompletedClassesCount ()
    {
        return WeekDayCompletedClassesCount;
    }

    public void setWeekDayCompletedClassesCount (String WeekDayCompletedClassesCount)
    {
        this.WeekDayCompletedClassesCount = WeekDayCompletedClassesCount;
    }

    public String getWeekDayName ()
    {
        return WeekDayName;
    }

    public void setWeekDayName (String WeekDayName)
    {
        this.WeekDayName = WeekDayName;
    }

    public String getWeekDayNotCompletedClassesCount ()
    {
        return WeekDayNotCompletedClassesCount;
    }

    public void setWeekDayNotCompletedClassesCount (String WeekDayNotCompletedClassesCount)
    {
        this.WeekDayNotCompletedClassesCount = WeekDayNotCompletedClassesCount;
    }

    @Override
    public String toString()
    {
        // Every field is printed under a ClassPojo label, and any null field appears as the text
        // null.
        return "ClassPojo [lstWeekDaySchedule = "+lstWeekDaySchedule+", WeekDayDate = "+WeekDayDate+", WeekDayScheduledClassesCount = "+WeekDayScheduledClassesCount+", WeekDayCompletedClassesCount = "+WeekDayCompletedClassesCount+", WeekDayName = "+WeekDayName+", WeekDayNotCompletedClassesCount = "+WeekDayNotCompletedClassesCount+"]";
    }
}
