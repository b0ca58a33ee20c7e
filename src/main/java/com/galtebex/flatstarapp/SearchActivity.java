/*
 * Loads the full search list once from the backend and then narrows it locally as the text
 * changes. onCreate attaches the text watcher before getSearchItems queues the request. The
 * adapter that the response builds is the only state the two share, so typing has no effect until
 * it exists. Taps come back through onItemClick, which hands the single item to the banner
 * slider's routing.
 */
package com.galtebex.flatstarapp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtebex.flatstarapp.Adapter.CustomItemClickListener;
import com.galtebex.flatstarapp.Adapter.SearchAdapter;
import com.galtebex.flatstarapp.Adapter.SliderAdapter;
import com.galtebex.flatstarapp.Modal.SliderData;
import com.galtebex.flatstarapp.api.MyApi;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Search screen: lists the backend's search items and filters them by title as the user types. A
 * tap opens the item as the banner slider does.
 */
public class SearchActivity extends AppCompatActivity implements CustomItemClickListener {
    private RecyclerView searchRV;
    /**
     * Null until a successful response arrives, and the text watcher checks it before filtering.
     */
    private SearchAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchRV = findViewById(R.id.searchList);
        searchRV.setLayoutManager(new LinearLayoutManager(this));
        EditText searchField = findViewById(R.id.searchField);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A query typed before the list has loaded filters nothing.
                if (searchAdapter != null) {
                    // Each change filters by the whole current text, not by the characters just
                    // typed.
                    searchAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        getSearchItems();
    }

    private void getSearchItems() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app.example/testw/gg/FlaSta/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApi myApi = retrofit.create(MyApi.class);
        Call<ArrayList<SliderData>> call = myApi.getSearchSlider("updated_at");
        // enqueue runs the call off the main thread. On Android, Retrofit delivers both callbacks
        // on the main thread, so the views can be touched in them.
        call.enqueue(new Callback<ArrayList<SliderData>>() {
            @Override
            public void onResponse(Call<ArrayList<SliderData>> call, Response<ArrayList<SliderData>> response) {
                // A non-2xx answer leaves the adapter null and the list empty.
                if (response.isSuccessful()) {
                    searchAdapter = new SearchAdapter(SearchActivity.this, response.body(), SearchActivity.this);
                    searchRV.setAdapter(searchAdapter);
                }
            }

            // A failed call shows nothing and leaves the list empty, with no retry.
            @Override
            public void onFailure(Call<ArrayList<SliderData>> call, Throwable t) {
            }
        });
    }

    @Override
    public void onItemClick(SliderData item, int position) {
        // The tapped item alone is wrapped in a one-element list so that index 0 points at it. The
        // position argument is not used.
        SliderAdapter.openBanner(this, Collections.singletonList(item), 0);
    }
}
