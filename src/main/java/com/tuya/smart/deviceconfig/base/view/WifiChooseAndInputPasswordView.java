/*
 * Compound view that inflates an SSID field, a switch-network action and a password field, and
 * reports clicks and text edits to three optional listeners. Callers set the listeners first and
 * then call bindListeners once: each text watcher captures the listener present at bind time,
 * while the click handler reads its field when clicked. The getters return the fields' current
 * text.
 */
package com.tuya.smart.deviceconfig.base.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;

/**
 * The Wi-Fi name with an action that switches to another network, and the password.
 */
public class WifiChooseAndInputPasswordView extends LinearLayout {

    public interface OnChangeListener {
        void onChange();
    }

    private final EditText mSsid;
    private final TextView mSwitchWifi;
    private final EditText mPassword;
    private OnChangeListener mOnChangeWifiListener;
    private OnChangeListener mOnSsidChangeListener;
    private OnChangeListener mOnPasswordChangeListener;

    public WifiChooseAndInputPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.config_view_wifi_choose_and_input_password, this);
        mSsid = findViewById(R.id.etWifiSsid);
        mSwitchWifi = findViewById(R.id.tvSwitchWifi);
        mPassword = findViewById(R.id.etWifiPassword);
    }

    public void setOnChangeWifiListener(OnChangeListener listener) {
        mOnChangeWifiListener = listener;
    }

    public void setOnSsidChangeListener(OnChangeListener listener) {
        mOnSsidChangeListener = listener;
    }

    public void setOnPasswordChangeListener(OnChangeListener listener) {
        mOnPasswordChangeListener = listener;
    }

    /**
     * Binds the fields to the listeners set before.
     */
    public void bindListeners() {
        mSwitchWifi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, so setOnChangeWifiListener takes effect even
                // after bindListeners.
                notifyListener(mOnChangeWifiListener);
            }
        });
        // Each call to bindListeners adds another watcher, so calling it twice notifies the SSID
        // and password listeners twice per edit.
        mSsid.addTextChangedListener(new Watcher(mOnSsidChangeListener));
        mPassword.addTextChangedListener(new Watcher(mOnPasswordChangeListener));
    }

    public String getSsid() {
        return mSsid.getText().toString();
    }

    public void setSsid(String ssid) {
        // After bindListeners, setting the text fires afterTextChanged, so the SSID listener also
        // hears changes made in code.
        mSsid.setText(ssid);
    }

    public String getPassword() {
        return mPassword.getText().toString();
    }

    /**
     * Null listeners are skipped, so any of the three may be left unset.
     */
    private static void notifyListener(OnChangeListener listener) {
        if (listener != null) {
            listener.onChange();
        }
    }

    /**
     * Static, so it holds only its listener and no reference to the view.
     */
    private static class Watcher implements TextWatcher {
        private final OnChangeListener mListener;

        Watcher(OnChangeListener listener) {
            mListener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            WifiChooseAndInputPasswordView.notifyListener(mListener);
        }
    }
}
