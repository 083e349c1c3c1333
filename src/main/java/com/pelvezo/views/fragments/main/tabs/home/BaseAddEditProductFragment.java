/*
 * Drives a form for creating or updating a product listing: it fills text fields, a category
 * spinner, a delivery route and up to three photos, then turns them into multipart request parts
 * that subclasses send. The three photo slots live in one PhotoItem list shared by the adapter,
 * the gallery and camera results, the image download callbacks and prepareData, so slot indexes 0
 * to 2 must stay aligned with request codes 0 to 2 (gallery) and 100 to 102 (camera). The setters
 * for the parsed package, URL and detailed product must run before the view is created, because
 * initUI reads them once to prefill the form. A non-null detailed product sends submit straight to
 * the update hook; otherwise checkFields validates first and then calls the create hook.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvezo.DeliveryFromToCallback;
import com.pelvezo.DeliveryFromToFragment;
import com.pelvezo.R;
import com.pelvezo.custom.BetterImageView;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.models.Category;
import com.pelvezo.models.Country;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.Location;
import com.pelvezo.models.ParsedPackage;
import com.pelvezo.models.PhotoItem;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.adapters.CategorySpinnerAdapter;
import com.pelvezo.views.adapters.recyclerview.PhotoAdapter;
import com.pelvezo.views.dialogs.PickImageDialog;
import com.pelvezo.views.fragments.BaseFragment;
import com.tooltip.Tooltip;
import com.wonshinhyo.dragrecyclerview.DragRecyclerView;
import com.wonshinhyo.dragrecyclerview.SimpleDragListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Abstract base for the add and edit screens; subclasses supply the create, modify, date-pick and
 * photo-gate hooks, and this fragment receives the delivery screen's result as its
 * DeliveryFromToCallback.
 */
public abstract class BaseAddEditProductFragment extends BaseFragment implements DeliveryFromToCallback {

    /**
     * Used both as the log tag and as the fragment manager tag for the pick-image dialog.
     */
    private static final String TAG = "BaseAddProductFragment";
    /**
     * Set through setIsDutyFree; this class only stores it and never reads it itself.
     */
    public boolean isDutyFree;

    @BindView(R.id.categorySpinner)
    protected Spinner categorySpinner;
    @BindView(R.id.image_container)
    protected BetterImageView imageView;
    @BindView(R.id.itemNameEditText)
    protected EditText itemNameEditText;
    @BindView(R.id.itemDescriptionEditText)
    protected EditText itemDescriptionEditText;
    @BindView(R.id.topContainer)
    protected RelativeLayout topContainer;
    @BindView(R.id.valueEditText)
    protected EditText valueEditText;
    @BindView(R.id.rewardEditText)
    protected EditText rewardEditText;
    @BindView(R.id.deliveryDateTextView)
    protected TextView deliveryDateTextView;
    @BindView(R.id.deliverTo)
    protected TextView deliverTo;
    @BindView(R.id.decreaseQuantity)
    protected View decreaseQuantity;
    @BindView(R.id.increaseQuantity)
    protected View increaseQuantity;
    @BindView(R.id.quantity)
    protected EditText quantity;
    @BindView(R.id.submitButton)
    protected Button submitButton;
    @BindView(R.id.photoRecycler)
    protected DragRecyclerView photoRecycler;
    @BindView(R.id.storeEditText)
    protected EditText storeEditText;

    @BindColor(R.color.blue)
    protected int blue;
    @BindString(R.string.addYourItem)
    protected String title;
    @BindString(R.string.update)
    protected String update;
    @BindString(R.string.insuranceInfoTitle)
    protected String insuranceInfoTitle;
    @BindView(R.id.toolbar)
    protected BetterToolbar toolbar;
    @BindView(R.id.itemDescriptionCaption)
    protected TextView itemDescriptionCaption;
    /**
     * Gallery request codes double as photo slot indexes, so onActivityResult maps 0, 1 and 2
     * straight to photos entries 0, 1 and 2.
     */
    protected static final int FIRST_PHOTO = 0;
    protected static final int SECOND_PHOTO = 1;
    protected static final int THIRD_PHOTO = 2;
    /**
     * Camera request codes are the slot index plus 100, matching the position + 100 that the
     * dialog's camera button passes; tapping slot 1 sends 101.
     */
    protected static final int FIRST_PHOTO_CAMERA = 100;
    protected static final int SECOND_PHOTO_CAMERA = 101;
    protected static final int THIRD_PHOTO_CAMERA = 102;
    CategorySpinnerAdapter adapter;
    /**
     * Server-formatted delivery date written by prepareData; it stays empty until a date parses,
     * and it keeps its last value when a later parse fails.
     */
    String deliveryDate = "";
    /**
     * Becomes false once the delivery screen has been opened; only then does onResume refresh the
     * date colour and the first gallery path.
     */
    boolean isFirst = true;
    private View mView;
    /**
     * Per-slot file and URI fields mirror what onActivityResult and the download callback store;
     * prepareData uploads the files held in photos, not these fields.
     */
    protected File firstImageFile;
    protected File secondImageFile;
    protected File thirdImageFile;
    Uri mUri;
    String realPathFromURI;
    Uri mUri2;
    String realPathFromURI2;
    Uri mUri3;
    String realPathFromURI3;
    private static final String TAG_DELIVERY_FRAGMENT = "DELIVERY";
    /**
     * Pickup and delivery ends, sent as the p_ and d_ fields; they come from setValues when
     * editing or are created empty before the delivery screen opens.
     */
    protected Location fromLocation, toLocation;
    protected String url;
    protected ParsedPackage parsedPackage;
    protected DetailedProduct detailedProduct;
    /**
     * Worker thread for loadPhotoToContainer; the handler posts its result back to the main looper
     * so views are touched only on the UI thread.
     */
    private Thread backgroundThread = new Thread();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Mirrors the quantity field after each plus or minus tap; prepareData reads the text field,
     * not this value.
     */
    int quantityInt = 0;

