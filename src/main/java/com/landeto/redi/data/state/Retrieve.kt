/*
 * Builds a DbPersistedAppState from a preferences snapshot by reading every field through its key
 * in preferenceKeys, using the field's default when the key is absent. Numeric fields are cast to
 * Number and then converted, so an Int or Long value fits the target width. List fields are stored
 * as JSON strings and decoded here, with null or empty giving an empty list. A missing key mapping
 * or a value of the wrong type fails with an exception.
 */
package com.landeto.redi.data.state

import androidx.datastore.preferences.core.Preferences
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/** retrieve the persisted app state from the stored preferences
 */
internal fun Preferences.retrieveAppState(): DbPersistedAppState {

    // The !! throws NullPointerException if a field has no entry in preferenceKeys; the result is
    // null only when both the stored value and the default are null.
    fun retrieveValue(field: PersistedAppStateDataSource.Companion.Field): Any? =
        get(PersistedAppStateDataSource.preferenceKeys[field]!!) ?: field.defaultValue

    // An absent or empty string gives an empty list, so list fields never come back null here;
    // otherwise the string must be a JSON array of strings or decoding throws.
    fun String?.decodeToList(): List<String>? =
        if (this.isNullOrEmpty())
            listOf()
        else
            Json.decodeFromString(this)

    // The nullable cast lets a null default leave the timestamp null instead of failing.
    val BookListLastFetched = retrieveValue(PersistedAppStateDataSource.Companion.Field.BOOK_LIST_LAST_FETCHED) as Long?

    val ShowStartupVideo = retrieveValue(PersistedAppStateDataSource.Companion.Field.SHOW_STARTUP_VIDEO) as Boolean

    // Going through Number lets a stored Double or Float such as 1.5 become the Float 1.5f.
    val VideoPlaybackSpeed = (retrieveValue(PersistedAppStateDataSource.Companion.Field.VIDEO_PLAYBACK_SPEED) as Number).toFloat()

    val VideoSubtitlesEnabled = retrieveValue(PersistedAppStateDataSource.Companion.Field.VIDEO_SUBTITLES_ENABLED) as Boolean

    val LastDismissedUpdateVersion = (retrieveValue(
        field = PersistedAppStateDataSource.Companion.Field.LAST_DISMISSED_UPDATE_VERSION
    ) as Number).toInt()

    val LastDismissedUpdateTimestamp = retrieveValue(
        field = PersistedAppStateDataSource.Companion.Field.LAST_DISMISSED_UPDATE_TIMESTAMP
    ) as Long?

    val CurrentAppVersion = (
        retrieveValue(PersistedAppStateDataSource.Companion.Field.CURRENT_APP_VERSION) as Number
    ).toLong()

    val LaunchCountInCurrentVersion = (
        retrieveValue(PersistedAppStateDataSource.Companion.Field.LAUNCH_COUNT_IN_CURRENT_VERSION) as Number
    ).toInt()

    val ActivitiesCompletedCountInCurrentVersion = (
        retrieveValue(PersistedAppStateDataSource.Companion.Field.ACTIVITIES_COMPLETED_COUNT_IN_VERSION) as Number
    ).toInt()

    val LastReviewRequestAppVersion = (
        retrieveValue(PersistedAppStateDataSource.Companion.Field.LAST_REVIEW_REQUEST_APP_VERSION) as Number
    ).toLong()

    val ScrollHintLastScrolledTimestamp = (
        retrieveValue(PersistedAppStateDataSource.Companion.Field.SCROLL_HINT_LAST_SCROLLED_TIMESTAMP) as Number
    ).toLong()

    val PreviouslyLoggedInUserId = retrieveValue(
        PersistedAppStateDataSource.Companion.Field.PREVIOUSLY_LOGGED_IN_USER_ID
    ) as String?

    val TabsVisited = (retrieveValue(
        PersistedAppStateDataSource.Companion.Field.TABS_VISITED
    ) as String?).decodeToList()

    val PaywallDisplayed = retrieveValue(
        PersistedAppStateDataSource.Companion.Field.PAYWALL_DISPLAYED
    ) as Boolean

    val VideoTipsSeen = (retrieveValue(
        PersistedAppStateDataSource.Companion.Field.VIDEO_TIPS_SEEN
    ) as String?).decodeToList()

    // The subtitles flag is passed to videoCaptionsEnabled.
    return DbPersistedAppState(
        bookListLastFetched = BookListLastFetched,
        showStartupVideo = ShowStartupVideo,
        videoPlaybackSpeed = VideoPlaybackSpeed,
        videoCaptionsEnabled = VideoSubtitlesEnabled,
        lastDismissedUpdateVersion = LastDismissedUpdateVersion,
        lastDismissedTimestamp = LastDismissedUpdateTimestamp,
        appVersion = CurrentAppVersion,
        launchCountInCurrentVersion = LaunchCountInCurrentVersion,
        activitiesCompletedInCurrentVersion = ActivitiesCompletedCountInCurrentVersion,
        lastReviewRequestAppVersion = LastReviewRequestAppVersion,
        scrollHintLastScrolledTimestamp = ScrollHintLastScrolledTimestamp,
        previouslyLoggedInUserId = PreviouslyLoggedInUserId,
        tabsVisited = TabsVisited,
        paywallDisplayed = PaywallDisplayed,
        videoTipsSeen = VideoTipsSeen
    )
}
