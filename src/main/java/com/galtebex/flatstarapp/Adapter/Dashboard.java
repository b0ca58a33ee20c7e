/*
 * Activity that does nothing beyond showing the activity_movie_player layout when created; it
 * holds no state or logic.
 */
package com.galtebex.flatstarapp.Adapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galtebex.flatstarapp.R;

public class Dashboard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_player);
    }
}
