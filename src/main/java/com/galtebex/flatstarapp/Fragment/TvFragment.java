/*
 * Shows a vertical list of live TV entries, filled by one asynchronous Retrofit call that
 * onCreateView starts once the views are found. The progress bar is hidden on any answer. A
 * network failure shows a toast only while the fragment is attached.
 */
package com.galtebex.flatstarapp.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtebex.flatstarapp.Adapter.LiveTvFragmentAdapter;
import com.galtebex.flatstarapp.Modal.LiveTvData;
import com.galtebex.flatstarapp.R;
import com.galtebex.flatstarapp.api.MyApi;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TvFragment extends Fragment {
    private RecyclerView liveTvRV;
    private Button button;
    private MyApi myApi;
    private LiveTvFragmentAdapter recyclerViewtvAdapter;
    /**
     * Holds the last successful response body, which the adapter is built from.
     */
    private ArrayList<LiveTvData> recyclerTvDataArrayList;
    private ProgressBar progressBar;
    ProgressDialog progressDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tv, container, false);

        liveTvRV=view.findViewById(R.id.liveTvList);
        progressBar = view.findViewById(R.id.idPBLoading);
        button=view.findViewById(R.id.cricSc);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Called after the list and progress bar are found, since the callback uses both.
        loadContent();

        return view;
    }
    private void loadContent() {
        String baseUrl= "https://api.example/testw/gg/FlaSta/api/";
        getAllTV(baseUrl);
    }


    private void getAllTV(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build();
        MyApi myApi = retrofit.create(MyApi.class);
        // The string "updated_at" is passed as the only argument to gettv.
        Call<ArrayList<LiveTvData>> call = myApi.gettv("updated_at");

        call.enqueue(new Callback<ArrayList<LiveTvData>>() {
            @Override
            public void onResponse(Call<ArrayList<LiveTvData>> call, Response<ArrayList<LiveTvData>> response) {
                // Hidden on any server response, and on a failure.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    recyclerTvDataArrayList = response.body();
                    // An empty list means the body never runs, so the list gets no adapter and
                    // stays blank.
                    for (int i = 0; i < recyclerTvDataArrayList.size(); i++) {
                        recyclerViewtvAdapter = new LiveTvFragmentAdapter(recyclerTvDataArrayList, getActivity());
                        // Vertical here, unlike the horizontal lists on the sports screen.
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        liveTvRV.setLayoutManager(manager);
                        liveTvRV.setAdapter(recyclerViewtvAdapter);

                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<LiveTvData>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // getActivity() would be null once the fragment is detached, so the toast is
                // skipped then.
                if (isAdded()) {
                    Toast.makeText(getActivity(), "Probably Internet Connection Poor", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
