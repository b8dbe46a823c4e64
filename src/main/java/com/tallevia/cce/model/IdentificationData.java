/*
 * Pairs an IdentificationTypeMasterID with its IdentificationType text, both Strings set through
 * plain accessors.
 */
package com.tallevia.cce.model;

public class IdentificationData{

    private String IdentificationTypeMasterID;

    private String IdentificationType;

    public String getIdentificationTypeMasterID() {
        return IdentificationTypeMasterID;
    }

    public void setIdentificationTypeMasterID(String identificationTypeMasterID) {
        IdentificationTypeMasterID = identificationTypeMasterID;
    }

    public String getIdentificationType ()
    {
        return IdentificationType;
    }

    public void setIdentificationType (String IdentificationType)
    {
        this.IdentificationType = IdentificationType;
    }

    @Override
    public String toString()
    {
        // Returns just the IdentificationType value, or null when it has not been set, rather than
        // listing both fields.
        return this.IdentificationType;
    }
}
