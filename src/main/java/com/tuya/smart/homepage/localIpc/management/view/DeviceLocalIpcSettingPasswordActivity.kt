/*
 * Shows a screen where a password is typed twice and passes both entries to a presenter, which
 * reports problems back through showError. onCreate creates the presenter, attaches this view and
 * gives it the launching intent before the save control is wired, so a tap always reaches a ready
 * presenter.
 */
package com.tuya.smart.homepage.localIpc.management.view

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.tuya.android.tracker.core.ViewTrackerAgent
import unnamed.R
import unnamed.DeviceLocalIpcSettingPresenter
import unnamed.BaseActivity

class DeviceLocalIpcSettingPasswordActivity : BaseActivity(), IDeviceLocalIpcSettingPasswordView {
    /**
     * Set in onCreate; being lateinit, reading it before then throws.
     */
    lateinit var deviceLocalIpcPresenter: DeviceLocalIpcSettingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homepage_device_local_ipc_setting_password_activity)
        initToolbar()
        setDisplayHomeAsUpEnabled()
        deviceLocalIpcPresenter = DeviceLocalIpcSettingPresenter(this)
        deviceLocalIpcPresenter.attachView(this)
        deviceLocalIpcPresenter.handleIntent(intent)
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            ViewTrackerAgent.onClick(it)
            // Both fields are read at tap time, so the presenter gets whatever text is present
            // then; comparing them is left to it.
            deviceLocalIpcPresenter.savePassword(findViewById<EditText>(R.id.et_password).text.toString(),
                    findViewById<EditText>(R.id.et_password_again).text.toString())
        }
    }

    override fun showError(error: String) {
        // Each call replaces the previous tip text rather than adding to it.
        findViewById<TextView>(R.id.tv_setting_password_error_tip).text = error
    }

    override fun getPageName(): String {
        return "DeviceLocalIpcSettingPasswordActivity"
    }
}
