package com.tallevia.cce.utils;

/**
 * A selected attachment in SelectionHelper, keyed by its file path.
 */
public class Item {

    private String path;

    public Item(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
