/*
 * Screen that activates one device in local AP mode, then shows either the added device's name or
 * the error code and message. startConfig packs the Wi-Fi credentials, token, device uuid and mode
 * into the Intent. ConfigBaseActivity then calls initView and initData, and initData builds and
 * starts the activator only for AP_LOCAL mode. Both outcomes go through showResult, which stops
 * the activator before updating the views.
 */
package com.tuya.smart.deviceconfig.base.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.tuya.sdk.config.presenter.TuyaApLocalConfigImpl
import com.tuya.smart.commonbiz.api.AbsDeviceService
import com.tuya.smart.home.sdk.builder.TuyaApLocalActivatorBuilder
import com.tuya.smart.sdk.api.ITuyaActivator
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener
import com.tuya.smart.sdk.bean.DeviceBean

import unnamed.ConfigModeEnum
import unnamed.R
import unnamed.ServiceLocator

/**
 * Runs the activation of one device and shows its outcome: the device that was added, or why it
 * failed. Leaving the screen stops the run.
 */
class DeviceConfigAndResultActivity : ConfigBaseActivity() {
    /**
     * Stays null when the mode is not AP_LOCAL, so the ?. calls in showResult and onDestroy do
     * nothing then.
     */
    private var activator: ITuyaActivator? = null

    override fun getLayoutId(): Int = R.layout.activity_device_config_and_result

    override fun initView() {
        setTitle(R.string.config_device_adding)
    }

    override fun initData() {
        if (intent.getSerializableExtra(EXTRA_CONFIG_MODE) != ConfigModeEnum.AP_LOCAL) return
        // The home the device joins is the one AbsDeviceService reports as current when this
        // screen starts.
        val homeId = ServiceLocator.getInstance()
            .findService<AbsDeviceService>(AbsDeviceService::class.java.name).currentHomeId
        // The token extra is passed as the builder's secret, and the uuid extra as the local
        // device id.
        val builder = TuyaApLocalActivatorBuilder()
            .setContext(this)
            .setLocalDevId(intent.getStringExtra(EXTRA_UUID))
            .setSsid(intent.getStringExtra(EXTRA_SSID))
            .setPassword(intent.getStringExtra(EXTRA_PASSWORD))
            .setSecret(intent.getStringExtra(EXTRA_TOKEN))
            .setHomeId(homeId)
            .setListener(object : ITuyaSmartActivatorListener {
                override fun onError(errorCode: String, errorMsg: String) {
                    showResult(getString(R.string.config_failure, errorCode, errorMsg))
                }

                override fun onActiveSuccess(devResp: DeviceBean) {
                    showResult(getString(R.string.config_device_added, devResp.name))
                }
            })
        activator = TuyaApLocalConfigImpl(builder).also { it.start() }
    }

    private fun showResult(text: String) {
        // Stopping here ends the run after its first outcome; onDestroy calls stop again when the
        // screen is left.
        activator?.stop()
        findViewById<ProgressBar>(R.id.pbConfig).visibility = View.GONE
        findViewById<TextView>(R.id.tvConfigResult).text = text
    }

    override fun onDestroy() {
        activator?.stop()
        super.onDestroy()
    }

    companion object {
        /**
         * The keys are private, so startConfig is the only shown way to build an Intent that this
         * screen reads.
         */
        private const val EXTRA_SSID = "config_ssid"
        private const val EXTRA_PASSWORD = "config_password"
        private const val EXTRA_TOKEN = "config_token"
        private const val EXTRA_UUID = "config_uuid"
        private const val EXTRA_CONFIG_MODE = "config_mode"

        @JvmStatic
        fun startConfig(context: Context, ssid: String, password: String, token: String, uuid: String,
                        configMode: ConfigModeEnum) {
            val intent = Intent(context, DeviceConfigAndResultActivity::class.java)
                .putExtra(EXTRA_SSID, ssid)
                .putExtra(EXTRA_PASSWORD, password)
                .putExtra(EXTRA_TOKEN, token)
                .putExtra(EXTRA_UUID, uuid)
                .putExtra(EXTRA_CONFIG_MODE, configMode)
            context.startActivity(intent)
        }
    }
}
