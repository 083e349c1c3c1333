/*
 * Loads and sends messages for one chat. onFragmentReady injects the repository and SharedPrefs.
 * fetchMessages requests the chat's messages, signed with an MD5 of the user id, sorts them by
 * ChatMessage's natural ordering and gives them to the fragment. onSendMessageAction posts a reply
 * and calls fetchMessages once any response arrives. Both subscriptions are tracked in
 * activeRequests, and both methods need injection to have run first.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ChatMessage;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IDetailedChatFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.tabs.messages.DetailedChatFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DetailedChatFragmentPresenter extends BaseFragmentPresenter<MainActivity, DetailedChatFragment> implements IDetailedChatFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(DetailedChatFragment fragment) {
        super.onFragmentReady(fragment);
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp)activity.getApplication()).getComponent())
                .build().inject(this);
    }

    @Override
    public void fetchMessages(long chatId) {
        User user = sharedPrefs.getUser();
        // Only the user id string is hashed; the login token is sent separately. A null user from
        // SharedPrefs throws here.
        Disposable disposable = repository.getChatMessages(Utils.getMD5Hash(String.valueOf(user.getId())), user.getId(), user.getLoginToken(), chatId)
                .subscribe(new Consumer<ServerResponse<List<ChatMessage>>>() {
                    @Override public void accept(ServerResponse<List<ChatMessage>> chatsServerResponse) throws Exception {
                        List<ChatMessage> results = chatsServerResponse.getData();
                        // Only status 0 or null data is rejected, so any non-zero status with data
                        // reaches the fragment.
                        if(chatsServerResponse.getStatus() == 0 || results == null)
                            return;

                        // Collections.sort compiles only because ChatMessage is Comparable. It
                        // reorders the response's list in place before display.
                        Collections.sort(results);
                        fragment.initWithData(results);
                    }
                });
        activeRequests.add(disposable);
    }

    @Override
    public void onSendMessageAction(String message, long chatId, long messageId, int typeMessage, double latitude, double longitude) {
        User user = sharedPrefs.getUser();
        // The hash again covers only the user id. The text, typeMessage and the latitude and
        // longitude pair all go in the same request.
        Disposable disposable = repository.replyMessage(Utils.getMD5Hash(String.valueOf(user.getId())), user.getId(), user.getLoginToken(), chatId, message, messageId, typeMessage, latitude, longitude)
                .subscribe(new Consumer<ServerResponse<ChatMessage>>() {
                    // The response's status and data are not inspected before fetchMessages is
                    // called.
                    @Override public void accept(ServerResponse<ChatMessage> response) throws Exception {
                        fetchMessages(messageId);
                    }
                });
        activeRequests.add(disposable);
    }
}
