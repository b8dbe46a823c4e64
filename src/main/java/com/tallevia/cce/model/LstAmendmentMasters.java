/*
 * Holds one entry with AMName, PAMID, AMID, Description and ATypeID, all Strings set through plain
 * accessors, with toString giving only AMName.
 */
package com.tallevia.cce.model;

public class LstAmendmentMasters {
    private String AMName;

    private String PAMID;

    private String AMID;

    private String Description;

    private String ATypeID;

    public String getPAMID() {
        return PAMID;
    }

    public void setPAMID(String PAMID) {
        this.PAMID = PAMID;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getAMID() {
        return AMID;
    }

    public void setAMID(String AMID) {
        this.AMID = AMID;
    }

    public String getAMName() {
        return AMName;
    }

    public void setAMName(String AMName) {
        this.AMName = AMName;
    }

    public String getATypeID() {
        return ATypeID;
    }

    public void setATypeID(String ATypeID) {
        this.ATypeID = ATypeID;
    }

    @Override
    public String toString() {
        // Returns AMName through its getter, so this object renders as that name alone, and as
        // null when AMName is unset.
        return getAMName();
    }

}
