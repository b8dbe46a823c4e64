/*
 * Holds a record of forty String fields, each with a plain getter and setter and no validation,
 * conversion or defaults, so every value starts null and changes only through its own setter.
 * Several values come as a base field plus a _Str variant, such as DOS and DOS_Str,
 * PermitStartTime and PermitStartTime_Str, ReportingTime and ReportingTime_Str, or EntryDate and
 * EntryDate_Str. No method derives one from the other, so callers must set both to keep them
 * consistent. toString is the only method that reads several fields.
 */
package com.tallevia.cce.model;

public class UserTokenDetails {
    private String ApprovalStatus;

    private String IdentityTypeName;

    private String IdentityNo;

    private String FromLocation;

    private String ToLocation;

    private String OrganisationName;

    private String OrganisationAddress;

    private String Purpose;

    private String VehicleType;

    private String VehicleNo;

    private String QPassPDFLink;

    private String PrintReceiptURL;

    private String VerificationStatus;

    private String Schedule_Title;

    private String QTokenID;

    private String Address;

    private String DOS_Str;

    private String Name;

    private String PermitStartTime_Str;

    private String ReportingTime;

    private String SRSID;

    private String Street;

    private String MobileNo;

    private String Status;

    private String SP_Address;

    private String PermitEndTime_Str;

    private String Locality;

    private String SPName;

    private String PermitEndTime;

    private String DOS;

    private String ReportingTime_Str;

    private String SPMobileNo;

    private String WardName;

    private String DoorNo;

    private String EntryDate;

    private String CategoryName;

    private String TokenRefNo;

    private String Pincode;

    private String PermitStartTime;

    private String EntryDate_Str;

    public String getApprovalStatus() {
        return ApprovalStatus;
    }

    /**
     * Setters whose parameter is spelled in lower camel case differ from the capitalised field
     * name, so the unqualified assignment reaches the field. Setters whose parameter repeats the
     * field name exactly need the this. qualifier, or they would assign the parameter to itself.
     */
    public void setApprovalStatus(String approvalStatus) {
        ApprovalStatus = approvalStatus;
    }

    public String getIdentityTypeName() {
        return IdentityTypeName;
    }

    public void setIdentityTypeName(String identityTypeName) {
        IdentityTypeName = identityTypeName;
    }

    public String getIdentityNo() {
        return IdentityNo;
    }

    public void setIdentityNo(String identityNo) {
        IdentityNo = identityNo;
    }

    public String getFromLocation() {
        return FromLocation;
    }

    public void setFromLocation(String fromLocation) {
        FromLocation = fromLocation;
    }

    public String getToLocation() {
        return ToLocation;
    }

    public void setToLocation(String toLocation) {
        ToLocation = toLocation;
    }

    public String getOrganisationName() {
        return OrganisationName;
    }

    public void setOrganisationName(String organisationName) {
        OrganisationName = organisationName;
    }

    public String getOrganisationAddress() {
        return OrganisationAddress;
    }

    public void setOrganisationAddress(String organisationAddress) {
        OrganisationAddress = organisationAddress;
    }

    public String getPurpose() {
        return Purpose;
    }

