/*
 * Declares paged message fetching, opening a Chat, deleting by list position and showing a profile
 * by member id.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.models.Chat;

public interface IMessagesFragmentPresenterOpts {
    void fetchMessages(int pageCount);

    void onDetailedChatAction(Chat chat);

    void onDeleteChatClick(int position);

    void showMemberProfile(long memberId);
}
