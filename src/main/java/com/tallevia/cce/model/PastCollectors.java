/*
 * Read-only param and value string pair; no constructor or setter assigns them.
 */
package com.tallevia.cce.model;

public class PastCollectors {

    private String param;
    private String value;

    public String getParam() {
        return param;
    }

    public String getValue() {
        return value;
    }
}
