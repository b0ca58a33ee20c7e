/*
 * Follows each tap that starts another screen: from the home lists, the banner pager, a serial's
 * episode list and the live TV tab. It checks the extras of each started intent and, through
 * Backend.requests, which backend calls each tap caused. Items with media open MoviePlayer with
 * that URL, while items with a page link open WebActivity. A last test checks the ExoPlayer
 * factory types that MovieAdapter builds.
 */
package com.galtebex.flatstarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtebex.flatstarapp.Adapter.MovieAdapter;
import com.galtebex.flatstarapp.Player.MoviePlayer;
import com.galtebex.flatstarapp.Player.WebActivity;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.Backend;

/**
 * Every tap that opens a screen, through the screens as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class TapTest extends AppRun {
    /**
     * This is the media URL the sample items carry, and Backend serves paths under storage/media
     * from its media folder.
     */
    private static final String MEDIA = "https://backend.example/testw/gg/FlaSta/storage/media/sample.wav";

    private View home() {
        return start(MainActivity.class, null).findViewById(R.id.container);
    }

    @Test
    public void aMovieReportsItsIdAndOpensThePlayerOrItsPage() {
        RecyclerView movies = filled(home(), R.id.movieListHome);
        tap(movies, 0);
        Intent player = next(MoviePlayer.class);
        assertEquals(MEDIA, player.getStringExtra("url"));
        assertEquals("1", player.getStringExtra("image"));
        // Backend logs a request as its endpoint followed by its fields, with "key" removed, so
        // this line is the id that the movie tap reports.
        requested("getCMovies {id=1}");

        // The item at position 2 carries a page link rather than media, so it opens WebActivity.
        tap(movies, 2);
        assertEquals("https://web.example/paper-moon", next(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void aSportsItemOpensThePlayerOrItsPage() {
        RecyclerView sports = filled(home(), R.id.sportListHomePopular);
        tap(sports, 0);
        assertEquals(MEDIA, next(MoviePlayer.class).getStringExtra("url"));
        tap(sports, 2);
        assertEquals("https://web.example/scores", next(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void aBannerReportsOnlyItsVideoTypesAndOpensItsScreen() {
        View home = home();
        ViewPager banner = home.findViewById(R.id.viewPager);
        // Pages exist only once the adapter is set and the pager has attached child views.
        waitFor(() -> banner.getAdapter() != null && banner.getChildCount() > 0);
        // Newest first: the live cricket banner (category 18, video type Slider) leads.
        View page = pageShowing(banner, "Banner Live Cricket");
        // The live-match badge shows on the live cricket banner, while the blog banner at position
        // 2 hides it.
        assertEquals(View.VISIBLE, page.findViewById(R.id.livematch).getVisibility());
        page.findViewById(R.id.img_slider).performClick();
        Intent player = next(MoviePlayer.class);
        assertEquals("slider", player.getStringExtra("show"));
        assertEquals("42", player.getStringExtra("id"));
        // The report carries the banner's id and its video type, so the premiere banner at
        // position 1 reports MU38.
        requested("getCSlider {id=42, video_type=Slider}");

        banner.setCurrentItem(2);
        waitFor(() -> pageShowing(banner, "Banner Blog") != null);
        page = pageShowing(banner, "Banner Blog");
        assertEquals(View.GONE, page.findViewById(R.id.livematch).getVisibility());
        page.findViewById(R.id.img_slider).performClick();
        assertEquals("https://web.example/blog", next(WebActivity.class).getStringExtra("url"));
        banner.setCurrentItem(1);
        waitFor(() -> pageShowing(banner, "Banner Premiere") != null);
        pageShowing(banner, "Banner Premiere").findViewById(R.id.img_slider).performClick();
        requested("getCSlider {id=41, video_type=MU38}");
        // Across all these taps, no request may carry id 43.
        assertTrue(Backend.requests.stream().noneMatch(request -> request.contains("id=43")));
    }

    /**
     * findViewsWithText matches text that contains the title, ignoring case. The page is taken to
     * be the matching view's parent, and null means no page with that title is attached yet, which
     * is the condition the waitFor calls poll.
     */
    private static View pageShowing(ViewPager banner, String title) {
        ArrayList<View> found = new ArrayList<>();
        banner.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (View) found.get(0).getParent();
    }

    @Test
    public void aSerialListsItsEpisodesAndAnEpisodePlays() {
        tap(filled(home(), R.id.TvSerialListHome), 0);
        Intent serial = next(MoviePlayer.class);
        assertEquals("show", serial.getStringExtra("show"));
        // A serial opens the player with show "show" and no url, so the player lists episodes
        // instead of playing.
        assertNull(serial.getStringExtra("url"));

        MoviePlayer episodes = start(MoviePlayer.class, serial);
        RecyclerView list = filled(episodes.findViewById(android.R.id.content), R.id.episodeList);
        assertEquals(3, list.getAdapter().getItemCount());
        // Episode 2 links to a page, while episode 0 plays media and sets show to "ep".
        tap(list, 2);
        assertEquals("https://web.example/family-ties", next(WebActivity.class).getStringExtra("url"));
        tap(list, 0);
        Intent episode = next(MoviePlayer.class);
        assertEquals("ep", episode.getStringExtra("show"));
        assertEquals(MEDIA, episode.getStringExtra("url"));

        // The log is cleared first, so the check sees only what starting the episode's player
        // requests, which is the media file itself.
        Backend.requests.clear();
        start(MoviePlayer.class, episode);
        requested("/storage/media/sample.wav");
    }

    @Test
    public void aLiveTvChannelOpensThePlayerWithItsUrl() {
        MainActivity activity = start(MainActivity.class, null);
        tap(filled(activity.findViewById(R.id.container), R.id.liveTvListHome), 1);
        // The channel tap also shows a toast with the channel's name.
        assertEquals("Kids Fun", ShadowToast.getTextOfLatestToast());
        assertEquals(MEDIA, next(MoviePlayer.class).getStringExtra("url"));

        // The Live TV tab replaces the container's content with the full channel list.
        activity.findViewById(R.id.tabLiveTv).performClick();
        tap(filled(activity.findViewById(R.id.container), R.id.liveTvList), 0);
        Intent player = next(MoviePlayer.class);
        assertEquals("Sports Channel", player.getStringExtra("title"));
        assertEquals(MEDIA, player.getStringExtra("url"));
    }

    @Test
    public void theMovieAdapterBuildsExoPlayerFactories() {
        // An empty list and the application context are enough here, because only the factory
        // builders are called.
        MovieAdapter adapter = new MovieAdapter(new ArrayList<>(), RuntimeEnvironment.getApplication());
        assertTrue(adapter.buildRenderersFactory(true) instanceof DefaultRenderersFactory);
        assertTrue(adapter.buildHttpDataSourceFactory() instanceof DefaultHttpDataSourceFactory);
    }
}
