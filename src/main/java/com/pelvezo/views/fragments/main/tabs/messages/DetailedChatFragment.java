/*
 * Shows one chat and lets the user reply with text or with their last known GPS position.
 * newInstance stores the chat id and the other member's id and name as arguments, and every later
 * step reads them back from there. initUI, run from onViewCreated, creates the message adapter and
 * the two send handlers, both of which go through send to the injected presenter.
 * onActivityCreated sets the toolbar title to the member's name, injects the fields and gives the
 * adapter the stored user. It then registers with the presenter and asks it for the chat's
 * messages, which come back through initWithData.
 */
package com.pelvezo.views.fragments.main.tabs.messages;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Chat;
import com.pelvezo.models.ChatMessage;
import com.pelvezo.presenters.main.DetailedChatFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.ChatMessagesRecyclerViewAdapter;
import com.pelvezo.views.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One conversation: its messages, a reply box, and a button that sends where the user is.
 */
public class DetailedChatFragment extends BaseFragment {

    /**
     * Argument keys: newInstance writes them, and send and onActivityCreated read them, so the
     * three places must agree.
     */
    private static final String CHAT_ID = "chatId", MEMBER_ID = "memberId", MEMBER_NAME = "memberName";
    /** Message types as ChatMessagesRecyclerViewAdapter reads them: text, or a location. */
    private static final int TEXT = 1, LOCATION = 2;

    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindView(R.id.messagesRecyclerView)
    RecyclerView messagesRecyclerView;
    @BindView(R.id.messageText)
    EditText messageText;
    @BindView(R.id.sendButton)
    Button sendButton;
    @BindView(R.id.sendLocationButton)
    Button sendLocationButton;

    @Inject
    DetailedChatFragmentPresenter presenter;
    @Inject
    SharedPrefs sharedPrefs;

    /**
     * Created in initUI and used in onActivityCreated, which relies on onViewCreated running
     * first.
     */
    private ChatMessagesRecyclerViewAdapter adapter;

    /**
     * Build the fragment here. Creating it any other way leaves its arguments null, and every
     * getArguments().getLong call would then throw.
     */
    public static DetailedChatFragment newInstance(Chat chat) {
        Bundle args = new Bundle();
        args.putLong(CHAT_ID, chat.getId());
        args.putLong(MEMBER_ID, chat.getReciever().getMemberId());
        args.putString(MEMBER_NAME, chat.getReciever().getMemberName());
        DetailedChatFragment fragment = new DetailedChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detailed_chat, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        adapter = new ChatMessagesRecyclerViewAdapter(new ArrayList<ChatMessage>());
        messagesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        messagesRecyclerView.setAdapter(adapter);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so a message of only spaces is not sent.
                // The box is cleared before the presenter is called.
                String text = messageText.getText().toString().trim();
                if (!text.isEmpty()) {
                    messageText.setText("");
                    // Text messages carry 0, 0 as their coordinates.
                    send(text, TEXT, 0, 0);
                }
            }
        });
        sendLocationButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View v) {
                LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                // Where the location permission was refused, no location is known.
                android.location.Location location = ((MainActivity) getActivity()).checkForPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
                // The location is null either when the permission is missing or when the GPS
                // provider has no last fix; in both cases only a toast is shown.
                if (location == null) {
                    Toast.makeText(getContext(), R.string.locationUnknown, Toast.LENGTH_LONG).show();
                } else {
                    // A location message has empty text and the coordinates of the last fix.
                    send("", LOCATION, location.getLatitude(), location.getLongitude());
                }
            }
        });
    }

    private void send(String message, int type, double latitude, double longitude) {
        // The recipient and chat ids are read from the arguments set in newInstance on each send.
        presenter.onSendMessageAction(message, getArguments().getLong(MEMBER_ID), getArguments().getLong(CHAT_ID), type, latitude, longitude);
    }

    public void initWithData(List<ChatMessage> messages) {
        adapter.updateData(messages);
        // Scrolls to the newest message: with 5 messages the position is 4.
        messagesRecyclerView.scrollToPosition(messages.size() - 1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        toolbar.setTitleText(getArguments().getString(MEMBER_NAME));
        toolbar.setUpWithActivity((MainActivity) getActivity());
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        DaggerPresentersComponent.builder()
                .applicationComponent(((PelvezoApp) getActivity().getApplication()).getComponent())
                .build().inject(this);
        // The adapter gets the stored user before any messages are requested, since fetchMessages
        // is called only afterwards.
        adapter.setUser(sharedPrefs.getUser());
        presenter.onFragmentReady(this);
        presenter.fetchMessages(getArguments().getLong(CHAT_ID));
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled while the views are still bound.
        presenter.cancelRequests();
        super.onDestroyView();
    }
}
