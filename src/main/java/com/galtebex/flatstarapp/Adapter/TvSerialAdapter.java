/*
 * Binds a list of TV serials into livetv_item rows showing a title and an image loaded with
 * Picasso from the media base path plus the item's image name. Every tap starts MoviePlayer with
 * the serial's title, image and id, plus fixed show "show" and desc "desc" extras. No url or
 * category is passed, so MoviePlayer gets only those fields for a serial.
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

import com.galtebex.flatstarapp.Modal.TvSerialData;
import com.galtebex.flatstarapp.Player.MoviePlayer;
import com.galtebex.flatstarapp.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TvSerialAdapter extends RecyclerView.Adapter<TvSerialAdapter.RecyclerViewHolder> {

    // creating variables for our ArrayList and context
    private ArrayList<TvSerialData> tvDataArrayList;
    private Context mcontext;

    // creating constructor for our adapter class
    public TvSerialAdapter(ArrayList<TvSerialData> recyclerDataArrayList, Context mcontext) {
        // Stores the caller's list by reference; the item count and bound rows follow it.
        this.tvDataArrayList = recyclerDataArrayList;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // passing our layout file for displaying our card item
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.livetv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // setting data to our text views from our modal class.
        final TvSerialData modal = tvDataArrayList.get(position);
        holder.ShowTitle.setText(modal.getTitle());
        Picasso.get().load("https://app.example/testw/gg/FlaSta/storage/media/"+modal.getImage()).into(holder.img);

        // Rebinding a reused holder replaces this listener, so the captured modal always matches
        // the row's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mcontext , MoviePlayer.class);
                intent.putExtra("title" , modal.getTitle());
                intent.putExtra("image" , modal.getImage());
                // show and desc are constant strings here, the same for every serial.
                intent.putExtra("show" , "show");
                intent.putExtra("desc" , "desc");
                intent.putExtra("id" , modal.getId());
                mcontext.startActivity(intent);


            }
        });


    }

    @Override
    public int getItemCount() {
        // returning the size of our array list.
        return tvDataArrayList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        // creating variables for our views.
        private TextView ShowTitle;
        private ImageView img;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            // initializing our views.
            ShowTitle = itemView.findViewById(R.id.idTVName);
            // The image view is looked up once per holder and reused across binds.
            img = itemView.findViewById(R.id.tvImg);
        }
    }
}
