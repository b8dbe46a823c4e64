/*
 * Maps an ArrayOfMobileAppReleases XML root, collecting its direct MobileAppReleases children into
 * a list and ignoring other elements.
 */
package com.renlalix.cmslibrary.model;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

@Root(name = "ArrayOfMobileAppReleases", strict = false)
public class ArrayOfMobileAppReleases {
    @ElementList(inline = true, entry = "MobileAppReleases", required = false)
    private List<MobileAppReleases> MobileAppReleases;
}
