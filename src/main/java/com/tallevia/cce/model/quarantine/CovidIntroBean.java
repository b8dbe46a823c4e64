/*
 * Carries the text for one intro tab (title, description, alert, signature title and signature)
 * plus a RelationShipMandaterySCIDs value. Each is a String set and read through accessors with no
 * validation or defaults, so unset fields read back as null.
 */
package com.tallevia.cce.model.quarantine;

public class CovidIntroBean 
{
    private String TabSignatureTitle;

    private String TabAlert;

    private String TabTitle;

    private String TabDescription;

    private String TabSignature;

    /**
     * The accessors for this field come after toString. Its setter parameter differs from the
     * field only in case, so plain assignment reaches the field without this.
     */
    private String RelationShipMandaterySCIDs;

    public String getTabSignatureTitle ()
    {
        return TabSignatureTitle;
    }

    public void setTabSignatureTitle (String TabSignatureTitle)
    {
        this.TabSignatureTitle = TabSignatureTitle;
    }

    public String getTabAlert ()
    {
        return TabAlert;
    }

    public void setTabAlert (String TabAlert)
    {
        this.TabAlert = TabAlert;
    }

    public String getTabTitle ()
    {
        return TabTitle;
    }

    public void setTabTitle (String TabTitle)
    {
        this.TabTitle = TabTitle;
    }

    public String getTabDescription ()
    {
        return TabDescription;
    }

    public void setTabDescription (String TabDescription)
    {
        this.TabDescription = TabDescription;
    }

    public String getTabSignature ()
    {
        return TabSignature;
    }

    public void setTabSignature (String TabSignature)
    {
        this.TabSignature = TabSignature;
    }

    @Override
    public String toString()
    {
        // Prints five fields; RelationShipMandaterySCIDs does not appear in this output.
        return "ClassPojo [TabSignatureTitle = "+TabSignatureTitle+", TabAlert = "+TabAlert+", TabTitle = "+TabTitle+", TabDescription = "+TabDescription+", TabSignature = "+TabSignature+"]";
    }

    public String getRelationShipMandaterySCIDs() {
        return RelationShipMandaterySCIDs;
    }

    public void setRelationShipMandaterySCIDs(String relationShipMandaterySCIDs) {
        RelationShipMandaterySCIDs = relationShipMandaterySCIDs;
    }
}
