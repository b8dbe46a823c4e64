/*
 * Holds one notification topic with its id, mandate flag and subscription status, all as strings.
 */
package com.tallevia.cce.model;

public class NotificationStatus {

    private String N_TopicID;
    private String Topic;
    private String IsMandate;
    private String SubscriptionStatus;

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public String getIsMandate() {
        return IsMandate;
    }

    /**
     * Returns true when IsMandate is null or equals "No" in any letter case, such as "NO" or "no";
     * any other value, such as "Yes", returns false.
     */
    public boolean isEnable() {
        if (IsMandate == null) {
            return true;
        }
        if ("No".equalsIgnoreCase(IsMandate)) {
            return true;
        }
        return false;
    }

    public void setIsMandate(String isMandate) {
        IsMandate = isMandate;
    }

    public String getN_TopicID() {
        return N_TopicID;
    }

    public void setN_TopicID(String n_TopicID) {
        N_TopicID = n_TopicID;
    }

    public String getSubscriptionStatus() {
        return SubscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        SubscriptionStatus = subscriptionStatus;
    }
}
