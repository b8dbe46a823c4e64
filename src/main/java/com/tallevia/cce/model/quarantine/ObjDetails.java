/*
 * Gathers one person's record: name, age, gender, mobile and passport numbers, and an address
 * split into door number, street, locality, village/city/town and pin code. It also holds travel
 * history, a from and up-to date pair, the QIDID, a list of LstFamilyMembers, and a device id,
 * help message and latitude/longitude. All values are Strings moved through plain getters and
 * setters with no parsing or validation, so dates, coordinates and pin code stay text and unset
 * fields read back as null.
 */
package com.tallevia.cce.model.quarantine;

import java.util.List;

public class ObjDetails
{
    private String MobileNo;

    private String StreetName;

    private String Village_City_TownName;

    private String LocalityName;

    private String TravelHistory;

    /**
     * FromDate_Str and UpToDate_Str are separate strings; nothing here checks their format or that
     * one comes before the other.
     */
    private String FromDate_Str;

    private String Gender;

    private String Name;

    private String PinCode;

    /**
     * LstFamilyMembers also has a QIDID field; this class neither sets nor compares the members'
     * values against this one.
     */
    private String QIDID;

    private String DoorNo;

    private String PassportNo;

    /**
     * The setter keeps the caller's list itself, not a copy, so edits made to that list after the
     * call show through getLstFamilyMembers; null is kept as null.
     */
    private List<LstFamilyMembers> lstFamilyMembers;

    private String Age;

    private String UpToDate_Str;

    /**
     * These four fields share one declaration. Their accessors come after toString, which leaves
     * all four out.
     */
    private String MobileDeviceID, HelpRequiredMessage, Latitude, Longitude;

    public String getMobileNo ()
    {
        return MobileNo;
    }

    public void setMobileNo (String MobileNo)
    {
        this.MobileNo = MobileNo;
    }

    public String getStreetName ()
    {
        return StreetName;
    }

    public void setStreetName (String StreetName)
    {
        this.StreetName = StreetName;
    }

    public String getVillage_City_TownName ()
    {
        return Village_City_TownName;
    }

    public void setVillage_City_TownName (String Village_City_TownName)
    {
        this.Village_City_TownName = Village_City_TownName;
    }

    public String getLocalityName ()
    {
        return LocalityName;
    }

    public void setLocalityName (String LocalityName)
    {
        this.LocalityName = LocalityName;
    }

    public String getTravelHistory ()
    {
        return TravelHistory;
    }

    public void setTravelHistory (String TravelHistory)
    {
        this.TravelHistory = TravelHistory;
    }

    public String getFromDate_Str ()
    {
        return FromDate_Str;
    }

    public void setFromDate_Str (String FromDate_Str)
    {
        this.FromDate_Str = FromDate_Str;
    }

    public String getGender ()
    {
        return Gender;
    }

    public void setGender (String Gender)
    {
        this.Gender = Gender;
    }

    public String getName ()
    {
        return Name;
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }

    public String getPinCode ()
    {
        return PinCode;
    }

    public void setPinCode (String PinCode)
    {
        this.PinCode = PinCode;
    }

    public String getQIDID ()
    {
        return QIDID;
    }

    public void setQIDID (String QIDID)
    {
        this.QIDID = QIDID;
    }

    public String getDoorNo() {
        return DoorNo;
    }

    public void setDoorNo(String doorNo) {
        DoorNo = doorNo;
    }

    public String getPassportNo ()
    {
        return PassportNo;
    }

    public void setPassportNo (String PassportNo)
    {
        this.PassportNo = PassportNo;
    }

    public List<LstFamilyMembers> getLstFamilyMembers ()
    {
        return lstFamilyMembers;
    }

    public void setLstFamilyMembers (List<LstFamilyMembers> lstFamilyMembers)
    {
        this.lstFamilyMembers = lstFamilyMembers;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getUpToDate_Str ()
    {
        return UpToDate_Str;
    }

    public void setUpToDate_Str (String UpToDate_Str)
    {
        this.UpToDate_Str = UpToDate_Str;
    }

    @Override
    public String toString()
    {
        // Prints fifteen fields. For standard list types the family list is printed through the
        // list's own toString, which calls each member's toString.
        return "ClassPojo [MobileNo = "+MobileNo+", StreetName = "+StreetName+", Village_City_TownName = "+Village_City_TownName+", LocalityName = "+LocalityName+", TravelHistory = "+TravelHistory+", FromDate_Str = "+FromDate_Str+", Gender = "+Gender+", Name = "+Name+", PinCode = "+PinCode+", QIDID = "+QIDID+", DoorNo = "+DoorNo+", PassportNo = "+PassportNo+", lstFamilyMembers = "+lstFamilyMembers+", Age = "+Age+", UpToDate_Str = "+UpToDate_Str+"]";
    }

    public String getMobileDeviceID() {
        return MobileDeviceID;
    }

    public void setMobileDeviceID(String mobileDeviceID) {
        MobileDeviceID = mobileDeviceID;
    }

    public String getHelpRequiredMessage() {
        return HelpRequiredMessage;
    }

    public void setHelpRequiredMessage(String helpRequiredMessage) {
        HelpRequiredMessage = helpRequiredMessage;
    }

    public String getLatitude() {
        return Latitude;
    }

    /**
     * Latitude and longitude are text, so a caller needing numbers must parse them and handle
     * null.
     */
    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }
}
