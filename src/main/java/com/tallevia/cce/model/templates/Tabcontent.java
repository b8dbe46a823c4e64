/*
 * Read-only title, text and image strings of one piece of tab content; the class never assigns its
 * fields.
 */
package com.tallevia.cce.model.templates;

public class Tabcontent {
    private String title;

    private String text;

    private String image;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }
}
