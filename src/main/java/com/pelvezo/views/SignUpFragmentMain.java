/*
 * Multi-step sign-up wizard that reuses one pair of text fields for every step. currentStep (0
 * name, 1 username and email, 2 password, 3 terms) decides what the next and back buttons do and
 * how changeView relabels the fields. Moving forward or back first copies the fields into
 * signUpFields under the current step's keys, then changes the step and redraws, restoring any
 * earlier entries. Step 1 advances only after two presenter round trips, username then email,
 * which return through the public continue methods. At step 3 an accepted terms box sends the
 * whole map to the presenter.
 */
package com.pelvezo.views;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.pelvezo.presenters.SignUpFragmentPresenterMain;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.fragments.BaseFragment;

import java.util.HashMap;

import javax.inject.Inject;

public class SignUpFragmentMain extends BaseFragment {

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

    public static final String TAG = "SignUpFragment";
    private static final String FIRST_NAME = "first_name";
    private static final String LAST_NAME = "last_name";
    private static final String USER_NAME = "username";
    private static final String EMAIL_VAUE = "email";
    private static final String STRINGVALUE = "password";

    private static final int STEP_FIRST_NAME = 0;
    private static final int STEP_EMAIL = 1;
    private static final int STEP_PASSWORD = 2;
    private static final int STEP_TERMS = 3;

    /**
     * Package-private so the same-package members injector can assign it; it is set in
     * onActivityCreated, after initUI has wired listeners that read it only when clicked.
     */
    @Inject
    SignUpFragmentPresenterMain presenter;

    /**
     * Holds the entries keyed by the five string constants; only saveValues writes to it, and the
     * init step methods and the presenter read it.
     */
    private HashMap<String, String> signUpFields = new HashMap();
    /**
     * Starts at 0 as an int field. initUI does not call changeView, so the step-0 title and hints
     * come from the inflated layout until the user returns to step 0.
     */
    private int currentStep;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_sign_up, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void setBackgroundTerms() {
        if (getContext() != null) {
            Drawable background;
            // Building a separate drawable from the background's constant state gives
            // termsContainer its own instance. Without a constant state, the same drawable object,
            // color filter included, ends up on both views.
            if (secondEditText.getBackground().getConstantState() != null)
                background = secondEditText.getBackground().getConstantState().newDrawable();
            else background = secondEditText.getBackground();

            // SRC_IN replaces the drawable's colors with editTextLine wherever the drawable is
            // opaque.
            background.setColorFilter(ContextCompat.getColor(getContext(), R.color.editTextLine), PorterDuff.Mode.SRC_IN);
            termsContainer.setBackground(background);
        }
    }

    private void goToTermsListener() {
        // Both the label and the box open the terms and then force the box checked. Tapping an
        // already checked box first toggles it off, then setChecked(true) turns it back on, so
        // tapping can never leave it unchecked.
        termsAndConditionsTextView.setOnClickListener(view -> {
            presenter.showTermsAndCondition();
            termsCheckBox.setChecked(true);
        });
        termsCheckBox.setOnClickListener(view -> {
            presenter.showTermsAndCondition();
            termsCheckBox.setChecked(true);
        });
    }

    private void onBackButtonPressed() {
        back.setOnClickListener((v) -> {
            // Above step 0, the current fields are saved before decrementing, so entries survive
            // going back and changeView restores them. At step 0 the press goes to the activity's
            // back handling.
            if (!(currentStep <= 0 || getActivity() == null || getContext() == null)) {
                saveValues();
                currentStep--;
                changeView();
            } else getActivity().onBackPressed();

        });
    }

    private void onNextPressButton() {
        next.setOnClickListener((v) -> {
            // The literal 3 equals STEP_TERMS: steps 0 to 2 are validated per step, and the terms
            // step checks the box.
            if (currentStep < 3) validateValues();
            else
                validateFourthScreen();
        });
    }

    @Override
    public void initUI() {
        setBackgroundTerms();
        goToTermsListener();
        onBackButtonPressed();
        onNextPressButton();
    }

    private void validateValues() {
        if (currentStep == STEP_FIRST_NAME)
            validateFirstStep();
        else if (currentStep == STEP_EMAIL)
            validateSecondStep();
        else if (currentStep == STEP_PASSWORD)
            validateThirdStep();
    }

    private void validateFirstStep() {
        // Only emptiness is checked, so a single space has length 1 and passes.
        if (firstEditText.getText().toString().length() != 0 && secondEditText.getText().toString().length() != 0) {
            goToNextPage();
        } else {
            showAlertMessage("Please Fill First and Last Name");
        }
    }

    private void validateSecondStep() {
        // Nothing moves on here; goToNextPage runs later in continueEmailVerification, once both
        // checks come back free.
        if (firstEditText.getText().length() != 0 && secondEditText.getText().length() != 0) {
            // The username check's answer arrives later through continueUserNameVerification,
            // the email check's through continueEmailVerification.
            if (Utils.isUsernameValid(firstEditText.getText().toString()) && Utils.isEmailValid(secondEditText.getText().toString())) {
                isUserUsed();
            } else
                showAlertMessage("Email is invalid");
        } else {
            showAlertMessage("Please Fill Nickname and Email");
        }
    }


    private void validateThirdStep() {
        // Length is checked first: "abcdef1" (7 characters) goes on to isPasswordValid, while
        // "abcdef" (6) shows "Incorrect Password" without comparing the two fields.
        if (firstEditText.getText().toString().length() >= 7 && Utils.isPasswordValid(firstEditText.getText().toString())) {
            // The comparison uses exact equals, so case and trailing spaces count.
            if (!firstEditText.getText().toString().equals(secondEditText.getText().toString())) {
                showAlertMessage("Password does not match");
            } else {
                goToNextPage();
            }
        } else {
            showAlertMessage("Incorrect Password");
        }
    }

