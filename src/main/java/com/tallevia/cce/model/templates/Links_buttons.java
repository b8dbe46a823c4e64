package com.tallevia.cce.model.templates;

/**
 * A grid button: button_link_type and button_link are handed to openTemplate as the view type
 * and its JSON or URL.
 */
public class Links_buttons {
    private String button_text;

    private String button_icon;

    private String button_link;

    private String button_link_type;

    public String getButton_text() {
        return button_text;
    }

    public String getButton_icon() {
        return button_icon;
    }

    public String getButton_link() {
        return button_link;
    }

    public String getButton_link_type() {
        return button_link_type;
    }
}
