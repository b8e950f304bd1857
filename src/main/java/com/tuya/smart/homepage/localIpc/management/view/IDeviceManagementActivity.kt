/*
 * Declares an empty contract for the device management page.
 */
package com.tuya.smart.homepage.localIpc.management.view

interface IDeviceManagementActivity {
}
