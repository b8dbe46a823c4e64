/*
 * Holds an amendment type's ID and name with its list of LstAmendmentMasters entries. The list
 * getter builds that list on demand, and toString yields only the name.
 */
package com.tallevia.cce.model;

import java.util.ArrayList;
import java.util.List;

public class AmendmentType {

    private String ATypeID;
    private String ATypeName;

    private List<LstAmendmentMasters> lstAmendmentMasters;

    public String getATypeName ()
    {
        return ATypeName;
    }

    public void setATypeName (String ATypeName)
    {
        this.ATypeName = ATypeName;
    }

    /**
     * Creates and stores an empty ArrayList on the first read when none was set, so items added to
     * the returned list are still there on later calls; the result is never null.
     */
    public List<LstAmendmentMasters> getLstAmendmentMasters ()
    {
        if(lstAmendmentMasters==null)
        {
            lstAmendmentMasters = new ArrayList<>();
        }
        return lstAmendmentMasters;
    }

    public void setLstAmendmentMasters (List<LstAmendmentMasters> lstAmendmentMasters)
    {
        this.lstAmendmentMasters = lstAmendmentMasters;
    }

    public String getATypeID ()
    {
        return ATypeID;
    }

    public void setATypeID (String ATypeID)
    {
        this.ATypeID = ATypeID;
    }


    @Override
    public String toString()
    {
        return getATypeName();
    }
}
