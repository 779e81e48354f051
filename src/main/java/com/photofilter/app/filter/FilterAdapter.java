/*
 * Binds a list of FilterItem entries to rows inflated from filter_item, each showing the item's
 * thumbnail drawable and name. Each holder installs its click handler once, when it is created. A
 * tap reads the holder's current adapter position and passes it to the listener's applyFilter,
 * which maps it back into the same list.
 */
package com.photofilter.app.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvalor.beardphotoeditor.R;

import java.util.ArrayList;

/**
 * Lists the filters, each as its thumbnail over its name; a tap passes the item's position to the
 * listener.
 */
public class FilterAdapter extends RecyclerView.Adapter {

    public final OnFilterSelectedListener listener;
    /**
     * Held by reference: later changes to this list appear only after the adapter is notified of
     * them.
     */
    public final ArrayList<FilterItem> items;

    public FilterAdapter(OnFilterSelectedListener listener, ArrayList<FilterItem> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        FilterItem item = items.get(position);
        holder.thumbnail.setImageResource(item.thumbnailId);
        holder.name.setText(item.name);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnFilterSelectedListener {
        void applyFilter(int position);
    }

    /**
     * An inner class, so its click handler can reach the adapter's listener.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView name;

        public FilterViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.filter_thumbnail);
            name = itemView.findViewById(R.id.filter_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so a recycled holder reports its current
                    // item; it can be RecyclerView.NO_POSITION (-1) while the row's data is
                    // pending, and that value is passed on as is.
                    listener.applyFilter(getAdapterPosition());
                }
            });
        }
    }
}
