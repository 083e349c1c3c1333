/*
 * Runs a four-page sign-up form that reuses the same two text fields, title and terms row on every
 * page: name, then nickname and email, then password, then terms. currentStep selects the page.
 * Next validates the page; goToNextPage copies the fields into signUpFields through saveValues,
 * and changeView redraws the views for the new step, while back saves and steps down. The nickname
 * and email lookups go through the presenter, and their answers come back through
 * continueUserNameVerification and continueEmailVerification. On the terms page the collected map
 * goes to presenter.onNextPressed, or, when the Facebook argument is 1, the form opens at the
 * terms page and ends by starting the main activity.
 */
package com.pelvezo.views.fragments.landing;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.landing.SignUpFragmentPresenter;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.fragments.BaseFragment;
import com.tooltip.Tooltip;

import java.util.HashMap;

import javax.inject.Inject;

public class SignUpFragment extends BaseFragment  {

    public static final String TAG = "SignUpFragment";
    /**
     * Keys of signUpFields, the map passed to presenter.onNextPressed once the terms are accepted.
     */
    private static final String FIRST_NAME = "first_name";
    private static final String LAST_NAME = "last_name";
    private static final String USER_NAME = "username";
    private static final String EMAIL_VAUE = "email";
    private static final String STRINGVALUE = "password";
    /**
     * Page indices held in currentStep; next and back move it by one, so pages run from 0 to 3 in
     * this order.
     */
    private static final int STEP_FIRST_NAME = 0;
    private static final int STEP_EMAIL = 1;
    private static final int STEP_PASSWORD = 2;
    private static final int STEP_TERMS = 3;


