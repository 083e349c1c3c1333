/*
 * Stand-in for the Google Places SDK, whose server can't be reached: one place that matches the
 * typed text, by its id and its full address.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {

    private final String placeId;
    private final String fullText;
    private final int matchStart;
    private final int matchEnd;

    /** Made by PlacesClient; the typed text is at matchStart..matchEnd of fullText. */
    public AutocompletePrediction(String placeId, String fullText, int matchStart, int matchEnd) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.matchStart = matchStart;
        this.matchEnd = matchEnd;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The full address, with matchStyle (when not null) on the part that matches the typed text. */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(fullText);
        if (matchStyle != null) {
            text.setSpan(CharacterStyle.wrap(matchStyle), matchStart, matchEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
