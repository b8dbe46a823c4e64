/*
 * Pairs a parameter name with a LevelMasterParameterID; toString returns only the name, so any
 * code that renders this object as text shows that name, or null if it is unset.
 */
package com.tallevia.cce.model;

public class SubjectBean {

    private String ParameterName;
    private String LevelMasterParameterID;

    public String getParameterName() {
        return ParameterName;
    }

    public void setParameterName(String parameterName) {
        ParameterName = parameterName;
    }

    public String getLevelMasterParameterID() {
        return LevelMasterParameterID;
    }

    public void setLevelMasterParameterID(String levelMasterParameterID) {
        LevelMasterParameterID = levelMasterParameterID;
    }

    @Override
    public String toString() {
        return this.getParameterName();
    }
}
