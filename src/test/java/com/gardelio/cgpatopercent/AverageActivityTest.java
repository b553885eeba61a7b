/*
 * Drives the averaging screen under Robolectric. Each test types pointers into the eight semester
 * fields through calculate, presses Calculate and reads the result views back as strings through
 * text. setUp builds a new, resumed activity before every test, so no field or counter carries
 * over between tests; only the zero-and-blank test presses twice on one activity.
 */
package com.gardelio.cgpatopercent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AverageActivityTest {

    /**
     * Index i is semester i + 1, so the second argument of calculate lands in the field that the
     * "Sem 2" toast names.
     */
    static final int[] SEMS = {R.id.sem1_edit, R.id.sem2_edit, R.id.sem3_edit, R.id.sem4_edit,
            R.id.sem5_edit, R.id.sem6_edit, R.id.sem7_edit, R.id.sem8_edit};

    AverageActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(AverageActivity.class);
    }

    /** Fills the semesters in order, the rest blank, and presses Calculate. */
    void calculate(String... pointers) {
        for (int i = 0; i < SEMS.length; i++) {
            ((EditText) activity.findViewById(SEMS[i])).setText(i < pointers.length ? pointers[i] : "");
        }
        activity.findViewById(R.id.calculateBtn).performClick();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void averagesFilledSemesters() {
        // (8.0 + 7.0) / 2 = 7.5, and the expected 67.5 fits 7.4 × 7.5 + 12.
        calculate("8.0", "7.0");
        assertEquals("7.5", text(R.id.avg_cgpa_display));
        assertEquals("67.5", text(R.id.avg_percentage_display));
    }

    @Test
    public void zeroAndBlankAreLeftOutAndCountersReset() {
        // Only 6.0 and 8.0 count, so the average is 14 / 2 = 7.0, and 63.8 fits 7.4 × 7.0 + 12.
        calculate("6.0", "0", "", "8.0");
        assertEquals("7.0", text(R.id.avg_cgpa_display));
        assertEquals("63.8", text(R.id.avg_percentage_display));
        // A second press starts from zero counters; its average below 7 takes the other slope.
        calculate("6.0");
        assertEquals("6.0", text(R.id.avg_cgpa_display));
        // 54.6 fits 7.1 × 6.0 + 12.
        assertEquals("54.6", text(R.id.avg_percentage_display));
    }

    @Test
    public void allBlankGivesToastAndNoResult() {
        calculate();
        assertEquals("ALL Fields are Empty...\nPlease Enter Something!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.avg_cgpa_display));
    }

    @Test
    public void pointerAboveTenGivesNoResult() {
        calculate("8.0", "11");
        assertTrue(ShadowToast.showedToast("Sem 2 pointer is incorrect!"));
        assertTrue(ShadowToast.showedToast("Please Enter Pointer between 0.0 to 10.0 only...."));
        // The out-of-range entry is also cleared from its own field.
        assertEquals("", text(R.id.sem2_edit));
        assertEquals("", text(R.id.avg_cgpa_display));
        assertEquals("", text(R.id.avg_percentage_display));
    }

    @Test
    public void allZeroShowsPlaceholders() {
        calculate("0", "0", "0", "0", "0", "0", "0", "0");
        // With every entry zero, no semester is left to average, and both views show the
        // placeholder instead of a number.
        assertEquals("00.00", text(R.id.avg_cgpa_display));
        assertEquals("00.00", text(R.id.avg_percentage_display));
    }

    @Test
    public void notANumberGivesToast() {
        calculate("8.0", ".");
        assertEquals("Please Enter Only Number", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.avg_cgpa_display));
    }
}
