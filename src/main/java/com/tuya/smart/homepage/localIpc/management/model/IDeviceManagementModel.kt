/*
 * Declares an empty model contract for device management, with no members.
 */
package com.tuya.smart.homepage.localIpc.management.model

interface IDeviceManagementModel {
}
