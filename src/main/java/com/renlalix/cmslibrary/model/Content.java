/*
 * Maps one Content element: an optional id and description plus its ContentDetails children, which
 * repeat directly inside it without a wrapping list element.
 */
package com.renlalix.cmslibrary.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

@Root(name = "Content", strict = false)
public class Content {
    @Element(required = false)
    private String ContentID;
    @Element(required = false)
    private String Description;
    @ElementList(inline = true, entry = "ContentDetails", required = false)
    private List<ContentDetails> ContentDetails;

    public String getContentID() {
        return ContentID;
    }

    public String getDescription() {
        return Description;
    }

    /**
     * Replaces a missing list with an empty one on first call, so iteration needs no null check.
     */
    public List<ContentDetails> getContentDetails() {
        if (ContentDetails == null) {
            ContentDetails = new ArrayList<>();
        }
        return ContentDetails;
    }
}
