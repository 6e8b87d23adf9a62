// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer:homereferrer, not
// served): the referrer details AppsFlyer reads after a successful connection, which the
// stand-in client never makes.
package com.miui.referrer.api

class GetAppsReferrerDetails(
    val installReferrer: String?,
    val installVersion: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
)
