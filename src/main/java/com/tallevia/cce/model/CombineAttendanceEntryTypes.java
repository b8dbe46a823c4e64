package com.tallevia.cce.model;

/**
 * One combined-attendance entry type: Status is the label shown on its radio button and
 * StatusValue is the id sent back to the server.
 */
public class CombineAttendanceEntryTypes {
    private String Status;

    private String StatusValue;

    public String getStatus() {
        return Status;
    }

    public String getStatusValue() {
        return StatusValue;
    }
}
