/*
 * Describes one list entry whose type is HEADER (1) or ITEM (2). The title can be changed later,
 * while drawableId is fixed at construction, and the two-argument constructor always builds an
 * ITEM.
 */
package com.tallevia.cce.model;

public class HomeNavData {

    public static final int HEADER = 1;
    public static final int ITEM = 2;
    public int type;

    public String title;
    public final int drawableId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public HomeNavData(int type, String title, int drawableId) {
        this.type = type;
        this.title = title;
        this.drawableId = drawableId;
    }

    public HomeNavData(String title, int drawableId) {
        this(ITEM, title, drawableId);
    }
}
