/*
 * Contact screen with a toolbar, three icons tinted blue, and two tappable rows. One row opens an
 * email composer addressed to support and shows a thank-you toast when it returns. The other row
 * adds SimpleWebViewFragment over the main container, with a back-stack entry. Unlike the other
 * fragments here, it injects nothing and works only with views, intents and the fragment manager.
 */
package com.pelvezo.views.fragments.main.menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.BaseFragment;

public class GetInTouchFragment extends BaseFragment {
    public final static String TAG = "GetInTouchFragment";

    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindView(R.id.globeIcon)
    ImageView globeIcon;
    @BindView(R.id.emailIcon)
    ImageView emailIcon;
    @BindView(R.id.commentIcon)
    ImageView commentIcon;
    @BindView(R.id.go_to_pelvezo)
    LinearLayout goToPelvezo;
    @BindView(R.id.info_container)
    LinearLayout infoContainer;

    @BindString(R.string.getInTouch)
    String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_get_intouch, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view ,savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        // Tinting needs a context for the color lookup; without one the icons keep their own
        // colors, but the click listeners are still attached.
        if(getContext() != null) {
            int blue = ContextCompat.getColor(getContext(), R.color.blue);
            globeIcon.setColorFilter(blue);
            emailIcon.setColorFilter(blue);
            commentIcon.setColorFilter(blue);
        }
        infoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with type "plain/text" goes to apps that take that MIME type; the
                // recipient is fixed, and the subject is an empty string.
                Intent qrintent = new Intent(Intent.ACTION_SEND);
                String uriText = "";
                qrintent.setType("plain/text");
                qrintent.putExtra(Intent.EXTRA_EMAIL, new String[] {"help@support.example"});
                qrintent.putExtra(Intent.EXTRA_SUBJECT, "");
                qrintent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(uriText));
                try {
                    // If no app can take the intent, startActivityForResult throws
                    // ActivityNotFoundException, and a toast explains this instead. The request
                    // code is matched again in onActivityResult.
                    startActivityForResult(qrintent,666);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "There are no email applications installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        goToPelvezo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActivity() != null) {
                    SimpleWebViewFragment simpleWebViewFragment = new SimpleWebViewFragment();
                    // add keeps this fragment beneath the web view. addToBackStack makes Back
                    // remove the web view; both tags are empty strings.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.mainContainer, simpleWebViewFragment, "")
                            .addToBackStack("")
                            .commit();
                }
            }
        });
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbar();
    }
    private void initToolbar() {
        if(getActivity() != null) {
            toolbar.setTitleText(title);
            toolbar.setNavigationIcon(R.drawable.ic_back);
            // The host activity must be a MainActivity for this cast.
            toolbar.setUpWithActivity((MainActivity) getActivity());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not resultCode, so the toast shows whenever the
        // composer returns, even if it was cancelled.
        if(requestCode == 666) {
            Toast.makeText(getContext(), "We have received your request and will get back to you shortly.", Toast.LENGTH_LONG).show();
        }
    }
}
