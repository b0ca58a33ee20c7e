/*
 * Drives the app through its screens and records what each one shows, without asserting anything.
 * start launches MainActivity, clicks each tab in turn and passes the activity to show. show waits
 * a fixed time, prints the visible texts and writes the picture. While the tap field is still set,
 * it also clicks the first match and shows the opened screen. Robolectric only records started
 * activities, so each next screen is built from its recorded intent.
 */
package com.galtebex.flatstarapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The app's start under Robolectric, its host here, against the stand-ins (README): opens the
 * launcher, visits the five tabs, prints each screen's visible texts and writes a PNG of each to
 * target/screens/. With -Dsearch=TEXT it also opens Search and types TEXT; with -Dtap=TITLE it taps
 * the first item showing TITLE on those screens and shows the screen that the tap opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart extends AppRun {
    /**
     * Shared by all calls to show and cleared at the first tap, so one run taps at most once.
     */
    private String tap = System.getProperty("tap");

    @Test
    public void start() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        String[] names = {"home", "movies", "shows", "sports", "live-tv"};
        // Paired with names by index, so the two arrays must keep the same length and order.
        int[] tabs = {R.id.tabHome, R.id.tabMovies, R.id.tabShows, R.id.tabSports, R.id.tabLiveTv};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            show(main, names[i]);
        }
        String query = System.getProperty("search");
        if (query != null) {
            main.findViewById(R.id.search).performClick();
            // The click only records the intent, and building the activity from it is what opens
            // Search here.
            SearchActivity search = start(SearchActivity.class, shadowOf(main).getNextStartedActivity());
            // Waits for the search list first, because text typed before the adapter exists would
            // filter nothing.
            settle();
            ((EditText) search.findViewById(R.id.searchField)).setText(query);
            show(search, "search");
        }
    }

    /** Lets the backend's answers and the images arrive. */
    private static void settle() throws InterruptedException {
        // Runs the main loop forty times with 50 ms sleeps, about two seconds of real time. It
        // checks no condition, so slower answers are simply missed.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private void show(Activity activity, String name) throws Exception {
        settle();
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file);

        ArrayList<View> found = new ArrayList<>();
        if (tap != null) {
            screen.findViewsWithText(found, tap, View.FIND_VIEWS_WITH_TEXT);
        }
        if (!found.isEmpty()) {
            View item = found.get(0);
            // Climbs from the matched text to its nearest clickable ancestor, since the label
            // itself may not take clicks. It stops at the root if nothing above is clickable.
            while (!item.isClickable() && item.getParent() instanceof View) {
                item = (View) item.getParent();
            }
            System.out.println("   tapped " + tap);
            // Cleared before clicking so that the show call for the opened screen does not tap
            // again.
            tap = null;
            item.performClick();
            settle();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened != null) {
                System.out.println("   opens " + opened.getComponent().getShortClassName() + " " + opened.getExtras());
                Class<? extends Activity> screenClass = Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class);
                // The opened screen is shown under the name tapped, so its picture is tapped.png.
                show(Robolectric.buildActivity(screenClass, opened).setup().get(), "tapped");
            }
        }
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so nothing below it is printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
