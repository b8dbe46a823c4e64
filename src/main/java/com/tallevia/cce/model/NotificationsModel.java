/*
 * Holds a record of seventeen String fields, each read and written only through its own getter and
 * setter, with no validation, conversion or defaults, so every field starts null until set. No
 * method derives one field from another, so related values such as CreatedDate and CreatedDateStr,
 * or DeepLinkKey and DeepLinkID, can disagree unless callers set both. toString is the only method
 * that reads several fields at once, and it renders the record as a single line of text.
 */
package com.tallevia.cce.model;

public class NotificationsModel {
    private String MobileNo;

    private String Status;

    private String NotificationID;

    private String NotificationDescription;

    private String CaseNo;

    private String Response;

    private String UserAccountID;

    private String CaseType;

    private String NotificationType;

    private String CreatedDate;

    private String DeepLinkKey;

    private String NotificationJson;

    private String UserDeviceID;

    private String NotificationTitle;

    private String DeepLinkID;

    private String UserToken;

    private String CreatedDateStr;

    public String getMobileNo(){
        return this.MobileNo;
    }
    /**
     * In these setters the parameter has exactly the field's name, so the this. qualifier is what
     * makes the assignment reach the field; without it the parameter would be assigned to itself
     * and the field would keep its old value.
     */
    public void setMobileNo(String MobileNo){
        this.MobileNo = MobileNo;
    }
    public String getStatus(){
        return this.Status;
    }
    public void setStatus(String Status){
        this.Status = Status;
    }
    public String getNotificationID(){
        return this.NotificationID;
    }
    public void setNotificationID(String NotificationID){
        this.NotificationID = NotificationID;
    }
    public String getNotificationDescription(){
        return this.NotificationDescription;
    }
    public void setNotificationDescription(String NotificationDescription){
        this.NotificationDescription = NotificationDescription;
    }
    public String getCaseNo(){
        return this.CaseNo;
    }
    public void setCaseNo(String CaseNo){
        this.CaseNo = CaseNo;
    }
    public String getResponse(){
        return this.Response;
    }
    public void setResponse(String Response){
        this.Response = Response;
    }
    public String getUserAccountID(){
        return this.UserAccountID;
    }
    public void setUserAccountID(String UserAccountID){
        this.UserAccountID = UserAccountID;
    }
    public String getCaseType(){
        return this.CaseType;
    }
    public void setCaseType(String CaseType){
        this.CaseType = CaseType;
    }
    public String getNotificationType(){
        return this.NotificationType;
    }
    public void setNotificationType(String NotificationType){
        this.NotificationType = NotificationType;
    }
    public String getCreatedDate(){
        return this.CreatedDate;
    }
    public void setCreatedDate(String CreatedDate){
        this.CreatedDate = CreatedDate;
    }
    public String getDeepLinkKey(){
        return this.DeepLinkKey;
    }
    public void setDeepLinkKey(String DeepLinkKey){
        this.DeepLinkKey = DeepLinkKey;
    }
    /**
     * NotificationJson is kept as an opaque String; nothing in this class parses it or fills other
     * fields from it.
     */
    public String getNotificationJson(){
        return this.NotificationJson;
    }
    public void setNotificationJson(String NotificationJson){
        this.NotificationJson = NotificationJson;
    }
    public String getUserDeviceID(){
        return this.UserDeviceID;
    }
    public void setUserDeviceID(String UserDeviceID){
        this.UserDeviceID = UserDeviceID;
    }
    public String getNotificationTitle(){
        return this.NotificationTitle;
    }
    public void setNotificationTitle(String NotificationTitle){
        this.NotificationTitle = NotificationTitle;
    }
    public String getDeepLinkID(){
        return this.DeepLinkID;
    }
    public void setDeepLinkID(String DeepLinkID){
        this.DeepLinkID = DeepLinkID;
    }
    public String getUserToken(){
        return this.UserToken;
    }
    public void setUserToken(String UserToken){
        this.UserToken = UserToken;
    }
    /**
     * Builds the text by concatenation under a fixed "ClassPojo" label rather than the class name,
     * and a null field prints as the word null, for example "Status = null". It lists the sixteen
     * fields from MobileNo through UserToken in declaration order, so CreatedDateStr is not in the
     * output. A newly added field shows up only if it is appended here.
     */
    @Override
    public String toString() {
        return "ClassPojo [MobileNo = "+MobileNo+", Status = "+Status+", NotificationID = "+NotificationID+", NotificationDescription = "+NotificationDescription+", CaseNo = "+CaseNo+", Response = "+Response+", UserAccountID = "+UserAccountID+", CaseType = "+CaseType+", NotificationType = "+NotificationType+", CreatedDate = "+CreatedDate+", DeepLinkKey = "+DeepLinkKey+", NotificationJson = "+NotificationJson+", UserDeviceID = "+UserDeviceID+", NotificationTitle = "+NotificationTitle+", DeepLinkID = "+DeepLinkID+", UserToken = "+UserToken+"]";
    }

    public String getCreatedDateStr() {
        return CreatedDateStr;
    }

    /**
     * Here the parameter differs in case from the field, so the unqualified assignment already
     * targets the field and needs no this. qualifier.
     */
    public void setCreatedDateStr(String createdDateStr) {
        CreatedDateStr = createdDateStr;
    }
}
