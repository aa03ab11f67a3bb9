/*
 * The constructor fixes the input rules and strips the default background and cursor. onDraw
 * paints the cells from the current text length, and onTextChanged reports each time the text
 * reaches six characters. setFilters replaces any filters set in XML.
 */
package com.belrivia.driver.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import com.belrivia.driver.util.SystemUtil;

/**
 * Six-digit pay password box: numeric input of at most 6 digits, drawn as six cells with a dot for
 * each digit typed. The listener gets the password when the sixth digit is typed.
 */
public class PasswordInputView extends AppCompatEditText {

    /**
     * Sets the cell count, the input length limit, and the completion length all at once.
     */
    private static final int LENGTH = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputListener inputListener;

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(SystemUtil.dp2px(1));
        borderPaint.setColor(Color.LTGRAY);
        dotPaint.setColor(Color.BLACK);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackground(null);
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Draws the cells and dots only; the typed digits themselves are never drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The width is split evenly, so a 600px view gets 100px cells.
        float cell = getWidth() / (float) LENGTH;
        // Insetting by half the stroke keeps each border line fully inside the view's bounds.
        float half = borderPaint.getStrokeWidth() / 2;
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * cell + half, half, (i + 1) * cell - half, getHeight() - half, borderPaint);
        }
        // The radius uses the smaller of cell width and height, so dots stay inside the cells. For
        // example, 100px cells and a height of 80px give 80 / 8 = 10px.
        float radius = Math.min(cell, getHeight()) / 8;
        // One dot per character, filled from the left cell onwards.
        for (int i = 0; i < getText().length(); i++) {
            canvas.drawCircle(i * cell + cell / 2, getHeight() / 2f, radius, dotPaint);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires every time the length becomes six. Deleting a digit and typing another one reports
        // again. A listener that has not been set is skipped.
        if (text.length() == LENGTH && inputListener != null) {
            inputListener.onInputCompleted(text.toString());
        }
    }

    public interface InputListener {
        void onInputCompleted(String text);
    }
}
