/*
 * Reads its whole script from one system property and keeps a single current activity, which is
 * replaced whenever a step causes a start. Because of that, later steps look up ids on the newest
 * screen. Steps run strictly in order, and only after the launcher activity is up.
 */
package com.elravo.appdev2014.andioner.noah.paycalculatorpro.paycalculatorpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the phone's part under Robolectric. It starts the launcher activity, applies the
 * steps in -Dsteps ("id=text" types into a box, a bare "id" taps that view or selects that menu
 * item), starts each activity a tap asks for, and prints the boxes, buttons and texts on top.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Asks the package manager which of this app's activities answers the launcher intent, so
        // the first screen comes from the manifest.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        Activity top = start(new Intent().setClassName(context, context.getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name));
        // A missing or blank property splits into one empty string, which is skipped, so the run
        // just prints the first screen.
        for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
            if (step.isEmpty()) {
                continue;
            }
            // Limit 2 keeps any further = signs inside the typed text.
            String[] parts = step.split("=", 2);
            // An unknown name gives id 0, so findViewById returns null and the step falls through
            // to the options menu.
            int id = top.getResources().getIdentifier(parts[0], "id", top.getPackageName());
            View view = top.findViewById(id);
            if (parts.length == 2) {
                ((TextView) view).setText(parts[1]);
            } else if (view != null) {
                view.performClick();
            } else {
                shadowOf(top).clickMenuItem(id);
            }
            // Checked after every step, typing included, and only one started intent is taken each
            // time.
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null) {
                top = start(next);
            }
        }
        System.out.println();
        print(top.findViewById(android.R.id.content));
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; one without it fails here with a NullPointerException.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // Buttons and EditTexts are TextViews, so they print here under their id name; layouts are
        // walked depth first in child order.
        if (view instanceof TextView) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": "
                    + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
