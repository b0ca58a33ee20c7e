/*
 * Feeds a ViewPager with at most five banner pages built from a list of SliderData. Each page
 * inflates slider_item, shows the title, shows the live label for one category value and loads the
 * banner image with Picasso. The page view itself is the key the pager uses to match and later
 * remove pages. Tapping the image first reports the item to the server for two video types through
 * movieC, then openBanner starts WebActivity or MoviePlayer with the item's fields as intent
 * extras. No page state is saved or restored.
 */
package com.galtebex.flatstarapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.galtebex.flatstarapp.Modal.SliderData;
import com.galtebex.flatstarapp.Player.MoviePlayer;
import com.galtebex.flatstarapp.Player.WebActivity;
import com.galtebex.flatstarapp.R;
import com.galtebex.flatstarapp.api.MyApi;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SliderAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference: positions from the pager index it directly, both when a page is built and
     * later when its click listener runs.
     */
    private List<SliderData> BannerList;


    public SliderAdapter(Context context, List<SliderData> bannerList) {
        this.context = context;
        BannerList = bannerList;
    }

    @Override
    public int getCount() {

        // Caps the pager at five pages, so a list of 8 banners shows positions 0 to 4 and a list
        // of 3 shows all three; items past index 4 are never displayed.
        if (BannerList.size() > 5) {
            return 5;
        }else {
            return BannerList.size();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view as the key, so identity comparison is enough
        // to match a page to its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = layoutInflater.inflate(R.layout.slider_item, null);

        ImageView imageView = view.findViewById(R.id.img_slider);
        TextView txt_title = view.findViewById(R.id.slideTitle);
        TextView txt_live = view.findViewById(R.id.livematch);

        txt_title.setVisibility(View.VISIBLE);
        // String concatenation shows a null title as the text "null" rather than throwing.
        txt_title.setText(""+BannerList.get(position).getTitle());
        String txtLive = BannerList.get(position).getCategory();

        // Category must be non-null because equals is called on it; only the exact string "18"
        // shows the live label.
        if(txtLive.equals("18"))
        {
            txt_live.setVisibility(View.VISIBLE);
        }else {
            txt_live.setVisibility(View.GONE);
        }

        // The stored image name is appended to the media base path; Picasso loads it
        // asynchronously into the page's ImageView.
        Picasso.get().load("https://app.example/testw/gg/FlaSta/storage/media/" + BannerList.get(position).getImage()).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String id = BannerList.get(position).getId();
                String vType = BannerList.get(position).getVideo_type();
                // movieC only enqueues its request, so the activity below starts without waiting
                // for the server.
                movieC(id,vType);

                openBanner(context, BannerList, position);
            }
        });

        // The same view object is returned as the key, which destroyItem later casts back and
        // removes.
        container.addView(view, 0);
        return view;

    }

    /**
     * Opens the banner at position as a tap on it does; the search screen opens its items with it too.
     */
    public static void openBanner(Context context, List<SliderData> BannerList, int position) {
        final String server_type = BannerList.get(position).getDescs();
        // Only "web" goes to WebActivity; null or any other value goes to MoviePlayer.
        if (server_type != null)
        {
            if (server_type.equals("web")) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", BannerList.get(position).getTitle());
                intent.putExtra("image", BannerList.get(position).getImage());
                intent.putExtra("url", BannerList.get(position).getUrl());
                intent.putExtra("category", BannerList.get(position).getCategory());
                intent.putExtra("show", "show");
                intent.putExtra("desc", "web");
                intent.putExtra("id", BannerList.get(position).getId());
                context.startActivity(intent);
            } else {
                // This branch for non-web values sends video_type and show "slider" but no
                // play_type; only the null branch below adds play_type.
                Intent intent = new Intent(context, MoviePlayer.class);
                intent.putExtra("title", BannerList.get(position).getTitle());
                intent.putExtra("category", BannerList.get(position).getCategory());
                intent.putExtra("url", BannerList.get(position).getUrl());
                intent.putExtra("id", BannerList.get(position).getId());
                intent.putExtra("video_type", BannerList.get(position).getVideo_type());
                intent.putExtra("show", "slider");
                context.startActivity(intent);
            }
        } else {

            Intent intent = new Intent(context, MoviePlayer.class);
            intent.putExtra("title", BannerList.get(position).getTitle());
            intent.putExtra("category", BannerList.get(position).getCategory());
            intent.putExtra("url", BannerList.get(position).getUrl());
            intent.putExtra("id", BannerList.get(position).getId());
            intent.putExtra("video_type", BannerList.get(position).getVideo_type());
            intent.putExtra("show", "slider");
            intent.putExtra("play_type", BannerList.get(position).getPlay_type());
            context.startActivity(intent);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // The key object is the page view from instantiateItem, so the cast always holds.
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) { }

    @Nullable
    @Override
    public Parcelable saveState() { return null; }

    // Reports the opened item to the server for these video types; the response is not used.
    private void movieC(String mId, String cat) {
        // The video type must be non-null; any value other than these two skips the network call
        // entirely.
        if (cat.equals("MU38") || cat.equals("Slider"))
        {

            Log.e(" item","app in ads fire6");

            // A new Retrofit client and MyApi instance are built on every qualifying tap.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://app.example/testw/gg/FlaSta/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            MyApi myApi= retrofit.create(MyApi.class);
            Call<ArrayList<SliderData>> call = myApi.getCSlider(mId,cat);
            // The request runs asynchronously; neither the response body nor a failure changes
            // anything in the adapter.
            call.enqueue(new Callback<ArrayList<SliderData>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<SliderData>> call, @NonNull Response<ArrayList<SliderData>> response) {

                    response.isSuccessful();

                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<SliderData>> call, @NonNull Throwable t) {

                }
            });
        }

    }

}
