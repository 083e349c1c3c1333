/*
 * Backs the feedback form. Once the fragment is ready, the repository and preferences are
 * injected. The three getters read the stored user to prefill the name, email and phone.
 * sendFeedBack posts the form and, depending on the reply status, shows either a success dialog or
 * the server's message.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.menu.SendFeedBackFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SendFeedBackFragmentPresenter extends BaseFragmentPresenter<MainActivity, SendFeedBackFragment> {
    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(SendFeedBackFragment fragment) {
        super.onFragmentReady(fragment);

        // The getters and sendFeedBack depend on these fields, so they must not run before this
        // injection.
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp) activity.getApplication()).getComponent()).build().inject(this);
    }

    public String getUserName() {
        // Each getter reads the stored user again, so a null stored user makes them throw.
        return sharedPrefs.getUser().getFirstName();
    }

    public String getUserEmail() {
        return sharedPrefs.getUser().getEmail();
    }

    public String getUserPhone() {
        // The phone is converted with String.valueOf, whatever type getPhone returns.
        return String.valueOf(sharedPrefs.getUser().getPhone());
    }

    public void sendFeedBack(String name, String email, String phone, String message) {
        // The hash is built with no arguments, so it does not depend on the user; the form values
        // are sent exactly as given.
        Disposable disposable = repository.sendFeedBack(Utils.getMD5Hash(), name, email, phone, message).subscribe(new Consumer<ServerResponse>() {
            @Override
            public void accept(ServerResponse serverResponse) throws Exception {
                // The success dialog appears only for status 1; otherwise the server's message is shown.
                if (serverResponse.getStatus() != 1) {
                    activity.showAlert(serverResponse.getMessage());
                    return;
                }
                fragment.showSuccsessdialog();

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are only printed, and nothing is shown to the user.
                throwable.printStackTrace();
            }
        });
        activeRequests.add(disposable);
    }
}
