/*
 * Shows a date picker preset from a date string and optionally limited by a minimum date string,
 * then hands the chosen date to a listener. Both strings are stored in the arguments bundle and
 * parsed with the same "MMMM dd, yyyy" pattern in the default locale. The listener is a plain
 * field set by newInstance, so a recreated fragment reports no pick.
 */
package com.pelvezo.views.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.pelvezo.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerDialogFragment extends DialogFragment {
  public static final String TAG = DatePickerDialogFragment.class.getSimpleName();
  private static final String DEFAULT_DATE = "defaultDate";
  private static final String MIN_DATE = "min_date";

  private PickedDateListener pickedDateListener;

  public interface PickedDateListener {
    void onDatePicked(Date date);
  }

  /**
   * seconds must be text in the month-name, day, year pattern that buildTimePickerDialog parses,
   * not a count of seconds; minDate uses the same pattern.
   */
  public static DatePickerDialogFragment newInstance(PickedDateListener pickedDateListener,
      CharSequence seconds, String minDate) {

    final Bundle args = new Bundle();
    args.putCharSequence(DEFAULT_DATE, seconds);
    args.putString(MIN_DATE, minDate);
    DatePickerDialogFragment timeDialogFragment = new DatePickerDialogFragment();
    timeDialogFragment.setArguments(args);
    timeDialogFragment.setPickDateListener(pickedDateListener);
    return timeDialogFragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return buildTimePickerDialog();
  }

  private DatePickerDialog buildTimePickerDialog() {
    // getArguments is used without a null check, so the fragment must be created through
    // newInstance.
    final CharSequence defaultDateText = getArguments().getCharSequence(DEFAULT_DATE);
    final String defaultDate = defaultDateText != null ? defaultDateText.toString() : null;
    final String minDate = getArguments().getString(MIN_DATE);
    final DateFormat format = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
    final Calendar calendar = Calendar.getInstance();
    Date date = calendar.getTime();
    // A null, empty or unparseable default leaves date at the calendar's current time, because
    // date keeps its first value when parse throws.
    if (defaultDate != null && defaultDate.length() > 0) {
      try {
        date = format.parse(defaultDate);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
    // The same calendar is later reused by the listener, which overwrites only day, month and
    // year, so the time of day carries into the result: midnight for a parsed default, otherwise
    // the time the dialog was built.
    calendar.setTime(date);
    final DatePickerDialog datePickerDialog =
        new DatePickerDialog(getContext(), R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is stored
            // unchanged.
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.YEAR, year);
            final Date date = calendar.getTime();
            if (pickedDateListener != null) {
              pickedDateListener.onDatePicked(date);
            }
          }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH));

    try {
      // Without a parseable minimum the picker has no lower limit; a parse failure is only logged.
      if (minDate != null && minDate.length() != 0) {
        Date minDateTime = format.parse(minDate);
        datePickerDialog.getDatePicker().setMinDate(minDateTime.getTime());
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return datePickerDialog;
  }

  public void setPickDateListener(PickedDateListener pickedDateListener) {
    this.pickedDateListener = pickedDateListener;
  }
}
