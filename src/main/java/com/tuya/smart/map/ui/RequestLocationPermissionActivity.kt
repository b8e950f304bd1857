/*
 * Asks for location permissions and then for the GPS provider to be on, and hands the outcome back
 * to the caller as a result intent with a boolean extra. checkPermissions is the entry point: it
 * either finishes with false, requests missing permissions, or moves on to checkLocationService,
 * which finishes with true once GPS is on or offers the location settings screen. The cancelled
 * flag, set by the back controls and cleared by the settings control, decides whether something
 * missing is asked for again or ends the page with false. Coming back from either settings screen
 * starts the check over.
 */
package com.tuya.smart.map.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils
import unnamed.R
import androidx.core.content.PermissionChecker
import unnamed.ToastUtils
import unnamed.BaseActivity
import unnamed.ActivityUtils

class RequestLocationPermissionActivity : BaseActivity() {

    companion object {
        /**
         * Default result code when the launching intent carries no result_code extra.
         */
        private const val RESULT_CODE_REQUEST_LOCATION_PERMISSION = 4097
        private const val PARAM_RESULT_CODE = "result_code"
        private const val PERMISSION_REQUEST_CODE = 1540
        private const val READ_PERMISSION_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION"
        private const val READ_PERMISSION_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION"
        /**
         * Only exists from Android 10 on; it is checked and requested only there.
         */
        private const val READ_PERMISSION_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION"
        private const val REQUEST_LOCATION_PERMISSION = "RequestLocationPermissionActivity"
    }

