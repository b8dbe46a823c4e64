/*
 * Read-only param and value string pair; nothing in the class assigns them.
 */
package com.tallevia.cce.model.templates;

public class Stats_values {
    private String param;

    private String value;

    public String getParam() {
        return param;
    }

    public String getValue() {
        return value;
    }
}
