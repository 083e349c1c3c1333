/*
 * Declares fetching messages for a chat id and sending a message with sender details, a type code
 * and coordinates.
 */
package com.pelvezo.presenters.opts;

public interface IDetailedChatFragmentPresenterOpts {
    void fetchMessages(long chatId);

    void onSendMessageAction(String message, long senderId, long senderType, int type, double latitude, double longitude);
}
