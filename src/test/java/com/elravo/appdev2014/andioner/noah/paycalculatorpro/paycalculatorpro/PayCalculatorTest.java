/*
 * Drives the pay screen and the tax screen under Robolectric by typing into boxes by view id,
 * clicking buttons and checking the texts and colours that result. A tap that opens another screen
 * is followed by reading the intent the activity asked for and building that activity from it, so
 * TaxCalc is only ever reached through StartMain's button. JUnit makes a new instance per test, so
 * each test gets its own freshly set-up StartMain.
 */
package com.elravo.appdev2014.andioner.noah.paycalculatorpro.paycalculatorpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayCalculatorTest {
    /**
     * setup() takes the activity through create, start and resume, so its views exist before any
     * test types into them.
     */
    private final StartMain main = Robolectric.buildActivity(StartMain.class).setup().get();

    /**
     * The cast to TextView also covers EditText and Button; an id not on the screen fails with a
     * NullPointerException.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view and starts the activity that the tap asks for, as the phone would. */
    private static <T extends Activity> T tap(Activity activity, int id, Class<T> expected) {
        activity.findViewById(id).performClick();
        // Robolectric records the intent passed to startActivity instead of launching it, so the
        // test builds the next screen itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Compares class names of the intent's component, so the test fails if the tap opened a
        // different screen.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Handing over the same intent gives the new activity whatever extras the tap put on it.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * Opens the tax screen from main and fills both boxes, leaving the button press to each test.
     */
    private TaxCalc taxCalc(String cost, String tax) {
        TaxCalc taxCalc = tap(main, R.id.Tax_Calc_active, TaxCalc.class);
        type(taxCalc, R.id.Cost, cost);
        type(taxCalc, R.id.Tax, tax);
        return taxCalc;
    }

    @Test
    public void calculateGivesDayWeekMonthAndYearAndFillsEmptyBoxesWithZero() {
        type(main, R.id.pphinput, "10");
        type(main, R.id.hwpdinput, "8");
        type(main, R.id.dwpwinput, "5");
        type(main, R.id.wwpyinput, "52");
        type(main, R.id.editText, "60");
        type(main, R.id.editText7, "40");
        // The day and week figures follow plainly from the inputs: 10 per hour times 8 hours is
        // 80, and times 5 days is 400.
        main.findViewById(R.id.calculate).performClick();

        TextView answer = (TextView) main.findViewById(R.id.awenser);
        assertEquals("Per day you will make 80 Pounds, if you work for 8 hours for 5 Days a week"
                + " you will make 400 pound in a week. You would make 1500 Pound in a mounth."
                + " You will have made 19500 Pound in a year", answer.getText().toString());
        // editText4 was left empty, and the click writes 0 back into it.
        assertEquals("0", text(main, R.id.editText4));
        // The answer turns red only for a negative figure, so a normal result keeps another
        // colour.
        assertNotEquals(Color.RED, answer.getCurrentTextColor());
    }

    @Test
    public void negativeFigureTurnsAnswerRed() {
        type(main, R.id.pphinput, "1");
        type(main, R.id.hwpdinput, "1");
        type(main, R.id.dwpwinput, "1");
        // The test relies on 5 in editText3, against pay of 1 for one hour on one day, pushing a
        // figure below zero.
        type(main, R.id.editText3, "5");
        main.findViewById(R.id.calculate).performClick();

        assertEquals(Color.RED, ((TextView) main.findViewById(R.id.awenser)).getCurrentTextColor());
    }

    @Test
    public void taxButtonOpensTaxCalcWithBoxesAtZero() {
        TaxCalc taxCalc = tap(main, R.id.Tax_Calc_active, TaxCalc.class);
        assertEquals("0", text(taxCalc, R.id.Cost));
        assertEquals("0", text(taxCalc, R.id.Tax));
    }

    @Test
    public void addTaxAddsWholeNumberPercentage() {
        TaxCalc taxCalc = taxCalc("99", "20");
        taxCalc.findViewById(R.id.addtax_buton).performClick();
        // 118 fits 20 percent of 99, which is 19.8, being cut to 19 and added to 99.
        assertEquals("After Tax = 118", text(taxCalc, R.id.textView5));
        // An empty tax box counts as no tax, so the cost comes back unchanged.
        type(taxCalc, R.id.Tax, "");
        taxCalc.findViewById(R.id.addtax_buton).performClick();
        assertEquals("After Tax = 99", text(taxCalc, R.id.textView5));
    }

    @Test
    public void minusTaxTakesPercentageOfEnteredCost() {
        TaxCalc taxCalc = taxCalc("118", "20");
        taxCalc.findViewById(R.id.Minustax_button).performClick();
        // 95 fits 20 percent of 118, which is 23.6, being cut to 23 and taken off 118.
        assertEquals("After Tax = 95", text(taxCalc, R.id.textView5));
        type(taxCalc, R.id.Cost, "");
        taxCalc.findViewById(R.id.Minustax_button).performClick();
        // With an empty cost the result is 0 whatever the tax.
        assertEquals("After Tax = 0", text(taxCalc, R.id.textView5));
    }

    @Test
    public void backButtonStartsStartMain() {
        // The check lives in tap, which asserts that Back from TaxCalc starts a StartMain.
        tap(tap(main, R.id.Tax_Calc_active, TaxCalc.class), R.id.button_back, StartMain.class);
    }

    @Test
    public void exitEndsProcessWithStatusZero() {
        SecurityManager before = System.getSecurityManager();
        // Turns System.exit into an exception that carries the status, so the test run survives
        // the Exit button.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Allows every other check, so ordinary calls and the reset in finally are not
            // refused.
            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            main.findViewById(R.id.Exit).performClick();
            // Reached only if the click returned without asking to exit.
            fail("Exit did not end the process");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Puts the earlier manager back even when an assertion fails, so later tests are
            // unaffected.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void eachScreenMenuHoldsSettingsAndTakesIt() {
        for (Activity activity : new Activity[] {main, tap(main, R.id.Tax_Calc_active, TaxCalc.class)}) {
            // The PopupMenu serves only as a source of an empty Menu for the activity to fill,
            // anchored to the screen's content root.
            Menu menu = new PopupMenu(activity, activity.findViewById(android.R.id.content)).getMenu();
            assertTrue(activity.onCreateOptionsMenu(menu));
            // Both calls must return true: the menu is shown and the settings item is handled
            // rather than passed on.
            assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        }
    }
}
