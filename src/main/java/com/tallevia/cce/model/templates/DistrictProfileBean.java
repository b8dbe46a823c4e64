package com.tallevia.cce.model.templates;

public class DistrictProfileBean {
    private String segment_name;

    private String text;

    private String image;

    /**
     * Read without a null check by Template4Tab1Fragment, so every entry needs a stats object.
     */
    private Stats stats;

    public String getSegment_name() {
        return segment_name;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public Stats getStats() {
        return stats;
    }
}
