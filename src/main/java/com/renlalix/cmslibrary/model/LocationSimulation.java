/*
 * Holds one named location record with its coordinates, radius, remarks and creation details, all
 * kept as strings, and prints them in toString. Unlike the other model classes it carries no XML
 * mapping annotations and simply stores whatever its setters receive.
 */
package com.renlalix.cmslibrary.model;

public class LocationSimulation {
    private String Name;

    /**
     * The radius is kept as text like the coordinates, so callers must parse it before any numeric
     * use.
     */
    private String Radius;

    private String GF_ID;

    private String CreatedOn;

    private String CreatedBy;

    /**
     * Latitude and Longitude are strings, and no range or format is checked when they are set.
     */
    private String Latitude;

    private String Remarks;

    private String Longitude;

    public String getName ()
    {
        return Name;
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }

    public String getRadius ()
    {
        return Radius;
    }

    public void setRadius (String Radius)
    {
        this.Radius = Radius;
    }

    public String getGF_ID ()
    {
        return GF_ID;
    }

    public void setGF_ID (String GF_ID)
    {
        this.GF_ID = GF_ID;
    }

    public String getCreatedOn ()
    {
        return CreatedOn;
    }

    public void setCreatedOn (String CreatedOn)
    {
        this.CreatedOn = CreatedOn;
    }

    public String getCreatedBy ()
    {
        return CreatedBy;
    }

    public void setCreatedBy (String CreatedBy)
    {
        this.CreatedBy = CreatedBy;
    }

    public String getLatitude ()
    {
        return Latitude;
    }

    public void setLatitude (String Latitude)
    {
        this.Latitude = Latitude;
    }

    public String getRemarks ()
    {
        return Remarks;
    }

    public void setRemarks (String Remarks)
    {
        this.Remarks = Remarks;
    }

    public String getLongitude ()
    {
        return Longitude;
    }

    public void setLongitude (String Longitude)
    {
        this.Longitude = Longitude;
    }

    @Override
    public String toString()
    {
        // Prints null for any field that was never set.
        return "ClassPojo [Name = "+Name+", Radius = "+Radius+", GF_ID = "+GF_ID+", CreatedOn = "+CreatedOn+", CreatedBy = "+CreatedBy+", Latitude = "+Latitude+", Remarks = "+Remarks+", Longitude = "+Longitude+"]";
    }
}
