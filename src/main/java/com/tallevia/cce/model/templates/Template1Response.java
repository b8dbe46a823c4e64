/*
 * Plain model for one template entry: two ids, text, a subject title, image and thumbnail strings,
 * a Target and a location string. It has only accessors and a toString, which omits image and
 * latlong.
 */
package com.tallevia.cce.model.templates;

public class Template1Response {
    private String image;

    private String NDT_ID;

    private String NDT_Code;

    private String text;

    private String subject_title;

    private String thumbnail_image;

    /**
     * Nested Target object; toString prints it through the Target's own toString.
     */
    private Target target;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNDT_ID() {
        return NDT_ID;
    }

    public void setNDT_ID(String NDT_ID) {
        this.NDT_ID = NDT_ID;
    }

    public String getNDT_Code() {
        return NDT_Code;
    }

    public void setNDT_Code(String NDT_Code) {
        this.NDT_Code = NDT_Code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSubject_title() {
        return subject_title;
    }

    public void setSubject_title(String subject_title) {
        this.subject_title = subject_title;
    }

    public String getThumbnail_image() {
        return thumbnail_image;
    }

    public void setThumbnail_image(String thumbnail_image) {
        this.thumbnail_image = thumbnail_image;
    }

    public Target getTarget() {
        return target;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return "ClassPojo [NDT_ID = " + NDT_ID + ", NDT_Code = " + NDT_Code + ", text = " + text + ", subject_title = " + subject_title + ", thumbnail_image = " + thumbnail_image + ", target = " + target + "]";
    }

    public String getLatlong() {
        return latlong;
    }

    public void setLatlong(String latlong) {
        this.latlong = latlong;
    }

    /**
     * Location held as one raw string; nothing here splits it into latitude and longitude.
     */
    private String latlong;
}
