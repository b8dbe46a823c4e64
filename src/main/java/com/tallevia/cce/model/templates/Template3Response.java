/*
 * Gson model for a screen with a title, a list of lead image strings and a list of Tabs.
 */
package com.tallevia.cce.model.templates;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Template3Response{
    private String total_screen_title;

    /**
     * The serialized key contains a trailing space, so Gson fills this list only from a JSON key
     * spelled with that space.
     */
    @SerializedName("lead_images ")
    private List<String> lead_images;

    private List<Tabs> tabs;

    public String getTotal_screen_title() {
        return total_screen_title;
    }

    public void setTotal_screen_title(String total_screen_title) {
        this.total_screen_title = total_screen_title;
    }

    public List<String> getLead_images() {
        return lead_images;
    }

    public void setLead_images(List<String> lead_images) {
        this.lead_images = lead_images;
    }

    public List<Tabs> getTabs() {
        return tabs;
    }

    public void setTabs(List<Tabs> tabs) {
        this.tabs = tabs;
    }

    @Override
    public String toString() {
        return "ClassPojo [total_screen_title = " + total_screen_title + ", lead_images  = " + lead_images + ", tabs = " + tabs + "]";
    }
}
