/*
 * Keeps one of five tab screens in the R.id.container area and opens search as a separate
 * activity. onCreate routes all six buttons to onClick, which picks what to build by view id and
 * hands a new fragment to show. A tab tap never reuses the screen already there, so tapping the
 * current tab rebuilds it and reruns its loading.
 */
package com.galtebex.flatstarapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galtebex.flatstarapp.Fragment.HomeFragment;
import com.galtebex.flatstarapp.Fragment.MovieFragment;
import com.galtebex.flatstarapp.Fragment.ShowFragment;
import com.galtebex.flatstarapp.Fragment.SportFragment;
import com.galtebex.flatstarapp.Fragment.TvFragment;

/**
 * Launcher: shows Home first; each tab button puts its screen in the container, and Search opens
 * the search screen.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The six buttons share this activity as their listener, and onClick tells them apart only
        // by id.
        findViewById(R.id.tabHome).setOnClickListener(this);
        findViewById(R.id.tabMovies).setOnClickListener(this);
        findViewById(R.id.tabShows).setOnClickListener(this);
        findViewById(R.id.tabSports).setOnClickListener(this);
        findViewById(R.id.tabLiveTv).setOnClickListener(this);
        findViewById(R.id.search).setOnClickListener(this);
        // After a restart the fragment manager puts the last screen back itself.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    @Override
    public void onClick(View view) {
        // An id not listed here falls through and does nothing.
        switch (view.getId()) {
            case R.id.tabHome:
                show(new HomeFragment());
                break;
            case R.id.tabMovies:
                show(new MovieFragment());
                break;
            case R.id.tabShows:
                show(new ShowFragment());
                break;
            case R.id.tabSports:
                show(new SportFragment());
                break;
            case R.id.tabLiveTv:
                show(new TvFragment());
                break;
            case R.id.search:
                // Search runs as its own activity above this one, so going back returns to
                // whichever tab was shown.
                startActivity(new Intent(this, SearchActivity.class));
                break;
        }
    }

    private void show(Fragment fragment) {
        // replace drops whatever fragment holds the container. commit only queues the swap, which
        // runs on a later pass of the main loop, and no back stack entry is added.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
