package com.pelvezo.models;

/**
 * Envelope of every backend answer: status 1 is success, message explains, data is the payload.
 */
public class ServerResponse<T> {
    private int status;
    private String message;
    private T data;

    public ServerResponse() {
    }

    public ServerResponse(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
