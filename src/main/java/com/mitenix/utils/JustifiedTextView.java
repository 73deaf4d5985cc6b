/*
 * Lays out and paints word-wrapped text itself, without a framework text layout. Setters change
 * the paint or a field. They call requestLayout when line breaks or height may change, and
 * invalidate to repaint; setTextColor and setAlignment only repaint. onMeasure runs breakLines on
 * the inner width and caches the result in lines. onDraw walks that cache and asks wordPositions
 * for each line's x offsets, so what is drawn always comes from the last measure pass.
 */
package com.mitenix.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its text wrapped to its width. Every line that a wrap ends is justified to the full width;
 * the last line of each paragraph is placed as setAlignment says. Right-to-left paragraphs place
 * their words from the right. The height is measured from the lines, so a scroll view shows all.
 */
public class JustifiedTextView extends View {
    final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int lineSpacing = 0;
    private Paint.Align alignment = Paint.Align.LEFT;
    /**
     * Filled by onMeasure and read by onDraw; it stays empty until the first measure, so nothing
     * is drawn before layout.
     */
    private final List<Line> lines = new ArrayList<Line>();

    static class Line {
        final String[] words;
        final float[] widths;
        final boolean justified;
        final boolean rtl;

        Line(List<String> words, List<Float> widths, boolean justified, boolean rtl) {
            this.words = words.toArray(new String[0]);
            this.widths = new float[widths.size()];
            for (int i = 0; i < this.widths.length; i++)
                this.widths[i] = widths.get(i);
            this.justified = justified;
            this.rtl = rtl;
        }
    }

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setText(int resId) {
        setText(getContext().getString(resId));
    }

    public void setTypeFace(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setTextSize(int unit, float size) {
        paint.setTextSize(TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        requestLayout();
        invalidate();
    }

    public void setAlignment(Paint.Align alignment) {
        this.alignment = alignment;
        invalidate();
    }

    private float lineHeight() {
        // Baseline-to-baseline step, the font's spacing plus the extra lineSpacing pixels;
        // onMeasure and onDraw both use it, so the height matches the drawing.
        return paint.getFontSpacing() + lineSpacing;
    }

    /** Breaks the text into lines no wider than width; a longer word stands alone. */
    List<Line> breakLines(float width) {
        List<Line> result = new ArrayList<Line>();
        float space = paint.measureText(" ");
        // split drops trailing empty strings, so trailing newlines add nothing, but a blank
        // paragraph in the middle still yields one empty Line and keeps its height.
        for (String paragraph : text.split("\n")) {
            boolean rtl = isRtl(paragraph);
            List<String> line = new ArrayList<String>();
            List<Float> widths = new ArrayList<Float>();
            float lineWidth = 0;
            for (String word : paragraph.trim().split("\\s+")) {
                if (word.isEmpty()) continue;
                float wordWidth = paint.measureText(word);
                // A wrap happens only when the line already holds a word, so a word wider than the
                // whole width sits alone. Example: width 50, space 5, words of 20 and 20 fill 45;
                // a third word of 20 gives 70 > 50 and wraps.
                if (!line.isEmpty() && lineWidth + space + wordWidth > width) {
                    result.add(new Line(line, widths, true, rtl));
                    line = new ArrayList<String>();
                    widths = new ArrayList<Float>();
                    lineWidth = 0;
                }
                lineWidth += (line.isEmpty() ? 0 : space) + wordWidth;
                line.add(word);
                widths.add(wordWidth);
            }
            result.add(new Line(line, widths, false, rtl));
        }
        return result;
    }

    /**
     * Direction comes from the first strongly directional character. Text with none, such as
     * digits and punctuation only, counts as left-to-right.
     */
    private static boolean isRtl(String paragraph) {
        for (int i = 0; i < paragraph.length(); i++) {
            byte d = Character.getDirectionality(paragraph.charAt(i));
            if (d == Character.DIRECTIONALITY_RIGHT_TO_LEFT || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC)
                return true;
            if (d == Character.DIRECTIONALITY_LEFT_TO_RIGHT)
                return false;
        }
        return false;
    }

    /** The left x of each word of the line, in a space of the given width. */
    float[] wordPositions(Line line, float width) {
        int n = line.words.length;
        float[] widths = line.widths;
        float total = 0;
        for (float w : widths)
            total += w;
        float gap = paint.measureText(" ");
        float start = 0;
        // The leftover width is spread over the n - 1 gaps. Example: width 100 and words 20, 20,
        // 30 give gap (100 - 70) / 2 = 15 and positions 0, 35, 70. A one-word line can't be
        // stretched and falls through to alignment.
        if (line.justified && n > 1) {
            gap = (width - total) / (n - 1);
        } else {
            // used is the span with single spaces; RIGHT or CENTER shifts the start by the free
            // room, and LEFT keeps 0; an overlong line gets a negative start.
            float used = total + gap * Math.max(0, n - 1);
            if (alignment == Paint.Align.RIGHT) start = width - used;
            if (alignment == Paint.Align.CENTER) start = (width - used) / 2;
        }
        float[] positions = new float[n];
        float x = start;
        for (int i = 0; i < n; i++) {
            // Right-to-left lines run from the right end of the same span.
            int index = line.rtl ? n - 1 - i : i;
            // Walking backward fills the same slots from the left, so in a three-word rtl line
            // word 0 lands in the rightmost slot.
            positions[index] = x;
            x += widths[index] + gap;
        }
        return positions;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        lines.clear();
        lines.addAll(breakLines(width - getPaddingLeft() - getPaddingRight()));
        // Line count times the line step, rounded up, plus vertical padding. Example: 4 lines with
        // font spacing 20 and lineSpacing 10 give 120. resolveSize then applies the parent's
        // height limit.
        int height = (int) Math.ceil(lines.size() * lineHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // ascent is negative, so subtracting it puts the first baseline one ascent below the top
        // padding.
        float y = getPaddingTop() - paint.ascent();
        for (Line line : lines) {
            float[] positions = wordPositions(line, width);
            for (int i = 0; i < line.words.length; i++)
                canvas.drawText(line.words[i], getPaddingLeft() + positions[i], y, paint);
            y += lineHeight();
        }
    }

}
