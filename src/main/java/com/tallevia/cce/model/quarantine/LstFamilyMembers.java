/*
 * Describes one family member: the QIDID, QIFMID and QIDMHLogID identifiers, name, age, gender and
 * member type, plus current symptoms, pre-existing conditions, assistance required, other details
 * and a message. Every field is a String with a matching getter and setter and no checks, so the
 * age and ids are text and an unset field reads as null. ObjDetails keeps a list of these.
 */
package com.tallevia.cce.model.quarantine;

public class LstFamilyMembers
{
    private String QIDID;

    /**
     * Stored as whatever text is given; no yes/no form is enforced.
     */
    private String AssistanceRequired;

    private String OtherDetails;

    private String QIFMID;

    private String Message;

    private String MemberType;

    private String QIDMHLogID;

    private String Gender;

    private String CurrentSymptoms;

    /**
     * Age is text, so sorting, comparing or summing ages needs parsing by the caller.
     */
    private String Age;

    private String Name;

    private String PreExistingConditions;

    public String getQIDID ()
    {
        return QIDID;
    }

    public void setQIDID (String QIDID)
    {
        this.QIDID = QIDID;
    }

    public String getAssistanceRequired() {
        return AssistanceRequired;
    }

    /**
     * The parameter differs from the field only in case, so plain assignment reaches the field
     * without this.
     */
    public void setAssistanceRequired(String assistanceRequired) {
        AssistanceRequired = assistanceRequired;
    }

    public String getOtherDetails ()
    {
        return OtherDetails;
    }

    public void setOtherDetails (String OtherDetails)
    {
        this.OtherDetails = OtherDetails;
    }

    public String getQIFMID ()
    {
        return QIFMID;
    }

    public void setQIFMID (String QIFMID)
    {
        this.QIFMID = QIFMID;
    }

    public String getMessage ()
    {
        return Message;
    }

    public void setMessage (String Message)
    {
        this.Message = Message;
    }

    public String getMemberType ()
    {
        return MemberType;
    }

    public void setMemberType (String MemberType)
    {
        this.MemberType = MemberType;
    }

    public String getQIDMHLogID ()
    {
        return QIDMHLogID;
    }

    public void setQIDMHLogID (String QIDMHLogID)
    {
        this.QIDMHLogID = QIDMHLogID;
    }

    public String getGender ()
    {
        return Gender;
    }

    public void setGender (String Gender)
    {
        this.Gender = Gender;
    }

    public String getCurrentSymptoms ()
    {
        return CurrentSymptoms;
    }

    public void setCurrentSymptoms (String CurrentSymptoms)
    {
        this.CurrentSymptoms = CurrentSymptoms;
    }

    public String getAge ()
    {
        return Age;
    }

    public void setAge (String Age)
    {
        this.Age = Age;
    }

    public String getName ()
    {
        return Name;
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }

    public String getPreExistingConditions ()
    {
        return PreExistingConditions;
    }

    public void setPreExistingConditions (String PreExistingConditions)
    {
        this.PreExistingConditions = PreExistingConditions;
    }

    @Override
    public String toString()
    {
        // Prints all twelve fields in declaration order under a ClassPojo label; null fields show
        // as null.
        return "ClassPojo [QIDID = "+QIDID+", AssistanceRequired = "+AssistanceRequired+", OtherDetails = "+OtherDetails+", QIFMID = "+QIFMID+", Message = "+Message+", MemberType = "+MemberType+", QIDMHLogID = "+QIDMHLogID+", Gender = "+Gender+", CurrentSymptoms = "+CurrentSymptoms+", Age = "+Age+", Name = "+Name+", PreExistingConditions = "+PreExistingConditions+"]";
    }
}
