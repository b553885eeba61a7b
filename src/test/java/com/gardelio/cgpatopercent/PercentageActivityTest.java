/*
 * Drives the single-CGPA conversion screen under Robolectric. convert types one value and presses
 * Convert, and text reads any view back as a string. Each test gets a freshly set-up activity. The
 * tests cover the result views, the toasts for empty, out-of-range and non-numeric input, and the
 * How-to button, whose intent then builds the How-to screen.
 */
package com.gardelio.cgpatopercent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PercentageActivityTest {

    PercentageActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(PercentageActivity.class);
    }

    void convert(String cgpa) {
        ((EditText) activity.findViewById(R.id.cgpa_edit_text)).setText(cgpa);
        activity.findViewById(R.id.convertBtn).performClick();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void convertsCgpaToPercentage() {
        convert("8.0");
        assertEquals("8.0", text(R.id.cgpa_display));
        // 71.2 fits 7.4 × 8.0 + 12, while the CGPA view echoes the input.
        assertEquals("71.2", text(R.id.percentage_display));
    }

    @Test
    public void belowSevenUsesOtherSlopeAndZeroShowsZero() {
        convert("6.0");
        assertEquals("54.6", text(R.id.percentage_display));
        convert("0");
        // 0 gives 0.0, not 7.1 × 0 + 12, so zero does not follow the slope.
        assertEquals("0.0", text(R.id.percentage_display));
    }

    @Test
    public void emptyFieldShowsPlaceholders() {
        convert("");
        assertEquals("00.00", text(R.id.cgpa_display));
        assertEquals("00.00", text(R.id.percentage_display));
        assertEquals("Please Enter Something", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rejectedInputClearsField() {
        convert("10.5");
        assertEquals("Enter CGPA between 0.00 to 10.00 ", ShadowToast.getTextOfLatestToast());
        // After a rejection the input field is emptied, so the next convert types into a blank
        // field.
        assertEquals("", text(R.id.cgpa_edit_text));
        convert(".");
        assertEquals("Please Enter a Number", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.cgpa_edit_text));
    }

    @Test
    public void howToButtonOpensHowToScreen() {
        activity.findViewById(R.id.howToBtn).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Robolectric records the started intent instead of launching it, so the screen is built
        // below from that same intent.
        assertEquals(HowToActivity.class.getName(), started.getComponent().getClassName());

        HowToActivity howTo = Robolectric.buildActivity(HowToActivity.class, started).setup().get();
        ViewGroup content = howTo.findViewById(android.R.id.content);
        // Expects the content's first child to be a ViewGroup whose first child is the
        // instructions TextView; another layout breaks these casts.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(text.getText().toString().contains("press Convert"));
    }
}
