/*
 * Pairs a global parameter name with its value, both as text, and uses only the name as its string
 * form.
 */
package com.tallevia.cce.model;

public class LstLogStatus {
    private String GlobalParameterValue;

    private String GlobalParameterName;

    public String getGlobalParameterValue() {
        return GlobalParameterValue;
    }

    public void setGlobalParameterValue(String GlobalParameterValue) {
        this.GlobalParameterValue = GlobalParameterValue;
    }

    public String getGlobalParameterName() {
        return GlobalParameterName;
    }

    public void setGlobalParameterName(String GlobalParameterName) {
        this.GlobalParameterName = GlobalParameterName;
    }

    @Override
    public String toString() {
        // Concatenating with "" means an unset name prints as "null" instead of throwing, and the
        // value never appears in the output.
        return "" + GlobalParameterName;
    }
}
