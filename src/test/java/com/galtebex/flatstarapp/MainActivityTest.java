/*
 * Runs MainActivity under Robolectric against the backend that AppRun starts before each test,
 * using its helpers to wait for lists, tap items and read started intents. The expected titles and
 * counts are those of the backend's fixed answers, so a change there changes these assertions.
 * Some tests stop the backend, before or after start, so that every later call fails, and then
 * check what the screens show.
 */
package com.galtebex.flatstarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtebex.flatstarapp.Player.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppRun {

    private static String title(RecyclerView list, int position, int id) {
        // The item must already be laid out, which filled does. Otherwise no view holder exists
        // for the position and this throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsHomeFilledFromTheBackend() {
        // A fresh start has no saved state, so onCreate puts Home in the container.
        MainActivity activity = start(MainActivity.class, null);
        View home = activity.findViewById(R.id.container);
        RecyclerView movies = filled(home, R.id.movieListHome);
        assertEquals(3, movies.getAdapter().getItemCount());
        assertEquals("Night Train", title(movies, 1, R.id.idTVCourseName));
        assertEquals("Hill Station", title(filled(home, R.id.TvSerialListHome), 1, R.id.idTVName));
        assertEquals("Grand Prix Replay", title(filled(home, R.id.sportListHomePopular), 1, R.id.idTVName));
        // The live TV row asks for its channels newest first.
        assertEquals("Sports Channel", title(filled(home, R.id.liveTvListHome), 0, R.id.idTVName));
        ViewPager banner = activity.findViewById(R.id.viewPager);
        waitFor(() -> banner.getAdapter() != null);
        // Six banners, five pages.
        assertEquals(5, banner.getAdapter().getCount());
    }

    @Test
    public void eachTabShowsItsScreenFilled() {
        MainActivity activity = start(MainActivity.class, null);
        // The container view stays the same while its fragment changes, so each lookup below
        // searches the screen currently shown.
        View screen = activity.findViewById(R.id.container);

        activity.findViewById(R.id.tabMovies).performClick();
        // Every row of the Movies screen must fill, and filled fails the test after 15 seconds if
        // one stays empty.
        for (int row : new int[] {R.id.movieListHomeA, R.id.movieListHomeALatest, R.id.movieListHomeASouthn,
                R.id.movieListHomeAHollywoodn, R.id.movieListHomeACartoonn, R.id.movieListHomeADrama,
                R.id.movieListHomeAction, R.id.movieListHomeAThriller}) {
            filled(screen, row);
        }
        assertEquals("New Dawn", title(filled(screen, R.id.movieListHomeALatest), 0, R.id.idTVCourseName));
        // Horror is category 9: two of the eight rows of its endpoint.
        assertEquals(2, filled(screen, R.id.movieListHomeAHorror).getAdapter().getItemCount());
        assertEquals("Chennai Lights", title(filled(screen, R.id.movieListHomeASouthn), 0, R.id.idTVCourseName));
        ViewPager movieBanner = activity.findViewById(R.id.viewPager);
        // The banner is looked up again for each tab because each screen inflates its own pager.
        waitFor(() -> movieBanner.getAdapter() != null && movieBanner.getAdapter().getCount() == 2);

        activity.findViewById(R.id.tabShows).performClick();
        RecyclerView grid = filled(screen, R.id.gridShow);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Family Ties", title(grid, 0, R.id.idTVName));
        ViewPager showBanner = activity.findViewById(R.id.viewPager);
        waitFor(() -> showBanner.getAdapter() != null && showBanner.getAdapter().getCount() == 2);

        activity.findViewById(R.id.tabSports).performClick();
        // The first row is the latest sports, the second the popular ones.
        assertEquals("Cup Final Live", title(filled(screen, R.id.sportListHomeA), 0, R.id.idTVName));
        assertEquals("Test Match Day 1", title(filled(screen, R.id.sportListHomePopular), 0, R.id.idTVName));
        // The Sports screen's pager has its own id.
        ViewPager sportBanner = activity.findViewById(R.id.viewPagers);
        waitFor(() -> sportBanner.getAdapter() != null && sportBanner.getAdapter().getCount() == 2);

        activity.findViewById(R.id.tabLiveTv).performClick();
        RecyclerView channels = filled(screen, R.id.liveTvList);
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) channels.getLayoutManager()).getOrientation());
        assertEquals("Sports Channel", title(channels, 0, R.id.titleOfChannel));

        activity.findViewById(R.id.tabHome).performClick();
        // Going back to Home builds a new Home screen, which must load its rows again.
        filled(screen, R.id.movieListHome);
    }

    @Test
    public void homeSaysTheConnectionIsPoorWhenTheMoviesCallFails() {
        // Stopped before start, so Home's very first calls fail.
        Backend.stop();
        MainActivity activity = start(MainActivity.class, null);
        waitFor(() -> "Probably Internet Connection Poor".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView serials = activity.findViewById(R.id.TvSerialListHome);
        // The serial row gets no adapter when no answer arrives.
        assertEquals(null, serials.getAdapter());
    }

    @Test
    public void aCallThatFailsAfterTheUserHasLeftItsScreenShowsNothing() {
        MainActivity activity = start(MainActivity.class, null);
        // Stopped after start, so the calls of the three screens visited next all fail.
        Backend.stop();
        List<View> spinners = new ArrayList<>();
        for (int tab : new int[] {R.id.tabHome, R.id.tabMovies, R.id.tabLiveTv}) {
            activity.findViewById(tab).performClick();
            // The user moves on before any answer has come in.
            activity.getSupportFragmentManager().executePendingTransactions();
            // Executing the pending transaction first makes this lookup find the spinner of the
            // screen just put in.
            spinners.add(activity.findViewById(R.id.idPBLoading));
        }
        // Each screen hides its spinner on failure, even a screen no longer shown, so this waits
        // for all three calls to have failed.
        waitFor(() -> spinners.stream().allMatch(spinner -> spinner.getVisibility() == View.GONE));
        // Only the screen still shown says so.
        assertEquals(1, ShadowToast.shownToastCount());
        // Live TV, the last tab visited, is the screen that shows the message.
        assertEquals("Probably Internet Connection Poor", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFirebaseImageShowsAndOpensItsPage() {
        MainActivity activity = start(MainActivity.class, null);
        ImageView image = activity.findViewById(R.id.webTvSerial);
        // Picasso's thread hands a loaded image over after a delay on the host's clock, which only
        // moves when the test moves it.
        waitFor(() -> {
            // idleFor moves the main loop's clock on by 50 ms each round and runs whatever falls
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return image.getDrawable() != null;
        });
        image.performClick();
        // peek leaves the intent in place for next, which takes it and checks its class.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://web.example/serials", next(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void theBannerAdvancesEveryThreeSecondsAndWraps() {
        MainActivity activity = start(MainActivity.class, null);
        ViewPager banner = activity.findViewById(R.id.viewPager);
        waitFor(() -> banner.getAdapter() != null);
        // Page 4 is the last of the five, so the next step must wrap to page 0. The 4000 ms bound
        // allows one three-second step with a second to spare.
        banner.setCurrentItem(4);
        long started = System.currentTimeMillis();
        waitFor(() -> banner.getCurrentItem() == 0);
        assertTrue(System.currentTimeMillis() - started < 4000);
    }

    @Test
    public void aScreenThatIsLeftStopsItsBannerTimer() {
        MainActivity activity = start(MainActivity.class, null);
        List<Timer> timers = new ArrayList<>();
        // The loop starts on Home, so it collects the timers of Home, Movies, Shows and Sports,
        // each read before its tab is left. Live TV's timer is never checked.
        for (int tab : new int[] {R.id.tabMovies, R.id.tabShows, R.id.tabSports, R.id.tabLiveTv}) {
            Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // Waits until the screen has created its banner timer.
            waitFor(() -> timer(screen) != null);
            timers.add(timer(screen));
            activity.findViewById(tab).performClick();
            // Runs the replace so that the screen just left is taken down.
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Timer timer : timers) {
            // A cancelled Timer takes no more tasks.
            assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 60000));
        }
    }

    private static Timer timer(Fragment screen) {
        try {
            // getDeclaredField looks only in the fragment's own class, so each screen must declare
            // a field named timer itself. Otherwise the test fails with an AssertionError.
            Field field = screen.getClass().getDeclaredField("timer");
            field.setAccessible(true);
            return (Timer) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
