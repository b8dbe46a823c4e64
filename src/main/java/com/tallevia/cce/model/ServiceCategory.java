package com.tallevia.cce.model;

/**
 * A queue-pass service category; toString yields the name shown in the spinner.
 */
public class ServiceCategory {

    private String SCID;

    private String CategoryName;

    public String getSCID() {
        return SCID;
    }

    @Override
    public String toString() {
        return CategoryName;
    }
}
