/*
 * Read-only holder of a value with an image and a target link; no constructor or setter assigns
 * them.
 */
package com.tallevia.cce.model;

public class LstJointCollectors {

    private String value;
    private String image_url;
    private String target_url;

    public String getValue() {
        return value;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getTarget_url() {
        return target_url;
    }
}
