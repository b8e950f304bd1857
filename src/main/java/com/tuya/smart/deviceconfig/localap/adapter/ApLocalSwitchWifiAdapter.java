/*
 * Binds the Wi-Fi networks found during local AP configuration into RecyclerView rows. Each row
 * shows the SSID, the frequency, a lock for secured networks and a signal icon with four levels.
 * setData replaces the adapter's own copy of the list and redraws every row. The optional item
 * click listener receives the tapped row's position, but only rows bound after it is set get a
 * click handler.
 */
package com.tuya.smart.deviceconfig.localap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.home.sdk.bean.WifiInfoBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.R;

public class ApLocalSwitchWifiAdapter extends RecyclerView.Adapter<ApLocalSwitchWifiAdapter.WifiViewHolder> {
    /**
     * The adapter's own list. setData copies entries into it, so later changes to the caller's
     * list do not show until setData is called again.
     */
    private List<WifiInfoBean> wifiList = new ArrayList<>();
    private Context context;

    public ApLocalSwitchWifiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public WifiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.activity_ap_local_switch_wifi_layout, parent, false);
        return new WifiViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WifiViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        WifiInfoBean bean = wifiList.get(position);
        // A null entry returns early, so a recycled row keeps whatever it last displayed.
        if (bean == null) {
            return;
        }
        holder.ssidText.setText(bean.getSsid());
        holder.freqText.setText(bean.getFreq());
        if (bean.getHas_key() == 1) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lockIcon.setVisibility(View.GONE);
        }
        // Signal thresholds: 0–19 selects freq1, 20–39 freq2 and 40–79 freq3. Anything else,
        // including negative values and 80 or more, selects freq4. For example, 55 gives freq3 and
        // -5 gives freq4.
        if (bean.getSignal() >= 0 && bean.getSignal() < 20) {
            holder.signalIcon.setImageResource(R.drawable.config_wifi_wifi_freq1);
        } else if (bean.getSignal() >= 20 && bean.getSignal() < 40) {
            holder.signalIcon.setImageResource(R.drawable.config_wifi_wifi_freq2);
        } else if (bean.getSignal() >= 40 && bean.getSignal() < 80) {
            holder.signalIcon.setImageResource(R.drawable.config_wifi_wifi_freq3);
        } else {
            holder.signalIcon.setImageResource(R.drawable.config_wifi_wifi_freq4);
        }
        // The listener receives the position captured when the row was bound. Rows bound while no
        // listener was set get no click handler.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewTrackerAgent.onClick(view);
                    onItemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    /**
     * list must not be null, because addAll throws on null. The activity calls this only with a
     * non-empty list.
     */
    public void setData(List<WifiInfoBean> list) {
        wifiList.clear();
        wifiList.addAll(list);
        notifyDataSetChanged();
    }

    static class WifiViewHolder extends RecyclerView.ViewHolder {
        TextView ssidText;
        TextView freqText;
        ImageView lockIcon;
        ImageView signalIcon;
        ImageView arrowIcon;

        WifiViewHolder(View view) {
            super(view);
            ssidText = view.findViewById(R.id.tvSSID);
            freqText = view.findViewById(R.id.tvFreq);
            lockIcon = view.findViewById(R.id.ivLock);
            signalIcon = view.findViewById(R.id.ivRSSI);
            arrowIcon = view.findViewById(R.id.ivArrow);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
