/*
 * Drives a member's profile screen: it loads one member's details from the server into the
 * fragment and lets the user report that member through a dialog. onFragmentReady must run first,
 * because it fills repository and sharedPrefs through the network component. Every request reads
 * the stored user for its id and login token. fetchMember passes a successful answer to the
 * fragment's initWithData, and onReportUserAction opens a text dialog whose Send button calls
 * sendReportMessage. Each subscription is added to activeRequests.
 */
package com.pelvezo.presenters.main;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.Member;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IMemberProfileFragmentOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.MemberProfileFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MemberProfileFragmentPresenter extends BaseFragmentPresenter<MainActivity, MemberProfileFragment>
        implements IMemberProfileFragmentOpts {

    @Inject
    RetrofitRepository repository;

    @Inject
    SharedPrefs sharedPrefs;


    @Override
    public void onFragmentReady(MemberProfileFragment fragment) {
        // Until the inject call below runs, repository and sharedPrefs are null, so no request
        // method may be called before this method.
        super.onFragmentReady(fragment);
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp)activity.getApplication()).getComponent()).build().
                inject(this);
    }

    @Override
    public void fetchMember(long memberId) {
        User user = sharedPrefs.getUser();
        // The hash is built from the logged-in user's id, not the member's. An answer with a
        // status other than 1, or with no data, is dropped and the fragment is left unchanged.
        Disposable disposable = repository.getMemberDetails(Utils.getMD5Hash(String.valueOf(user.getId())),
                user.getId(),
                user.getLoginToken(),
                memberId).subscribe(new Consumer<ServerResponse<Member>>() {
            @Override
            public void accept(ServerResponse<Member> memberServerResponse) throws Exception {
                Member member = memberServerResponse.getData();
                if (memberServerResponse.getStatus() != 1  || member == null)
                    return;
                fragment.initWithData(member);
            }
        });
        activeRequests.add(disposable);
    }

    private void sendReportMessage(long memberId, String reportMessage, Dialog dialog) {
        User user = sharedPrefs.getUser();
        // On a refused report the server's message is shown and the dialog stays open, so the user
        // can edit the reason and press Send again; only a status of 1 closes it.
        Disposable disposable = repository.reportUser(Utils.getMD5Hash(),
                user.getId(),
                user.getLoginToken(),
                memberId,
                reportMessage).subscribe(new Consumer<ServerResponse>() {
            @Override
            public void accept(ServerResponse serverResponse) throws Exception {
                if (serverResponse.getStatus() != 1) {
                    Toast.makeText(activity, serverResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.cancel();
                Toast.makeText(activity, "Report sent", Toast.LENGTH_SHORT).show();
            }
        });
        activeRequests.add(disposable);
    }

    @Override
    public void onReportUserAction(Member member) {
        EditText reason = new EditText(activity);
        reason.setHint(R.string.reportReason);
        // show() comes before getButton because the button only exists once the dialog is shown;
        // replacing its click listener below is what stops the default close on click.
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.MyDialogTheme)
                .setTitle(R.string.report)
                .setView(reason)
                .setPositiveButton(R.string.send, null)
                .show();
        // Send keeps the dialog open; sendReportMessage closes it once the report is taken.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
                sendReportMessage(member.getId(), reason.getText().toString(), dialog));
    }
}