    /**
     * Always three slots, created in onCreate; the list index is the slot number and also the
     * upload order in prepareData.
     */
    private List<PhotoItem> photos;
    private PhotoAdapter photoAdapter;

    @Inject
    protected SharedPrefs sharedPrefs;

    /**
     * Resets the per-slot state and builds the three empty slots and their adapter before any view
     * exists, so initUI can later fill the slots by index.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        firstImageFile = null;
        secondImageFile = null;
        thirdImageFile = null;
        mUri = null;
        realPathFromURI = null;
        mUri2 = null;
        realPathFromURI2 = null;
        mUri3 = null;
        realPathFromURI3 = null;
        photos = new ArrayList<>();
        PhotoItem first = new PhotoItem();
        PhotoItem second = new PhotoItem();
        PhotoItem third = new PhotoItem();
        photos.add(first);
        photos.add(second);
        photos.add(third);
        // Tapping a slot opens a dialog whose buttons clear that slot, launch the camera with code
        // position + 100, or launch the gallery with code position; position 2 gives 102 or 2.
        photoAdapter = new PhotoAdapter(photos, getContext(), new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Skips the dialog while the fragment is detached, since the dialog needs the
                // activity's fragment manager.
                if (getContext() != null) {
                    PickImageDialog dialog = new PickImageDialog();
                    dialog.setListener(new PickImageDialog.OnButtonsClickListener() {
                        @Override
                        public void onDeleteClick() {
                            deletePhoto(position);
                        }

                        @Override
                        public void onCameraClick() {
                            choosePhotoFromCamera(position + 100);
                        }

                        @Override
                        public void onGalleryClick() {
                            choosePhoto(position);
                        }
                    });
                    dialog.show(getActivity().getSupportFragmentManager(), TAG);
                }

            }
        });
    }

    /**
     * Clears both the path and the file, so the adapter shows the slot as empty and prepareData no
     * longer uploads it.
     */
    private void deletePhoto(int position) {
        photos.get(position).setImageFile(null);
        photos.get(position).setImagePath(null);
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Gate for camera capture; returning false stops choosePhotoFromCamera from launching the
     * camera for that request code.
     */
    protected abstract boolean onChooseCameraPhotoAction(int requestCode);

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard(getActivity());
        String firstLocationString = null;
        String secondLocationString = null;
        if (toLocation != null) {
            firstLocationString = setLocation(toLocation);
        }
        if (fromLocation != null) {
            secondLocationString = setLocation(fromLocation);
        }
        // The label is written only when both ends resolve to text, as from/to; for pickup city A
        // in country B and delivery city C in country D it reads "A, B/C, D". If either side is
        // null the old label stays.
        if (firstLocationString != null && secondLocationString != null) {
            String values = secondLocationString + "/" + firstLocationString;
            deliverTo.setText(values);
        }
        // Only after the delivery screen has been opened: the first gallery path is re-resolved
        // and the date text turns blue.
        if (!isFirst) {
            if (mUri != null) {
                realPathFromURI = Utils.getRealPathFromURI(getContext(), mUri);

            }
            deliveryDateTextView.setTextColor(blue);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_item, container, false);
        // Stores the binding in the unbinder field inherited from BaseFragment, which releases the
        // bound views later.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(final View mView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(mView, savedInstanceState);

        // Keeps the root view so showMessage can find the value field again for the tooltip
        // anchor.
        this.mView = mView;

        initUI();
    }

