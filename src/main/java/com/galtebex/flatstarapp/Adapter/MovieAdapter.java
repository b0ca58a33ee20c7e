/*
 * Shows MovieData items as movie_item cards. On a tap, it first reports the chosen movie id to the
 * backend and then opens a screen for it. The report is an asynchronous Retrofit call whose result
 * is not used, so the screen opens without waiting for it. The target is WebActivity when descs
 * equals "web" and MoviePlayer otherwise, including when descs is null. Two helper methods build
 * ExoPlayer renderer and HTTP data source factories from the adapter's context and userAgent;
 * nothing in this class calls them.
 */
package com.galtebex.flatstarapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtebex.flatstarapp.Modal.MovieData;
import com.galtebex.flatstarapp.Player.MoviePlayer;
import com.galtebex.flatstarapp.Player.WebActivity;
import com.galtebex.flatstarapp.R;
import com.galtebex.flatstarapp.api.MyApi;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.RecyclerViewHolder> {
    // creating variables for arraylist and context.
    private ArrayList<MovieData> movieDataArrayList;
    private Context mcontext;
    /**
     * Not assigned anywhere in this class; buildHttpDataSourceFactory passes whatever value it
     * holds, which is null unless something sets it.
     */
    protected String userAgent;
    // creating constructor for array list and context.
    public MovieAdapter(ArrayList<MovieData> recyclerDataArrayList, Context mcontext) {
        this.movieDataArrayList = recyclerDataArrayList;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // passing our layout file for displaying our card item
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        final MovieData modal = movieDataArrayList.get(position);
        holder.movieNameTV.setText(modal.getTitle());
        // The mode text view is also filled with the title, so both text rows show the same
        // string.
        holder.movieModeTV.setText(modal.getTitle());
        Picasso.get()
                .load("https://backend.example/testw/gg/FlaSta/storage/media/" + modal.getImage())
                .into(holder.movieIV);
        // Captured once per bind; the listener uses this value, not a fresh read of descs.
        String server_type=modal.getDescs();
        // adding on click listener for our list item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String itemId = modal.getId();
                // Runs before startActivity. Because movieC only enqueues the request, a slow or
                // failed report never delays navigation.
                movieC(itemId);


                if (server_type != null){
                    // Exact, case-sensitive match; any other value, such as "Web", goes to
                    // MoviePlayer.
                    if(server_type.equals("web")){
                        Intent i = new Intent(mcontext, WebActivity.class);
                        i.putExtra("title", modal.getTitle());
                        i.putExtra("url", modal.getUrl());
                        i.putExtra("image", modal.getImage());
                        i.putExtra("image", modal.getId());
                        i.putExtra("show","movie");
                        mcontext.startActivity(i);
                    }else {
                        Intent i = new Intent(mcontext, MoviePlayer.class);
                        i.putExtra("title", modal.getTitle());
                        i.putExtra("url", modal.getUrl());
                        i.putExtra("image", modal.getImage());
                        i.putExtra("image", modal.getId());
                        i.putExtra("play_type",modal.getPlay_type());
                        i.putExtra("show","movie");
                        mcontext.startActivity(i);
                    }
                }else {
                    Intent i = new Intent(mcontext, MoviePlayer.class);
                    i.putExtra("title", modal.getTitle());
                    i.putExtra("url", modal.getUrl());
                    i.putExtra("image", modal.getImage());
                    i.putExtra("image", modal.getId());
                    i.putExtra("play_type",modal.getPlay_type());
                    i.putExtra("show","movie");
                    mcontext.startActivity(i);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return movieDataArrayList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        // creating variables for our text views.
        private TextView movieNameTV, movieModeTV, movieTracksTV;
        private ImageView movieIV;

        // creating a constructor.
        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            movieNameTV = itemView.findViewById(R.id.idTVCourseName);
            movieModeTV = itemView.findViewById(R.id.idTVBatch);
            movieTracksTV = itemView.findViewById(R.id.idTVTracks);
            movieIV = itemView.findViewById(R.id.idIVCourse);
        }
    }

    /**
     * Builds a new Retrofit instance with a Gson converter on every tap and sends getCMovie with
     * the item id. enqueue runs the call in the background and, on Android, delivers the callback
     * on the main thread. Both callbacks discard the outcome, so errors pass silently.
     */
    private void movieC(String itemId) {
        Log.e(" item", "app in ads fire6");

// on below line building a retrofit
// builder and passing base url to it.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://backend.example/testw/gg/FlaSta/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

// on below line passing our api interface.
        MyApi myApi = retrofit.create(MyApi.class);

// reporting the selected movie id to the server.
        Call<ArrayList<MovieData>> call = myApi.getCMovie(itemId);

// on below line we are executing our method.
        call.enqueue(new Callback<ArrayList<MovieData>>() {
            @Override
            public void onResponse(Call<ArrayList<MovieData>> call, Response<ArrayList<MovieData>> response) {
                // The success flag is read and dropped; the returned list is never used.
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<ArrayList<MovieData>> call, Throwable t) {
            }
        });
    }
    /**
     * Chooses the extension renderer mode: PREFER when preferExtensionRenderer is true, ON when it
     * is false, and OFF only when useExtensionRenderers returns false. As shown,
     * useExtensionRenderers returns true, so a call with false yields ON.
     */
    public RenderersFactory buildRenderersFactory(boolean preferExtensionRenderer) {
        @DefaultRenderersFactory.ExtensionRendererMode
        int extensionRendererMode =
                useExtensionRenderers()
                        ? (preferExtensionRenderer
                        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        return new DefaultRenderersFactory(mcontext)
                .setExtensionRendererMode(extensionRendererMode);
    }
    public HttpDataSource.Factory buildHttpDataSourceFactory() {
        return new DefaultHttpDataSourceFactory(userAgent);
    }
    /**
     * Public and non-final, so a subclass can override it to make buildRenderersFactory pick OFF.
     */
    public boolean useExtensionRenderers() {
        return true;
    }
}
