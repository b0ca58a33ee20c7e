/*
 * Binds a list of TV serial episodes into episode_item_mini rows. Each row shows the title, the
 * episode number in two text views and an image loaded with Picasso from the media base path plus
 * the item's image name. A tap opens WebActivity when the item's descs is "web" and MoviePlayer
 * otherwise, passing the episode's fields as intent extras. The list is held by reference and read
 * at bind time.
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

import com.galtebex.flatstarapp.Modal.TvSerialEpisodeData;
import com.galtebex.flatstarapp.Player.MoviePlayer;
import com.galtebex.flatstarapp.Player.WebActivity;
import com.galtebex.flatstarapp.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TvEpisodeAdapter extends RecyclerView.Adapter<TvEpisodeAdapter.RecyclerViewHolder> {

    // creating variables for our ArrayList and context
    private ArrayList<TvSerialEpisodeData> tvDataArrayList;
    private Context mcontext;

    // creating constructor for our adapter class
    public TvEpisodeAdapter(ArrayList<TvSerialEpisodeData> recyclerDataArrayList, Context mcontext) {
        // The list is not copied, so changes to the caller's list show after the adapter is
        // notified.
        this.tvDataArrayList = recyclerDataArrayList;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // passing our layout file for displaying our card item
        return new TvEpisodeAdapter.RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.episode_item_mini, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // setting data to our text views from our modal class.
        final TvSerialEpisodeData modal = tvDataArrayList.get(position);
        holder.ShowTitle.setText(modal.getTitle());
        // Both number views get identical text, for example ep_no 3 gives "Ep NO. 3" in each.
        holder.episodeNo.setText("Ep NO. "+modal.getEp_no());
        holder.episodeNo1.setText("Ep NO. "+modal.getEp_no());
        Picasso.get().load("https://app.example/testw/gg/FlaSta/storage/media/"+modal.getImage()).into(holder.img);
        final String server_type = modal.getDescs();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Calling equals on the literal lets a null descs fall through to the MoviePlayer
                // branch instead of throwing.
                if ("web".equals(server_type))
                {
                    Intent intent = new Intent(mcontext, WebActivity.class);
                    intent.putExtra("title", modal.getTitle());
                    intent.putExtra("image", modal.getImage());
                    intent.putExtra("url", modal.getUrl());
                    intent.putExtra("category", modal.getCategory());
                    intent.putExtra("show", "show");
                    intent.putExtra("desc", "web");
                    intent.putExtra("id", modal.getId());
                    mcontext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mcontext , MoviePlayer.class);
                    intent.putExtra("title" , modal.getTitle());
                    intent.putExtra("image" , modal.getImage());
                    intent.putExtra("url" , modal.getUrl());
                    intent.putExtra("category" , modal.getCategory());
                    // MoviePlayer receives show "ep" together with play_type, unlike the web
                    // branch, which sends desc "web" and no play_type.
                    intent.putExtra("show" , "ep");
                    intent.putExtra("id" , modal.getId());
                    intent.putExtra("play_type" , modal.getPlay_type());
                    mcontext.startActivity(intent);
                }


            }
        });


    }

    @Override
    public int getItemCount() {
        // returning the size of our array list.
        return tvDataArrayList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        // creating variables for our text views.
        private TextView ShowTitle, episodeNo , episodeNo1;
        private ImageView img;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            // initializing our text views.
            ShowTitle = itemView.findViewById(R.id.titleEp);
            // The field names are crossed against the ids: episodeNo reads EpNo1 and episodeNo1
            // reads EpNo; both get the same text, so the order does not change the display.
            episodeNo = itemView.findViewById(R.id.EpNo1);
            episodeNo1 = itemView.findViewById(R.id.EpNo);
            img = itemView.findViewById(R.id.tvImgEp);
        }
    }
}