    @BindView(R.id.termsCheckBox)
    CheckBox termsCheckBox;
    @BindView(R.id.firstEditText)
    EditText firstEditText;
    @BindView(R.id.secondEditText)
    EditText secondEditText;
    @BindView(R.id.signUpTitle)
    TextView signUpTitle;
    @BindView(R.id.termsAndConditionsTextView)
    TextView termsAndConditionsTextView;
    @BindView(R.id.termsContainer)
    View termsContainer;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.progressBar)
    View progressBar;


    @BindString(R.string.signUpNameTitle)
    String signUpNameTitle;
    @BindString(R.string.signUpEmailTitle)
    String signUpEmailTitle;
    @BindString(R.string.signUpPasswordTitle)
    String signUpPasswordTitle;
    @BindString(R.string.signUpTermsTitle)
    String signUpTermsTitle;

    @BindString(R.string.firstName)
    String firstName;
    @BindString(R.string.lastName)
    String lastName;
    @BindString(R.string.username)
    String username;
    @BindString(R.string.email)
    String email;
    @BindString(R.string.password)
    String password;
    @BindString(R.string.reEnterPassword)
    String reEnterPassword;


    @Inject
    SignUpFragmentPresenter presenter;

    /**
     * Set to 1 when the arguments carry "Facebook" as 1; the form then starts at the terms page,
     * back is hidden there, and accepting the terms starts the main activity instead of
     * submitting.
     */
    private int facebook;

    /**
     * Current page, 0 to 3; it starts at STEP_FIRST_NAME, and changeView is only called after it
     * changes, so the first page appears as the layout inflates it.
     */
    private int currentStep;

    /**
     * Values kept across pages, written by saveValues and read back by the initXStepUI methods
     * when a page is redrawn.
     */
    private HashMap<String, String> signUpFields;

    /**
     * Root view kept for showMessage, which looks up its tooltip anchor in it.
     */
    private View mView;

    public SignUpFragment() {
        this.facebook = 0;
        signUpFields = new HashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here fills the @BindView and @BindString fields before onViewCreated uses them,
        // and the Facebook flag is read before onViewCreated checks it.
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();

        // A missing bundle or key leaves facebook at 0, the normal flow.
        if (bundle != null) {
            this.facebook = bundle.getInt("Facebook", 0);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        mView = view;
        initUI();

            // The step is set to STEP_PASSWORD so that goToNextPage lands on STEP_TERMS. This runs
            // before onActivityCreated injects the presenter, which works because saveValues only
            // calls the presenter on the email step.
            if (facebook == 1) {
                this.currentStep = STEP_PASSWORD;
                goToNextPage();
            }

    }

    /**
     * Gives the terms row a copy of the second field's background, tinted with the editTextLine
     * colour; SRC_IN keeps the drawable's shape and replaces its colour. When the drawable has no
     * constant state, the field's own instance is tinted and shared by both views.
     */
    private void setBackgroundTerms() {
        Drawable newBg;
        if (getContext() != null) {
            if (secondEditText.getBackground().getConstantState() != null) {
                newBg = secondEditText.getBackground().getConstantState().newDrawable();
            } else {
                newBg = secondEditText.getBackground();
            }
            newBg.setColorFilter(ContextCompat.getColor(getContext(), R.color.editTextLine), PorterDuff.Mode.SRC_IN);
            termsContainer.setBackground(newBg);
        }
    }

    /**
     * Tapping either the terms text or the checkbox opens the terms through the presenter and then
     * forces the box on, so a tap on a checked box leaves it checked instead of clearing it.
     */
    private void goToTermsListener() {
        termsAndConditionsTextView.setOnClickListener(v->{
            presenter.showTermsAndCondition();
            termsCheckBox.setChecked(true);
        });

        termsCheckBox.setOnClickListener(v->{
            presenter.showTermsAndCondition();
            termsCheckBox.setChecked(true);
        });
    }

    /**
     * Above step 0 the page's values are saved before stepping down, so going forward again shows
     * them; on the first page the press is handed to the activity.
     */
    private void onBackButtonPressed(){
        back.setOnClickListener(v->{
            if (currentStep > STEP_FIRST_NAME && getActivity() != null && getContext() != null) {
                saveValues();
                currentStep--;
                changeView();
            } else {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Pages 0 to 2 go through validateValues; page 3, the terms page, goes to
     * validateFourthScreen.
     */
    private void onNextPressButton() {
        next.setOnClickListener(v->{
            if (currentStep < 3) {
                validateValues();
            } else {
                validateFourthScreen();
            }
        });
    }

    @Override
    public void initUI() {
        // Only the listeners and the terms background are set here; presenter is used only inside
        // the listeners, so it must be injected by the time a button is tapped.
        setBackgroundTerms();
        goToTermsListener();
        onBackButtonPressed();
        onNextPressButton();
    }

    private void validateValues() {
        if (currentStep == STEP_FIRST_NAME) {
            validateFirstStep();
        } else if (currentStep == STEP_EMAIL) {
            validateSecondStep();
        } else if (currentStep == STEP_PASSWORD) {
            validateThirdStep();
        }
    }

    /**
     * Only emptiness is checked, so a field of just spaces passes.
     */
    private void validateFirstStep() {
        if (firstEditText.getText().toString().length() != 0 && secondEditText.getText().toString().length() != 0) {
            goToNextPage();
        } else {
            showAlertMessage("Please Fill First and Last Name");
        }
    }

    private void validateSecondStep() {
        if (firstEditText.getText().length() != 0 && secondEditText.getText().length() != 0) {
            // Checks run in order: nickname format, email format, nickname taken, then the email
            // lookup. The page does not advance here for a valid entry; the nickname lookup's
            // result arrives later in continueUserNameVerification, the email lookup's in
            // continueEmailVerification.
            if (!Utils.isUsernameValid(firstEditText.getText().toString()))
                showAlertMessage("Nickname is invalid");
            else if (!Utils.isEmailValid(secondEditText.getText().toString()))
                showAlertMessage("Email is invalid");
            else
                isUserUsed();
        } else {
            showAlertMessage("Please Fill Nickname and Email");
        }
    }



    private void validateThirdStep() {
        // Passwords shorter than 7 characters fail before Utils.isPasswordValid runs: "abc123" (6
        // characters) fails, while "abc1234" goes on to that check and then must equal the second
        // field.
        if (firstEditText.getText().toString().length() < 7 || !Utils.isPasswordValid(firstEditText.getText().toString())) {
            showAlertMessage("Incorrect Password");
        } else {
            if (!firstEditText.getText().toString().equals(secondEditText.getText().toString())) {
                showAlertMessage("Password does not match");
            } else {
                goToNextPage();
            }
        }
    }

    /**
     * The terms must be checked. In the normal flow the collected map is submitted and the
     * progress bar shown; in Facebook mode the host activity is cast to SplashActivity, so this
     * path needs that activity as host.
     */
    private void validateFourthScreen() {
        if (termsCheckBox.isChecked()) {
            if (this.facebook != 1) {
                presenter.onNextPressed(signUpFields);
                showProgress();
            } else {
                if(getActivity() != null) {
                    ((SplashActivity) getActivity()).startMainActivity();
                }
            }
        } else {
            showAlertMessage("Accept Terms and Condition");
        }
    }

    private void goToNextPage() {
        // saveValues keys off currentStep, so it has to run before the increment to store the page
        // being left.
        saveValues();
        currentStep++;
        changeView();
    }

    private void saveValues() {
        // The terms page has no case, so nothing is saved from it. The password is taken from the
        // second field, which validateThirdStep has checked against the first when moving forward;
        // when moving back it is saved unchecked.
        switch (currentStep) {
            case STEP_FIRST_NAME :
                signUpFields.put(FIRST_NAME, firstEditText.getText().toString());
                signUpFields.put(LAST_NAME, secondEditText.getText().toString());
                break;

            case STEP_EMAIL:
                signUpFields.put(USER_NAME, firstEditText.getText().toString());
                signUpFields.put(EMAIL_VAUE, secondEditText.getText().toString());
                // The email also goes to the presenter on every save from this page, whether
                // moving forward or back.
                presenter.saveTmpEmail(secondEditText.getText().toString());
                break;

            case STEP_PASSWORD:
                signUpFields.put(STRINGVALUE, secondEditText.getText().toString());
                break;
        }

    }



    /**
     * Redraws the shared views for currentStep; a value outside 0 to 3 changes nothing.
     */
    private void changeView() {
        switch (currentStep) {
            case STEP_FIRST_NAME:
                initFirstStepUI();
                break;
            case STEP_EMAIL:
                initSecondStepUI();
                break;
            case STEP_PASSWORD:
                initThirdStepUI();
                break;
            case STEP_TERMS:
                initFourthStepUI();
                break;
        }
    }

    private void initFirstStepUI() {
        // Missing keys show as empty text, as on a page not yet visited.
        firstEditText.setText(signUpFields.get(FIRST_NAME) != null ? signUpFields.get(FIRST_NAME) : "");
        secondEditText.setText(signUpFields.get(LAST_NAME) != null ? signUpFields.get(LAST_NAME) : "");
        signUpTitle.setText(signUpNameTitle);
        firstEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        secondEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        // Clears the info icon and the touch handler that the password page installs on the first
        // field, since the same EditText is reused on every page.
        firstEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        firstEditText.setOnTouchListener((v, event) -> false);
        firstEditText.setHint(firstName);
        secondEditText.setHint(lastName);

    }

    private void initSecondStepUI() {
        firstEditText.setText(signUpFields.get(USER_NAME) != null ? signUpFields.get(USER_NAME) : "");
        secondEditText.setText(signUpFields.get(EMAIL_VAUE) != null ? signUpFields.get(EMAIL_VAUE)  : "");
        signUpTitle.setText(signUpEmailTitle);
        firstEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        secondEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        firstEditText.setHint("Nickname");
        firstEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        firstEditText.setOnTouchListener((v, event) -> false);
        secondEditText.setHint(email);
    }

    private void initThirdStepUI() {
        // Both fields are refilled with the one saved password, so coming back shows a matching
        // pair.
        firstEditText.setText(signUpFields.get(STRINGVALUE) != null ? signUpFields.get(STRINGVALUE) : "");
        secondEditText.setText(signUpFields.get(STRINGVALUE) != null ? signUpFields.get(STRINGVALUE) : "");
        firstEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        secondEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        firstEditText.setHint(password);
        firstEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_info_password, 0);
        // The listener returns false in every case, so the EditText still handles the touch itself
        // (focus, cursor) after the check.
        firstEditText.setOnTouchListener((v, event) -> {
            final int DRAWABLE_RIGHT = 2;
            final int x = (int) event.getX();
            final int y = (int) event.getY();

            // Show the password hint when the info icon at the end of the field is tapped
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The icon sits at the end of the field, so a release with x at or past the width
                // minus the icon width counts as a tap on it; a width of 600 and an icon 48 wide
                // give x from 552.
                if (x >= firstEditText.getWidth() - firstEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()) {
                    showMessage();
                }
            }

            return false;
        });
        secondEditText.setHint(reEnterPassword);
        signUpTitle.setText(signUpPasswordTitle);
        // Only after the terms page, which hides the fields, are they shown again here and the
        // terms row hidden.
        if (secondEditText.getVisibility() != View.VISIBLE) {
            firstEditText.setVisibility(View.VISIBLE);
            secondEditText.setVisibility(View.VISIBLE);

            termsContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void initFourthStepUI() {
        termsContainer.setVisibility(View.VISIBLE);
        signUpTitle.setText(signUpTermsTitle);
        firstEditText.setVisibility(View.INVISIBLE);
        secondEditText.setVisibility(View.INVISIBLE);
        // In Facebook mode back is removed here, so the earlier pages can't be reached.
        if (this.facebook == 1) {
            back.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDagger();
    }

    private void showMessage() {
        // The tooltip is anchored to the tv_test view found under the saved root view.
        new Tooltip.Builder(mView.findViewById(R.id.tv_test))
                .setText("password should be min 7 characters, numbers and letters only")
                .setBackgroundColor(Color.parseColor("#0abfde")).setTextSize(R.dimen.tooltip)
                .setTextColor(Color.WHITE).setCornerRadius(8f)
                .setCancelable(true).show();
    }

    /**
     * Without an activity nothing is injected and presenter stays null. onFragmentReady hands this
     * fragment to the presenter, which later calls the continue methods with lookup results.
     */
    private void initDagger() {
        if (getActivity() != null) {
            ApplicationComponent component = ((PelvezoApp) getActivity().getApplication()).getComponent();
            DaggerPresentersComponent.builder()
                    .applicationComponent(component)
                    .build()
                    .inject(this);
            presenter.onFragmentReady(this);
        }
    }

    private void isEmailUsed() {
        // Runs only after the nickname was found free; its answer comes back through
        // continueEmailVerification.
        showProgress();
        presenter.checkEmail(secondEditText.getText().toString());
    }

    /**
     * Advances only while still on the email page, so an answer arriving after the user has moved
     * to another page doesn't move the form.
     */
    public void continueEmailVerification(boolean emailUsed) {
        if (emailUsed)
            showAlertMessage("Email already exist");
        else if (currentStep == STEP_EMAIL)
            goToNextPage();
    }

    /**
     * Called with the nickname lookup result. The email lookup follows only when the nickname is
     * free.
     */
    public void continueUserNameVerification(boolean userUsed) {
        if (userUsed)
            showAlertMessage("User already exist");
        else
            isEmailUsed();
    }

    private boolean isUserUsed() {
        // The progress bar is shown before the lookup starts; the answer comes back through
        // continueUserNameVerification.
        showProgress();
         return presenter.checkUserName(firstEditText.getText().toString());
    }

    private void showAlertMessage(String message) {
        // Skipped when the fragment is detached; OK just dismisses the dialog.
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme)
                    .setMessage(message)
                    .setPositiveButton("Ok", (dialog, id) -> dialog.cancel())
                    .show();
        }
    }

}
