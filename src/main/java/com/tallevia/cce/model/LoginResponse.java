/*
 * Holds account values as Strings (role, contact details, names, IDs, Access_Token, Password,
 * UserProfileImage) plus an ObjTeacher object, all set and read through plain accessors. The one
 * getter with logic is getTeacherName, which prefers the name inside objTeacher whenever that
 * object is present. toString prints the fields declared before it.
 */
package com.tallevia.cce.model;

public class LoginResponse {


    private String Role;

    private String MobileNo;

    private String EmailID;

    private String UserName;

    private String InstitutionName;

    private String UserID;

    private String EducationalInstitutionsMasterID;

    private String Access_Token;

    /**
     * objTeacher is null until setObjTeacher gives it a value. While it is non-null, it decides
     * what getTeacherName returns.
     */
    private ObjTeacher objTeacher;

    private String TeacherID;

    private String TeacherName;

    private String Password;

    public String getRole ()
    {
        return Role;
    }

    public void setRole (String Role)
    {
        this.Role = Role;
    }

    public String getMobileNo ()
    {
        return MobileNo;
    }

    public void setMobileNo (String MobileNo)
    {
        this.MobileNo = MobileNo;
    }

    public String getEmailID ()
    {
        return EmailID;
    }

    public void setEmailID (String EmailID)
    {
        this.EmailID = EmailID;
    }

    public String getUserName ()
    {
        return UserName;
    }

    public void setUserName (String UserName)
    {
        this.UserName = UserName;
    }

    public String getInstitutionName ()
    {
        return InstitutionName;
    }

    public void setInstitutionName (String InstitutionName)
    {
        this.InstitutionName = InstitutionName;
    }

    public String getUserID ()
    {
        return UserID;
    }

    public void setUserID (String UserID)
    {
        this.UserID = UserID;
    }

    public String getEducationalInstitutionsMasterID ()
    {
        return EducationalInstitutionsMasterID;
    }

    public void setEducationalInstitutionsMasterID (String EducationalInstitutionsMasterID)
    {
        this.EducationalInstitutionsMasterID = EducationalInstitutionsMasterID;
    }

    public String getAccess_Token ()
    {
        return Access_Token;
    }

    public void setAccess_Token (String Access_Token)
    {
        this.Access_Token = Access_Token;
    }

    public ObjTeacher getObjTeacher() {
        return objTeacher;
    }

    public void setObjTeacher(ObjTeacher objTeacher) {
        this.objTeacher = objTeacher;
    }

    public String getTeacherID ()
    {
        return TeacherID;
    }

    public void setTeacherID (String TeacherID)
    {
        this.TeacherID = TeacherID;
    }

    /**
     * When objTeacher is set, returns objTeacher.getTeacherName() and ignores the TeacherName
     * field, so setTeacherName only affects the result while objTeacher is null. For example, with
     * TeacherName set to A and an objTeacher whose getTeacherName returns B, this returns B; after
     * setObjTeacher(null), it returns A.
     */
    public String getTeacherName () {
        if (objTeacher != null)
            return objTeacher.getTeacherName();
        return TeacherName;
    }

    public void setTeacherName (String TeacherName)
    {
        this.TeacherName = TeacherName;
    }

    public String getPassword ()
    {
        return Password;
    }

    public void setPassword (String Password)
    {
        this.Password = Password;
    }

    @Override
    public String toString()
    {
        // Prints the fields declared above it inside a ClassPojo [...] label. objTeacher appears
        // through its own toString, and TeacherName is printed as the raw field, which can differ
        // from what getTeacherName returns.
        return "ClassPojo [Role = "+Role+", MobileNo = "+MobileNo+", EmailID = "+EmailID+", UserName = "+UserName+", InstitutionName = "+InstitutionName+", UserID = "+UserID+", EducationalInstitutionsMasterID = "+EducationalInstitutionsMasterID+", Access_Token = "+Access_Token+", objTeacher = "+objTeacher+", TeacherID = "+TeacherID+", TeacherName = "+TeacherName+", Password = "+Password+"]";
    }

    /**
     * UserProfileImage is declared after toString and is not part of its output.
     */
    private String UserProfileImage;

    public String getUserProfileImage() {
        return UserProfileImage;
    }

    public void setUserProfileImage(String userProfileImage) {
        UserProfileImage = userProfileImage;
    }
}
