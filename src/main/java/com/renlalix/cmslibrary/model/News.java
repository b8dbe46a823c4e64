/*
 * Maps one News XML element from the news-list reply onto string fields filled by Simple XML:
 * title, description, creation time, application and news ids, and three image references. Unknown
 * child elements are ignored and missing ones leave their field null. The one exception is the
 * description, which becomes an empty string when read.
 */
package com.renlalix.cmslibrary.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "News", strict = false)
public class News {
    /**
     * Field names are the XML tag names, including the mixed case of IConNewsImage, so renaming a
     * field changes which tag it reads.
     */
    @Element(required = false)
    private String IConNewsImage;
    @Element(required = false)
    private String CreatedOn;
    @Element(required = false)
    private String Description;
    @Element(required = false)
    private String FullNewsImage;
    @Element(required = false)
    private String NewsImage;
    @Element(required = false)
    private String Title;
    @Element(required = false)
    private String NewsID;
    @Element(required = false)
    private String ApplicationID;

    public String getIConNewsImage() {
        return IConNewsImage;
    }

    public void setIConNewsImage(String IConNewsImage) {
        this.IConNewsImage = IConNewsImage;
    }

    public String getDescription() {
        // Writes the empty string back into the field, so after the first call toString shows an
        // empty Description rather than null. The other getters can still return null.
        if (Description == null) {
            Description = "";
        }
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String CreatedOn) {
        this.CreatedOn = CreatedOn;
    }

    public String getNewsImage() {
        return NewsImage;
    }

    public void setNewsImage(String NewsImage) {
        this.NewsImage = NewsImage;
    }

    public String getFullNewsImage() {
        return FullNewsImage;
    }

    public void setFullNewsImage(String FullNewsImage) {
        this.FullNewsImage = FullNewsImage;
    }

    public String getApplicationID() {
        return ApplicationID;
    }

    public void setApplicationID(String ApplicationID) {
        this.ApplicationID = ApplicationID;
    }

    public String getNewsID() {
        return NewsID;
    }

    public void setNewsID(String NewsID) {
        this.NewsID = NewsID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    @Override
    public String toString() {
        return "ClassPojo [IConNewsImage = " + IConNewsImage + ", Description = " + Description + ", CreatedOn = " + CreatedOn + ", NewsImage = " + NewsImage + ", FullNewsImage = " + FullNewsImage + ", ApplicationID = " + ApplicationID + ", NewsID = " + NewsID + ", Title = " + Title + "]";
    }
}
