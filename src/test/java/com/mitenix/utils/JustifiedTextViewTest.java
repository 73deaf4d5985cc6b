/*
 * Calls JustifiedTextView's package-visible breakLines and wordPositions directly. Every expected
 * width comes from the view's own paint, so the checks hold whatever font metrics Robolectric
 * supplies.
 */
package com.mitenix.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JustifiedTextViewTest {
    final JustifiedTextView view = new JustifiedTextView(RuntimeEnvironment.getApplication(), null);

    float width(String text) {
        return view.paint.measureText(text);
    }

    @Test
    public void breaksLinesAtTheWidthAndEndsParagraphsUnjustified() {
        view.setText("aa bb cc\nlongestword dd");
        // One pixel over "aa bb" fits two words but not three, so each paragraph splits into two
        // lines, four in all.
        List<JustifiedTextView.Line> lines = view.breakLines(width("aa bb") + 1);
        assertEquals(4, lines.size());
        assertArrayEquals(new String[]{"aa", "bb"}, lines.get(0).words);
        assertTrue(lines.get(0).justified);
        assertArrayEquals(new String[]{"cc"}, lines.get(1).words);
        assertFalse(lines.get(1).justified);
        // A word wider than the line stands alone rather than being cut.
        assertArrayEquals(new String[]{"longestword"}, lines.get(2).words);
        assertArrayEquals(new String[]{"dd"}, lines.get(3).words);

        view.setLineSpacing(10);
        int widthSpec = View.MeasureSpec.makeMeasureSpec((int) width("aa bb") + 1, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
        int four = view.getMeasuredHeight();
        view.setText("aa");
        view.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
        // Height grows linearly with line count; the 4 px delta absorbs the rounding up in
        // onMeasure.
        assertEquals(4 * view.getMeasuredHeight(), four, 4);
    }

    @Test
    public void justifiesFullLinesAndAlignsLastLines() {
        view.setText("aa bb cc dd");
        float full = 3 * width("aa bb cc");
        List<JustifiedTextView.Line> lines = view.breakLines(width("aa bb cc") + 1);
        // Three words share two gaps; this assumes "aa", "bb" and "cc" measure alike, and then the
        // last word ends exactly at full.
        float gap = (full - 3 * width("aa")) / 2;
        assertArrayEquals(new float[]{0, width("aa") + gap, full - width("cc")},
                view.wordPositions(lines.get(0), full), 0.01f);

        view.setAlignment(Paint.Align.RIGHT);
        // The last line holds "dd" alone and is unjustified, so RIGHT places it against the right
        // edge and CENTER halves the free room.
        assertArrayEquals(new float[]{full - width("dd")}, view.wordPositions(lines.get(1), full), 0.01f);
        view.setAlignment(Paint.Align.CENTER);
        assertArrayEquals(new float[]{(full - width("dd")) / 2}, view.wordPositions(lines.get(1), full), 0.01f);

        // A right-to-left line places its first word at the right end.
        view.setText("\u0627\u0628 \u067e\u062a \u062b\u062c \u062d\u062e");
        JustifiedTextView.Line rtl = view.breakLines(width("aa bb cc") + 1).get(0);
        float[] positions = view.wordPositions(rtl, full);
        // This relies on three of the four words fitting the first line: word 0 ends at the right
        // edge and word 2 starts at 0.
        assertEquals(full - width(rtl.words[0]), positions[0], 0.01f);
        assertEquals(0, positions[2], 0.01f);
    }
}
