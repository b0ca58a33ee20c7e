/*
 * Shows a list of MovieData items as cards built from the livetv_item layout, each with a title
 * and a poster fetched by Picasso. Tapping a card starts WebActivity when the item's descs value
 * is exactly "web", and MoviePlayer in every other case, including a null descs. Both launches
 * carry the title, url and a "show" extra of "movie"; only the MoviePlayer launches add play_type.
 * The adapter holds the caller's list and context by reference, so changes to that list appear
 * only after the caller notifies the adapter.
 */
package com.galtebex.flatstarapp.Adapter;

import android.content.Context;
import android.content.Intent;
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CricAdapter extends RecyclerView.Adapter<CricAdapter.RecyclerViewHolder> {
    // creating variables for arraylist and context.
    private ArrayList<MovieData> movieDataArrayList;
    private Context mcontext;
    // creating constructor for array list and context.
    public CricAdapter(ArrayList<MovieData> recyclerDataArrayList, Context mcontext) {
        // The list is kept as given, not copied; getItemCount and onBindViewHolder read it
        // directly, so a null list fails on first use.
        this.movieDataArrayList = recyclerDataArrayList;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // passing our layout file for displaying our card item
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.livetv_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        final MovieData modal = movieDataArrayList.get(position);
        holder.ShowTitle.setText(modal.getTitle());
        // The image field is appended to a fixed media base path, so it must be a bare file name
        // or relative path; an image of "a.jpg" is requested as that base path followed by a.jpg.
        Picasso.get()
                .load("https://backend.example/testw/gg/FlaSta/storage/media/" + modal.getImage())
                .into(holder.img);

        // descs is read once per bind and captured by the listener below, where it acts as the
        // server type that picks the target screen.
        String server_type=modal.getDescs();
        // adding on click listener for our list item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (server_type != null){
                    // The comparison is case-sensitive, so "Web" or "WEB" falls through to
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
                    // A missing descs is handled the same as any non-web value.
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
        private TextView ShowTitle;

        // creating a constructor.
        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            // Both views are found once per holder and reused on every bind; if an id is missing
            // from livetv_item, findViewById returns null and the setters in onBindViewHolder
            // fail.
            ShowTitle=itemView.findViewById(R.id.idTVName);
            img=itemView.findViewById(R.id.tvImg);

        }
        private ImageView  img;
    }
}