    /**
     * True after the user backs out; then a missing permission or disabled GPS finishes with false
     * instead of prompting again.
     */
    private var cancelled = false
    /**
     * returnResult sends this same code for both success and failure.
     */
    private var resultCode = RESULT_CODE_REQUEST_LOCATION_PERMISSION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_permission)
        if (intent != null) {
            // Lets the caller pick its result code; an extra of 7 makes setResult use 7 instead of
            // 4097.
            resultCode = intent.getIntExtra(PARAM_RESULT_CODE,
                    RESULT_CODE_REQUEST_LOCATION_PERMISSION)
        }
        initClickListeners()
    }

    private fun initClickListeners() {
        // Clears cancelled, so the check can prompt again for permissions or GPS.
        findViewById<TextView>(R.id.ivSetting).setOnClickListener {
            ViewTrackerAgent.onClick(it)
            cancelled = false
            checkPermissions()
        }

        // Back icon and system back both set cancelled: the page finishes with true only if
        // everything is already granted and GPS is on, otherwise false.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            ViewTrackerAgent.onClick(it)
            cancelled = true
            checkPermissions()
        }
    }

    override fun onBackPressed() {
        cancelled = true
        checkPermissions()
    }

    /**
     * Callers tell success from failure by the location_permission_granted extra, not by the
     * result code.
     */
    private fun returnResult(success: Boolean) {
        val intent = Intent()
        intent.putExtra("location_permission_granted", success)
        setResult(resultCode, intent)
        ActivityUtils.finishActivity(this, 4)
    }

    private fun checkPermissions() {
        val checkPermissionSuccess: Boolean
        // Below Android 6 this method does nothing, so neither a prompt nor a result follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val fineLocation = PermissionChecker.checkSelfPermission(this, READ_PERMISSION_FINE_LOCATION)
            val coarseLocation = PermissionChecker.checkSelfPermission(this, READ_PERMISSION_COARSE_LOCATION)
            // Background location is counted as granted before Android 10; on Android 9 only fine
            // and coarse decide.
            val backgroundLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PermissionChecker.checkSelfPermission(this, READ_PERMISSION_BACKGROUND_LOCATION)
            } else {
                PackageManager.PERMISSION_GRANTED
            }
            // One permission not granted is enough to prompt or to fail.
            checkPermissionSuccess = fineLocation == PackageManager.PERMISSION_GRANTED &&
                    coarseLocation == PackageManager.PERMISSION_GRANTED &&
                    backgroundLocation == PackageManager.PERMISSION_GRANTED

            if (checkPermissionSuccess) {
                checkLocationService()
            } else if (!cancelled) {
                // Requests the full set each time, including any already granted.
                val permissions = mutableListOf<String>().apply {
                    add(READ_PERMISSION_FINE_LOCATION)
                    add(READ_PERMISSION_COARSE_LOCATION)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        add(READ_PERMISSION_BACKGROUND_LOCATION)
                    }
                }
                ActivityCompat.requestPermissions(
                        this,
                        permissions.toTypedArray(),
                        PERMISSION_REQUEST_CODE)
            } else {
                // Cancelled with something missing: finish with false without prompting.
                returnResult(false)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        // Other request codes go straight to super.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Stops at the first denial, so at most one toast or dialog is shown.
                for ((index, grantResult) in grantResults.withIndex()) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        // True when the user denied but may still be asked, so a toast is enough;
                        // false after a denial marked permanent, so only the settings screen can
                        // help.
                        if (shouldShowRequestPermissionRationale(permissions[index])) {
                            ToastUtils.showToast(this, R.string.ty_request_location_permission_fail)
                        } else {
                            showAppSettingsDialog()
                        }
                        // The page stays open after a denial, and super is skipped; the settings
                        // control can start over.
                        return
                    }
                }
                // An interrupted request delivers no results and grants nothing.
                if (grantResults.isNotEmpty()) {
                    checkLocationService()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showAppSettingsDialog() {
        @Suppress("DEPRECATION")
        FamilyDialogUtils.showConfirmAndCancelDialog(this, getString(R.string.ty_gprs_locate),
                getString(R.string.ty_request_fail_to_open, getAppName(this)),
                getString(R.string.ty_confirm),
                getString(R.string.ty_cancel),
                object : FamilyDialogUtils.ConfirmAndCancelListener {
                    override fun onConfirmClick() {
                        // Opens the general application settings list, not this app's own detail
                        // page.
                        val intent = Intent(Settings.ACTION_APPLICATION_SETTINGS)
                        // Request code 223 is shared with the location settings dialog, so
                        // returning from either one checks the permissions and GPS again.
                        startActivityForResult(intent, 223)
                    }

                    // Does nothing: the page stays open and no result is set.
                    override fun onCancelClick() {

                    }

                })
    }

    private fun checkLocationService() {
        // Only the GPS provider counts; network location being on does not pass.
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (gps) {
            returnResult(true)
        } else if (!cancelled) {
            showLocationSettingsDialog()
        } else {
            returnResult(false)
        }
    }

    private fun showLocationSettingsDialog() {
        @Suppress("DEPRECATION")
        FamilyDialogUtils.showConfirmAndCancelDialog(this, getString(R.string.location_permission_title),
                getString(R.string.location_permission_detail_android, getAppName(this)),
                getString(R.string.ty_confirm),
                getString(R.string.ty_cancel),
                object : FamilyDialogUtils.ConfirmAndCancelListener {
                    override fun onConfirmClick() {
                        val intent = Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(intent, 223)
                    }

                    override fun onCancelClick() {
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings screen's result code is ignored; permissions and GPS are read again from
        // scratch, with cancelled kept as it was.
        if (requestCode == 223) {
            checkPermissions()
        }

    }

    override fun getPageName(): String {
        return REQUEST_LOCATION_PERMISSION
    }

    /**
     * Returns an empty string if the lookup fails; an app whose label is a plain string has
     * labelRes 0, getString throws, and the name stays empty.
     */
    private fun getAppName(context: Context): String {
        var applicationName = ""
        try {
            val packageInfo = context.packageManager
                    .getPackageInfo(context.packageName, 0)
            val stringId = packageInfo.applicationInfo.labelRes
            applicationName = context.resources.getString(stringId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return applicationName
    }
}
