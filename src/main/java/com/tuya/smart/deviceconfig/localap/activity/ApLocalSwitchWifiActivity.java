/*
 * Shows the Wi-Fi networks a device reports during local AP configuration and returns the chosen
 * network to the calling activity. initData reads the device uuid from the launching intent, shows
 * a progress indicator and asks the presenter for the list. The presenter answers through
 * showWifiList, which fills the adapter. Tapping a row ends the screen with RESULT_OK and puts the
 * network's SSID and encryption flag in the result extras.
 */
package com.tuya.smart.deviceconfig.localap.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.deviceconfig.base.activity.ConfigBaseActivity;
import com.tuya.smart.deviceconfig.localap.adapter.ApLocalSwitchWifiAdapter;
import com.tuya.smart.deviceconfig.localap.presenter.ApLocalSwitchWifiContract;
import com.tuya.smart.home.sdk.bean.WifiInfoBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApLocalSwitchWifiPresenter;
import unnamed.ProgressUtils;
import unnamed.R;

public class ApLocalSwitchWifiActivity extends ConfigBaseActivity implements
        ApLocalSwitchWifiContract.IView {
    private ApLocalSwitchWifiContract.IPresenter presenter;
    private ApLocalSwitchWifiAdapter adapter;
    /**
     * Holds the same entries in the same order as the adapter's rows, so a clicked position
     * indexes straight into it.
     */
    private List<WifiInfoBean> wifiList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ap_local_switch_wifi;
    }

    @Override
    public void initView() {
        RecyclerView rvWifi = findViewById(R.id.rvWifi);
        rvWifi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ApLocalSwitchWifiAdapter(this);
        rvWifi.setAdapter(adapter);
        adapter.setOnItemClickListener(new ApLocalSwitchWifiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a position this list does not have. For example, position 3 is dropped
                // when only 3 networks are loaded.
                if (wifiList.size() <= position) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("switch_wifi_ssid", wifiList.get(position).getSsid());
                // Sent as true only when has_key equals 1; any other value is sent as false.
                intent.putExtra("switch_wifi_is_encrypt",
                        wifiList.get(position).getHas_key() == 1);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initTitle() {
        setTitle(R.string.config_wifi_switch_wifi_title);
        setDisplayLeftFirstIcon(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new ApLocalSwitchWifiPresenter(this, this);
    }

    @Override
    public void initData() {
        Intent intent = this.getIntent();
        if (intent == null) {
            return;
        }
        // Without a non-empty uuid no request is made and the list stays empty. The request needs
        // presenter to exist already, so initPresenter must have run.
        String devUuid = intent.getStringExtra("ap_local_config_dev_uuid");
        if (!TextUtils.isEmpty(devUuid)) {
            loadWifiList(devUuid);
        }
    }

    private void loadWifiList(String uuid) {
        ProgressUtils.showProgress(this);
        presenter.requestWifiList(uuid);
    }

    @Override
    public void showWifiList(List<WifiInfoBean> list) {
        // The progress indicator is hidden first, so it also goes away on an empty answer. A null
        // or empty list leaves the rows shown before unchanged.
        ProgressUtils.hideProgress();
        if (list == null || list.isEmpty()) {
            return;
        }
        wifiList.clear();
        wifiList.addAll(list);
        adapter.setData(wifiList);
    }
}