    private void validateFourthScreen() {
        // Steps 0 to 2 were saved on the way forward, so the map sent here holds first_name,
        // last_name, username, email and password.
        if (termsCheckBox.isChecked()) {
            presenter.onNextPressed(signUpFields);
            showProgress();
        } else {
            showAlertMessage("Accept Terms and Condition");
        }
    }

    private void goToNextPage() {
        // Saving must come before the increment because saveValues switches on currentStep. At
        // step 1, saving after the increment would hit the STEP_PASSWORD case and store the email
        // field as the password.
        saveValues();
        currentStep++;
        changeView();
    }

    private void saveValues() {
        // STEP_TERMS has no case, so leaving the terms step saves nothing.
        switch (currentStep) {
            case STEP_FIRST_NAME:
                signUpFields.put(FIRST_NAME, firstEditText.getText().toString());
                signUpFields.put(LAST_NAME, secondEditText.getText().toString());
                break;

            case STEP_EMAIL:
                signUpFields.put(USER_NAME, firstEditText.getText().toString());
                signUpFields.put(EMAIL_VAUE, secondEditText.getText().toString());
                break;

            case STEP_PASSWORD:
                // The password is taken from the second field. After validateThirdStep passes it
                // equals the first, but the back button saves it without any check.
                signUpFields.put(STRINGVALUE, secondEditText.getText().toString());
                break;
        }
    }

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
        // get returns null for a step that was never saved, so the fields are blanked instead of
        // keeping the previous step's text.
        firstEditText.setText(signUpFields.get(FIRST_NAME) != null ? signUpFields.get(FIRST_NAME) : "");
        secondEditText.setText(signUpFields.get(LAST_NAME) != null ? signUpFields.get(LAST_NAME) : "");
        signUpTitle.setText(signUpNameTitle);
        firstEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        secondEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        firstEditText.setHint(firstName);
        secondEditText.setHint(lastName);
    }

    private void initSecondStepUI() {
        firstEditText.setText(signUpFields.get(USER_NAME) != null ? signUpFields.get(USER_NAME) : "");
        secondEditText.setText(signUpFields.get(EMAIL_VAUE) != null ? signUpFields.get(EMAIL_VAUE) : "");
        signUpTitle.setText(signUpEmailTitle);
        firstEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        secondEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        firstEditText.setHint(username);
        secondEditText.setHint(email);
    }

    private void initThirdStepUI() {
        // Both boxes get the one saved password, so returning to this step with unchanged text
        // passes the match check.
        firstEditText.setText(signUpFields.get(STRINGVALUE) != null ? (signUpFields.get(STRINGVALUE)) : "");
        secondEditText.setText(signUpFields.get(STRINGVALUE) != null ? (signUpFields.get(STRINGVALUE)) : "");
        firstEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        secondEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        firstEditText.setHint(password);
        secondEditText.setHint(reEnterPassword);
        signUpTitle.setText(signUpPasswordTitle);
        // Only the terms step hides the fields, so this restore runs when coming back from step 3,
        // and it hides the terms container again.
        if (secondEditText.getVisibility() != View.VISIBLE) {
            firstEditText.setVisibility(View.VISIBLE);
            secondEditText.setVisibility(View.VISIBLE);
            termsContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void initFourthStepUI() {
        // INVISIBLE rather than GONE keeps the fields' space in the layout, so the screen does not
        // reflow.
        termsContainer.setVisibility(View.VISIBLE);
        signUpTitle.setText(signUpTermsTitle);
        firstEditText.setVisibility(View.INVISIBLE);
        secondEditText.setVisibility(View.INVISIBLE);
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

    /**
     * Injection needs the activity's application, cast to PelvezoApp, whose component builds the
     * presenters component; without an activity nothing is injected.
     */
    private void initDagger() {
        if (getActivity() != null) {
            PelvezoApp application = (PelvezoApp) getActivity().getApplication();
            ApplicationComponent component = application.getComponent();

            DaggerPresentersComponent
                    .builder()
                    .applicationComponent(component)
                    .build()
                    .inject(this);
            // The fragment is handed over only after inject has set the presenter field.
            presenter.onFragmentReady(this);
        }
    }

    private void isEmailUsed() {
        // The second field holds the email while currentStep is STEP_EMAIL.
        showProgress();
        presenter.checkEmail(secondEditText.getText().toString());
    }

    public void continueEmailVerification(boolean isEmailUsed) {
        // The page advances only if the user is still on the email step. If they pressed back to
        // step 0 while the check was running, a "free" answer leaves them where they are.
        if (isEmailUsed) showAlertMessage("Email already exist");
        else if (currentStep == STEP_EMAIL) goToNextPage();
    }

    /**
     * Receives the username check result; the email check follows only when the username is free.
     */
    public void continueUserNameVerification(boolean userUsed) {
        if (userUsed)
            showAlertMessage("User already exist");
        else
            isEmailUsed();
    }

    /**
     * Starts the username check; the result comes back through continueUserNameVerification.
     */
    private boolean isUserUsed() {
        showProgress();
        return presenter.checkUserName(firstEditText.getText().toString());
    }

    private void showAlertMessage(String message) {
        // An alert needs an attached activity; without one the message is dropped.
        if (getActivity() != null) {
            new AlertDialog
                    .Builder(getActivity(), R.style.MyDialogTheme)
                    .setMessage(message)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    })
                    .show();
        }
    }

}
