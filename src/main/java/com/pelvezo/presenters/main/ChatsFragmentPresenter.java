package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.Chat;
import com.pelvezo.models.NotificationsCountModel;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IMessagesFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.tabs.messages.ChatsFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * Chat list screen: loads a page of chats, refreshes unread counts, and removes chats locally
 * before telling the server.
 */
public class ChatsFragmentPresenter extends BaseFragmentPresenter<MainActivity, ChatsFragment> implements IMessagesFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    /**
     * Last page received; onDeleteChatClick indexes it by position. It is null until the first
     * response and is replaced by every later one.
     */
    private List<Chat> chatList;

    @Override
    public void onFragmentReady(ChatsFragment fragment) {
        super.onFragmentReady(fragment);
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp)activity.getApplication()).getComponent())
                .build().inject(this);
        // Hidden again only when a chats response arrives.
        fragment.showProgress();
    }

    @Override
    public void fetchMessages(int page) {
        User user = sharedPrefs.getUser();
        // Unlike the password change, the hash here is built from the user id alone.
        Disposable disposable = repository.getChats(Utils.getMD5Hash(String.valueOf(user.getId())), user.getId(), user.getLoginToken(), page)
                .subscribe(new Consumer<ServerResponse<List<Chat>>>() {
                    @Override public void accept(ServerResponse<List<Chat>> chatsServerResponse) throws Exception {
                        fragment.hideProgress();
                        // Called before the status check, so unread counts are refreshed even when
                        // the chats request is rejected.
                        getNotificationsCount();
                        // Assigned before the status check, so a rejected response still replaces
                        // chatList.
                        chatList = chatsServerResponse.getData();
                        if(chatsServerResponse.getStatus() != 1 || chatList == null)
                            return;
                        fragment.initWithData(chatList);
                    }
                });
        activeRequests.add(disposable);
    }

    private void getNotificationsCount() {
        User user = sharedPrefs.getUser();
        Disposable disposable = repository.getNotificationsCount(Utils.getMD5Hash(),
                user.getId(), user.getLoginToken())
                .subscribe(new Consumer<ServerResponse<NotificationsCountModel>>() {
                    @Override
                    public void accept(ServerResponse<NotificationsCountModel> notificationCountResponse) throws Exception {
                        // Only missing data is skipped; the status is not checked, and both
                        // message and alert counts go to the activity.
                        if(notificationCountResponse.getData() != null)
                            ((MainActivity)activity).setUnreadMessages(notificationCountResponse.getData().getMessageCount(), notificationCountResponse.getData().getAlertCount());
                    }
                });

        activeRequests.add(disposable);
    }

    @Override
    public void showMemberProfile(long memberId) {
        activity.startMemberProfileFragment(memberId);
    }

    @Override
    public void onDetailedChatAction(Chat item) {
        activity.startDetailedChatFragment(item);
    }

    @Override
    public void onDeleteChatClick(int position) {
        User user = sharedPrefs.getUser();
        // The position must be valid in chatList as last received; the id is read before the row
        // is removed.
        long chatId = chatList.get(position).getId();
        // Removed and redrawn before the request, so the row disappears at once; the response is
        // ignored and the row is not put back if the server refuses.
        chatList.remove(position);
        fragment.updateData();

        Disposable disposable = repository.deleteChat(Utils.getMD5Hash(),
                user.getId(), user.getLoginToken(), chatId)
                .subscribe(new Consumer<ServerResponse>() {
                    @Override
                    public void accept(ServerResponse chatsServerResponse) throws Exception {
                    }
                });
        activeRequests.add(disposable);
    }
}
