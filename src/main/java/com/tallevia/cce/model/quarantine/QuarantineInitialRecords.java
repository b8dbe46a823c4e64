/*
 * Wraps a single ObjDetails, stored and returned by reference; toString embeds that object's own
 * output, or null when unset.
 */
package com.tallevia.cce.model.quarantine;

public class QuarantineInitialRecords
{
    private ObjDetails objDetails;

    public ObjDetails getObjDetails ()
    {
        return objDetails;
    }

    public void setObjDetails (ObjDetails objDetails)
    {
        this.objDetails = objDetails;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [objDetails = "+objDetails+"]";
    }
}
