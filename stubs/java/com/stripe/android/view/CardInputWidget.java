/*
 * Stand-in for the Stripe SDK (billing service): a row of three fields, card number, expiry
 * (MM/YY) and CVC. getCard gives the card typed in, or null while a field is incomplete.
 */
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;

public class CardInputWidget extends LinearLayout {

    private final EditText number;
    private final EditText expiry;
    private final EditText cvc;

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        number = field("Card number", 2f, InputType.TYPE_CLASS_NUMBER);
        expiry = field("MM/YY", 1f, InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        cvc = field("CVC", 1f, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /**
     * The card, when the number has 12 to 19 digits, the expiry is a month 01-12 and a two-digit
     * year, and the CVC has 3 or 4 digits; otherwise null.
     */
    public Card getCard() {
        String digits = number.getText().toString().replaceAll("[ -]", "");
        String[] date = expiry.getText().toString().trim().split("/");
        String code = cvc.getText().toString().trim();
        if (!digits.matches("\\d{12,19}") || date.length != 2 || !date[0].matches("0?[1-9]|1[0-2]")
                || !date[1].matches("\\d{2}") || !code.matches("\\d{3,4}")) {
            return null;
        }
        return new Card(digits, Integer.parseInt(date[0]), 2000 + Integer.parseInt(date[1]), code);
    }

    private EditText field(String hint, float weight, int inputType) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        field.setInputType(inputType);
        field.setSingleLine();
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }
}