    public void setPurpose(String purpose) {
        Purpose = purpose;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(String vehicleType) {
        VehicleType = vehicleType;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    /**
     * QPassPDFLink and PrintReceiptURL are kept as plain Strings with no parsing, so any link
     * handling is done by the code that reads them.
     */
    public String getQPassPDFLink() {
        return QPassPDFLink;
    }

    public void setQPassPDFLink(String QPassPDFLink) {
        this.QPassPDFLink = QPassPDFLink;
    }

    public String getPrintReceiptURL() {
        return PrintReceiptURL;
    }

    public void setPrintReceiptURL(String printReceiptURL) {
        PrintReceiptURL = printReceiptURL;
    }

    public String getVerificationStatus() {
        return VerificationStatus;
    }

    public void setVerificationStatus(String VerificationStatus) {
        this.VerificationStatus = VerificationStatus;
    }

    public String getSchedule_Title() {
        return Schedule_Title;
    }

    public void setSchedule_Title(String Schedule_Title) {
        this.Schedule_Title = Schedule_Title;
    }

    /**
     * QTokenID, SRSID and TokenRefNo are separate String fields that nothing here relates; values
     * such as "12" and "012" are different to any code comparing them with equals.
     */
    public String getQTokenID() {
        return this.QTokenID;
    }

    public void setQTokenID(String QTokenID) {
        this.QTokenID = QTokenID;
    }

    public String getAddress() {
        return this.Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getDOS_Str() {
        return this.DOS_Str;
    }

    public void setDOS_Str(String DOS_Str) {
        this.DOS_Str = DOS_Str;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * PermitStartTime_Str is independent of PermitStartTime, so setting one leaves the other as it
     * was, for example still null if it was never set.
     */
    public String getPermitStartTime_Str() {
        return this.PermitStartTime_Str;
    }

    public void setPermitStartTime_Str(String PermitStartTime_Str) {
        this.PermitStartTime_Str = PermitStartTime_Str;
    }

    public String getReportingTime() {
        return this.ReportingTime;
    }

    public void setReportingTime(String ReportingTime) {
        this.ReportingTime = ReportingTime;
    }

    public String getSRSID() {
        return this.SRSID;
    }

    public void setSRSID(String SRSID) {
        this.SRSID = SRSID;
    }

    public String getStreet() {
        return this.Street;
    }

    public void setStreet(String Street) {
        this.Street = Street;
    }

    /**
     * MobileNo and SPMobileNo are distinct fields, as are Address and SP_Address, and Name and
     * SPName; each setter touches only its own field.
     */
    public String getMobileNo() {
        return this.MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    /**
     * Status, ApprovalStatus and VerificationStatus are three independent Strings with no allowed
     * set of values enforced here, so any text, including null or an empty string, is stored as
     * given.
     */
    public String getStatus() {
        return this.Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getSP_Address() {
        return this.SP_Address;
    }

    public void setSP_Address(String SP_Address) {
        this.SP_Address = SP_Address;
    }

    public String getPermitEndTime_Str() {
        return this.PermitEndTime_Str;
    }

    public void setPermitEndTime_Str(String PermitEndTime_Str) {
        this.PermitEndTime_Str = PermitEndTime_Str;
    }

    public String getLocality() {
        return this.Locality;
    }

    public void setLocality(String Locality) {
        this.Locality = Locality;
    }

    public String getSPName() {
        return this.SPName;
    }

    public void setSPName(String SPName) {
        this.SPName = SPName;
    }

    public String getPermitEndTime() {
        return this.PermitEndTime;
    }

    /**
     * Nothing here compares PermitEndTime with PermitStartTime, so an end before the start is
     * stored as given; both are Strings, so any ordering check must parse them first.
     */
    public void setPermitEndTime(String PermitEndTime) {
        this.PermitEndTime = PermitEndTime;
    }

    public String getDOS() {
        return this.DOS;
    }

    public void setDOS(String DOS) {
        this.DOS = DOS;
    }

    public String getReportingTime_Str() {
        return this.ReportingTime_Str;
    }

    public void setReportingTime_Str(String ReportingTime_Str) {
        this.ReportingTime_Str = ReportingTime_Str;
    }

    public String getSPMobileNo() {
        return this.SPMobileNo;
    }

    public void setSPMobileNo(String SPMobileNo) {
        this.SPMobileNo = SPMobileNo;
    }

    public String getWardName() {
        return this.WardName;
    }

    public void setWardName(String WardName) {
        this.WardName = WardName;
    }

    /**
     * DoorNo, Street, Locality, WardName and Pincode are kept as separate parts, and no method
     * here joins them into the Address field.
     */
    public String getDoorNo() {
        return this.DoorNo;
    }

    public void setDoorNo(String DoorNo) {
        this.DoorNo = DoorNo;
    }

    /**
     * Returns the stored String unchanged; because the value is never parsed, its date format is
     * whatever the setter received.
     */
    public String getEntryDate() {
        return this.EntryDate;
    }

    public void setEntryDate(String EntryDate) {
        this.EntryDate = EntryDate;
    }

    public String getCategoryName() {
        return this.CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getTokenRefNo() {
        return this.TokenRefNo;
    }

    public void setTokenRefNo(String TokenRefNo) {
        this.TokenRefNo = TokenRefNo;
    }

    /**
     * Pincode is a String, so leading zeros are kept and nothing parses it as a number.
     */
    public String getPincode() {
        return this.Pincode;
    }

    public void setPincode(String Pincode) {
        this.Pincode = Pincode;
    }

    public String getPermitStartTime() {
        return this.PermitStartTime;
    }

    public void setPermitStartTime(String PermitStartTime) {
        this.PermitStartTime = PermitStartTime;
    }

    public String getEntryDate_Str() {
        return this.EntryDate_Str;
    }

    public void setEntryDate_Str(String EntryDate_Str) {
        this.EntryDate_Str = EntryDate_Str;
    }


    /**
     * Concatenates fields under a fixed "ClassPojo" label, not the class name. It covers the
     * twenty-eight fields from VerificationStatus to EntryDate_Str in declaration order, so the
     * twelve declared before VerificationStatus, ApprovalStatus through PrintReceiptURL, do not
     * appear. Null fields print as the word null, and a new field shows up only if it is appended
     * here.
     */
    @Override
    public String toString() {
        return "ClassPojo [VerificationStatus = " + VerificationStatus + ", Schedule_Title = " + Schedule_Title + ", QTokenID = " + QTokenID + ", Address = " + Address + ", DOS_Str = " + DOS_Str + ", Name = " + Name + ", PermitStartTime_Str = " + PermitStartTime_Str + ", ReportingTime = " + ReportingTime + ", SRSID = " + SRSID + ", Street = " + Street + ", MobileNo = " + MobileNo + ", Status = " + Status + ", SP_Address = " + SP_Address + ", PermitEndTime_Str = " + PermitEndTime_Str + ", Locality = " + Locality + ", SPName = " + SPName + ", PermitEndTime = " + PermitEndTime + ", DOS = " + DOS + ", ReportingTime_Str = " + ReportingTime_Str + ", SPMobileNo = " + SPMobileNo + ", WardName = " + WardName + ", DoorNo = " + DoorNo + ", EntryDate = " + EntryDate + ", CategoryName = " + CategoryName + ", TokenRefNo = " + TokenRefNo + ", Pincode = " + Pincode + ", PermitStartTime = " + PermitStartTime + ", EntryDate_Str = " + EntryDate_Str + "]";
    }
}
