/*
 * Holds a record of twenty String fields, each exposed through a plain getter and setter that
 * store and return the value unchanged. No method validates, trims or converts anything, and no
 * field is derived from another, so every value starts null and stays as the last setter call left
 * it. Several values sit side by side as an ID and a name, such as ZoneID and ZoneName or
 * DepartmentID and DepartmentName, and keeping each pair consistent is left to whoever fills the
 * object. toString is the only method that reads more than one field.
 */
package com.tallevia.cce.model;

public class ObjTeacher {
    private String MobileNo;

    private String TeacherCode;

    private String EmailID;

    private String DesignationID;

    private String UserName;

    private String InstitutionName;

    private String ZoneID;

    private String DistrictID;

    private String EducationalInstitutionsMasterID;

    private String Gender;

    private String SurName;

    private String ReservationMasterID;

    private String Role;

    private String ZoneName;

    private String DistrictName;

    private String DesignationName;

    private String DepartmentName;

    private String DepartmentID;

    private String TeacherID;

    private String TeacherName;

    public String getMobileNo(){
        return this.MobileNo;
    }
    /**
     * Each setter stores its argument as given, including null or an empty string; because the
     * parameter repeats the field's name, the this. qualifier is required for the value to reach
     * the field rather than the parameter.
     */
    public void setMobileNo(String MobileNo){
        this.MobileNo = MobileNo;
    }
    public String getTeacherCode(){
        return this.TeacherCode;
    }
    public void setTeacherCode(String TeacherCode){
        this.TeacherCode = TeacherCode;
    }
    public String getEmailID(){
        return this.EmailID;
    }
    public void setEmailID(String EmailID){
        this.EmailID = EmailID;
    }
    /**
     * Every identifier here is a String, so values such as "7" and "07" are different to any code
     * that compares them with equals, and nothing in this class parses them as numbers.
     */
    public String getDesignationID(){
        return this.DesignationID;
    }
    public void setDesignationID(String DesignationID){
        this.DesignationID = DesignationID;
    }
    public String getUserName(){
        return this.UserName;
    }
    public void setUserName(String UserName){
        this.UserName = UserName;
    }
    public String getInstitutionName(){
        return this.InstitutionName;
    }
    public void setInstitutionName(String InstitutionName){
        this.InstitutionName = InstitutionName;
    }
    public String getZoneID(){
        return this.ZoneID;
    }
    public void setZoneID(String ZoneID){
        this.ZoneID = ZoneID;
    }
    public String getDistrictID(){
        return this.DistrictID;
    }
    public void setDistrictID(String DistrictID){
        this.DistrictID = DistrictID;
    }
    public String getEducationalInstitutionsMasterID(){
        return this.EducationalInstitutionsMasterID;
    }
    public void setEducationalInstitutionsMasterID(String EducationalInstitutionsMasterID){
        this.EducationalInstitutionsMasterID = EducationalInstitutionsMasterID;
    }
    public String getGender(){
        return this.Gender;
    }
    public void setGender(String Gender){
        this.Gender = Gender;
    }
    /**
     * SurName and TeacherName are separate fields and no method joins them, so a combined name has
     * to be built by the caller from both getters.
     */
    public String getSurName(){
        return this.SurName;
    }
    public void setSurName(String SurName){
        this.SurName = SurName;
    }
    public String getReservationMasterID(){
        return this.ReservationMasterID;
    }
    public void setReservationMasterID(String ReservationMasterID){
        this.ReservationMasterID = ReservationMasterID;
    }
    public String getRole(){
        return this.Role;
    }
    public void setRole(String Role){
        this.Role = Role;
    }
    public String getZoneName(){
        return this.ZoneName;
    }
    public void setZoneName(String ZoneName){
        this.ZoneName = ZoneName;
    }
    public String getDistrictName(){
        return this.DistrictName;
    }
    public void setDistrictName(String DistrictName){
        this.DistrictName = DistrictName;
    }
    public String getDesignationName(){
        return this.DesignationName;
    }
    public void setDesignationName(String DesignationName){
        this.DesignationName = DesignationName;
    }
    public String getDepartmentName(){
        return this.DepartmentName;
    }
    public void setDepartmentName(String DepartmentName){
        this.DepartmentName = DepartmentName;
    }
    public String getDepartmentID(){
        return this.DepartmentID;
    }
    public void setDepartmentID(String DepartmentID){
        this.DepartmentID = DepartmentID;
    }
    public String getTeacherID(){
        return this.TeacherID;
    }
    public void setTeacherID(String TeacherID){
        this.TeacherID = TeacherID;
    }
    public String getTeacherName(){
        return this.TeacherName;
    }
    public void setTeacherName(String TeacherName){
        this.TeacherName = TeacherName;
    }

    /**
     * Concatenates all twenty fields in declaration order under a fixed "ClassPojo" label rather
     * than the class name, so log lines from the model classes that use this label begin alike.
     * Null fields print as the word null, and a field added later appears only if it is appended
     * to this expression.
     */
    @Override
    public String toString() {
        return "ClassPojo [MobileNo = "+MobileNo+", TeacherCode = "+TeacherCode+", EmailID = "+EmailID+", DesignationID = "+DesignationID+", UserName = "+UserName+", InstitutionName = "+InstitutionName+", ZoneID = "+ZoneID+", DistrictID = "+DistrictID+", EducationalInstitutionsMasterID = "+EducationalInstitutionsMasterID+", Gender = "+Gender+", SurName = "+SurName+", ReservationMasterID = "+ReservationMasterID+", Role = "+Role+", ZoneName = "+ZoneName+", DistrictName = "+DistrictName+", DesignationName = "+DesignationName+", DepartmentName = "+DepartmentName+", DepartmentID = "+DepartmentID+", TeacherID = "+TeacherID+", TeacherName = "+TeacherName+"]";
    }
}
