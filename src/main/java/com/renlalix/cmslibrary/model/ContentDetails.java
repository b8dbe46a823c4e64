/*
 * Holds one property of a content item, either parsed from a ContentDetails element or rebuilt
 * through the setters by OmniKonnectDbHelper from a content row. Every element is optional, so any
 * field may be null. The getters and setters only read and write their field.
 */
package com.renlalix.cmslibrary.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ContentDetails", strict = false)
public class ContentDetails {
    /**
     * ContentDetailsID is the key that the local content table keeps unique, so a later copy with
     * the same id replaces the stored one.
     */
    @Element(required = false)
    private String ContentDetailsID;
    @Element(required = false)
    private String PropertyName;
    @Element(required = false)
    private String PropertyValue;
    @Element(required = false)
    private String PropertyDescription;
    @Element(required = false)
    private String LastDateOfUpdation;

    public String getContentDetailsID() {
        return ContentDetailsID;
    }

    public void setContentDetailsID(String ContentDetailsID) {
        this.ContentDetailsID = ContentDetailsID;
    }

    public String getPropertyName() {
        return PropertyName;
    }

    public void setPropertyName(String PropertyName) {
        this.PropertyName = PropertyName;
    }

    public String getPropertyValue() {
        return PropertyValue;
    }

    public void setPropertyValue(String PropertyValue) {
        this.PropertyValue = PropertyValue;
    }

    public String getPropertyDescription() {
        return PropertyDescription;
    }

    public void setPropertyDescription(String PropertyDescription) {
        this.PropertyDescription = PropertyDescription;
    }

    public String getLastDateOfUpdation() {
        return LastDateOfUpdation;
    }

    public void setLastDateOfUpdation(String LastDateOfUpdation) {
        this.LastDateOfUpdation = LastDateOfUpdation;
    }
}
