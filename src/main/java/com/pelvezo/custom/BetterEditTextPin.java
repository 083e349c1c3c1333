/*
 * Draws a PIN entry field itself: the stock background is removed, and onDraw paints one underline
 * per slot with the typed character centred above it. init scales the dp defaults to pixels by
 * screen density and takes the slot count from android:maxLength. Line colour is chosen per slot
 * from a fixed ColorStateList, based on focus and on whether the slot is the next one to fill.
 * Characters are drawn with the same paint as the lines, so they always share the line colour.
 */
package com.pelvezo.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BetterEditTextPin extends AppCompatEditText {


    /**
     * Namespace used to read the standard android:maxLength attribute straight from the raw
     * AttributeSet.
     */
    private static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";

    private Paint mLinesPaint;


    /**
     * A negative value switches onDraw to a layout where each gap is as wide as a slot.
     */
    float mSpace = 16; //16 dp by default, space between the lines
    /**
     * Recomputed from the current width on every onDraw.
     */
    float mCharSize = 0; //char size

    float mNumChars = 4, mLineSpacing = 8; //8dp by default, space between chars and lines
    protected int mMaxLength = 4;
    private float mLineStroke = 1; //1dp by default

    /**
     * ColorStateList returns the colour of the first row that matches, so the selected row must
     * stay ahead of the focused row.
     */
    int[][] mStates = new int[][]{
            new int[]{android.R.attr.state_selected}, // selected
            new int[]{android.R.attr.state_focused}, // focused
            new int[]{-android.R.attr.state_focused}, // unfocused
    };
    int[] mColors = new int[]{
            Color.WHITE,
            Color.WHITE,
            Color.WHITE
    };

    ColorStateList mColorStates = new ColorStateList(mStates, mColors);

    public BetterEditTextPin(Context context) {
        super(context);
        init(context, null);
    }

    public BetterEditTextPin(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BetterEditTextPin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public BetterEditTextPin(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Gray is returned when no row matches the given states.
     */
    private int getColorForState(int... states) {
        return mColorStates.getColorForState(states, Color.GRAY);
    }


    /**
     * next marks the first empty slot; while focused, that slot gets the selected colour instead
     * of the focused one.
     */
    private void updateColorForLines(boolean next) {
        if (isFocused()) {
            mLinesPaint.setColor(getColorForState(android.R.attr.state_focused));
            if (next)
                mLinesPaint.setColor(getColorForState(android.R.attr.state_selected));
        } else {
            mLinesPaint.setColor(getColorForState(-android.R.attr.state_focused));
        }
    }

    private void init(Context context, AttributeSet attrs) {

        // Removing the background leaves only the lines drawn in onDraw.
        setBackgroundResource(0);
        // On a display with density 2.0, the 16dp gap becomes 32px and the 1dp stroke becomes 2px.
        float multi = context.getResources().getDisplayMetrics().density;
        this.mSpace *= multi; //convert to pixels for a consistent user experience

        this.mLineSpacing *= multi;

        // The number of slots follows android:maxLength and falls back to 4, also when attrs is
        // null.
        this.mNumChars = this.mMaxLength = attrs != null ? attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", 4) : 4;
        this.mLineStroke *= multi;

        // The copy carries the text size and typeface, so characters drawn with it match the
        // field's text, while colour and stroke changes do not touch the view's own paint.
        this.mLinesPaint = new Paint(getPaint());

        this.mLinesPaint.setStrokeWidth(this.mLineStroke);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();

        if (mSpace < 0) {
            mCharSize = (availableWidth / (mNumChars * 2 - 1));
        } else {
            // Example: 300px available, 32px gaps, 4 slots gives (300 - 96) / 4 = 51px per slot.
            mCharSize = (availableWidth - (mSpace * (mNumChars - 1))) / mNumChars;
        }

        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();

        //Text Width
        Editable text = getText();
        int textLength = text.length();
        float[] textWidths = new float[textLength];
        // Each character's width is used to centre that glyph within its slot.
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);


        // one underline per character slot, the character drawn above it
        for (int i = 0; i < mNumChars; i++) {
            // i == textLength is true only for the first empty slot.
            updateColorForLines(i == textLength);
            canvas.drawLine(startX, bottom, startX + mCharSize, bottom, mLinesPaint);
            // Only slots that hold a character get text, and characters past mNumChars are never
            // drawn.
            if (getText().length() > i) {
                // The text baseline sits mLineSpacing above the underline.
                canvas.drawText(text, i, i + 1, startX + mCharSize / 2f - textWidths[i] / 2f, bottom - mLineSpacing, this.mLinesPaint);
            }

            if (mSpace < 0) {
                // Advances by one slot plus a gap of the same width.
                startX += mCharSize * 2;
            } else {
                startX += mCharSize + mSpace;
            }
        }

    }


}
