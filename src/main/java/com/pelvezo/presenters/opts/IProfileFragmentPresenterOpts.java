/*
 * Declares loading the profile, saving a string map with a message flag, replacing the picture
 * from a File, date-of-birth picking, verification, deactivation and logout.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.DatePickerDialogFragment;

import java.io.File;
import java.util.Map;

public interface IProfileFragmentPresenterOpts {
    /**
     * Returns a boolean as well as taking a listener, like the permission check in
     * IAddEditProductFragmentPresenterOpts.
     */
    boolean checkForPermissions(MainActivity.PermissionCheckListener listener);

    void fetchProfile();

    void onSaveProfileData(Map<String, String> params, boolean showMessage);

    void onModifyProfilePicture(File file);

    void onDateOfBirthPressed(String tag, DatePickerDialogFragment.PickedDateListener listener);

    void onVerifyMobileNumberAction();

    void onDeactivateAccountAction();

    void onLogout();
}
