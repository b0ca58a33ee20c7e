/*
 * An activity that reads its extras once in onCreate, starts the episode request when the extras
 * mark a serial, and wires the quality and full-screen buttons. Each onStart builds a new track
 * selector and player and loads the url at the saved window and position. Each onStop saves that
 * spot and releases the player. The quality button reads the track selector made in onStart. A
 * static flag, shared with PlayerDismissListener, blocks a second dialog until the first is
 * dismissed.
 */
package com.galtebex.flatstarapp.Player;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtebex.flatstarapp.Adapter.TvEpisodeAdapter;
import com.galtebex.flatstarapp.Modal.TvSerialEpisodeData;
import com.galtebex.flatstarapp.R;
import com.galtebex.flatstarapp.api.MyApi;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Plays the launching intent's "url" with ExoPlayer. A serial ("show" = "show") comes with its id
 * and no url: its episodes are listed below the player.
 */
public class MoviePlayer extends AppCompatActivity {
    private PlayerView playerView;
    private ImageView imgBwd,imgFwd,imSetting;
    private SimpleExoPlayer player;
    private boolean playWhenReady= false;
    /**
     * Both start at 0, so the first onStart plays from the very beginning.
     */
    private int currentWindow=0;
    private long playbackposition=0;
    private ProgressBar exoProgressbar;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    ActionBar actionBar;
    String url;
    ImageView fullScreenBtn;
    /**
     * Flipped on each tap of the full-screen button and starts false, so the first tap enters full
     * screen.
     */
    boolean fullScreen= false;
    /**
     * Keeps a second track selection dialog from opening while one shows.
     */
    private static boolean isShowingTrackSelectionDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_player);
        playerView= findViewById(R.id.player_view);
        fullScreenBtn=playerView.findViewById(R.id.img_full_screen_enter_exit);
        Intent intent= getIntent();
        // A serial arrives with no url, so this is null and onStart prepares no media.
        url=intent.getExtras().getString("url");
        intent.getExtras().getString("title");
        actionBar = getSupportActionBar();
        // Calling equals on the constant means a missing "show" extra gives false instead of
        // throwing.
        if ("show".equals(intent.getExtras().getString("show"))) {
            // The id must be a decimal integer string, because getEpisodes parses it with
            // Integer.parseInt.
            getEpisodes(intent.getExtras().getString("id"));
        }

        imSetting = playerView.findViewById(R.id.imSetting);
        imSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is null until the player knows its tracks, and a tap then does nothing.
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (!isShowingTrackSelectionDialog && mappedTrackInfo != null) {
                    // Set before the dialog shows and cleared only by the dismiss listener, so two
                    // quick taps open one dialog.
                    isShowingTrackSelectionDialog = true;
                    Dialog dialog = new TrackSelectionDialogBuilder(MoviePlayer.this, getString(R.string.quality),
                            trackSelector, videoRenderer(mappedTrackInfo)).build();
                    // The shared listener instance clears the static flag when this dialog closes.
                    dialog.setOnDismissListener(PlayerDismissListener.INSTANCE);
                    dialog.show();
                }
            }
        });

        // Full screen hides the action bar and turns to landscape; a second tap turns back.
        fullScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreen = !fullScreen;
                if (fullScreen) {
                    actionBar.hide();
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    actionBar.show();
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
    }

    /**
     * Runs when the track selection dialog is dismissed.
     */
    static void onTrackSelectionDialogDismissed(DialogInterface dialogInterface) {
        isShowingTrackSelectionDialog = false;
    }

    /**
     * The first video renderer, whose tracks are the qualities; 0 when there is none.
     */
    private static int videoRenderer(MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (mappedTrackInfo.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new selector with default parameters is made on every start, so a quality picked
        // earlier is not kept across a stop and start.
        trackSelector = new DefaultTrackSelector(this);
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        playerView.setPlayer(player);
        if (url != null) {
            player.setMediaItem(MediaItem.fromUri(url));
            // On the first start this seeks to window 0 at position 0; after a stop it seeks to
            // the saved spot.
            player.seekTo(currentWindow, playbackposition);
            player.setPlayWhenReady(true);
            // prepare comes after the media item is set, so loading starts with the right source
            // and position.
            player.prepare();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The position is kept so that playback goes on from it when the screen starts again.
        currentWindow = player.getCurrentWindowIndex();
        playbackposition = player.getCurrentPosition();
        player.release();
        player = null;
    }

    /**
     * Lists the serial's episodes, which the backend answers for popularshow with the serial's id.
     */
    private void getEpisodes(String id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app.example/testw/gg/FlaSta/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApi myApi = retrofit.create(MyApi.class);
        // Integer.parseInt throws NumberFormatException if the id is not numeric.
        Call<ArrayList<TvSerialEpisodeData>> call = myApi.popularshow(Integer.parseInt(id));
        call.enqueue(new Callback<ArrayList<TvSerialEpisodeData>>() {
            @Override
            public void onResponse(Call<ArrayList<TvSerialEpisodeData>> call, Response<ArrayList<TvSerialEpisodeData>> response) {
                if (response.isSuccessful()) {
                    // Retrofit on Android delivers this callback on the main thread, so views can
                    // be touched here.
                    RecyclerView episodeRV = findViewById(R.id.episodeList);
                    episodeRV.setLayoutManager(new LinearLayoutManager(MoviePlayer.this));
                    episodeRV.setAdapter(new TvEpisodeAdapter(response.body(), MoviePlayer.this));
                }
            }

            // On failure the episode list stays empty and no message is shown.
            @Override
            public void onFailure(Call<ArrayList<TvSerialEpisodeData>> call, Throwable t) {
            }
        });
    }
}
