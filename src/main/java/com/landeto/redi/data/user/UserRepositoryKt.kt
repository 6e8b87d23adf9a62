/*
 * Adapts Apollo GraphQL responses and viewer data to app-side models. Two Flow operators inspect
 * responses as they pass through and emit them unchanged. Through reportLastUpdated, they give a
 * callback the network end time of fresh, error-free responses that carry data. The remaining
 * mappers turn viewer award data into an AwardsCollection and viewer preferences into
 * SettingsData, and fall back to defaults for unknown enum values.
 */
package com.landeto.redi.data.user

import app.graphql.ViewerMutationData
import kotlinx.coroutines.flow.onEach
import app.content3.AppearanceSettings
import app.content3.DataUseSettings
import app.content3.ItemSize
import app.content3.NotificationSettings
import app.content3.SettingsData
import app.content3.ThemeMode
import app.graphql.types.DeviceThemeType as DeviceTheme
import app.graphql.types.TextSizeType as TextSize
import sharpen.ViewerPreferences
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.cacheInfo
import kotlinx.coroutines.flow.Flow

/**
 * Passes the cache info timestamp of [this] to [callback] when the response has data, has no
 * errors and its cache info flag isn't set.
 */
fun ApolloResponse<*>.reportLastUpdated(callback: (Long?) -> Unit) {
    // A null cacheInfo makes this check false, so such a response can still reach the callback,
    // with null as its timestamp.
    if (cacheInfo?.isCacheHit == true) {
        return
    } else if (hasErrors()) {
        return
    } else if (data == null) {
        return
    }

    val lastUpdated: Long? = cacheInfo?.networkEndMillis
    callback(lastUpdated)
}

// Only the first emitted response is reported to [callback].
fun Flow<ApolloResponse<*>>.onWatchErrorFreeNetworkResponseWithData(
    callback: (Long?) -> Unit,
): Flow<ApolloResponse<*>> {
    // This flag is created once per call, so every collection of the returned flow shares it. Once
    // any collection has seen a response, later responses and later collections report nothing.
    var isFirst = true

    return onEach(
        { response: ApolloResponse<*> ->
            if (isFirst) {
                isFirst = false
                // If this first response is a cache hit, has errors or has no data, nothing is
                // reported at all.
                response.reportLastUpdated(callback)
            }
        },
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

    // The awards list holds upcoming awards before earned ones. Every earned award needs
    // onUserAward and every upcoming one needs onUpcomingAward, or the !! throws a
    // NullPointerException.
    return AwardsCollection(
        awards = viewerUpcomingAwards + viewerAwards,
        userAwards = viewer.awards.map {
            AwardModel.AchievedAward.fromDescription(
                it.awardDescription,
                it.awardDescription.onUserAward!!.earnedAt
            )
        },
        upcomingAwards = viewer.upcomingAwards.map {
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
            emailNotificationsEnabled,
            pushNotificationsEnabled
        ),
        data = DataUseSettings(
            automaticSmartStorageEnabled
        ),
        appearance = AppearanceSettings(
            darkMode = when (deviceTheme) {
                DeviceTheme.DARK -> ThemeMode.DARK
                DeviceTheme.LIGHT -> ThemeMode.LIGHT
                DeviceTheme.SYSTEM -> ThemeMode.AUTOMATIC
                // Unrecognised server values fall back to following the system theme.
                DeviceTheme.UNKNOWN__ -> ThemeMode.AUTOMATIC
            },
            manualTextSize = when (preferredTextSize) {
                TextSize.EXTRA_SMALL -> ItemSize.EXTRA_SMALL
                TextSize.SMALL -> ItemSize.SMALL
                TextSize.MEDIUM -> ItemSize.MEDIUM
                TextSize.LARGE -> ItemSize.LARGE
                TextSize.EXTRA_LARGE -> ItemSize.EXTRA_LARGE
                TextSize.EXTRA_EXTRA_LARGE -> ItemSize.EXTRA_EXTRA_LARGE
                // Unrecognised sizes default to MEDIUM. Both when expressions cover every enum
                // value, so a new value in either enum fails compilation until it is mapped here.
                TextSize.UNKNOWN__ -> ItemSize.MEDIUM
            },
            useSystemTextSize = useSystemTextSize
        )
    )
}

// 5 minutes
const val REFRESH_THRESHOLD_MS = 5 * 60_000L

/** Passes each emitted response to [reportLastUpdated] with [callback], emitting it unchanged. */
fun <D : Operation.Data> Flow<ApolloResponse<D>>.reportLastUpdatedOnEach(
    callback: (Long?) -> Unit,
): Flow<ApolloResponse<D>> = onEach { response -> response.reportLastUpdated(callback) }
