/*
 * Builds a sports screen with two horizontal lists and a banner pager that pages by itself.
 * onCreateView finds the views and then starts three separate asynchronous Retrofit calls against
 * one base URL. Each callback fills only its own view, and only on a successful response. Both
 * list callbacks write the same adapter and list fields and hide the one progress bar, so the
 * first list answer hides it. A banner answer goes through SetBanner, which may start a Timer that
 * onDestroyView cancels.
 */
package com.galtebex.flatstarapp.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtebex.flatstarapp.Adapter.CricAdapter;
import com.galtebex.flatstarapp.Adapter.SliderAdapter;
import com.galtebex.flatstarapp.Modal.MovieData;
import com.galtebex.flatstarapp.Modal.SliderData;
import com.galtebex.flatstarapp.R;
import com.galtebex.flatstarapp.api.MyApi;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SportFragment extends Fragment {
   private RecyclerView sportLatestRV,sportPopularRV;
    private CricAdapter recyclerViewAdapter;
    /**
     * Both list callbacks write here, so it holds whichever list answer arrived last.
     */
    private ArrayList<MovieData> recyclerDataArrayList;
    private ProgressBar progressBar;
    private SliderAdapter sliderAdapter;
    /**
     * Set only by a successful banner response, just before SetBanner reads it.
     */
    private ArrayList<SliderData> BannerList;
    ViewPager mViewPager;
    /**
     * Stays null until a non-empty banner list arrives, which is why onDestroyView checks it.
     */
    Timer timer;

    public SportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sport, container, false);

        sportLatestRV=view.findViewById(R.id.sportListHomeA);
        progressBar = view.findViewById(R.id.idPBLoading);
        sportPopularRV=view.findViewById(R.id.sportListHomePopular);
        mViewPager = view.findViewById(R.id.viewPagers);

        // Runs after every view is looked up, because the callbacks write straight into these
        // fields.
        loadContent();

        return view;
    }
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    private void loadContent() {
        // All three requests share this base URL; each builds its own Retrofit instance from it.
        String baseUrl= "https://api.example/testw/gg/FlaSta/api/";
        getLatestSports(baseUrl);
        getPopularSports(baseUrl);
        getBanner(baseUrl);

    }


    private void getLatestSports(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build();
        MyApi myApi = retrofit.create(MyApi.class);
        Call<ArrayList<MovieData>> call = myApi.getCricLatest();

        call.enqueue(new Callback<ArrayList<MovieData>>() {
            @Override
            public void onResponse(Call<ArrayList<MovieData>> call, Response<ArrayList<MovieData>> response) {
                // Hidden on any server response, successful or not, and on a failure.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    recyclerDataArrayList = response.body();
                    // With an empty list the body never runs, so the view gets no adapter or
                    // layout manager and stays blank. Each pass sets up the same whole list.
                    for (int i = 0; i < recyclerDataArrayList.size(); i++) {
                        recyclerViewAdapter = new CricAdapter(recyclerDataArrayList, getActivity());
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                        sportLatestRV.setLayoutManager(manager);
                        sportLatestRV.setAdapter(recyclerViewAdapter);
                    }

                }
            }

            @Override
            public void onFailure(Call<ArrayList<MovieData>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // The answer can come after the fragment is detached, when getActivity() would be
                // null; the check skips the toast then.
                if (isAdded()) {
                    Toast.makeText(getActivity(), "Probably Internet Connection Poor", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    private void getPopularSports(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build();
        MyApi myApi = retrofit.create(MyApi.class);
        Call<ArrayList<MovieData>> call = myApi.getCricPopular();

        call.enqueue(new Callback<ArrayList<MovieData>>() {
            @Override
            public void onResponse(Call<ArrayList<MovieData>> call, Response<ArrayList<MovieData>> response) {
                // This hides the same bar as the latest-sports callback, so it goes at whichever
                // of the two answers comes first.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    recyclerDataArrayList = response.body();
                    for (int i = 0; i < recyclerDataArrayList.size(); i++) {
                        recyclerViewAdapter = new CricAdapter(recyclerDataArrayList, getActivity());
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                        sportPopularRV.setLayoutManager(manager);
                        sportPopularRV.setAdapter(recyclerViewAdapter);
                    }

                }
            }

            @Override
            public void onFailure(Call<ArrayList<MovieData>> call, Throwable t) {
                // Unlike the latest-sports failure, no toast is shown here.
                progressBar.setVisibility(View.GONE);
            }
        });

    }
    private void getBanner(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build();
        MyApi myApi = retrofit.create(MyApi.class);
        Call<ArrayList<SliderData>> call = myApi.getCricSlider("updated_at");

        call.enqueue(new Callback<ArrayList<SliderData>>() {
            @Override
            public void onResponse(Call<ArrayList<SliderData>> call, Response<ArrayList<SliderData>> response) {
                if (response.isSuccessful()) {
                    BannerList=response.body();
                    // An unsuccessful response or a failure leaves the pager without an adapter
                    // and starts no timer.
                    SetBanner();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<SliderData>> call, Throwable t) {
            }
        });

    }
    /**
     * Sets the slider adapter, then starts auto-paging only when at least one banner exists and the
     * view is still there.
     */
    public void SetBanner(){
        sliderAdapter=new SliderAdapter(getActivity(),BannerList);
        mViewPager.setAdapter(sliderAdapter);
        // If the view is already gone, onDestroyView has already run, so a Timer made now would
        // never be cancelled.
        if(BannerList.size()>0 && getView() != null) {
            // Advance the banner pager every 3 seconds, wrapping around at the end
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own background thread, and post moves the page
                    // change onto the UI thread.
                    mViewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            int currentPage = mViewPager.getCurrentItem();
                            // With 4 banners and item 3 showing, (3 + 1) % 4 = 0, so the pager
                            // wraps back to the first banner.
                            int nextPage = (currentPage + 1) % sliderAdapter.getCount();
                            mViewPager.setCurrentItem(nextPage);

                        }
                    });
                }
            };
            // onDestroyView cancels this Timer. schedule(task, 3000, 3000) waits 3 s before the
            // first advance, then repeats every 3 s.
            timer = new Timer();
            timer.schedule(task, 3000, 3000);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is null when no banner list arrived or it was empty.
        if (timer != null) {
            timer.cancel();
        }
    }
}
