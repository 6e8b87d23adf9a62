// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer:homereferrer, not
// served): the callback through which AppsFlyer learns how the connection went.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
