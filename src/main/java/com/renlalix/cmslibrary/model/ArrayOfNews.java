/*
 * Maps an ArrayOfNews XML root whose direct News children form the list; getNews returns an empty
 * list, never null, when none were present.
 */
package com.renlalix.cmslibrary.model;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

@Root(name = "ArrayOfNews", strict = false)
public class ArrayOfNews {
    @ElementList(inline = true, entry = "News", required = false)
    private List<News> News;

    public List<News> getNews() {
        if (News == null) {
            News = new ArrayList<>();
        }
        return News;
    }
}
