/*
 * Lets the user choose a Wi-Fi SSID and password, then starts AP-local configuration for the
 * device whose uuid arrives in the launch intent. initData stores the uuid. The change-Wi-Fi
 * action opens ApLocalSwitchWifiActivity with that uuid, and its result fills in the SSID and sets
 * the `encrypted` flag. Every SSID or password edit, and every returned result, re-runs
 * updateConfirmButton. Confirming hides the keyboard, hands the SSID and password to
 * DeviceConfigAndResultActivity.startConfig, and closes this screen.
 */
package com.tuya.smart.deviceconfig.localap.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.smart.deviceconfig.base.activity.ConfigBaseActivity
import com.tuya.smart.deviceconfig.base.activity.DeviceConfigAndResultActivity
import com.tuya.smart.deviceconfig.base.view.WifiChooseAndInputPasswordView
import com.tuya.smart.uispecs.component.loadingButton.LoadingButton

import unnamed.ActivityUtils
import unnamed.ColorUtil
import unnamed.ConfigModeEnum
import unnamed.R

class ApLocalWifiChooseActivity : ConfigBaseActivity() {
    /**
     * Stays false until a switch-Wi-Fi result reports encryption; while false, an empty password
     * does not disable confirm.
     */
    private var encrypted = false
    /**
     * Null or empty blocks openSwitchWifi, and a null value keeps submitConfig from starting
     * configuration.
     */
    private var uuid : String? = null

    override fun getLayoutId(): Int = R.layout.activity_aplocal_config_wifi_choose

    override fun initToolbar() {
        // window.statusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ColorUtil.getColor(R.color.config_F0F0F0, this)
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            onBackPressed()
        }
        findViewById<WifiChooseAndInputPasswordView>(R.id.chooseAndInputWifiView).setOnChangeWifiListener{
            openSwitchWifi()
        }
        findViewById<WifiChooseAndInputPasswordView>(R.id.chooseAndInputWifiView).setOnSsidChangeListener{
            updateConfirmButton()
        }
        findViewById<WifiChooseAndInputPasswordView>(R.id.chooseAndInputWifiView).setOnPasswordChangeListener{
            updateConfirmButton()
        }
        // Sets the starting enabled state before any SSID or password listener has fired.
        updateConfirmButton()
    }

    override fun initView() {
        findViewById<WifiChooseAndInputPasswordView>(R.id.chooseAndInputWifiView).bindListeners()
        findViewById<LoadingButton>(R.id.tvConfirm).setOnClickListener { view ->
            ViewTrackerAgent.onClick(view)
            hideKeyboard()
            submitConfig()
        }
    }

    override fun initData() {
        // With no intent, uuid stays null.
        intent?:return
        uuid = intent.getStringExtra("ap_local_config_uuid")
    }

    override fun initLayoutListener() {
        super.initLayoutListener()
        val rootView = window.decorView.findViewById<View>(android.R.id.content)
        // Runs on every layout pass, so iv245G hides while the keyboard is up and reappears once
        // it closes.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            if (isKeyboardVisible(rootView)) {
                findViewById<ImageView>(R.id.iv245G)?.visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.iv245G)?.visibility = View.VISIBLE
            }
        }
    }

    private fun isKeyboardVisible(rootView: View): Boolean {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        // This is the height of the root view hidden below the visible frame; with density 3 the
        // threshold is 300 px, so an 800 px gap counts as a keyboard.
        val heightDiff = rootView.bottom - r.bottom
        // if more than 100dp, its probably a keyboard...
        val dm = rootView.resources.displayMetrics
        return heightDiff > 100 * dm.density
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = window?.decorView
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun updateConfirmButton() {
        val ssid = findViewById<WifiChooseAndInputPasswordView>(R.id.chooseAndInputWifiView).ssid
        val password = findViewById<WifiChooseAndInputPasswordView>(R.id.chooseAndInputWifiView).password
        // For example, with SSID "home" and an empty password, confirm is enabled for an open
        // network but disabled for an encrypted one.
        if (encrypted) {
            findViewById<LoadingButton>(R.id.tvConfirm).isEnabled = !TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(password)
        } else {
            findViewById<LoadingButton>(R.id.tvConfirm).isEnabled = !TextUtils.isEmpty(ssid)
        }
    }

    private fun submitConfig() {
        val devUuid = uuid
        // With a null uuid no configuration starts, but finish() below still closes the screen.
        if (devUuid != null) {
            DeviceConfigAndResultActivity.startConfig(
                this,
                findViewById<WifiChooseAndInputPasswordView>(R.id.chooseAndInputWifiView).ssid,
                findViewById<WifiChooseAndInputPasswordView>(R.id.chooseAndInputWifiView).password,
                "",
                devUuid,
                configMode = ConfigModeEnum.AP_LOCAL
            )
        }

        finish()
    }

    private fun openSwitchWifi() {
        // Nothing opens without a uuid, because the switch screen needs it as an extra.
        if(TextUtils.isEmpty(uuid)) return

        val intent = Intent(this, ApLocalSwitchWifiActivity::class.java).apply {
            putExtra("ap_local_config_dev_uuid", uuid)
        }
        // Request code 1010 must match the check in onActivityResult.
        ActivityUtils.startActivityForResult(this, intent, 1010, 0, false)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any returned data with a non-empty SSID is applied.
        if (requestCode == 1010 && data != null) {
            if (TextUtils.isEmpty(data.getStringExtra("switch_wifi_ssid"))) return
            findViewById<WifiChooseAndInputPasswordView>(R.id.chooseAndInputWifiView).ssid = data.getStringExtra("switch_wifi_ssid")
            // A missing extra counts as unencrypted; the button is then re-evaluated against the
            // new flag.
            encrypted = data.getBooleanExtra("switch_wifi_is_encrypt",false)
            updateConfirmButton()
        }
    }
}
