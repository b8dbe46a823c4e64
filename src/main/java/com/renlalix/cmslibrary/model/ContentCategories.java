/*
 * Maps a ContentCategories element: an optional category name and the Content elements listed
 * directly inside it. Unknown elements are skipped.
 */
package com.renlalix.cmslibrary.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

@Root(name = "ContentCategories", strict = false)
public class ContentCategories {
    @Element(required = false)
    private String CategoryName;
    @ElementList(inline = true, entry = "Content", required = false)
    private List<Content> Content;

    public String getCategoryName() {
        return CategoryName;
    }

    /**
     * Never returns null; a category without Content gets an empty list.
     */
    public List<Content> getContent() {
        if (Content == null) {
            Content = new ArrayList<>();
        }
        return Content;
    }
}
