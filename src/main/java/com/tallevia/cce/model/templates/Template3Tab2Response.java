package com.tallevia.cce.model.templates;

/**
 * One item of a template-3 second-tab list. Like Template1Response, every field starts null and
 * getTarget returns the stored Target.
 */
public class Template3Tab2Response {
    private String id;

    private String image;

    private String text;

    private String subject_title;

    private String thumbnail_image;

    private Target target;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getSubject_title() {
        return subject_title;
    }

    public String getThumbnail_image() {
        return thumbnail_image;
    }

    public Target getTarget() {
        return target;
    }
}
