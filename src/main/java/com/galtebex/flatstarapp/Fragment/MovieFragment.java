/*
 * Builds the movie home screen: a banner carousel on top and nine horizontal movie rows below it.
 * onCreateView inflates the layout, finds the pager, the spinner and every row, then calls
 * loadContent, which enqueues ten independent Retrofit requests against one base URL. Each row
 * callback fills only its own RecyclerView, so rows appear in whatever order the server answers.
 * The banner callback stores its list and calls SetBanner, which starts a Timer that onDestroyView
 * cancels. All row callbacks write their results into the same recyclerDataArrayList and
 * recyclerViewAdapter fields, so after loading those fields hold whichever row answered last.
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

import com.galtebex.flatstarapp.Adapter.LiveTvAdapter;
import com.galtebex.flatstarapp.Adapter.MovieAdapter;
import com.galtebex.flatstarapp.Adapter.SliderAdapter;
import com.galtebex.flatstarapp.Modal.LiveTvData;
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

public class MovieFragment extends Fragment {

    /**
     * Banner carousel. SetBanner gives it an adapter, and the Timer task then moves it one page at
     * a time.
     */
    ViewPager mViewPager;
    /**
     * Created by SetBanner only when at least one banner arrives. It stays null otherwise, which
     * is why onDestroyView checks it before cancelling.
     */
    Timer timer;

    private SliderAdapter sliderAdapter;
    /**
     * Set from the banner response body and read by SetBanner, which takes no parameter. It is
     * null until that request succeeds.
     */
    private ArrayList<SliderData> BannerList;
    /**
     * Nine horizontal rows, each filled by exactly one request method. movieRV holds the
     * unfiltered list from getMovie.
     */
    private RecyclerView movieRV,movieLatestRV,horrorMovieRV,southmovieRV,hollywodRV,CartoonRV,ActionRV,DramaRV,thrilerRV;
    /**
     * Overwritten by every row's successful response. Each RecyclerView keeps the adapter built
     * from it, so the field itself only matters inside the callback that set it.
     */
    private ArrayList<MovieData> recyclerDataArrayList;
    private ArrayList<LiveTvData> recyclerTvDataArrayList;
    /**
     * Replaced on each loop pass of each row callback. The row keeps its own reference to
     * whichever adapter it was given last.
     */
    private MovieAdapter recyclerViewAdapter;
    private LiveTvAdapter recyclerViewtvAdapter;
    /**
     * Hidden only when the all-movies request answers or fails, so the spinner tracks that one
     * request and not the other rows.
     */
    private ProgressBar progressBar;
    /**
     * The framework recreates fragments through this no-argument constructor after a configuration
     * change or process restart, so no state can be passed in here.
     */
    public MovieFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
       // attachToRoot is false because the fragment manager adds the returned view to the
       // container itself.
       View view = inflater.inflate(R.layout.fragment_movie, container, false);

       // Every row, the spinner and the pager must be looked up before loadContent runs, because
       // the asynchronous callbacks write straight to these fields.
       movieRV=view.findViewById(R.id.movieListHomeA);
       progressBar=view.findViewById(R.id.idPBLoading);
       horrorMovieRV=view.findViewById(R.id.movieListHomeAHorror);
       movieLatestRV=view.findViewById(R.id.movieListHomeALatest);
       southmovieRV=view.findViewById(R.id.movieListHomeASouthn);
       hollywodRV=view.findViewById(R.id.movieListHomeAHollywoodn);
       CartoonRV=view.findViewById(R.id.movieListHomeACartoonn);
       ActionRV=view.findViewById(R.id.movieListHomeAction);
       DramaRV=view.findViewById(R.id.movieListHomeADrama);
       thrilerRV=view.findViewById(R.id.movieListHomeAThriller);

       mViewPager = view.findViewById(R.id.viewPager);

       // Runs on every view creation, so coming back from the back stack refetches every row and
       // the banners again.
       loadContent();
      return view;
    }

    private void loadContent() {
        // One base URL for all ten requests. Retrofit requires a base URL to end with a slash,
        // which this one does.
        String baseUrl = "https://content-host.example/testw/gg/FlaSta/api/";
        // These calls only enqueue requests. Their order here does not decide the order in which
        // the rows fill.
        getLatestMovie(baseUrl);
        getMovie(baseUrl);
        getHorrorMovie(baseUrl);
        getBanner(baseUrl);
        getSouthMovie(baseUrl);
        getCartoonMovie(baseUrl);
        getThrillerMovie(baseUrl);
        getActionMovie(baseUrl);
        getHollywoodMovie(baseUrl);
        getDramaMovie(baseUrl);
    }

    /**
     * Fetches the unfiltered movie list for movieRV. Of all the requests, only this one hides the
     * spinner.
     */
    private void getMovie(String baseUrl) {
        // Each request method builds its own Retrofit instance and MyApi proxy with the same base
        // URL and Gson converter.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApi myApi = retrofit.create(MyApi.class);

        Call<ArrayList<MovieData>> call = myApi.getmodals();

        call.enqueue(new Callback<ArrayList<MovieData>>() {
            @Override
            public void onResponse(Call<ArrayList<MovieData>> call, Response<ArrayList<MovieData>> response) {
                // Runs for error status codes as well as success. A network failure goes to
                // onFailure instead.
                progressBar.setVisibility(View.GONE);

                // A non-2xx status skips this block. The spinner is already hidden and the row
                // stays empty.
                if (response.isSuccessful()) {
                    // body() is the Gson-parsed JSON array. If it is empty, the loop below runs
                    // zero times and the row never gets an adapter or layout manager.
                    recyclerDataArrayList = response.body();

                    // The loop body does not use i. For 20 movies the same setup runs 20 times,
                    // and the pair from the last pass is what the row keeps.
                    for (int i = 0; i < recyclerDataArrayList.size(); i++) {
                        recyclerViewAdapter = new MovieAdapter(recyclerDataArrayList, getActivity());
                        // Horizontal with reverseLayout false, so items run left to right in list
                        // order.
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                        movieRV.setLayoutManager(manager);
                        movieRV.setAdapter(recyclerViewAdapter);
                    }
                }
            }

            // A failed request leaves the row empty. The horror and cartoon rows report the
            // failure.
            @Override
            public void onFailure(Call<ArrayList<MovieData>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same flow as getMovie, but it requests with 9, fills horrorMovieRV and leaves the spinner
     * alone.
     */
    private void getHorrorMovie(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApi myApi = retrofit.create(MyApi.class);
        // The integer goes straight to MyApi.getHorrorMovie. The other genre rows reuse this call
        // with 19, 14, 4, 8, 10 and 12.
        Call<ArrayList<MovieData>> call = myApi.getHorrorMovie(9);

        call.enqueue(new Callback<ArrayList<MovieData>>() {
            @Override
            public void onResponse(Call<ArrayList<MovieData>> call, Response<ArrayList<MovieData>> response) {
                if (response.isSuccessful() ) {
                    recyclerDataArrayList = response.body();

                    for (int i = 0; i < recyclerDataArrayList.size(); i++) {
                        recyclerViewAdapter = new MovieAdapter(recyclerDataArrayList, getActivity());
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                        horrorMovieRV.setLayoutManager(manager);
                        horrorMovieRV.setAdapter(recyclerViewAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<MovieData>> call, Throwable t) {
                // Shows the throwable's message after the fixed prefix, as a long toast, unless the
                // user has left the screen and there is no activity to show it in.
                if (isAdded()) {
                    Toast.makeText(getActivity(), "call f" + t.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /////////////////////////Latest Movie////////////////////
    private void getLatestMovie(String baseUrl) {
        // Sends "updated_at" to getLatestMovie and puts the result in movieLatestRV.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApi myApi = retrofit.create(MyApi.class);
        Call<ArrayList<MovieData>> call = myApi.getLatestMovie("updated_at");

        call.enqueue(new Callback<ArrayList<MovieData>>() {
            @Override
            public void onResponse(Call<ArrayList<MovieData>> call, Response<ArrayList<MovieData>> response) {
                if (response.isSuccessful() ) {
                    recyclerDataArrayList = response.body();

                    for (int i = 0; i < recyclerDataArrayList.size(); i++) {
                        recyclerViewAdapter = new MovieAdapter(recyclerDataArrayList, getActivity());
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                        movieLatestRV.setLayoutManager(manager);
                        movieLatestRV.setAdapter(recyclerViewAdapter);
                    }
                }
            }

            // Failure is ignored here: no toast, and the row stays empty.
            @Override
            public void onFailure(Call<ArrayList<MovieData>> call, Throwable t) {

            }
        });
    }
/////////////////////////Latest Movie////////////////////

    //////////////////Banner Movie Slider ////////////////////
    private void getBanner(String baseUrl) {
            // Requests the movie slider list with "updated_at". Only a 2xx answer reaches
            // SetBanner. A failure or error status leaves the pager with no adapter and no Timer.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            MyApi myApi = retrofit.create(MyApi.class);
            Call<ArrayList<SliderData>> call = myApi.getMovieSlider("updated_at");

            call.enqueue(new Callback<ArrayList<SliderData>>() {
                @Override
                public void onResponse(Call<ArrayList<SliderData>> call, Response<ArrayList<SliderData>> response) {
                    if (response.isSuccessful() ) {
                        // Kept in the field because SetBanner reads BannerList rather than taking
                        // the list as an argument.
                        BannerList = response.body();
                        // Retrofit delivers this callback on the main thread on Android, so the
                        // pager work in SetBanner runs on the UI thread.
                        SetBanner();
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<SliderData>> call, Throwable t) {

                }
            });
    }

    /**
     * Attaches the banners and, if there is at least one and the view is still there, starts
     * auto-advance until onDestroyView cancels it.
     */
    public void SetBanner(){
        // The adapter is attached even for an empty list, which leaves the pager blank. The Timer
        // below starts only for a non-empty list.
        sliderAdapter=new SliderAdapter(getActivity(),BannerList);
                mViewPager.setAdapter(sliderAdapter);
                        // getView() returns null after onDestroyView. Starting a Timer then would
                        // leave a task that nothing cancels, because onDestroyView has already
                        // run.
                        if (BannerList.size()>0 && getView() != null){
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                 public void run() {
                                        // A TimerTask runs on the Timer's own background thread,
                                        // so the page change is posted to run on the pager's UI
                                        // thread.
                                        mViewPager.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Wraps to the first page after the last one: with 4
                                                // banners the current item goes 0, 1, 2, 3, 0. The
                                                // size check above makes getCount() at least 1, so
                                                // the modulo never divides by zero.
                                                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % sliderAdapter.getCount());
                                            }
                                        });
                                    }
                                };
                            // This field is the only handle onDestroyView has to stop the task.
                            timer = new Timer();
                            // First advance comes 3000 ms after scheduling, then one every 3000 ms
                            // after that.
                            timer.schedule(timerTask, 3000, 3000);
                            //3000 ms = 3 s
                                }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when no banners arrived, or when the view was destroyed before they came.
        if (timer != null) {
            // cancel discards every scheduled run and ends the Timer thread. A run already in
            // progress is allowed to finish.
            timer.cancel();
        }
    }
    //////////////////Banner Movie Slider ////////////////////

    //////////////////----------South Indian Movie------------////////////////////
    private void getSouthMovie(String baseUrl) {
      // Same row flow with 19, filling southmovieRV. Failures are ignored.
      Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApi myApi = retrofit.create(MyApi.class);
        Call<ArrayList<MovieData>> call = myApi.getHorrorMovie(19);

        call.enqueue(new Callback<ArrayList<MovieData>>() {
            @Override
            public void onResponse(Call<ArrayList<MovieData>> call, Response<ArrayList<MovieData>> response) {
                if (response.isSuccessful() ) {
                    recyclerDataArrayList = response.body();

                    for (int i = 0; i < recyclerDataArrayList.size(); i++) {
                        recyclerViewAdapter = new MovieAdapter(recyclerDataArrayList, getActivity());
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                        southmovieRV.setLayoutManager(manager);
                        southmovieRV.setAdapter(recyclerViewAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<MovieData>> call, Throwable t) {

            }
        });
    }
    //////////////////----------South Indian Movie------------////////////////////

    //////////////////----------Hollywood Movie------------////////////////////
    private void getHollywoodMovie(String baseUrl) {
        // Same row flow with 14, filling hollywodRV. Failures are ignored.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApi myApi = retrofit.create(MyApi.class);
        Call<ArrayList<MovieData>> call = myApi.getHorrorMovie(14);
        call.enqueue(new Callback<ArrayList<MovieData>>() {
            @Override
            public void onResponse(Call<ArrayList<MovieData>> call, Response<ArrayList<MovieData>> response) {
                if (response.isSuccessful() ) {
                    recyclerDataArrayList = response.body();

                    for (int i = 0; i < recyclerDataArrayList.size(); i++) {
                        recyclerViewAdapter = new MovieAdapter(recyclerDataArrayList, getActivity());
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                        hollywodRV.setLayoutManager(manager);
                        hollywodRV.setAdapter(recyclerViewAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<MovieData>> call, Throwable t) {

            }
        });

    }
    //////////////////----------Hollywood Movie------------////////////////////

    //////////////////---------Cartoon Movie----------------///////////////////
    private void getCartoonMovie(String baseUrl) {
        // Same row flow with 4, filling CartoonRV. Unlike most rows, a network failure here shows
        // a toast.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApi myApi = retrofit.create(MyApi.class);
        Call<ArrayList<MovieData>> call = myApi.getHorrorMovie(4);

        call.enqueue(new Callback<ArrayList<MovieData>>() {
            @Override
            public void onResponse(Call<ArrayList<MovieData>> call, Response<ArrayList<MovieData>> response) {

                // A non-2xx status shows no toast. Only onFailure does.
                if (response.isSuccessful() ) {
                    recyclerDataArrayList = response.body();

                    for (int i = 0; i < recyclerDataArrayList.size(); i++) {
                        recyclerViewAdapter = new MovieAdapter(recyclerDataArrayList, getActivity());
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                        CartoonRV.setLayoutManager(manager);
                        CartoonRV.setAdapter(recyclerViewAdapter);
                    }
                }

            }

            @Override
            public void onFailure(Call<ArrayList<MovieData>> call, Throwable t) {
                // This row shows a short toast on failure while the screen is shown. The text is
                // fixed and does not include the error.
                if (isAdded()) {
                    Toast.makeText(getActivity(), "Probably Internet Connection Poor", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    ////////////////////////Cartoon Movie////////////////

    /////////////////////////Drama Movies///////////////////////
    private void getDramaMovie(String baseUrl) {
        // Same row flow with 8, filling DramaRV. Failures are ignored.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApi myApi = retrofit.create(MyApi.class);
        Call<ArrayList<MovieData>> call = myApi.getHorrorMovie(8);

        call.enqueue(new Callback<ArrayList<MovieData>>() {
            @Override
            public void onResponse(Call<ArrayList<MovieData>> call, Response<ArrayList<MovieData>> response) {
                if (response.isSuccessful() ) {
                    recyclerDataArrayList = response.body();

                    for (int i = 0; i < recyclerDataArrayList.size(); i++) {
                        recyclerViewAdapter = new MovieAdapter(recyclerDataArrayList, getActivity());
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                        DramaRV.setLayoutManager(manager);
                        DramaRV.setAdapter(recyclerViewAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<MovieData>> call, Throwable t) {

            }
        });

    }
    /////////////////////////Drama Movies///////////////////////

    /////////////////////////Action Movies///////////////////////
    private void getActionMovie(String baseUrl) {
        // Same row flow with 10, filling ActionRV. Failures are ignored.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApi myApi = retrofit.create(MyApi.class);
        Call<ArrayList<MovieData>> call = myApi.getHorrorMovie(10);
        call.enqueue(new Callback<ArrayList<MovieData>>() {
            @Override
            public void onResponse(Call<ArrayList<MovieData>> call, Response<ArrayList<MovieData>> response) {
                if (response.isSuccessful() ) {
                    recyclerDataArrayList = response.body();

                    for (int i = 0; i < recyclerDataArrayList.size(); i++) {
                        recyclerViewAdapter = new MovieAdapter(recyclerDataArrayList, getActivity());
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                        ActionRV.setLayoutManager(manager);
                        ActionRV.setAdapter(recyclerViewAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<MovieData>> call, Throwable t) {

            }
        });
       }
    /////////////////////////Action  Movies///////////////////////

    /////////////////////////Thriller Movies///////////////////////
    private void getThrillerMovie(String baseUrl) {
        // Same row flow with 12, filling thrilerRV. Failures are ignored.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyApi myApi = retrofit.create(MyApi.class);
        Call<ArrayList<MovieData>> call = myApi.getHorrorMovie(12);
        call.enqueue(new Callback<ArrayList<MovieData>>() {
            @Override
            public void onResponse(Call<ArrayList<MovieData>> call, Response<ArrayList<MovieData>> response) {
                if (response.isSuccessful() ) {
                    recyclerDataArrayList = response.body();

                    for (int i = 0; i < recyclerDataArrayList.size(); i++) {
                        recyclerViewAdapter = new MovieAdapter(recyclerDataArrayList, getActivity());
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                        thrilerRV.setLayoutManager(manager);
                        thrilerRV.setAdapter(recyclerViewAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<MovieData>> call, Throwable t) {

            }
        });
    }
    /////////////////////////Thriller  Movies///////////////////////

}
