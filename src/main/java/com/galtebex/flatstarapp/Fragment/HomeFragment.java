/*
 * Builds the home screen. Four horizontal lists and a banner pager are filled from a REST service
 * through Retrofit, and a web-series image comes from the "serial" node of the Firebase Realtime
 * Database. Loading is chained: getMovie runs first, and only a successful movie response starts
 * the serial, banner, sports and live TV requests, all with the same base address. A repeating
 * Timer advances the banner pager, and a value listener on "serial" keeps the image current;
 * onDestroyView cancels the timer and removes that listener. Tapping the image reads the same node
 * once and opens WebActivity with the address it holds.
 */
package com.galtebex.flatstarapp.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtebex.flatstarapp.Adapter.CricAdapter;
import com.galtebex.flatstarapp.Adapter.LiveTvAdapter;
import com.galtebex.flatstarapp.Adapter.MovieAdapter;
import com.galtebex.flatstarapp.Adapter.SliderAdapter;
import com.galtebex.flatstarapp.Adapter.TvSerialAdapter;
import com.galtebex.flatstarapp.Modal.LiveTvData;
import com.galtebex.flatstarapp.Modal.MovieData;
import com.galtebex.flatstarapp.Modal.SliderData;
import com.galtebex.flatstarapp.Modal.TvSerialData;
import com.galtebex.flatstarapp.Player.WebActivity;
import com.galtebex.flatstarapp.R;
import com.galtebex.flatstarapp.api.MyApi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The fragment is its own click listener, and onCreateView registers it on the webTvSerial image
 * only, so onClick has one id to handle.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

  private RecyclerView movieRV;
  private RecyclerView Tvshow;
  private ProgressBar progressBar;
  private RecyclerView liveTvRV;
  private RecyclerView sportsRV;
  /**
   * Each list field is replaced by the body of its response rather than appended to, so a repeated
   * request shows only the latest data.
   */
  private ArrayList<MovieData> recyclerDataArrayList;
  private ArrayList<SliderData> BannerList;
  private ArrayList<TvSerialData> recyclerDataArrayTvSerialList;
  private ArrayList<LiveTvData> recyclerTvDataArrayList;
  private ArrayList<MovieData> recyclerSportDataArrayList;
  private MovieAdapter recyclerViewAdapter;
  private LiveTvAdapter recyclerViewtvAdapter;
  private TvSerialAdapter recyclerViewTvSerialAdapter;
  private CricAdapter cricketAdapter;
  LinearLayout ImgClick;

  ViewPager mViewPager;
  /**
   * SetBanner creates this only when there is at least one banner and the view exists; otherwise
   * it stays null, which is why onDestroyView checks it before cancelling.
   */
  Timer timer;


  private SliderAdapter sliderAdapter;
  private MyApi myApi;
  ImageView webTvSerial;
  TextView movieTxt,showTxt,livetvTxt;
  ProgressDialog progressDialog;
  /**
   * This keeps the exact listener that webSerGet registers, because removeEventListener needs the
   * same instance to detach it.
   */
  private ValueEventListener serialListener;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    // The view is inflated with attachToRoot false, since the fragment manager attaches the
    // returned view itself.
    View view = inflater.inflate(R.layout.fragment_home, container, false);
    movieRV=view.findViewById(R.id.movieListHome);
    progressBar=view.findViewById(R.id.idPBLoading);
    liveTvRV=view.findViewById(R.id.liveTvListHome);
    Tvshow=view.findViewById(R.id.TvSerialListHome);
    sportsRV=view.findViewById(R.id.sportListHomePopular);
    mViewPager=view.findViewById(R.id.viewPager);
    webTvSerial=view.findViewById(R.id.webTvSerial);
    ImgClick=view.findViewById(R.id.ImgClick);
    livetvTxt=view.findViewById(R.id.livetvTxt);
    recyclerDataArrayList=new ArrayList<>();
    recyclerTvDataArrayList =new ArrayList<>();

    // The Firebase listener for the image starts before the click handler is set, so the image can
    // load while the lists are still being fetched.
    webSerGet();
    webTvSerial.setOnClickListener(this);
    livetvTxt.setVisibility(View.GONE);

    // This starts the network chain. The loading bar is hidden later, by whichever of the
    // follow-up callbacks runs first, or by the movie callbacks when the chain stops there.
    getMovie();
    return view;
  }

  /**
   * Any other view id falls through the switch and does nothing.
   */
  @Override public void onClick(View view) {
    switch (view.getId()){
      case R.id.webTvSerial:
        WebClick();
        break;

    }

  }


  /**
   * Each loader builds its own Retrofit instance with a Gson converter for the given base address;
   * gettv is passed "updated_at" as its argument.
   */
  private void getAllTV(final String baseUrl) {

    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    MyApi myApi = retrofit.create(MyApi.class);
    Call<ArrayList<LiveTvData>> call = myApi.gettv("updated_at");

    // enqueue runs the request off the main thread, and Retrofit on Android delivers these
    // callbacks on the main thread, so they may touch views directly.
    call.enqueue(new Callback<ArrayList<LiveTvData>>() {
      @Override
      public void onResponse(Call<ArrayList<LiveTvData>> call, Response<ArrayList<LiveTvData>> response) {
        // The bar is hidden here before the success check, so an HTTP error response also removes
        // it.
        progressBar.setVisibility(View.GONE);
        if(response.isSuccessful()){
          recyclerTvDataArrayList = response.body();
          // An empty body makes the loop run zero times, so the list gets no adapter and stays
          // blank; otherwise the adapter set by the final pass stays in place.
          for(int i =0;i<recyclerTvDataArrayList.size();i++){
            recyclerViewtvAdapter =new LiveTvAdapter(recyclerTvDataArrayList,getActivity());
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
            liveTvRV.setLayoutManager(linearLayoutManager);
            liveTvRV.setAdapter(recyclerViewtvAdapter);
          }
        }
      }

      @Override
      public void onFailure(Call<ArrayList<LiveTvData>> call, Throwable t) {

      }
    });

  }

  private void getMovie(){
    final String baseUrl="https://media-host.example/testw/gg/FlaSta/api/";

    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    MyApi myApi = retrofit.create(MyApi.class);
    // getmodals takes no argument, unlike gettv and getSlider, which both receive "updated_at".
    Call<ArrayList<MovieData>> call = myApi.getmodals();
    call.enqueue(new Callback<ArrayList<MovieData>>() {
      @Override
      public void onResponse(Call<ArrayList<MovieData>> call, Response<ArrayList<MovieData>> response) {
        if(response.isSuccessful()){

          // The four follow-up requests are started before the movie list is bound; they run at
          // the same time and may finish in any order.
          getAllSerial(baseUrl);
          getBanner(baseUrl);
          getPopularSports(baseUrl);
          getAllTV(baseUrl);
          recyclerDataArrayList = response.body();
          for(int i =0;i<recyclerDataArrayList.size();i++){
            recyclerViewAdapter =new MovieAdapter(recyclerDataArrayList,getActivity());
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
            movieRV.setLayoutManager(linearLayoutManager);
            movieRV.setAdapter(recyclerViewAdapter);
          }
        } else {
          // No other call starts, so none of them would hide the loading bar.
          progressBar.setVisibility(View.GONE);
        }
      }

      @Override
      public void onFailure(Call<ArrayList<MovieData>> call, Throwable t) {
        progressBar.setVisibility(View.GONE);
        // Only the movie call reports a failure to the user. The other calls ignore theirs. Once
        // the user has left the screen there is no activity to show it in.
        if (isAdded()) {
          Toast.makeText(getActivity(),"Probably Internet Connection Poor",Toast.LENGTH_SHORT).show();
        }
      }
    });
  }

  /**
   * Unlike getAllTV and getPopularSports, this callback hides the loading bar only when the
   * response is successful.
   */
  private void getAllSerial(final String baseUrl){

    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build();
    MyApi myApi = retrofit.create(MyApi.class);
    // The serial list is bound to the Tvshow RecyclerView with its own adapter type, using the
    // same horizontal layout as the other lists.
    Call<ArrayList<TvSerialData>> call = myApi.getTvSerialModals();

    call.enqueue(new Callback<ArrayList<TvSerialData>>() {
      @Override
      public void onResponse(Call<ArrayList<TvSerialData>> call, Response<ArrayList<TvSerialData>> response) {
        if(response.isSuccessful()){
          progressBar.setVisibility(View.GONE);
          recyclerDataArrayTvSerialList = response.body();
          for(int i =0;i<recyclerDataArrayTvSerialList.size();i++){
            recyclerViewTvSerialAdapter =new TvSerialAdapter(recyclerDataArrayTvSerialList,getActivity());
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);

            Tvshow.setLayoutManager(linearLayoutManager);
            Tvshow.setAdapter(recyclerViewTvSerialAdapter);
          }
        }
      }

      @Override
      public void onFailure(Call<ArrayList<TvSerialData>> call, Throwable t) {

      }
    });


  }

  /**
   * On success the banner list is stored in BannerList first, and SetBanner then reads that field,
   * so the order of these two steps matters.
   */
  private void getBanner(String baseUrl){

    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build();
    MyApi myApi = retrofit.create(MyApi.class);
    Call<ArrayList<SliderData>> call = myApi.getSlider("updated_at");

    call.enqueue(new Callback<ArrayList<SliderData>>() {
      @Override
      public void onResponse(Call<ArrayList<SliderData>> call, Response<ArrayList<SliderData>> response) {
        if(response.isSuccessful()){
          progressBar.setVisibility(View.GONE);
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
   * A new SliderAdapter is built from BannerList on every call, so the pager always shows the list
   * from the latest banner response.
   */
  public void SetBanner(){

    sliderAdapter=new SliderAdapter(getActivity(),BannerList);
    mViewPager.setAdapter(sliderAdapter);
    // This check keeps the modulo below from dividing by zero. With no banners the pager gets an
    // empty adapter and no timer starts; nor does one start once the view is gone.
    if (BannerList.size() > 0 && getView() != null) {

      // Advance the banner slider every 3 seconds, wrapping around at the end
      TimerTask timerTask = new TimerTask() {

        @Override
        public void run() {

          // TimerTask runs on the Timer's background thread, so the page change is posted to the
          // pager's UI thread instead of being done here.
          mViewPager.post(new Runnable() {
            @Override
            public void run() {
              // For example, with 4 banners and item 3 showing, (3 + 1) % 4 = 0 moves the pager
              // back to the first banner. From item 1 it moves to 2.
              mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % sliderAdapter.getCount());
            }
          });

        }
      };
      // Each Timer owns one background thread, which keeps running the task until cancel is
      // called.
      timer = new Timer();
      // The first step comes after 3000 ms, then one every 3000 ms, until onDestroyView cancels it.
      timer.schedule(timerTask, 3000, 3000);

    }


  }
  /**
   * The sports response is parsed as MovieData like the movie list, but it is shown through
   * CricAdapter in sportsRV.
   */
  private void getPopularSports(final String baseUrl) {

    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    MyApi myApi = retrofit.create(MyApi.class);
    Call<ArrayList<MovieData>> call = myApi.getCricPopular();
    call.enqueue(new Callback<ArrayList<MovieData>>() {
      @Override
      public void onResponse(Call<ArrayList<MovieData>> call, Response<ArrayList<MovieData>> response) {
        // As in getAllTV, the bar is hidden whether or not the response succeeded.
        progressBar.setVisibility(View.GONE);
        if(response.isSuccessful()){
          recyclerSportDataArrayList = response.body();
          for(int i =0;i<recyclerSportDataArrayList.size();i++){
            cricketAdapter =new CricAdapter(recyclerSportDataArrayList,getActivity());
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
            sportsRV.setLayoutManager(linearLayoutManager);
            sportsRV.setAdapter(cricketAdapter);
          }
        }
      }

      @Override
      public void onFailure(Call<ArrayList<MovieData>> call, Throwable t) {

      }
    });

  }

  /**
   * The Remote Config instance is shared, and this sets a 10-second fetch timeout on it before any
   * fetch is made.
   */
  private void webSerGet() {
    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(10)
            .build();
    firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);

    // The path is a child of the database root, the same "serial" node that WebClick reads and
    // onDestroyView detaches from.
    DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("serial");
    // The listener stays registered until onDestroyView, so every later change to "serial" runs it
    // again and reloads the image.
    serialListener = databaseReference.addValueEventListener(new ValueEventListener() {
      @Override
      public void onDataChange(@NonNull DataSnapshot snapshot) {

        // The "img" child supplies the address that Picasso loads into webTvSerial.
        final String img = snapshot.child("img").getValue().toString();
        snapshot.child("url").getValue().toString();

        // The image loads only after fetchAndActivate completes successfully. A failed fetch only
        // logs an error and leaves whatever image was shown before.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
          @Override
          public void onComplete(@NonNull Task<Boolean> task) {
            if (task.isSuccessful()) {

              // Picasso loads the image off the main thread and sets it on the ImageView when it
              // arrives.
              Picasso.get().load(img).into(webTvSerial);

            } else {
              Log.e(" item", "app in ads fire not");
            }
          }
        });
      }

      @Override
      public void onCancelled(@NonNull DatabaseError error) {
        Log.e(" item", "app in ads fire not2");
      }
    });
  }

  /**
   * WebClick sets the same 10-second timeout and reads the same node as webSerGet, but it uses the
   * "url" child.
   */
  private void WebClick() {
    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(10)
            .build();
    firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);

    DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("serial");
    // Each click reads "serial" once: the listener does not stay registered, so a later change to
    // "serial" opens no page.
    databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
      @Override
      public void onDataChange(@NonNull DataSnapshot snapshot) {

        snapshot.child("img").getValue().toString();
        // The address is read when the click happens, so it reflects the node's value at that
        // moment and not when the screen opened.
        final String url = snapshot.child("url").getValue().toString();

        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
          @Override
          public void onComplete(@NonNull Task<Boolean> task) {
            if (task.isSuccessful() && isAdded()) {

              // WebActivity opens only when the remote config fetch succeeds and the screen is
              // still shown. The page address comes from the "url" child.
              Intent intent = new Intent(getActivity(), WebActivity.class);
              // The address is passed to WebActivity as the "url" extra, together with fixed
              // "show" and "desc" values.
              intent.putExtra("url", url);
              intent.putExtra("show", "show");
              intent.putExtra("desc", "web");
              startActivity(intent);


            } else {
              Log.e(" item", "app in ads fire not");
            }
          }
        });
      }

      @Override
      public void onCancelled(@NonNull DatabaseError error) {
        Log.e(" item", "app in ads fire not2");
      }
    });


  }

  /**
   * Without these two steps, the banner timer would keep posting page changes and the database
   * listener would keep running after the fragment's view has been destroyed.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (timer != null) {
      timer.cancel();
    }
    // A new reference to the same "serial" path is enough here, since the listener is matched by
    // its instance, and it is removed from that location.
    FirebaseDatabase.getInstance().getReference().child("serial").removeEventListener(serialListener);
  }





}
