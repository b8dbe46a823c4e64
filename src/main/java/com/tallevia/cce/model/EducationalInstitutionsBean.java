package com.tallevia.cce.model;

public class EducationalInstitutionsBean {

    private String EducationalInstitutionsMasterID;
    private String InstitutionName;

    public String getEducationalInstitutionsMasterID() {
        return EducationalInstitutionsMasterID;
    }

    @Override
    public String toString() {
        // Spinner label: the institution name alone, null when unset.
        return InstitutionName;
    }
}
