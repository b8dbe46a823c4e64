package com.tallevia.cce.model.templates;

/**
 * Where a template item leads: targettype is the view type given to openTemplate ("details" for
 * the news detail screen) and url its JSON file or link.
 */
public class Target {
    private String targettype;

    private String url;

    public String getTargettype() {
        return targettype;
    }

    public String getUrl() {
        return url;
    }
}
