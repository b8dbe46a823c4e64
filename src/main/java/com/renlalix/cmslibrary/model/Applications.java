/*
 * Maps the Applications XML root. Its ContentCategories elements sit directly under it, any number
 * or none, and unknown elements are ignored.
 */
package com.renlalix.cmslibrary.model;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

@Root(name = "Applications", strict = false)
public class Applications {
    @ElementList(inline = true, entry = "ContentCategories", required = false)
    private List<ContentCategories> ContentCategories;

    /**
     * Creates an empty list when none was read, so callers never get null.
     */
    public List<ContentCategories> getContentCategories() {
        if (ContentCategories == null) {
            ContentCategories = new ArrayList<>();
        }
        return ContentCategories;
    }
}
