/*
 * Lists families in a drawer RecyclerView, showing each FamilyItem's title and a marker that is
 * visible only for the chosen one. The adapter keeps its own list, which setFamilyItems replaces
 * as a whole. Row clicks go to one optional listener, which is read at click time, so it may be
 * set before or after binding.
 */
package com.tuya.smart.homepage.ipc.drawer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.familylist.bean.FamilyItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.R;

public class IPCDrawerFamilyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;

    private List<FamilyItem> familyItems;

    private OnFamilyItemClickListener listener;

    public interface OnFamilyItemClickListener {
        void onFamilyItemClick(FamilyItem familyItem);
    }

    public void setOnFamilyItemClickListener(OnFamilyItemClickListener listener) {
        this.listener = listener;
    }

    public IPCDrawerFamilyListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        familyItems = new ArrayList<>();
    }

    /**
     * Copies the given items into the adapter's own list and redraws every row, so the caller's
     * list is not kept. A null argument throws from addAll after the old items have already been
     * cleared.
     */
    public void setFamilyItems(List<FamilyItem> familyItems) {
        this.familyItems.clear();
        this.familyItems.addAll(familyItems);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list. Changes made through it reach the RecyclerView only when
     * some notify call follows.
     */
    public List<FamilyItem> getFamilyItems() {
        return familyItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FamilyViewHolder(inflater.inflate(R.layout.homepage_ipc_drawer_recycle_item_family, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FamilyViewHolder) holder).bindItem(familyItems.get(position));
    }

    @Override
    public int getItemCount() {
        return this.familyItems.size();
    }

    class FamilyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;

        private TextView nameView;

        public FamilyViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_ipc_family_item_selected);
            nameView = itemView.findViewById(R.id.iv_ipc_family_item_name);
        }

        public void bindItem(FamilyItem familyItem) {
            nameView.setText(familyItem.getTitle());
            // INVISIBLE rather than GONE keeps the marker's space, so titles line up whether or
            // not a row is chosen.
            iconView.setVisibility(familyItem.isChoosed() ? View.VISIBLE : View.INVISIBLE);

            // The click handler is attached again on every bind, so a recycled row reports the
            // item it now shows, not the one it held before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewTrackerAgent.onClick(v);
                    if (null != listener) {
                        listener.onFamilyItemClick(familyItem);
                    }
                }
            });
        }
    }
}
