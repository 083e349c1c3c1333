/*
 * Screen for rating another member by id. It asks the presenter for that member's details and
 * shows the name and avatar when setUserInfo is called. Its buttons then send a star rating with
 * optional text, or a cancel. onCreate injects first, binds the views, then registers the view
 * with the presenter and starts the details request, so the views exist before that request is
 * made.
 */
package com.pelvezo.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.main.RateUserActivityPresenter;

import javax.inject.Inject;

public class RateUserActivity extends BaseActivity {

    @Inject
    RateUserActivityPresenter presenter;
    @BindView(R.id.rate_member_image)
    ImageView rateMemberImage;
    @BindView(R.id.rate_user_name)
    TextView rateUserName;
    @BindView(R.id.rate_close_button)
    ImageView rateCloseButton;
    @BindView(R.id.rate_rating_value)
    RatingBar ratingValue;
    @BindView(R.id.rate_description_value)
    EditText rateDescription;
    @BindView(R.id.rate_member_button)
    Button rateMemberButton;
    @BindView(R.id.rate_rating_title)
    TextView rateUserTitle;
    @BindView(R.id.rate_description_title)
    TextView rateDescriptionTitle;
    private long memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_user);
        initDagger();
        ButterKnife.bind(this);
        presenter.onViewReady(this);
        // A missing "memberId" extra yields 0, which is still passed to getUserDetails and to the
        // later rate and cancel calls.
        memberId = getIntent().getLongExtra("memberId", 0);
        presenter.getUserDetails(memberId);
        initClicks();
    }

    private void initClicks() {
        rateMemberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rating of 0 means no star is set, and the click does nothing; otherwise the
                // float rating is cut to an int, so 3.5 becomes 3 and 4.0 becomes 4.
                if (ratingValue.getRating() != 0) {
                    presenter.rateUser(memberId, (int) ratingValue.getRating(), rateDescription.getText().toString());
                }

            }
        });

        rateCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing sends a cancel to the presenter for the same member id; the activity
                // does not finish itself here.
                presenter.rateCancelUser(memberId);
            }
        });
    }

    public void setUserInfo(String firstName, String lastName, String image) {
        rateUserName.setText(firstName + " " + lastName);
        // circleCrop crops the loaded bitmap to a circle before it is shown in the avatar view.
        Glide.with(RateUserActivity.this).asBitmap().
                apply(new RequestOptions().circleCrop()).
                load(image).into(rateMemberImage);

        // Both title views get the same sentence, built from the first name alone.
        rateUserTitle.setText("How was " + firstName + "`s service?");
        rateDescriptionTitle.setText("How was " + firstName + "`s service?");
    }

    private void initDagger() {
        final ApplicationComponent applicationComponent = ((PelvezoApp) getApplication()).
                getComponent();
        DaggerPresentersComponent.builder().applicationComponent(applicationComponent).build().
                inject(this);
    }
}
