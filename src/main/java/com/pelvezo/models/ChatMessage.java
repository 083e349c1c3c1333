package com.pelvezo.models;

/**
 * One message of a chat. Type tells a text message from a location one, whose latitude and
 * longitude are then set. Messages order by id, which the server gives in sending order.
 */
public class ChatMessage implements Comparable<ChatMessage> {
    private long id;
    private long memberId;
    private int type;
    private String date;
    private String body;
    private String memberImage;
    private String latitude;
    private String longitude;

    public long getId() {
        return id;
    }

    public long getMemberId() {
        return memberId;
    }

    public int getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getBody() {
        return body;
    }

    public String getMemberImage() {
        return memberImage;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public int compareTo(ChatMessage other) {
        return Long.compare(id, other.id);
    }
}
