/*
 * Carries one image attachment as four text values: a path, a name, the content and a public path,
 * each set and read through its own accessor pair with no checks or defaults.
 */
package com.tallevia.cce.model;

public class LstAttachments_Images {
    private String AttachmentPath;

    private String AttachmentName;

    /**
     * The content is typed String rather than byte[], so binary data has to be put into text form
     * before it is set here.
     */
    private String AttachmentBytes;

    private String AttachmentPublicPath;

    public String getAttachmentPath() {
        return AttachmentPath;
    }

    public void setAttachmentPath(String AttachmentPath) {
        this.AttachmentPath = AttachmentPath;
    }

    public String getAttachmentName() {
        return AttachmentName;
    }

    public void setAttachmentName(String AttachmentName) {
        this.AttachmentName = AttachmentName;
    }

    public String getAttachmentBytes() {
        return AttachmentBytes;
    }

    public void setAttachmentBytes(String AttachmentBytes) {
        this.AttachmentBytes = AttachmentBytes;
    }

    public String getAttachmentPublicPath() {
        return AttachmentPublicPath;
    }

    public void setAttachmentPublicPath(String AttachmentPublicPath) {
        this.AttachmentPublicPath = AttachmentPublicPath;
    }

    @Override
    public String toString() {
        // Output starts with the fixed label "ClassPojo", not the class name, and prints an unset
        // field as "null".
        return "ClassPojo [AttachmentPath = " + AttachmentPath + ", AttachmentName = " + AttachmentName + ", AttachmentBytes = " + AttachmentBytes + ", AttachmentPublicPath = " + AttachmentPublicPath + "]";
    }
}
