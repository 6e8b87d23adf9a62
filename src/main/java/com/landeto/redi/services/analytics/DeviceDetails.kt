/*
 * Describes the device and app build sent with analytics.
 */
package com.landeto.redi.services.analytics

import android.os.Build
import androidx.annotation.Keep

/**
 * Only deviceId is required; the OS and hardware defaults come from Build when an instance is
 * created.
 */
@Keep
data class DeviceDetails(
    val deviceId: String,
    val osVersion: String = Build.VERSION.RELEASE,
    val manufacturer: String = Build.MANUFACTURER,
    val brand: String = Build.BRAND,
    val device: String = Build.DEVICE,
    val model: String = Build.MODEL,
    val appVersionName: String = "2.0.21",
    val appVersionCode: Int = 172,
)