    @Override
    public void initUI() {

        // Shows the fee tooltip when a finger lifts over the right-hand drawable: the touch counts
        // when x is at least the field width minus the drawable width, so with width 600 and a
        // drawable 48 wide, x from 552 qualifies. Returning false lets the EditText still handle
        // the touch.
        valueEditText.setOnTouchListener((view, motionEvent) -> {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // The layout must give this field a right drawable, since index 2 of
                // getCompoundDrawables is dereferenced here.
                if (x >= (valueEditText.getWidth() - valueEditText.getCompoundDrawables()[2].getBounds().width())) {
                    showMessage();
                }
            }
            // Return false if you want further processing of this event
            return false;
        });

        //Set url to EditText
        if (url != null) {
            storeEditText.setText(url);
        }

        // When editing, the product's own URL and delivery date override anything set earlier,
        // including the url field.
        if (detailedProduct != null) {
            if (detailedProduct.getBuyformeUrl() != null) {
                storeEditText.setText(detailedProduct.getBuyformeUrl());
            }
            if (detailedProduct.getDeliveryDate() != null) {
                deliveryDateTextView.setText(detailedProduct.getDeliveryDate());
            }
        }

        // Prefills slots from up to three scraped image URLs in order; a list of two fills slots 0
        // and 1 and leaves slot 2 empty.
        if (parsedPackage != null) {
            if (!parsedPackage.getImages().isEmpty()) {
                photos.get(0).setImagePath(parsedPackage.getImages().get(0));
                // The file name starts with first, second or third so the download callback can
                // find the slot; the millisecond time keeps names distinct in the cache.
                loadImageFromUrl(imageView, parsedPackage.getImages().get(0), "first" + Calendar.getInstance().getTimeInMillis() + ".jpg");
                if (parsedPackage.getImages().size() > 1) {
                    photos.get(1).setImagePath(parsedPackage.getImages().get(1));
                    loadImageFromUrl(imageView, parsedPackage.getImages().get(1), "second" + Calendar.getInstance().getTimeInMillis() + ".jpg");
                }
                if (parsedPackage.getImages().size() > 2) {
                    photos.get(2).setImagePath(parsedPackage.getImages().get(2));
                    loadImageFromUrl(imageView, parsedPackage.getImages().get(2), "third" + Calendar.getInstance().getTimeInMillis() + ".jpg");
                }
            }
            // Null scraped text becomes an empty field instead of the text "null".
            itemNameEditText.setText(parsedPackage.getTitle() != null ? parsedPackage.getTitle() : "");
            itemDescriptionEditText.setText(parsedPackage.getDescription() != null ? parsedPackage.getDescription() : "");
        }

