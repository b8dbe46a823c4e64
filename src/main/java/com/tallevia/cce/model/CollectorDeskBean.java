/*
 * Holds a collector's profile: name, description, designation, city, two social link strings, and
 * lists of past positions, banners, past collectors and joint collector entries. Three of the list
 * getters substitute an empty list for null without storing it, while the joint collector getter
 * returns whatever was set.
 */
package com.tallevia.cce.model;

import java.util.ArrayList;
import java.util.List;

public class CollectorDeskBean {

    private String Name;
    private String ProfileDescription;
    private List<LstPastPositions> lstPastPositions;
    private List<String> lstBanners;
    private String Designation,City;
    private String fb_url,twitter_url;
    private List<PastCollectors> lstPastCollectors;
    private List<LstJointCollectors> joint_collector_info;

    public String getCity() {
        return City;
    }

    /**
     * The lowercase parameter lets the bare name City refer to the field.
     */
    public void setCity(String city) {
        City = city;
    }

    public String getFb_url()
    {
       return  fb_url;
    }

    public void setFb_url(String fb_url) {
        this.fb_url = fb_url;
    }

    public String getTwitter_url() {
        return twitter_url;

    }

    public void setTwitter_url(String twitter_url) {
        this.twitter_url = twitter_url;
    }

    /**
     * Returns a new empty ArrayList on each call while the field is null and never stores it, so
     * items added to that result are lost; setLstPastPositions is the way to attach a list.
     */
    public List<LstPastPositions> getLstPastPositions() {
        if (lstPastPositions == null) {
            return new ArrayList<>();
        }
        return lstPastPositions;
    }

    public void setLstPastPositions(List<LstPastPositions> lstPastPositions) {
        this.lstPastPositions = lstPastPositions;
    }

    public List<String> getLstBanners() {
        // Uses the same unstored empty-list fallback as getLstPastPositions.
        if (lstBanners == null) {
            return new ArrayList<>();
        }
        return lstBanners;
    }

    public void setLstBanners(List<String> lstBanners) {
        this.lstBanners = lstBanners;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getProfileDescription() {
        return ProfileDescription;
    }

    public void setProfileDescription(String ProfileDescription) {
        this.ProfileDescription = ProfileDescription;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String Designation) {
        this.Designation = Designation;
    }

    /**
     * Leaves out City, both URLs, lstPastCollectors and joint_collector_info; the two lists it
     * does print are read straight from the fields, so they show as null when unset.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [Name = "+Name+", ProfileDescription = "+ProfileDescription+", lstPastPositions = "+lstPastPositions+", lstBanners = "+lstBanners+", Designation = "+Designation+"]";
    }

    public List<PastCollectors> getLstPastCollectors() {
        // Uses the same unstored empty-list fallback as getLstPastPositions.
        if(lstPastCollectors==null)
        {
            return new ArrayList<>();
        }
        return lstPastCollectors;
    }

    public void setLstPastCollectors(List<PastCollectors> lstPastCollectors) {
        this.lstPastCollectors = lstPastCollectors;
    }

    /**
     * Unlike the other list getters, this one may return null.
     */
    public List<LstJointCollectors> getJoint_collector_info() {
        return joint_collector_info;
    }

    public void setJoint_collector_info(List<LstJointCollectors> joint_collector_info) {
        this.joint_collector_info = joint_collector_info;
    }
}
