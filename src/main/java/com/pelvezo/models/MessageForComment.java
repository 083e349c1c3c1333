/*
 * Wraps a single chat message text that Gson reads from and writes to the JSON key chat_message.
 */
package com.pelvezo.models;

import com.google.gson.annotations.SerializedName;

public class MessageForComment {

    @SerializedName("chat_message")
    private String chatMessage;

    public String getChatMessage() {
        return chatMessage;
    }

    public void setChatMessage(String chatMessage) {
        this.chatMessage = chatMessage;
    }


}
