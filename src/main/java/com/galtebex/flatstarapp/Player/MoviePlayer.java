package com.galtebex.flatstarapp.Player;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galtebex.flatstarapp.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Shows the movie player layout and takes its media URL from the launching intent.
 */
public class MoviePlayer extends AppCompatActivity {
    private PlayerView playerView;
    private ImageView imgBwd,imgFwd,imSetting;
    private SimpleExoPlayer player;
    private boolean playWhenReady= false;
    private int currentWindow=0;
    private long playbackposition=0;
    private ProgressBar exoProgressbar;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    ActionBar actionBar;
    String url;
    ImageView fullScreenBtn;
    boolean fullScreen= false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_player);
        playerView= findViewById(R.id.player_view);
        // Looked up inside playerView, so this button has to belong to the player view's own
        // layout.
        fullScreenBtn=playerView.findViewById(R.id.img_full_screen_enter_exit);
        Intent intent= getIntent();
        // getExtras() is null when the intent carries no extras, so the caller must always attach
        // a "url" extra. A missing key yields a null url.
        url=intent.getExtras().getString("url");
        intent.getExtras().getString("title");
    }
}
