/*
 * Checks the movie player screen under Robolectric by starting MoviePlayer with a media URL extra,
 * clicking its settings and full-screen controls, and reading back the dialog, action bar and
 * requested orientation. The last test only checks that the Dashboard screen's layout contains the
 * player view. Clicks post work to the main looper, so the tests idle it before asserting.
 */
package com.galtebex.flatstarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import com.galtebex.flatstarapp.Adapter.Dashboard;
import com.galtebex.flatstarapp.Player.MoviePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MoviePlayerTest extends AppRun {

    /**
     * Each player test starts from this same intent, and its "url" extra is a path under
     * storage/media, which Backend answers with a file from its media folder.
     */
    private MoviePlayer player() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoviePlayer.class);
        intent.putExtra("url", "https://backend.example/testw/gg/FlaSta/storage/media/sample.wav");
        return start(MoviePlayer.class, intent);
    }

    @Test
    public void theSettingsButtonOpensOneTrackSelectionDialogAtATime() {
        MoviePlayer player = player();
        View settings = player.findViewById(R.id.imSetting);
        // The dialog opens once the player knows the media's tracks.
        waitFor(() -> {
            settings.performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // A second click while the dialog is still up must not build another one, so the latest
        // dialog stays the same instance.
        settings.performClick();
        assertSame(first, ShadowDialog.getLatestDialog());

        first.dismiss();
        // Idling lets the dismissal be processed before the next click, which must then show a new
        // dialog instance.
        shadowOf(Looper.getMainLooper()).idle();
        settings.performClick();
        assertNotSame(first, ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void theFullScreenButtonHidesAndShowsTheActionBar() {
        MoviePlayer player = player();
        View fullScreen = player.findViewById(R.id.img_full_screen_enter_exit);
        fullScreen.performClick();
        // Advancing the main looper by a second lets UI changes that the click posts or delays run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(player.getSupportActionBar().isShowing());
        // Full screen goes with landscape, and the second click restores portrait along with the
        // action bar.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        fullScreen.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(player.getSupportActionBar().isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
    }

    @Test
    public void theDashboardShowsThePlayerLayout() {
        // The Dashboard starts without an intent.
        assertNotNull(start(Dashboard.class, null).findViewById(R.id.player_view));
    }
}
