package com.landeto.redi.data.user

import app.graphql.ViewerMutationData
import app.paging.k3_2
import app.content3.AppearanceSettings
import app.content3.DataUseSettings
import app.content3.ItemSize
import app.content3.NotificationSettings
import app.content3.SettingsData
import app.content3.ThemeMode
import sharpen.DeviceTheme
import sharpen.TextSize
import sharpen.ViewerPreferences
import v6.i_2
import vb.a_2
import executors.b_2
import wo.k_2

/**
 * Passes the cache info timestamp of [this] to [callback] when the response has data, has no
 * errors and its cache info flag isn't set.
 */
fun i_2.reportLastUpdated(callback: (Long?) -> Unit) {
    if (b_2.P0(this)?.f == true) {
        return
    } else if (b()) {
        return
    } else if (c == null) {
        return
    }

    val lastUpdated: Long? = b_2.P0(this)?.e
    callback(lastUpdated)
}

// Only the first emitted response is reported to [callback].
fun k_2<i_2>.onWatchErrorFreeNetworkResponseWithData(
    callback: (Long?) -> Unit,
): k3_2<i_2> {
    // The flag flips on the first response whether or not it qualifies, so if that response has
    // errors or no data, the callback is never called, even when later responses would qualify.
    var isFirst = true

    return a_2.k1(
        { response: i_2 ->
            if (isFirst) {
                isFirst = false
                response.reportLastUpdated(callback)
            }
        },
        this
    )

}

/**
 * Map [this] to an [AwardsCollection] object
 */
fun ViewerMutationData.toAwardsCollection(): AwardsCollection {
    val viewerAwards = viewer.awards.map {
        AwardModel.AvailableAward.fromDescription(it.awardDescription)
    }
    val viewerUpcomingAwards = viewer.upcomingAwards.map {
        AwardModel.AvailableAward.fromDescription(it.awardDescription)
    }

    return AwardsCollection(
        availableAwards = viewerUpcomingAwards + viewerAwards,
        achievedAwards = viewer.awards.map {
            AwardModel.AchievedAward.fromDescription(
                it.awardDescription,
                it.awardDescription.onUserAward!!.earnedAt
            )
        },
        nextAwards = viewer.upcomingAwards.map {
            AwardModel.NextAward.fromDescription(
                it.awardDescription,
                it.awardDescription.onUpcomingAward!!.needs
            )
        },
    )
}

fun ViewerPreferences.toDisplaySettings(): SettingsData {
    return SettingsData(
        notifications = NotificationSettings(
            isEmailNotificationEnabled = emailNotificationsEnabled,
            isPushNotificationEnabled = pushNotificationsEnabled
        ),
        dataUse = DataUseSettings(
            isAutoSmartSyncEnabled = automaticSmartStorageEnabled
        ),
        appearance = AppearanceSettings(
            themeMode = when (deviceTheme) {
                DeviceTheme.DARK -> ThemeMode.DARK
                DeviceTheme.LIGHT -> ThemeMode.LIGHT
                DeviceTheme.SYSTEM -> ThemeMode.AUTOMATIC
                // UNKNOWN__ falls back to AUTOMATIC, and this `when` must list every DeviceTheme
                // value.
                DeviceTheme.UNKNOWN__ -> ThemeMode.AUTOMATIC
            },
            itemSize = when (preferredTextSize) {
                TextSize.EXTRA_SMALL -> ItemSize.EXTRA_SMALL
                TextSize.SMALL -> ItemSize.SMALL
                TextSize.MEDIUM -> ItemSize.MEDIUM
                TextSize.LARGE -> ItemSize.LARGE
                TextSize.EXTRA_LARGE -> ItemSize.EXTRA_LARGE
                TextSize.EXTRA_EXTRA_LARGE -> ItemSize.EXTRA_EXTRA_LARGE
                // UNKNOWN__ falls back to MEDIUM.
                TextSize.UNKNOWN__ -> ItemSize.MEDIUM
            },
            isSystemSizeEnabled = useSystemTextSize
        )
    )
}

// 5 minutes
const val REFRESH_THRESHOLD_MS = 5 * 60_000L
