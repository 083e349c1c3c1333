/*
 * Carries message and alert counts plus can_rate, mover_id and request_id values as plain ints,
 * with camelCase accessors. A field-based mapper such as Gson sees the snake_case field names
 * rather than the accessor names, so renaming a field changes which key fills it. A missing key
 * leaves the value at 0.
 */
package com.pelvezo.models;

public class NotificationsCountModel {
    private int message_count;
    private int alert_count;;
    private int can_rate;
    private int mover_id;
    private int request_id;

    public int getMessageCount() {
        return message_count;
    }

    public void setMessageCount(int messageCount) {
        this.message_count = messageCount;
    }

    public int getAlertCount() {
        return alert_count;
    }

    public void setAlertCount(int alertCount) {
        this.alert_count = alertCount;
    }

    public int getCanRate() {
        return can_rate;
    }

    public void setCanRate(int canRate) {
        this.can_rate = canRate;
    }

    public int getMoverId() {
        return mover_id;
    }

    public void setMoverId(int moverId) {
        this.mover_id = moverId;
    }

    public int getRequestId() {
        return request_id;
    }

    public void setRequestId(int requestId) {
        this.request_id = requestId;
    }
}
