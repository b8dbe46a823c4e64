/*
 * Carries a message string, an integer code and an OTP string through plain getters and setters;
 * the code is a primitive int, so an unset code reads as 0, not null.
 */
package com.tallevia.cce.model;

public class ResponceMessage {
    private String ResponceMessage;

    private int ResponceCode;

    private String OTP;

    public String getResponceMessage(){
        return this.ResponceMessage;
    }
    public void setResponceMessage(String ResponceMessage){
        this.ResponceMessage = ResponceMessage;
    }
    public int getResponceCode(){
        return this.ResponceCode;
    }
    public void setResponceCode(int ResponceCode){
        this.ResponceCode = ResponceCode;
    }
    public String getOTP(){
        return this.OTP;
    }
    public void setOTP(String OTP){
        this.OTP = OTP;
    }


}