        // Edit mode: slot paths come from the product and replace any scraped ones, so only
        // product downloads pass the staleness check in loadImageFromUrl.
        if (detailedProduct != null) {
            photos.get(0).setImagePath(detailedProduct.getImage1());
            loadImageFromUrl(imageView, detailedProduct.getImage1(), "first" + Calendar.getInstance().getTimeInMillis() + ".jpg");
            photos.get(1).setImagePath(detailedProduct.getImage2());
            loadImageFromUrl(imageView, detailedProduct.getImage2(), "second" + Calendar.getInstance().getTimeInMillis() + ".jpg");
            photos.get(2).setImagePath(detailedProduct.getImage3());
            loadImageFromUrl(imageView, detailedProduct.getImage3(), "third" + Calendar.getInstance().getTimeInMillis() + ".jpg");
            if (detailedProduct != null) {
                setValues(detailedProduct);
            }
            // The submit button reads "update" in edit mode, matching the update path its click
            // handler takes.
            submitButton.setText(update);
            // Builds a new adapter over the same photos list with the same dialog behaviour; this
            // is the one attached to the recycler further down.
            photoAdapter = new PhotoAdapter(photos, getContext(), new PhotoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final int position) {
                    if (getContext() != null) {
                        PickImageDialog dialog = new PickImageDialog();
                        dialog.setListener(new PickImageDialog.OnButtonsClickListener() {
                            @Override
                            public void onDeleteClick() {
                                deletePhoto(position);
                            }

                            @Override
                            public void onCameraClick() {
                                choosePhotoFromCamera(position + 100);
                            }

                            @Override
                            public void onGalleryClick() {
                                choosePhoto(position);
                            }
                        });
                        dialog.show(getActivity().getSupportFragmentManager(), TAG);
                    }

                }
            });
        }
        initRewardControls();

        // Opening the delivery screen clears isFirst and, when neither end exists yet, creates
        // both as empty locations so the screen gets non-null arguments.
        deliverTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFirst = false;

                if (fromLocation == null && toLocation == null) {
                    fromLocation = new Location();
                    toLocation = new Location();
                }

                openDelivery();
            }
        });

        initDatePicker();

        //submit item
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Progress shows before the branch; the edit path goes to onModifyPackageAction
                // without field checks, while on the create path a failed check shows a dialog
                // whose OK button hides the progress.
                showProgress();
                if (detailedProduct != null) {
                    onModifyPackageAction(prepareData());
                } else {
                    checkFields();
                }

            }
        });
        submitButton.setEnabled(true);

        // A one-row horizontal grid, so the three slots sit side by side and scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        photoRecycler.setLayoutManager(layoutManager);
        photoRecycler.setAdapter(photoAdapter);
        // On drop the whole adapter is refreshed and the move is logged; swipes are only logged.
        photoAdapter.setOnItemDragListener(new SimpleDragListener() {
            @Override
            public void onDrop(int from, int to) {
                super.onDrop(from, to);
                String firstPhotoString = photos.get(from).getImagePath();
                photoAdapter.notifyDataSetChanged();
                Log.i("drag", "onDrop " + from + " -> " + to);
            }

            @Override
            public void onSwiped(int position) {
                super.onSwiped(position);
                Log.d("drag", "onSwiped " + position);
            }
        });

        // Tapping the caption moves focus into the description field.
        itemDescriptionCaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemDescriptionEditText.requestFocus();
            }
        });
    }

    /**
     * Anchored through the stored root view, so it works only after onViewCreated has run; the
     * tooltip is cancelable, so a tap dismisses it.
     */
    private void showMessage() {
        new Tooltip.Builder(mView.findViewById(R.id.valueEditText))
                .setText("Kindly check the associated transaction fees by visiting our FAQ section")
                .setBackgroundColor(Color.parseColor("#0abfde"))
                .setTextSize(R.dimen.tooltip)
                .setTextColor(Color.WHITE)
                .setCornerRadius(8)
                .setCancelable(true)
                .show();
    }

    @Override
    public void onDataLoaded(String from, String to) {
        Log.d(TAG, "From ==" + from + " To == " + to);
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        //If image was picked
        if (((requestCode == FIRST_PHOTO) || (requestCode == SECOND_PHOTO) || (requestCode == THIRD_PHOTO)) && data != null) {
            if (requestCode == FIRST_PHOTO) {
                mUri = data.getData();
                realPathFromURI = Utils.getRealPathFromURI(getContext(), mUri);
                // Any path containing .png is rejected with a toast and the slot is left
                // unchanged; a path ending in photo.png is refused, while one ending in photo.jpg
                // is stored as both path and upload file.
                if (realPathFromURI.contains(".png")) {
                    Toast.makeText(getContext(), "Please, select jpg format", Toast.LENGTH_LONG).show();
                } else {
                    photos.get(0).setImagePath(realPathFromURI);
                    firstImageFile = new File(realPathFromURI);
                    photos.get(0).setImageFile(firstImageFile);
                    photoAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == SECOND_PHOTO) {
                mUri2 = data.getData();
                realPathFromURI2 = Utils.getRealPathFromURI(getContext(), mUri2);
                if (realPathFromURI2.contains(".png")) {
                    Toast.makeText(getContext(), "Please, select jpg format", Toast.LENGTH_LONG).show();
                } else {
                    secondImageFile = new File(realPathFromURI2);
                    photos.get(1).setImagePath(realPathFromURI2);
                    photos.get(1).setImageFile(secondImageFile);
                    photoAdapter.notifyDataSetChanged();
                }
            } else {
                mUri3 = data.getData();
                realPathFromURI3 = Utils.getRealPathFromURI(getContext(), mUri3);
                if (realPathFromURI3.contains(".png")) {
                    Toast.makeText(getContext(), "Please, select jpg format", Toast.LENGTH_LONG).show();
                } else {
                    thirdImageFile = new File(realPathFromURI3);
                    photos.get(2).setImagePath(realPathFromURI3);
                    photos.get(2).setImageFile(thirdImageFile);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }
        // Camera results carry only the bitmap in the "data" extra; it is written as a JPEG named
        // by the current millisecond time and stored in the slot given by the code minus 100, so
        // 102 fills slot 2.
        if ((requestCode == FIRST_PHOTO_CAMERA || (requestCode == SECOND_PHOTO_CAMERA) || (requestCode == THIRD_PHOTO_CAMERA)) && data != null) {
            if (requestCode == FIRST_PHOTO_CAMERA) {
                File file = persistImage((Bitmap) data.getExtras().get("data"), String.valueOf(Calendar.getInstance().getTimeInMillis()));
                photos.get(0).setImagePath(file.getPath());
                photos.get(0).setImageFile(file);
                photoAdapter.notifyDataSetChanged();
            } else if (requestCode == SECOND_PHOTO_CAMERA) {
                File file = persistImage((Bitmap) data.getExtras().get("data"), String.valueOf(Calendar.getInstance().getTimeInMillis()));
                photos.get(1).setImagePath(file.getPath());
                photos.get(1).setImageFile(file);
                photoAdapter.notifyDataSetChanged();
            } else {
                File file = persistImage((Bitmap) data.getExtras().get("data"), String.valueOf(Calendar.getInstance().getTimeInMillis()));
                photos.get(2).setImagePath(file.getPath());
                photos.get(2).setImageFile(file);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the app's files directory and returns that
     * file; write errors are logged and the file is still returned. With no activity it returns
     * null, because filesDir is never set.
     */
    private File persistImage(Bitmap bitmap, String name) {
        File filesDir = null;
        if (getActivity() != null) {
            filesDir = getActivity().getFilesDir();
            File imageFile = new File(filesDir, name + ".jpg");
            // try-with-resources closes the stream even when compress or flush throws.
            try (OutputStream os = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.flush();
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
            }
            return imageFile;
        }
        return filesDir;
    }

    /**
     * Gate for gallery picks; returning false stops choosePhoto from opening the chooser.
     */
    protected abstract boolean onChoosePhotoAction(int requestCode);

    /**
     * Copies the product's text and numbers into the fields. For each end that has no Location
     * yet, it builds one from the product's fields; the label for that end falls back from city to
     * country to address, so a product with no city but country X shows X.
     */
    private void setValues(DetailedProduct detailedProduct) {
        itemNameEditText.setText(detailedProduct.getTitle());
        itemDescriptionEditText.setText(detailedProduct.getDescription());
        valueEditText.setText(String.valueOf(detailedProduct.getValue()));
        rewardEditText.setText(String.valueOf(detailedProduct.getMoverReward()));
        quantity.setText(String.valueOf(detailedProduct.getQty()));
        String firstLocationString = "";
        String secondLocationString = "";
        if (toLocation != null) {
            firstLocationString = setLocation(toLocation);
        } else {
            if (detailedProduct.getToCity() != null) {
                firstLocationString = detailedProduct.getToCity();
            } else if (detailedProduct.getToCountry() != null) {
                firstLocationString = detailedProduct.getToCountry();
            } else if (detailedProduct.getToAddress() != null) {
                firstLocationString = detailedProduct.getToAddress();
            }
            toLocation = new Location();
            Country country = new Country();
            country.setTitle(detailedProduct.getToCountry());
            toLocation.setCountry(detailedProduct.getToCountry());
            toLocation.setCity(detailedProduct.getToCity());
            toLocation.setAddress(detailedProduct.getToAddress());
            toLocation.setPerson(detailedProduct.getToPerson());
            toLocation.setPhone(detailedProduct.getToPhone());
        }
        if (fromLocation != null) {
            secondLocationString = setLocation(fromLocation);
        } else {
            if (detailedProduct.getFromCity() != null) {
                secondLocationString = detailedProduct.getFromCity();
            } else if (detailedProduct.getFromCountry() != null) {
                secondLocationString = detailedProduct.getFromCountry();
            } else if (detailedProduct.getFromAddress() != null) {
                secondLocationString = detailedProduct.getFromAddress();
            }
            fromLocation = new Location();
            Country country = new Country();
            country.setTitle(detailedProduct.getFromCountry());
            fromLocation.setCountry(detailedProduct.getFromCountry());
            fromLocation.setCity(detailedProduct.getFromCity());
            fromLocation.setAddress(detailedProduct.getFromAddress());
            fromLocation.setPerson(detailedProduct.getToPerson());
            fromLocation.setPhone(detailedProduct.getToPhone());
        }
        // An end with no text adds an empty string, so a product with only a delivery city C shows
        // "/C".
        String values = secondLocationString + "/" + firstLocationString;
        deliverTo.setText(values);
        deliverTo.setTextColor(blue);
        deliveryDateTextView.setTextColor(blue);
    }

    /**
     * Downloads through BetterImageView and, in the callback, shows the bitmap in the single image
     * view and then saves it to the cache directory as that slot's upload file. All three
     * downloads share one view, so whichever arrives last stays visible.
     */
    private void loadImageFromUrl(BetterImageView image, String url, String name) {
        image.loadImage(url, -1, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // ButterKnife sets bound views to null when it unbinds, so a null submitButton
                // means the view is gone and the bitmap is dropped.
                if (submitButton != null && submitButton.getContext() != null) {
                    image.setImageBitmap(resource);
                    // The slot comes from the name prefix; any name that is neither first nor
                    // second goes to slot 2.
                    int slot = name.contains("first") ? 0 : name.contains("second") ? 1 : 2;
                    // Drops stale downloads: if the slot's path changed after the request, for
                    // example because the user picked a gallery photo, the bitmap is not saved as
                    // that slot's file.
                    if (url == null || !url.equals(photos.get(slot).getImagePath())) {
                        return;
                    }
                    if (name.contains("first")) {
                        firstImageFile = Utils.createFile(resource, name, submitButton.getContext().getCacheDir().getPath());
                        photos.get(0).setImageFile(firstImageFile);
                    } else if (name.contains("second")) {
                        secondImageFile = Utils.createFile(resource, name, submitButton.getContext().getCacheDir().getPath());
                        photos.get(1).setImageFile(secondImageFile);
                    } else {
                        thirdImageFile = Utils.createFile(resource, name, submitButton.getContext().getCacheDir().getPath());
                        photos.get(2).setImageFile(thirdImageFile);
                    }
                }
            }
        });
    }

    /**
     * Builds the multipart map used by both the create and update hooks; every text part is
     * text/plain and photos are appended last.
     */
    protected Map<String, RequestBody> prepareData() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        final DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());

        // Text of length 0 or 1 is not parsed; otherwise a yyyy-MM-dd value becomes local midnight
        // with a numeric zone offset, and on a parse failure the stack trace is printed and the
        // previous deliveryDate is kept.
        if (deliveryDateTextView.getText().length() > 1) {
            try {
                Date date = dateFormat.parse(deliveryDateTextView.getText().toString());
                deliveryDate = outputFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        String title = itemNameEditText.getText().toString().trim();

        Map<String, RequestBody> map = new HashMap<>();
        // The spinner must hold a selected Category, since the result of getSelectedItem is cast
        // and dereferenced; initSpinner fills it.
        map.put("category_id", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(((Category) categorySpinner.getSelectedItem()).getId())));
        map.put("title", RequestBody.create(MediaType.parse("text/plain"), title));
        map.put("description", RequestBody.create(MediaType.parse("text/plain"), itemDescriptionEditText.getText().toString().trim()));
        map.put("value", RequestBody.create(MediaType.parse("text/plain"), valueEditText.getText().toString().trim()));
        map.put("mover_reward", RequestBody.create(MediaType.parse("text/plain"), rewardEditText.getText().toString()));
        map.put("delivery_date", RequestBody.create(MediaType.parse("text/plain"), deliveryDate));
        // Coordinates are sent whenever a location exists, even one created empty; the country,
        // city and address parts are added only when they are non-null.
        if (fromLocation != null) {
            map.put("p_latitude", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(fromLocation.getLatitude())));
            map.put("p_longitude", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(fromLocation.getLongitude())));
            if (fromLocation.getCountry() != null) {
                map.put("p_country", RequestBody.create(MediaType.parse("text/plain"), fromLocation.getCountry()));
            }
            if (fromLocation.getCity() != null) {
                map.put("p_city", RequestBody.create(MediaType.parse("text/plain"), fromLocation.getCity()));
            }
            if (fromLocation.getAddress() != null) {
                map.put("p_address", RequestBody.create(MediaType.parse("text/plain"), fromLocation.getAddress()));
            }
        }
        if (toLocation != null) {
            map.put("d_latitude", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(toLocation.getLatitude())));
            map.put("d_longitude", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(toLocation.getLongitude())));
            if (toLocation.getCountry() != null) {
                if (toLocation.getCountry() != null) {
                    map.put("d_country", RequestBody.create(MediaType.parse("text/plain"), toLocation.getCountry()));
                }
            }
            if (toLocation.getCity() != null) {
                map.put("d_city", RequestBody.create(MediaType.parse("text/plain"), toLocation.getCity()));
            }
            if (toLocation.getAddress() != null) {
                map.put("d_address", RequestBody.create(MediaType.parse("text/plain"), toLocation.getAddress()));
            }
        }

        map.put("qty", RequestBody.create(MediaType.parse("text/plain"), quantity.getText().toString().trim()));

        // buynow_type is 1 when the form came from a parsed package and 2 otherwise; the store
        // field text is sent in both cases.
        if (parsedPackage != null) {
            map.put("buynow_type", RequestBody.create(MediaType.parse("text/plain"), "1"));
            map.put("buynow_url", RequestBody.create(MediaType.parse("text/plain"), storeEditText.getText().toString()));
        } else {
            map.put("buynow_type", RequestBody.create(MediaType.parse("text/plain"), "2"));
            map.put("buynow_url", RequestBody.create(MediaType.parse("text/plain"), storeEditText.getText().toString()));
        }

        // The product id lets the update request name the listing it changes.
        if (detailedProduct != null) {
            map.put("request_id", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(detailedProduct.getId())));
        }

        // Only slots holding a file are uploaded, numbered by slot 1 to 3, so an empty slot 1
        // leaves a gap rather than shifting the later photos.
        includeProductPhoto(photos.get(0).getImageFile(), map, 1);
        includeProductPhoto(photos.get(1).getImageFile(), map, 2);
        includeProductPhoto(photos.get(2).getImageFile(), map, 3);

        return map;
    }

    /**
     * Called only from checkFields after every check passes, with progress still showing.
     */
    protected abstract void onCreateItemAction(Map<String, RequestBody> values);

    /**
     * Called straight from the submit button in edit mode, without the checkFields validation.
     */
    protected abstract void onModifyPackageAction(Map<String, RequestBody> values);

    /**
     * The key carries a filename clause after the part name; for i = 2 it is file_2";
     * filename="photo_2.jpg, so when the key is placed inside a quoted form-data name the part
     * goes out as a file named photo_2.jpg. A null file adds nothing.
     */
    private void includeProductPhoto(File file, Map<String, RequestBody> map, int i) {
        if (file != null) {
            byte[] bytesPhoto = changePhotoSize(file);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), bytesPhoto);
            map.put("file_" + i + "\"; filename=\"photo_" + i + ".jpg\"", photoRequestBody);
        }
    }

    /**
     * Decodes the file and re-encodes it as a quality-100 JPEG; the pixel size is unchanged. The
     * file must decode as an image, since decodeFile returns null otherwise.
     */
    private byte[] changePhotoSize(File photo) {
        Bitmap bitmap = BitmapFactory.decodeFile(photo.getAbsolutePath());
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * The tap hands the date view to the subclass hook, which is expected to write the chosen date
     * into it in the yyyy-MM-dd form that prepareData parses.
     */
    private void initDatePicker() {
        deliveryDateTextView.setOnClickListener(view -> {
            onDatePickAction((TextView) view);
        });
    }

    protected abstract void onDatePickAction(TextView textView);

    /**
     * Resolves the picked URI and re-encodes it as JPEG on a worker thread, then posts to the main
     * looper so Glide loads the bytes into the given view on the UI thread.
     */
    private void loadPhotoToContainer(final Intent data, final ImageView photoContainer) {
        final Uri pickPictureFromPhone = data.getData();

        backgroundThread = new Thread(new Runnable() {
            @Override
            public void run() {
                String realPathFromURI = Utils.getRealPathFromURI(getContext(), pickPictureFromPhone);
                final BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(realPathFromURI, options);

                Log.i("image options", "height ==" + options.outHeight + "width " + options.outWidth + "imageType ==" + options.outMimeType);

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(BaseAddEditProductFragment.this).asBitmap().load(stream.toByteArray()).into(photoContainer);
                    }
                });
            }
        });
        backgroundThread.start();
    }

    /**
     * Must be called before the view is created, since initUI reads the package once to prefill
     * the photos and text.
     */
    public void setParsedPackage(ParsedPackage parsedPackage) {
        this.parsedPackage = parsedPackage;
    }

    /**
     * Must be set before the view is created; initUI copies it into the store field, and in edit
     * mode the product's URL replaces it.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setIsDutyFree(boolean isDutyFree) {
        this.isDutyFree = isDutyFree;
    }

    /**
     * Switches the whole form into edit mode; it must be set before the view is created, and it
     * also drives the category selection in initSpinner and the submit branch.
     */
    public void setDetailedProduct(DetailedProduct detailedProduct) {
        this.detailedProduct = detailedProduct;
    }

    /**
     * Replaces the main container with the delivery screen, passing both locations as parcelables
     * and registering this fragment as its callback; the back stack entry lets onDataLoaded's back
     * press return here.
     */
    private void openDelivery() {
        DeliveryFromToFragment deliveryFromToFragment = new DeliveryFromToFragment();
        deliveryFromToFragment.initCallback(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable("fromLocation", fromLocation);
        bundle.putParcelable("toLocation", toLocation);
        bundle.putBoolean("isDelivery", true);
        deliveryFromToFragment.setArguments(bundle);
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.mainContainer, deliveryFromToFragment, TAG_DELIVERY_FRAGMENT)
                    .addToBackStack(TAG_DELIVERY_FRAGMENT)
                    .commit();
        }
    }

    /**
     * A non-cancelable alert; its OK button is where the create path hides the progress that
     * submit showed.
     */
    private void createDialog(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(title)
                .setCancelable(false)
                .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        hideProgress();
                    }
                });
        //Creating dialog box
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Checks run in order and stop at the first failure, each showing one dialog: reward present,
     * reward at least 20, name, value, delivery end, pickup end. A reward of 15 brings up the
     * minimum-reward dialog even when the name is also empty.
     */
    private void checkFields() {
        if (rewardEditText.getText().length() == 0) {
            createDialog("Please enter Reward");
        } else if (Integer.parseInt(rewardEditText.getText().toString()) < 20) {
            createDialog("Minimum Reward is $20");
        } else if (itemNameEditText.getText().length() < 1) {
            createDialog("Please provide item name");
        } else if (valueEditText.getText().length() < 1) {
            createDialog("Include item value !");
        } else if (toLocation == null) {
            createDialog("Deliver To not specified");
        } else if (fromLocation == null) {
            createDialog("Deliver From not specified");
        } else {
            onCreateItemAction(prepareData());
        }
    }

    /**
     * Loads categories from SharedPrefs into the spinner and, in edit mode, selects the entry
     * whose id equals the product's category id; with duplicate ids the last match wins. It is not
     * called in this class, yet prepareData depends on the spinner being filled.
     */
    protected void initSpinner() {
        final List<Category> categories = sharedPrefs.getCategories();

        adapter = new CategorySpinnerAdapter(getContext(), R.layout.item_category, categories);
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                final Category category = (Category) adapterView.getItemAtPosition(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        categorySpinner.setAdapter(adapter);
        if (detailedProduct != null) {
            for (int i = 0; i < categories.size(); i++) {
                if (detailedProduct.getCategoryId() == categories.get(i).getId())
                    categorySpinner.setSelection(i);
            }
        }
    }

    /**
     * Opens the gallery with the slot index as the request code; the picked image comes back
     * through onActivityResult.
     */
    protected void showFileChooser(int photoRequestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");

        startActivityForResult(intent, photoRequestCode);
    }

    /**
     * Launches capture only when some app can handle it; otherwise nothing happens and no result
     * arrives.
     */
    private void showCameraChooser(int photoRequestCode) {
        if (getActivity() != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(intent, photoRequestCode);
            }
        }
    }

    /**
     * Quantity never goes below 0 through these buttons. Both handlers treat an empty field as 0,
     * and they mirror the result into quantityInt.
     */
    private void initRewardControls() {
        decreaseQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity text must be a whole number for parseInt; a value of 3 becomes 2,
                // and 0 or an empty field is left as is.
                if (quantity.getText().length() == 0 || Integer.parseInt(quantity.getText().toString()) == 0)
                    return;
                int quantityInteger = Integer.parseInt(quantity.getText().toString());
                quantityInteger--;
                quantity.setText(String.valueOf(quantityInteger));
                quantityInt = Integer.parseInt(quantity.getText().toString());
            }
        });

        increaseQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field becomes 1 after one tap.
                int quantityInteger = quantity.getText().length() == 0 ? 0 : Integer.parseInt(quantity.getText().toString());
                quantityInteger++;
                quantity.setText(String.valueOf(quantityInteger));
                quantityInt = Integer.parseInt(quantity.getText().toString());
            }
        });
    }

    /**
     * Entry point for a gallery pick from the slot dialog: the subclass hook decides, and the
     * request code, which is the slot index 0 to 2, goes to the chooser.
     */
    public void choosePhoto(final int requestCode) {
        if (onChoosePhotoAction(requestCode)) {
            showFileChooser(requestCode);
        }
    }

    /**
     * Entry point for a camera pick; the request code is 100 to 102 and goes through the subclass
     * gate first.
     */
    public void choosePhotoFromCamera(final int requestCode) {
        if (onChooseCameraPhotoAction(requestCode)) {
            showCameraChooser(requestCode);
        }
    }

    /**
     * Wipes the whole cache directory, including the files saved by loadImageFromUrl; any
     * exception, such as one from a null context, is printed and ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            trimCache(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes everything under the cache directory, the directory itself included; every failure
     * is silently ignored.
     */
    public static void trimCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Deletes depth-first, children before their parent, and stops with false at the first child
     * that fails; a plain file is simply deleted and its delete result returned.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String aChildren : children) {
                boolean success = deleteDir(new File(dir, aChildren));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Builds "city, country" when both are non-empty, otherwise whichever is non-empty, otherwise
     * null; city empty with country X gives X, and both empty or both null gives null.
     */
    private String setLocation(Location location) {
        String firstLocationString = null;
        if (location.getCountry() != null && location.getCity() != null) {
            if (location.getCountry().length() != 0 && location.getCity().length() != 0) {
                firstLocationString = location.getCity() + ", " + location.getCountry();
            } else if (location.getCountry().length() != 0) {
                firstLocationString = location.getCountry();
            } else if (location.getCity().length() != 0) {
                firstLocationString = location.getCity();
            }
        } else if (location.getCountry() != null) {
            if (location.getCountry().length() != 0) {
                firstLocationString = location.getCountry();
            }
        } else if (location.getCity() != null) {
            if (location.getCity().length() != 0) {
                firstLocationString = location.getCity();
            }
        }
        return firstLocationString;
    }

    /**
     * Hides the soft keyboard only when a view has focus, using that view's window token; with
     * nothing focused it does nothing.
     */
    public static void hideKeyboard(@NonNull Activity activity) {
        // Check if no view has focus:
        View view = activity.getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
