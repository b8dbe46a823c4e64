package com.tallevia.cce.model;

/**
 * Reply of the pass server. ResponseCode is a primitive int, so it reads 0 (a failure) when the
 * key is missing.
 */
public class CommonResponse {
    private String ResponseMessage;

    private int ResponseCode;

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public int getResponseCode() {
        return ResponseCode;
    }
}
