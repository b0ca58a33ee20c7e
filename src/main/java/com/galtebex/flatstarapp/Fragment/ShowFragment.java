/*
 * Builds the shows screen: a banner carousel above a two-column grid of TV serials. onCreateView
 * finds the grid, the pager and the spinner, then loadContent enqueues two independent Retrofit
 * requests. The serial callback hides the spinner and fills the grid. The banner callback stores
 * its list in BannerList and calls SetBanner, which starts a Timer that onDestroyView cancels.
 */
package com.galtebex.flatstarapp.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtebex.flatstarapp.Adapter.SliderAdapter;
import com.galtebex.flatstarapp.Adapter.TvSerialAdapter;
import com.galtebex.flatstarapp.Modal.SliderData;
import com.galtebex.flatstarapp.Modal.TvSerialData;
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

public class ShowFragment extends Fragment {
    /**
     * Gets its adapter in SetBanner and is moved by the Timer task.
     */
    ViewPager mViewPager;
    /**
     * Stays null unless SetBanner finds at least one banner, which is why onDestroyView checks it.
     */
    Timer timer;

    private SliderAdapter sliderAdapter;
    /**
     * Filled from the banner response and read by SetBanner.
     */
    private ArrayList<SliderData> BannerList;
    private ArrayList<TvSerialData> recyclerDataArrayTvSerialList;
    private TvSerialAdapter recyclerViewTvSerialAdapter;
    /**
     * Hidden when the serial list request answers, whatever its status code, or fails.
     */
    private ProgressBar progressBar;
    /**
     * Two-column serial grid, configured in the serial callback.
     */
    RecyclerView gridView;
    public ShowFragment() {
    // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_show, container, false);
        gridView = view.findViewById(R.id.gridShow);
        mViewPager = view.findViewById(R.id.viewPager);
        progressBar=view.findViewById(R.id.idPBLoading);
        // The grid, pager and spinner must all be found first, because both callbacks use them.
        loadContent();
        return view;
    }
    private void loadContent() {
        String baseUrl = "https://content-host.example/testw/gg/FlaSta/api/";
        getAllSerial(baseUrl);
        getBanner(baseUrl);
    }
    private void getAllSerial(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApi myApi = retrofit.create(MyApi.class);

        // Takes no parameters and asks for the full serial list.
        Call<ArrayList<TvSerialData>> call = myApi.getTvSerialModals();

        call.enqueue(new Callback<ArrayList<TvSerialData>>() {
            @Override
            public void onResponse(Call<ArrayList<TvSerialData>> call, Response<ArrayList<TvSerialData>> response) {
                progressBar.setVisibility(View.GONE);

                // A non-2xx status hides the spinner but leaves the grid empty and shows no
                // message.
                if (response.isSuccessful()) {
                    recyclerDataArrayTvSerialList = response.body();
                        // The loop body does not use i. For n serials the adapter and a new
                        // GridLayoutManager are set n times and the last pair stays. An empty list
                        // attaches nothing.
                        for (int i = 0; i < recyclerDataArrayTvSerialList.size(); i++) {
                        recyclerViewTvSerialAdapter = new TvSerialAdapter(recyclerDataArrayTvSerialList, getActivity());

                        // Span count 2 fills each row left then right, so 5 serials take 3 rows
                        // and the last row is half full.
                        gridView.setLayoutManager(new GridLayoutManager(getActivity(),2));
                        gridView.setAdapter(recyclerViewTvSerialAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<TvSerialData>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // isAdded is false once the fragment has left its activity, and getActivity()
                // would then return null.
                if (isAdded()) {
                    Toast.makeText(getActivity(), "Probably Internet Connection Poor", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    //////////////////Banner Show Slider ////////////////////
    private void getBanner(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApi myApi = retrofit.create(MyApi.class);
        // Same request shape as the movie slider, but sent through getShowSlider with
        // "updated_at".
        Call<ArrayList<SliderData>> call = myApi.getShowSlider("updated_at");

        call.enqueue(new Callback<ArrayList<SliderData>>() {
            @Override
            public void onResponse(Call<ArrayList<SliderData>> call, Response<ArrayList<SliderData>> response) {
                if (response.isSuccessful() ) {
                    // Logs a fixed tag and text at error level on every successful banner
                    // response.
                    Log.e("id categoryssss","Fine");
                    BannerList = response.body();
                    SetBanner();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<SliderData>> call, Throwable t) {

            }
        });
    }
    /**
     * Same rotation as the movie screen. It starts only when there is at least one banner, moves
     * one page every 3 s on the main thread, and wraps with modulo; for example, 3 banners go 0,
     * 1, 2, 0. The Timer runs until onDestroyView cancels it, and none starts once the view is gone.
     */
    public void SetBanner(){
        sliderAdapter=new SliderAdapter(getActivity(),BannerList);
        mViewPager.setAdapter(sliderAdapter);
        if (BannerList.size()>0 && getView() != null){
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The Timer thread must not touch views directly, so the page change is posted
                    // to the pager.
                    mViewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % sliderAdapter.getCount());
                        }
                    });
                }
            };
            timer = new Timer();
            timer.schedule(timerTask, 3000, 3000);
            //3000 ms = 3 s
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when no banners arrived, leaving nothing to stop.
        if (timer != null) {
            timer.cancel();
        }
    }
}
