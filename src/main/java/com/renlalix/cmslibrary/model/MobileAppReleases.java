/*
 * Maps one MobileAppReleases XML element from the release-list reply onto string fields that
 * Simple XML fills by reflection. It exposes them through getters and setters and dumps them all
 * in toString.
 */
package com.renlalix.cmslibrary.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false makes the parser skip child elements that have no matching field instead of
 * failing, so extra tags in the reply do not break parsing.
 */
@Root(name = "MobileAppReleases", strict = false)
public class MobileAppReleases {
    /**
     * Each element name defaults to the field name, so the capitalised names must match the XML
     * tags exactly. required = false leaves a field null when its tag is absent.
     */
    @Element(required = false)
    private String UpdateType;
    @Element(required = false)
    private String MobileApplicationID;
    @Element(required = false)
    private String MobileAppReleaseID;
    @Element(required = false)
    private String ReleaseNotes;
    /**
     * Version and ReleaseDate arrive as raw text, so the caller must parse them before comparing
     * releases.
     */
    @Element(required = false)
    private String Version;
    @Element(required = false)
    private String DeviceType;
    @Element(required = false)
    private String ReleaseDate;

    public String getUpdateType() {
        return UpdateType;
    }

    public void setUpdateType(String UpdateType) {
        this.UpdateType = UpdateType;
    }

    public String getMobileApplicationID() {
        return MobileApplicationID;
    }

    public void setMobileApplicationID(String MobileApplicationID) {
        this.MobileApplicationID = MobileApplicationID;
    }

    public String getMobileAppReleaseID() {
        return MobileAppReleaseID;
    }

    public void setMobileAppReleaseID(String MobileAppReleaseID) {
        this.MobileAppReleaseID = MobileAppReleaseID;
    }

    public String getReleaseNotes() {
        return ReleaseNotes;
    }

    public void setReleaseNotes(String ReleaseNotes) {
        this.ReleaseNotes = ReleaseNotes;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String DeviceType) {
        this.DeviceType = DeviceType;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public void setReleaseDate(String ReleaseDate) {
        this.ReleaseDate = ReleaseDate;
    }

    @Override
    public String toString() {
        return "ClassPojo [UpdateType = " + UpdateType + ", MobileApplicationID = " + MobileApplicationID + ", MobileAppReleaseID = " + MobileAppReleaseID + ", ReleaseNotes = " + ReleaseNotes + ", Version = " + Version + ", DeviceType = " + DeviceType + ", ReleaseDate = " + ReleaseDate + "]";
    }
}
