/*
 * Holds six String fields, five prefixed Tab plus RelationShipMandaterySCIDs, which callers set
 * and read through plain accessors with no checks. All values start null, and none is derived from
 * another.
 */
package com.tallevia.cce.model;

public class CovidIntroBean{

    private String TabSignatureTitle;

    private String TabAlert;

    private String TabTitle;

    private String TabDescription;

    private String TabSignature;
    /**
     * RelationShipMandaterySCIDs is a single unparsed String, kept apart from the five Tab fields
     * and absent from toString.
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
        // Prints the five Tab fields inside a ClassPojo [...] label, with null fields shown as
        // null. RelationShipMandaterySCIDs is not included.
        return "ClassPojo [TabSignatureTitle = "+TabSignatureTitle+", TabAlert = "+TabAlert+", TabTitle = "+TabTitle+", TabDescription = "+TabDescription+", TabSignature = "+TabSignature+"]";
    }

    public String getRelationShipMandaterySCIDs() {
        return RelationShipMandaterySCIDs;
    }

    public void setRelationShipMandaterySCIDs(String relationShipMandaterySCIDs) {
        RelationShipMandaterySCIDs = relationShipMandaterySCIDs;
    }
}
