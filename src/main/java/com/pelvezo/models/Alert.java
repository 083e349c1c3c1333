package com.pelvezo.models;

/**
 * One alert: what a member did (message), on which record (record type and id), and an optional
 * code that the list highlights inside the message.
 */
public class Alert {
    private long id;
    private int isRead;
    private long memberId;
    private String memberName;
    private String memberImage;
    private String message;
    private String date;
    private String code;
    private int recordType;
    private long recordId;

    public long getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberImage() {
        return memberImage;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public String getCode() {
        return code;
    }

    public int getRecordType() {
        return recordType;
    }

    public long getRecordId() {
        return recordId;
    }
}
