/*
 * A text view that colours any text it is given. Once setUser has supplied a non-zero member id
 * and a name, the first occurrence of that name gets spanColor and everything after it gets
 * textColor. Otherwise the whole text gets textColor, and text before the name gets no span.
 * Colouring happens in the setText override, so it covers text from XML and from code.
 * LinkMovementMethod and a transparent highlight are set so any clickable spans in the text
 * receive touches without a visible highlight.
 */
package com.pelvezo.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.pelvezo.R;

public class SpannableTextView extends AppCompatTextView {

    private int spanColor;
    private int textColor;
    private long memberId;
    private String memberName;
    private View.OnClickListener clickListener;
    private SpanClickListener spanClickListener;

    public interface SpanClickListener {
        void onSpanClick(long id, String name);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setMovementMethod(LinkMovementMethod.getInstance());
        // Transparent highlight hides the background that LinkMovementMethod would show on a
        // pressed span.
        setHighlightColor(Color.TRANSPARENT);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SpannableTextView, 0, 0);
        try {
            spanColor = typedArray.getColor(0, ContextCompat.getColor(getContext(), R.color.black));
            textColor = typedArray.getColor(1, ContextCompat.getColor(getContext(), R.color.blue));
        } finally {
            typedArray.recycle();
        }
        // The TextView constructor passes its initial text through the setText override before
        // spanColor and textColor are read, while both are still 0; setting the text again
        // reapplies the spans with the styled colours.
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Every text, whatever its original spans, is rebuilt from its plain string, so incoming
        // styling is dropped.
        super.setText(addSpan(text.toString()), type);
    }

    private SpannableString addSpan(String rawString) {

        SpannableString spannableString = new SpannableString(rawString);

        // memberId 0 counts as no user. Example: "Anna liked this" with name "Anna" colours 0 to 4
        // with spanColor and 4 to 15 with textColor.
        if (memberName != null && memberId != 0 && rawString.contains(memberName)) {
            spannableString.setSpan(new ForegroundColorSpan(spanColor), rawString.indexOf(memberName), rawString.indexOf(memberName) + memberName.length(), 0);
            addExclusiveSpan(spannableString, rawString.indexOf(memberName) + memberName.length(), rawString.length());
        } else {
            addExclusiveSpan(spannableString, 0, rawString.length());
        }


        return spannableString;
    }

    /**
     * The third parameter is the end index of the span, not a length.
     */
    private void addExclusiveSpan(SpannableString spannableString, int start, int length) {
        spannableString.setSpan(new ForegroundColorSpan(textColor), start, length, 0);
    }

    public void setOnSpanClickListener(SpanClickListener spanClickListener) {
        this.spanClickListener = spanClickListener;
    }

    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        // The listener is kept in this view and also handed to TextView, so normal click handling
        // still works.
        this.clickListener = clickListener;
        super.setOnClickListener(clickListener);
    }


    /**
     * This does not recolour the current text; the new name takes effect on the next setText.
     */
    public void setUser(long memberId, String memberName) {
        this.memberId = memberId;
        this.memberName = memberName;
    }
}
