/*
 * Binds LiveTvData channels into livetv_item cards that show a title and a Picasso-loaded image. A
 * tap logs the channel title at error level, shows it in a short toast, and then opens MoviePlayer
 * with the title, url, image and a "show" value of "movie". Unlike the movie adapters, it sends no
 * play_type extra.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtebex.flatstarapp.Modal.LiveTvData;
import com.galtebex.flatstarapp.Player.MoviePlayer;
import com.galtebex.flatstarapp.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class LiveTvAdapter extends RecyclerView.Adapter<LiveTvAdapter.RecyclerViewHolder> {

    private ArrayList<LiveTvData> tvDataArrayList;
    private Context mcontext;

    // constructor
    public LiveTvAdapter(ArrayList<LiveTvData> tvDataArrayList, Context mcontext) {
        // Both the list and the context are held by reference. The context is used for the toast
        // and to start the player, and no new-task flag is added, so it should be an Activity
        // context.
        this.tvDataArrayList = tvDataArrayList;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType ) {
        // passing our layout file for displaying our card item
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.livetv_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // The item is captured as final so the listener reads the values bound at this position.
        // When the holder is reused, the next bind replaces the listener.
        final LiveTvData modal = tvDataArrayList.get(position);
        holder.TVTitle.setText(modal.getTitle());
        Picasso.get()
                .load("https://backend.example/testw/gg/FlaSta/storage/media/" + modal.getImage())
                .into(holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = modal.getTitle();
                // The title is logged at error level, so the message also shows in error-filtered
                // logcat output.
                Log.e("title of m", "onClick: clicked on: " + name);

                Toast.makeText(mcontext, modal.getTitle(), Toast.LENGTH_SHORT).show();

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

        // Text View
        private TextView TVTitle;
        // Image View
        private ImageView img;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            // These are the same view ids that CricAdapter reads from livetv_item.
            TVTitle = itemView.findViewById(R.id.idTVName);
            img = itemView.findViewById(R.id.tvImg);
        }
    }

}
