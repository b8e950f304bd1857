/*
 * Hosts one device management fragment and lends it the toolbar: a title setter, a right-side save
 * button whose visibility can be toggled, and an exit path. The launching intent's uiBeanId is
 * given to the fragment before the fragment is committed into the container. Back presses,
 * including taps on the save button, go to the fragment rather than closing the page, which closes
 * through exitPage or finishActivity.
 */
package com.tuya.smart.homepage.localIpc.management.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.tuya.android.tracker.core.ViewTrackerAgent
import unnamed.R
import unnamed.DeviceManagementFragment
import unnamed.BaseActivity
import unnamed.ActivityUtils

class DeviceManagementActivity : BaseActivity(), IDeviceManagementActivity {

    companion object {
        private var pageName: String = "DeviceManagementActivity"
    }

    /**
     * Built with the activity, so the same instance receives the activity link, the id and every
     * back press.
     */
    private val fragment = DeviceManagementFragment()
    private lateinit var mSaveButton: TextView

    private var uiBeanId : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homepage_local_ipc_device_management_activity)
        // Read before initFragment needs it; a missing extra becomes an empty string there.
        uiBeanId = intent.getStringExtra("uiBeanId")
        initToolbar()
        setupSaveButton()
        setTitle(R.string.homepage_device_management_title)
        initFragment()
    }

    private fun initFragment() {
        fragment.attachActivity(this)
        fragment.setUiBeanId(uiBeanId ?: "")
        supportFragmentManager.beginTransaction().replace(R.id.flFragmentContainer, fragment).commit()
    }

    fun setupSaveButton(){
        // Tapping save runs onBackPressed, so it acts exactly like pressing back.
        mSaveButton = setDisplayRightRedSave {
            ViewTrackerAgent.onClick(it)
            onBackPressed()
        }
        mSaveButton.setText(R.string.finish)
    }

    override fun getPageName(): String {
        return pageName
    }

    fun setTitleText(text: String){
        setTitle(text)
    }

    /**
     * Only valid after onCreate has set mSaveButton, or lateinit throws; GONE also frees the
     * button's space.
     */
    fun setSaveButtonVisible(visible: Boolean){
        if(visible){
            mSaveButton.visibility = View.VISIBLE
        }else{
            mSaveButton.visibility = View.GONE
        }
    }

    override fun finishActivity() {
        super.finishActivity()
        ActivityUtils.finishActivity(this, 4)
    }

    /**
     * super is not called, so back never closes the page on its own.
     */
    override fun onBackPressed() {
        fragment.handleBackPressed()
    }

    fun exitPage(){
        finishActivity()
    }
}
