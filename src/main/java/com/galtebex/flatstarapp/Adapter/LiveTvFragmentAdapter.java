/*
 * Binds LiveTvData channels into live_tv_tab_item tiles, setting the channel title and loading its
 * image with Picasso from the media base path. Every tap opens MoviePlayer with the title, url,
 * image and a "show" value of "movie". There is no branch on the item's type and no logging or
 * toast.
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

import com.galtebex.flatstarapp.Modal.LiveTvData;
import com.galtebex.flatstarapp.Player.MoviePlayer;
import com.galtebex.flatstarapp.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class LiveTvFragmentAdapter extends RecyclerView.Adapter<LiveTvFragmentAdapter.RecyclerViewHolder>{

    // creating variables for arraylist and context.
    private ArrayList<LiveTvData> tvDataArrayList;
    private Context mcontext;
    // creating constructor for array list and context.
    public LiveTvFragmentAdapter(ArrayList<LiveTvData> recyclerDataArrayList, Context mcontext) {
        // The list is stored by reference, and getItemCount reads its size directly. Items added
        // later appear only after the owner calls a notify method.
        this.tvDataArrayList = recyclerDataArrayList;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // passing our layout file for displaying our card item
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_tv_tab_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        final LiveTvData modal = tvDataArrayList.get(position);
        holder.TVTitle.setText(modal.getTitle());
        // A null or empty image name still produces a request, for the bare media base path.
        Picasso.get()
                .load("https://backend.example/testw/gg/FlaSta/storage/media/" + modal.getImage())
                .into(holder.img);

        // adding on click listener for our list item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is recreated on every bind, so it always launches the item
                // currently at this position.
                Intent i = new Intent(mcontext, MoviePlayer.class);
                i.putExtra("title", modal.getTitle());
                i.putExtra("url", modal.getUrl());
                i.putExtra("image", modal.getImage());
                i.putExtra("show","movie");
                mcontext.startActivity(i);
            }
        });


    }


    @Override
    public int getItemCount() {
        return tvDataArrayList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        // creating variables for our text views.
        private TextView TVTitle;
        private ImageView img;

        // creating a constructor.
        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids belong to live_tv_tab_item, which SearchAdapter also inflates, so renaming
            // them affects both adapters.
            TVTitle=itemView.findViewById(R.id.titleOfChannel);
            img=itemView.findViewById(R.id.imgLiveTv);

        }
    }
}
