/*
 * Read-only record of one past position: designation, organization, duration and an organization
 * id, all strings with no constructor or setter.
 */
package com.tallevia.cce.model;

public class LstPastPositions {

    private String Designation;
    private String Organization;
    private String Duration;
    private String Org_ID;

    public String getDesignation() {
        return Designation;
    }

    public String getOrganization() {
        return Organization;
    }

    public String getDuration() {
        return Duration;
    }

    public String getOrg_ID() {
        return Org_ID;
    }
}
