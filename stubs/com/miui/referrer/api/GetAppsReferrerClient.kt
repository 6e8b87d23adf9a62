// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer:homereferrer, not
// served), which the AppsFlyer SDK links against and asks for the install referrer at its start.
// No GetApps store is on this device: a connection is answered "feature not supported" and no
// referrer is ever read.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor() {

    fun startConnection(listener: GetAppsReferrerStateListener) =
        listener.onGetAppsReferrerSetupFinished(FEATURE_NOT_SUPPORTED)

    fun isReady(): Boolean = false

    fun endConnection() = Unit

    fun getInstallReferrer(): GetAppsReferrerDetails =
        throw IllegalStateException("GetApps referrer service is not connected")

    class Builder(context: Context) {
        fun build() = GetAppsReferrerClient()
    }

    companion object {
        private const val FEATURE_NOT_SUPPORTED = 2

        fun newBuilder(context: Context) = Builder(context)
    }
}
