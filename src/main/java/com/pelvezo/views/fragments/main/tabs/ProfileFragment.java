/*
 * Runs the profile screen: it shows the user's personal, PayPal, Stripe and bank details, lets the
 * user edit and save them, and changes the profile picture from the camera or gallery. ButterKnife
 * binds the views in onCreateView, and onViewCreated wires every listener. onActivityCreated then
 * injects the presenter and sharedPrefs and hands the fragment to the presenter, so listeners only
 * touch the presenter once they fire. onResume, pull-to-refresh and an emptied back stack all call
 * presenter.fetchProfile, and the presenter answers through initWithData, which fills the form and
 * sets profileLoaded. From then on each onPause sends the form back with saveProfile.
 */
package com.pelvezo.views.fragments.main.tabs;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bvapp.arcmenulibrary.ArcMenu;
import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Country;
import com.pelvezo.models.User;
import com.pelvezo.presenters.main.ProfileFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.DatePickerDialogFragment;
import com.pelvezo.views.fragments.BaseFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment {
    /**
     * ACCEPT and CANCEL are compared with the index of each arc menu item, so they must match the
     * order of the ICONS and labels arrays in initArcMenu.
     */
    private static final int CANCEL = 1;
    private static final int ACCEPT = 0;
    /**
     * PROFILE_PHOTO and CAMERA_PHOTO are request codes sent with startActivityForResult;
     * onActivityResult uses them to tell a gallery pick from a camera shot.
     */
    private static final int PROFILE_PHOTO = 666;
    private static final int CAMERA_PHOTO = 777;
    @BindString(R.string.profile)
    String title;
    @BindView(R.id.swipeToRefreshLayout)
    PtrFrameLayout swipeToRefreshLayout;
    @BindView(R.id.firstName)
    EditText firstName;
    @BindView(R.id.lastName)
    EditText lastName;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.dateOfBirth)
    TextView dateOfBirth;
    @BindString(R.string.dateOfBirth)
    String dateOfBirthHint;
    @BindView(R.id.fullAddress)
    EditText fullAddress;
    @BindView(R.id.generalNotes)
    EditText generalNotes;
    @BindView(R.id.saveProfileData)
    Button saveProfileData;
    @BindView(R.id.payPayCaption)
    View payPayCaption;
    @BindView(R.id.payPayArrow)
    View payPayArrow;
    @BindView(R.id.payPayExpandableLayout)
    ExpandableLinearLayout payPayExpandableLayout;
    @BindView(R.id.verifyNumber)
    TextView verifyNumber;
    @BindView(R.id.bankAccountCaption)
    View bankAccountCaption;
    @BindView(R.id.bankAccountArrow)
    View bankAccountArrow;
    @BindView(R.id.bankAccountExpandableLayout)
    ExpandableLinearLayout bankAccountExpandableLayout;
    @BindView(R.id.userName)
    EditText payPalUserName;
    @BindView(R.id.stripeName)
    EditText stripeName;
    @BindView(R.id.bankName)
    EditText bankName;
    @BindView(R.id.accountBeneficiaryIBAN)
    EditText accountBeneficiaryIBAN;
    @BindView(R.id.edt_country)
    EditText country;
    @BindView(R.id.stripeCaption)
    View stripeCaption;
    @BindView(R.id.stripeArrow)
    View stripeArrow;
    @BindView(R.id.stripeExpandableLayout)
    ExpandableLinearLayout stripeExpandableLayout;
    @Inject
    ProfileFragmentPresenter presenter;
    @BindView(R.id.saveBankAccountData)
    Button saveBankAccountData;
    @BindView(R.id.savePayPalData)
    Button btnSavePayPalData;
    @BindView(R.id.saveStripeData)
    Button btnSaveStripeData;
    @BindView(R.id.arcMenu)
    ArcMenu arcMenu;
    @BindView(R.id.profilePicture)
    BetterCircleImageView profilePicture;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.deactivateAccount)
    TextView deactivateAccount;
    @BindColor(R.color.blue)
    int blue;
    @BindString(R.string.deactivateAccountMessage)
    String deactivateAccountMessage;
    @BindString(R.string.deactivateAccount)
    String deactivateAccountTitle;
    @Inject
    SharedPrefs sharedPrefs;
    @BindColor(R.color.gray)
    int gray;
    @BindColor(R.color.red)
    int red;
    @BindString(R.string.verified)
    String verified;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    public static final String TAG = "ProfileFragment";

    private Handler handler;

    @BindView(R.id.toolbar)
    BetterToolbar toolbar;

    /**
     * Read only by the repeating runnable in updateVerification; while it is true, that runnable
     * leaves the phone field and verify label alone.
     */
    public boolean isChanged = false;

    private FragmentManager.OnBackStackChangedListener backStackListener;

    /**
     * Set in initWithData and cleared in onDestroyView, so onPause never saves a form the fetched
     * profile has not filled yet.
     */
    private boolean profileLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding has to finish before returning, because onViewCreated and initUI use the bound
        // fields right away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();

        // When the activity's support back stack drops to zero entries, the profile is fetched
        // again so the form shows the server's current data.
        backStackListener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                FragmentManager manager=getActivity().getSupportFragmentManager();
                if (manager != null) {
                    int backStackEntryCount = manager.getBackStackEntryCount();
                    if (backStackEntryCount == 0) {
                        presenter.fetchProfile();
                    }
                }
            }
        };
        // Registered on the activity's manager, which outlives this view; onDestroyView removes
        // it, so each created view adds exactly one listener.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    /**
     * inits view
     */
    @Override
    public void initUI() {
        // Expandable sections and the date field are set up first, then the arc menu, then
        // pull-to-refresh; the click handlers below need only the bound views.
        initInputFields();
        initArcMenu();
        initSwipeToRefresh();

        // Tapping the phone field starts mobile verification through the presenter, the same
        // action as the verify label.
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onVerifyMobileNumberAction();
            }
        });

        profilePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext is null once the fragment is detached; the chooser dialog is then
                // skipped.
                if (getContext()!= null){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Select Input");

                    // Camera is the positive button and Gallery the neutral one; both go through a
                    // permission check before any intent is started.
                    builder.setPositiveButton("Camera", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            choosePhotoFromCamera(CAMERA_PHOTO);
                        }
                    });
                    builder.setNeutralButton("Gallery", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            choosePhoto(PROFILE_PHOTO);
                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        });

        verifyNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onVerifyMobileNumberAction();
            }
        });
        // The whole deactivate link text is scaled to 1.1 times its size, keeping its existing
        // characters.
        SpannableString text = new SpannableString(deactivateAccount.getText().toString());
        text.setSpan(new RelativeSizeSpan(1.1f), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        deactivateAccount.setText(text);
        deactivateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeactivateAccountDialog();
            }
        });

        btnSavePayPalData.setOnClickListener(view -> {

            presenter.modifyPayPal(payPalUserName.getText().toString());
        });
        btnSaveStripeData.setOnClickListener(view -> {

            presenter.modifyStripe(stripeName.getText().toString());
        });
        // The typed country title is turned into an id by scanning the cached countries with an
        // exact, case-sensitive match. Null entries are skipped, and because the loop never
        // breaks, the last matching entry wins. For example, typing "France" with a cached entry
        // {id 7, "France"} sends 7, while text matching no title sends 212.
        saveBankAccountData.setOnClickListener(view -> {
            // fallback country id when no title matches
            int countryId  = 212;
            List<Country> countries = SharedPrefs.getSharedPrefs(getActivity().getApplication()).getCountries();
            for (int i=0; i< countries.size(); i++){

                if (countries.get(i) != null){
                    if (countries.get(i).getTitle().equals(country.getText().toString())) {

                        countryId = countries.get(i).getId();
                    }
                }
            }
            presenter.modifyCard(bankName.getText().toString(), countryId, accountBeneficiaryIBAN.getText().toString());
        });
    }

    /**
     * Uses the Material alert theme on API 21 and above, built on the toolbar's context. Cancel
     * has an empty handler, so it only dismisses the dialog; only Deactivate reaches the
     * presenter.
     */
    public void showDeactivateAccountDialog() {
        AlertDialog.Builder builder = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ?
                new AlertDialog.Builder(toolbar.getContext(), android.R.style.Theme_Material_Dialog_Alert) :
                new AlertDialog.Builder(toolbar.getContext());

        builder.setTitle(deactivateAccountTitle)
                .setMessage(deactivateAccountMessage)
                .setPositiveButton(R.string.deactivate, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.onDeactivateAccountAction();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {}
                })
                .show();
    }

    private void initInputFields() {
        initExpandableLayout(payPayExpandableLayout, payPayArrow, payPayCaption);
        initExpandableLayout(bankAccountExpandableLayout, bankAccountArrow, bankAccountCaption);
        initExpandableLayout(stripeExpandableLayout, stripeArrow, stripeCaption);
        // The field background is copied through its ConstantState so the tint below recolours
        // only the copy. Without a constant state, firstName's own drawable is tinted and shared
        // with dateOfBirth.
        Drawable drawable;
        if (firstName.getBackground().getConstantState() != null)
            drawable = firstName.getBackground().getConstantState().newDrawable();
        else
            drawable = firstName.getBackground();
        // SRC_IN replaces the drawable's colour with pressedButton and keeps its shape.
        drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.pressedButton), PorterDuff.Mode.SRC_IN);

        dateOfBirth.setBackground(drawable);
        dateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                TextView textView = (TextView) v;
                // The current text, which is a date or the hint, goes to the presenter. A picked
                // date is written as yyyy-MM-dd, so 2 March 1990 becomes "1990-03-02". It is
                // coloured blue and saved at once with showSnackbar false.
                presenter.onDateOfBirthPressed(textView.getText().toString(), new DatePickerDialogFragment.PickedDateListener() {
                    @Override
                    public void onDatePicked(Date date) {
                        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        textView.setText(outputFormat.format(date));
                        textView.setTextColor(blue);
                        saveProfile(false);
                    }
                });
            }
        });
        saveProfileData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit save shows the progress bar and passes true, unlike the silent saves
                // after a date pick or a pause.
                showProgress();
                saveProfile(true);
            }
        });
    }

    /**
     * Builds the map of profile keys from the current field texts; phone_code is always sent
     * empty.
     */
    private void saveProfile(boolean showSnackbar) {
        Map<String, String> profileData = new HashMap<>();
        profileData.put("first_name", firstName.getText().toString());
        profileData.put("last_name", lastName.getText().toString());
        profileData.put("email", email.getText().toString());
        profileData.put("phone_code", "");
        profileData.put("phone", phone.getText().toString());
        // A date of birth counts only if it holds at least one digit. "1990-03-02" is sent as is,
        // while a digit-free hint such as "Date of birth" becomes an empty string. The same value
        // is stored locally before the presenter call.
        profileData.put("dob", (dateOfBirth.getText().toString().matches(".*\\d+.*") ? dateOfBirth.getText().toString() : ""));
        sharedPrefs.updateDOB(dateOfBirth.getText().toString().matches(".*\\d+.*") ? dateOfBirth.getText().toString() : "");
        profileData.put("address", fullAddress.getText().toString());
        profileData.put("notes", generalNotes.getText().toString());
        presenter.onSaveProfileData(profileData, showSnackbar);
    }

    /**
     * Each section opens and closes over 500 ms. Its arrow turns from 0 to 90 degrees on opening
     * and back on closing, and a tap on the caption toggles the section.
     */
    private void initExpandableLayout(ExpandableLinearLayout layout, final View arrow, View captionView) {
        layout.setDuration(500);
        layout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                rotate(arrow, 0f, 90f).start();
            }

            @Override
            public void onPreClose() {
                rotate(arrow, 90f, 0f).start();
            }
        });
        captionView.setOnClickListener(view -> layout.toggle());
    }

    private ObjectAnimator rotate(View arrow, float start, float end) {
        // Animates the view's rotation property from start to end degrees over 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(arrow, "rotation", start, end);
        animator.setDuration(200);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    /**
     * If the presenter reports the permission is already granted, the chooser opens at once. The
     * same action is also handed to the presenter as a callback.
     */
    public void choosePhoto(int requestCode) {
        if (presenter.checkForPermissions(() -> showFileChooser(requestCode))) {
            showFileChooser(requestCode);
        }
    }

    public void choosePhotoFromCamera(int requestCode) {
        // Same pattern as choosePhoto, but the presenter checks camera permission.
        if (presenter.checkForCameraPermissions(() -> {
            showCameraChooser(requestCode);
        })) {
            showCameraChooser(requestCode);
        }
    }

    private void showCameraChooser(int requestCode) {
        if (getActivity() != null){
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The capture intent starts only if some activity can handle it; otherwise the tap
            // does nothing.
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }

    private void showFileChooser(int requestCode) {
        // Picks one image from external media storage; the result returns under the given request
        // code.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.fetchProfile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a non-null data Intent is handled; resultCode is not consulted.
        if (null != data) {
            if (requestCode == PROFILE_PHOTO) {
                loadPhotoToContainer(data, profilePicture);
            } else if (requestCode == CAMERA_PHOTO){
                // Without an output URI, the camera returns a small thumbnail Bitmap in the "data"
                // extra. It is shown at once, written to a file and passed to the presenter.
                Bitmap imageBitmap =(Bitmap)data.getExtras().get("data");
                profilePicture.setImageBitmap(imageBitmap);
                presenter.onModifyProfilePicture(persistImage(imageBitmap, "photo"));
            }
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named name + ".jpg" in the app's files directory,
     * replacing any earlier file of that name. A write error is only logged and the File is still
     * returned; null is returned if the fragment is detached.
     */
    private File persistImage(Bitmap bitmap, String name) {
        if (getActivity() == null)
            return null;
        File filesDir = getActivity().getFilesDir();
        File imageFile = new File(filesDir, name + ".jpg");
        try (OutputStream os = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
        }

        return imageFile;
    }

    private void loadPhotoToContainer(Intent data, BetterCircleImageView photoImageView){
        Uri uri = data.getData();
        // The chosen image is shown straight from its URI, with the default profile drawable as
        // placeholder. Its file path is then resolved so the presenter gets a File.
        photoImageView.loadImage(uri, R.drawable.ic_profile_large);

        String filePath = com.pelvezo.utils.Utils.getRealPathFromURI(arcMenu.getContext(), uri);
        File file = new File(filePath);
        presenter.onModifyProfilePicture(file);
    }


    @SuppressWarnings("ResourceType")
    private void initArcMenu() {
        // Icon and label arrays are parallel: index 0 is accept and index 1 is cancel, matching
        // ACCEPT and CANCEL.
        final int[] ICONS = new int[]{
                R.drawable.ic_accept,
                R.drawable.ic_cancel
        };

        arcMenu.setMinRadius(75);
        arcMenu.setArc(325F, 70F);
        arcMenu.setToolTipSide(3874);
        arcMenu.setToolTipTextColor(Color.WHITE);
        // Tooltips get white text on black with alpha 0x88.
        arcMenu.setToolTipBackColor(Color.parseColor("#88000000"));
        arcMenu.setToolTipCorner(16);
        arcMenu.setToolTipPadding(8);
        arcMenu.setToolTipTextSize(14);
        arcMenu.showTooltip(true);
        arcMenu.setColorNormal(getResources().getColor(R.color.blue));
        arcMenu.setDuration(300);

        final int[] labels = new int[]{
                R.string.accept,
                R.string.cancel
        };

        initCircleButtons(ICONS, labels);
    }

    private void initCircleButtons(final int[] icons, final int[] labels) {
        // One mini floating button is added per icon, and i is copied into position so each click
        // handler keeps its own index.
        for (int i = 0; i < icons.length; i++) {
            final FloatingActionButton fabItem = new FloatingActionButton(getContext());
            fabItem.setSize(FloatingActionButton.SIZE_MINI);
            fabItem.setShadow(true);
            fabItem.setIcon(icons[i]);
            fabItem.setBackgroundColor(getResources().getColor(R.color.black));

            final int position = i;
            arcMenu.setChildSize(fabItem.getIntrinsicHeight());
            arcMenu.addItem(fabItem, getString(labels[i]), v -> {
                switch (position) {
                    case ACCEPT:
                        // Accept reads the image path stored as the menu's tag, sends that file to
                        // the presenter and hides the menu. Cancel restores the default picture
                        // and hides the menu.
                        String path = (String)arcMenu.getTag();
                        File imageFile = new File(path);
                        presenter.onModifyProfilePicture(imageFile);
                        arcMenu.setVisibility(View.INVISIBLE);
                        break;
                    case CANCEL:
                        profilePicture.setImageResource(R.drawable.ic_profile_large);
                        arcMenu.setVisibility(View.INVISIBLE);
                        break;
                }
            });

            // Runs once per added item; each run applies the same settings to the menu's own
            // button.
            hideMenuButton();
        }
    }

    // hides the arc menu's own button through its private fields
    @SuppressWarnings("ResourceType")
    private void hideMenuButton() {
        try {
            Field fabMenu = arcMenu.getClass().getDeclaredField("fabMenu");
            Field mIcon = arcMenu.getClass().getDeclaredField("mIcon");
            fabMenu.setAccessible(true);
            mIcon.setAccessible(true);

            FloatingActionButton menuButton = (FloatingActionButton) fabMenu.get(arcMenu);
            ImageView menuIcon = (ImageView) mIcon.get(arcMenu);

            menuButton.setAlpha(0f);
            menuButton.setSize(getResources().getDimensionPixelSize(R.dimen.profileImageWidth));
            menuIcon.setVisibility(View.GONE);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a fetched User into the form. The bank country is shown by looking up the cached
     * country whose id equals the user's bank country, taking the first match; with no match the
     * field keeps its text.
     */
    public void updateInputFields(User user) {
        firstName.setText(user.getFirstName());
        lastName.setText(user.getLastName());
        email.setText(user.getEmail());
        phone.setText(String.valueOf(user.getPhone()));
        payPalUserName.setText(user.getPaypal_user());
        bankName.setText(user.getBank_name());
        List<Country> countries = SharedPrefs.getSharedPrefs(getActivity().getApplication()).getCountries();
        for (int i=0; i< countries.size(); i++){

            if (countries.get(i) != null){
                if (countries.get(i).getId() == user.getBank_country()) {

                    country.setText(countries.get(i).getTitle());
                    break;
                }
            }
        }
        accountBeneficiaryIBAN.setText(user.getBank_iban());
        stripeName.setText(user.getStripe_username());

        // Only the value 1 counts as verified: the label then reads verified in blue and is
        // disabled. Any other value shows the verify label in red and leaves it clickable.
        if (user.getMobileActivated() == 1){
            verifyNumber.setText(verified);
            verifyNumber.setTextColor(blue);
            verifyNumber.setEnabled(false);
        } else {
            verifyNumber.setText(R.string.verify);
            verifyNumber.setTextColor(red);
            verifyNumber.setEnabled(true);
        }

        // An empty date of birth shows the hint in gray. This is the same digit-free text that
        // saveProfile later sends as empty.
        if (user.getDob().length() > 0) {
            dateOfBirth.setText(user.getDob());
            dateOfBirth.setTextColor(blue);
        } else {
            dateOfBirth.setText(dateOfBirthHint);
            dateOfBirth.setTextColor(gray);
        }
        fullAddress.setText(user.getAddress());
        generalNotes.setText(user.getNotes());
    }

    /**
     * inits refresh layout
     */
    private void initSwipeToRefresh() {
        // The refresh header is drawn from the star string-array resource at 0.14 scale. The same
        // header is registered as a UI handler so it animates with the pull.
        StoreHouseHeader header = new StoreHouseHeader(getContext());
        header.setScale(0.14f);
        header.initWithStringArray(R.array.star);
        header.setTextColor(Color.BLACK);
        header.setLineWidth(getResources().getDimensionPixelSize(R.dimen.starStickWidth));
        header.setPadding(0, getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding), 0, getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding));

        swipeToRefreshLayout.setHeaderView(header);
        swipeToRefreshLayout.addPtrUIHandler(header);

        swipeToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull can start only when the content can no longer scroll up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh spinner keeps running until initWithData calls refreshComplete.
                presenter.fetchProfile();
            }
        });
    }

    /**
     * Entry point for the presenter's fetched profile: it stops the refresh indicator, loads the
     * picture and fills the fields, then allows saves on pause. The null check covers a call
     * arriving when no refresh layout is bound.
     */
    public void initWithData(User fetchedUser) {
        if (swipeToRefreshLayout!= null)
            swipeToRefreshLayout.refreshComplete();
        updateUserPicture(fetchedUser.getProfilePic());
        User user = fetchedUser;
        updateInputFields(user);
        profileLoaded = true;
    }

    public void updateUserPicture(String userPicPath) {
        profilePicture.loadImage(userPicPath, R.drawable.ic_profile_large);
        // Loading a picture also hides the accept/cancel arc menu.
        if (arcMenu.getVisibility() != View.INVISIBLE) {
            arcMenu.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must be a MainActivity; the casts below fail for any other host.
        toolbar.setTitleText(title);
        toolbar.setUpWithActivity((MainActivity)getActivity());
        ((MainActivity)getActivity()).setUpWithDrawer(toolbar);

        ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
        // Injection happens only here, so presenter and sharedPrefs are null until this callback.
        // onFragmentReady then gives the presenter this fragment to call back.
        DaggerPresentersComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this);
        presenter.onFragmentReady(this);
    }

    /**
     * loads user data
     */
    public void loadData() {
        if (swipeToRefreshLayout!= null){
            // autoRefresh runs 100 ms later and fires onRefreshBegin, which fetches the profile.
            // The inner null check covers a view destroyed during the delay.
            swipeToRefreshLayout.postDelayed(() -> {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.autoRefresh();
                }
            }, 100);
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
    public void onDestroyView() {
        // Pending presenter requests are cancelled before the view goes away. The back-stack
        // listener is then removed, and profileLoaded is reset so a recreated view waits for new
        // data before saving.
        presenter.cancelRequests();
        if (backStackListener != null && getActivity() != null) {
            getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
            backStackListener = null;
        }
        profileLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once the profile has been loaded, every pause sends the current field contents,
        // whether or not they changed.
        if (profileLoaded) {
            saveProfile(false);
        }
    }

    private void updateVerification(){
        // Every 1000 ms, the runnable checks the user read once when this method starts. If that
        // user is verified and isChanged is false, it fills the phone and marks the number
        // verified. It reschedules itself after each run.
        handler = new Handler();
        final User user = sharedPrefs.getUser();

        final Runnable r = new Runnable()
        {
            public void run()
            {
                if (user.getMobileActivated() == 1 && !isChanged) {
                    phone.setText(String.format("%s", user.getPhone()));
                    verifyNumber.setText(verified);
                    verifyNumber.setTextColor(blue);
                    verifyNumber.setEnabled(false);
                }
                handler.postDelayed(this, 1000);
            }
        };

        handler.postDelayed(r, 1000);
    }
}
