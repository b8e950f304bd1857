/*
 * Shows a fixed drawer menu whose items are fetched once, in the constructor, from
 * IPCDrawerMenuDataProvider. Tapping a row navigates to the item's URI and then tells one optional
 * listener. updateRedDot changes red dots by tagging the row with a payload that the
 * three-argument bind reacts to.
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
import com.tuya.smart.homepage.ipc.drawer.bean.IPCDrawerMenuItemBean;

import java.util.List;

import unnamed.IPCDrawerMenuDataProvider;
import unnamed.R;
import unnamed.UriNavigator;

public class IPCDrawerMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;

    private List<IPCDrawerMenuItemBean> items;

    private OnMenuItemClickListener listener;

    public interface OnMenuItemClickListener {
        void onMenuItemClick();
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public IPCDrawerMenuAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        items = IPCDrawerMenuDataProvider.getMenuItems(context);
    }

    /**
     * Because of the break, only the first item of the given type gets the flag and only its
     * position is notified. If no item has that type, nothing happens.
     */
    public void updateRedDot(IPCDrawerMenuItemBean.MenuItemType type, boolean hasRedDot) {
        for (int i = 0; i < items.size(); i++) {
            IPCDrawerMenuItemBean itemBean = items.get(i);
            if (itemBean.getType() == type) {
                itemBean.setHasRedDot(hasRedDot);
                notifyItemChanged(i, "payload_red_dot");
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuViewHolder(inflater.inflate(R.layout.homepage_ipc_drawer_recycle_item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MenuViewHolder) holder).bind(items.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // The default three-argument bind in RecyclerView.Adapter calls the two-argument one, so
        // this line binds the whole row. The loop then sets the dot once more for each red-dot
        // payload.
        super.onBindViewHolder(holder, position, payloads);
        for (Object payload : payloads) {
            // The string must match the one that updateRedDot passes to notifyItemChanged, or this
            // dot refresh is skipped.
            if (payload instanceof String && "payload_red_dot".equals(payload)) {
                ((MenuViewHolder) holder).updateRedDot(items.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;

        private TextView nameView;

        private ImageView redDotView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_drawer_menu_item_icon);
            nameView = itemView.findViewById(R.id.tv_drawer_menu_item_name);
            redDotView = itemView.findViewById(R.id.iv_red_dot);
        }

        public void bind(IPCDrawerMenuItemBean item) {
            // The handler is attached again on every bind, so a recycled row navigates to the item
            // it now holds.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewTrackerAgent.onClick(v);

                    // Navigation runs before the listener is told, and it runs even when no
                    // listener is set.
                    UriNavigator.navigate(v.getContext(), item.getUri());
                    if (null != listener) {
                        listener.onMenuItemClick();
                    }
                }
            });

            iconView.setImageResource(item.getIconRes());
            nameView.setText(item.getName());
            updateRedDot(item);
        }

        public void updateRedDot(IPCDrawerMenuItemBean item) {
            // INVISIBLE keeps the dot's space, so the row layout does not shift when the dot
            // toggles.
            redDotView.setVisibility(item.isHasRedDot() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
