package com.renlalix.cmslibrary.lib;

import com.renlalix.cmslibrary.model.Applications;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import java.io.InputStream;

public class CMSHelper {

    /**
     * Reads an Applications document (getApplicationsOnApplicationID). Throws when the body is not
     * such a document, so the caller can keep what it stored before.
     */
    public static Applications parse(InputStream in) throws Exception {
        try {
            return new Persister(new AnnotationStrategy()).read(Applications.class, in);
        } finally {
            in.close();
        }
    }
}
