/*
 * Connects a ProfileFragment to its inflated layout through ButterKnife and later disconnects it.
 * The constructor looks up each required view in the source view and stores it in the fragment's
 * field, then resolves three colors and five strings through the source view's context. unbind
 * nulls the view fields and the stored target, so the fragment no longer holds views once its
 * layout is gone; the color and string fields keep their values.
 */
package com.pelvezo.views.fragments.main.tabs;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.ArcMenu;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.custom.BetterToolbar;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, which is how a second unbind is detected.
   */
  private ProfileFragment target;

  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an exception naming the field from its description
    // string if the id is absent from the layout or the view is of another class, so the layout
    // must contain every id used here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.profilePicture, "field 'profilePicture'", BetterCircleImageView.class);
    target.arcMenu = Utils.findRequiredViewAsType(source, R.id.arcMenu, "field 'arcMenu'", ArcMenu.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.dateOfBirth = Utils.findRequiredViewAsType(source, R.id.dateOfBirth, "field 'dateOfBirth'", TextView.class);
    target.fullAddress = Utils.findRequiredViewAsType(source, R.id.fullAddress, "field 'fullAddress'", EditText.class);
    target.generalNotes = Utils.findRequiredViewAsType(source, R.id.generalNotes, "field 'generalNotes'", EditText.class);
    target.payPayExpandableLayout = Utils.findRequiredViewAsType(source, R.id.payPayExpandableLayout, "field 'payPayExpandableLayout'", ExpandableLinearLayout.class);
    target.bankAccountExpandableLayout = Utils.findRequiredViewAsType(source, R.id.bankAccountExpandableLayout, "field 'bankAccountExpandableLayout'", ExpandableLinearLayout.class);
    target.stripeExpandableLayout = Utils.findRequiredViewAsType(source, R.id.stripeExpandableLayout, "field 'stripeExpandableLayout'", ExpandableLinearLayout.class);
    // Captions and arrows are looked up with findRequiredView and stored as plain View, so only
    // their presence is checked, not their type.
    target.payPayCaption = Utils.findRequiredView(source, R.id.payPayCaption, "field 'payPayCaption'");
    target.bankAccountCaption = Utils.findRequiredView(source, R.id.bankAccountCaption, "field 'bankAccountCaption'");
    target.stripeCaption = Utils.findRequiredView(source, R.id.stripeCaption, "field 'stripeCaption'");
    target.payPayArrow = Utils.findRequiredView(source, R.id.payPayArrow, "field 'payPayArrow'");
    target.bankAccountArrow = Utils.findRequiredView(source, R.id.bankAccountArrow, "field 'bankAccountArrow'");
    target.stripeArrow = Utils.findRequiredView(source, R.id.stripeArrow, "field 'stripeArrow'");
    target.verifyNumber = Utils.findRequiredViewAsType(source, R.id.verifyNumber, "field 'verifyNumber'", TextView.class);
    target.saveProfileData = Utils.findRequiredViewAsType(source, R.id.saveProfileData, "field 'saveProfileData'", Button.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", PtrFrameLayout.class);
    target.deactivateAccount = Utils.findRequiredViewAsType(source, R.id.deactivateAccount, "field 'deactivateAccount'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    // The layout id and the field name differ here (userName feeds payPalUserName), and the same
    // holds for savePayPalData, edt_country and saveStripeData; the description string carries the
    // field name, so a lookup failure points at the field rather than the id.
    target.payPalUserName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'payPalUserName'", EditText.class);
    target.btnSavePayPalData = Utils.findRequiredViewAsType(source, R.id.savePayPalData, "field 'btnSavePayPalData'", Button.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", EditText.class);
    target.accountBeneficiaryIBAN = Utils.findRequiredViewAsType(source, R.id.accountBeneficiaryIBAN, "field 'accountBeneficiaryIBAN'", EditText.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.edt_country, "field 'country'", EditText.class);
    target.saveBankAccountData = Utils.findRequiredViewAsType(source, R.id.saveBankAccountData, "field 'saveBankAccountData'", Button.class);
    target.stripeName = Utils.findRequiredViewAsType(source, R.id.stripeName, "field 'stripeName'", EditText.class);
    target.btnSaveStripeData = Utils.findRequiredViewAsType(source, R.id.saveStripeData, "field 'btnSaveStripeData'", Button.class);
    // Colors and strings are resolved with the source view's context, so they follow that
    // context's resources and configuration, such as the locale for the strings.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors are stored as resolved ARGB ints rather than resource ids.
    target.blue = ContextCompat.getColor(context, R.color.blue);
    target.gray = ContextCompat.getColor(context, R.color.gray);
    target.red = ContextCompat.getColor(context, R.color.red);
    target.title = res.getString(R.string.profile);
    target.dateOfBirthHint = res.getString(R.string.dateOfBirth);
    target.verified = res.getString(R.string.verified);
    target.deactivateAccountTitle = res.getString(R.string.deactivateAccount);
    target.deactivateAccountMessage = res.getString(R.string.deactivateAccountMessage);
  }

  /**
   * Call at most once per binding; a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind fail at once instead of nulling the
    // fields again.
    this.target = null;

    // Only view fields are nulled; after this, fragment code that touches toolbar or any other
    // view field sees null, while blue, gray, red and the strings stay usable.
    target.toolbar = null;
    target.scrollView = null;
    target.profilePicture = null;
    target.arcMenu = null;
    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.phone = null;
    target.dateOfBirth = null;
    target.fullAddress = null;
    target.generalNotes = null;
    target.payPayExpandableLayout = null;
    target.bankAccountExpandableLayout = null;
    target.stripeExpandableLayout = null;
    target.payPayCaption = null;
    target.bankAccountCaption = null;
    target.stripeCaption = null;
    target.payPayArrow = null;
    target.bankAccountArrow = null;
    target.stripeArrow = null;
    target.verifyNumber = null;
    target.saveProfileData = null;
    target.swipeToRefreshLayout = null;
    target.deactivateAccount = null;
    target.progressBar = null;
    target.payPalUserName = null;
    target.btnSavePayPalData = null;
    target.bankName = null;
    target.accountBeneficiaryIBAN = null;
    target.country = null;
    target.saveBankAccountData = null;
    target.stripeName = null;
    target.btnSaveStripeData = null;
  }
}
