/*
 * Shows SliderData items as live_tv_tab_item tiles and narrows them by a title search through its
 * Filter. itemList keeps the full set, while filteredItemList is what getItemCount, binding and
 * clicks read. publishResults swaps filteredItemList on the main thread before redrawing every
 * row. A tap passes the tapped item and its index in the current filtered list, not in itemList,
 * to the CustomItemClickListener given at construction.
 */
package com.galtebex.flatstarapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtebex.flatstarapp.Modal.SliderData;
import com.galtebex.flatstarapp.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder> implements Filterable {
    private Context context;
    private ArrayList<SliderData> itemList;
    private ArrayList<SliderData> filteredItemList;
    private CustomItemClickListener customItemClickListener;


    /**
     * The click listener is needed: the click handler in onCreateViewHolder calls it without a
     * null check.
     */
    public SearchAdapter(Context context, ArrayList<SliderData> itemArrayList, CustomItemClickListener customItemClickListener) {
        this.context = context;
        this.itemList = itemArrayList;
        // Both lists start as the same instance. Filtering replaces filteredItemList and never
        // changes itemList.
        this.filteredItemList = itemArrayList;
        this.customItemClickListener = customItemClickListener;
    }

    @Override
    public SearchAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_tv_tab_item, viewGroup, false);
        final MyViewHolder myViewHolder = new MyViewHolder(view);
        // The listener is set once per created holder. The position is read at tap time, so it
        // follows the item currently bound; a tap is ignored while the holder has no adapter
        // position (-1), as right after filtering, before the next layout.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = myViewHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    customItemClickListener.onItemClick(filteredItemList.get(position), position);
                }
            }
        });
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(SearchAdapter.MyViewHolder myViewHolder, final int i) {
        // Index i refers to filteredItemList, so the row shows the i-th match of the current
        // search.
        myViewHolder.itemTitle.setText(filteredItemList.get(i).getTitle());
        Picasso.get()
                .load("https://backend.example/testw/gg/FlaSta/storage/media/" + filteredItemList.get(i).getImage())
                .into(myViewHolder.imageView);

    }

    @Override
    public int getItemCount() {
        return filteredItemList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String searchString = charSequence.toString();
                // Runs off the main thread, so it builds its own list and leaves filteredItemList,
                // which the main thread reads, to publishResults.
                ArrayList<SliderData> filteredList;
                // An empty query returns the full list instance itself, which resets
                // filteredItemList to itemList.
                if (searchString.isEmpty()) {

                    filteredList = itemList;
                } else {
                    ArrayList<SliderData> tempFilteredList = new ArrayList<>();
                    for (SliderData item : itemList) {

                        // search for item title
                        if (item.getTitle().toLowerCase().contains(searchString.toLowerCase())) {
                            tempFilteredList.add(item);
                        }
                    }

                    filteredList = tempFilteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The unchecked cast holds because both branches of performFiltering store an
                // ArrayList of SliderData.
                filteredItemList = (ArrayList<SliderData>) filterResults.values;
               // Every row is rebound, because the old and new lists are not compared.
               notifyDataSetChanged();
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView id, itemId, itemTitle;
        private ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            // These are the same title and image ids as in LiveTvFragmentAdapter, since both
            // adapters inflate live_tv_tab_item.
            itemTitle = view.findViewById(R.id.titleOfChannel);
            imageView =view.findViewById(R.id.imgLiveTv);
        }
    }
}
