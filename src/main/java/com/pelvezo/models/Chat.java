/*
 * Holds one chat-list entry as read-only data, with nested Participant records for sender and
 * reciever. Every field has a getter and no setter, so the shown code never assigns them.
 */
package com.pelvezo.models;

/**
 * One conversation in the chat list: its last message, who sent it, and the member the user talks
 * with (reciever).
 */
public class Chat {
    private long id;
    private int isRead;
    private String sendDate;
    private String body;
    private String label;
    private Participant sender;
    private Participant reciever;

    public long getId() {
        return id;
    }

    /**
     * Returns the int flag as stored, not a boolean, so callers compare it themselves.
     */
    public int isRead() {
        return isRead;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getBody() {
        return body;
    }

    public String getLabel() {
        return label;
    }

    public Participant getSender() {
        return sender;
    }

    public Participant getReciever() {
        return reciever;
    }

    /**
     * Static, so a Participant keeps no reference to an enclosing Chat.
     */
    public static class Participant {
        private long memberId;
        private String memberName;
        private String memberImage;

        public long getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberImage() {
            return memberImage;
        }
    }
}
