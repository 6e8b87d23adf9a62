/*
 * Overwrites every persisted app-state field in one preferences transaction from a
 * DbPersistedAppState, mapping each Field to its value with a when over Field. Nullable values are
 * replaced with fixed fallbacks: 0L for the timestamps and an empty string for the user id. List
 * fields are encoded as JSON strings so that retrieveAppState can decode them.
 */
package com.landeto.redi.data.state

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** Saves a new record over the singular existing state
 */
internal fun MutablePreferences.writeAppState(state: DbPersistedAppState) {
    // Because this loop walks Field.values(), any new Field also needs a branch below and an entry
    // in preferenceKeys. The cast to Key<Any> means the compiler does not check that each branch
    // produces the type its key was declared with.
    PersistedAppStateDataSource.Companion.Field.values().forEach { field ->
        set(
            PersistedAppStateDataSource.preferenceKeys[field] as Preferences.Key<Any>,
            when (field) {
                // A null timestamp is stored as 0L, so it reads back as 0 rather than null.
                PersistedAppStateDataSource.Companion.Field.BOOK_LIST_LAST_FETCHED ->
                    state.bookListLastFetched ?: 0L
                PersistedAppStateDataSource.Companion.Field.SHOW_STARTUP_VIDEO ->
                    state.showStartupVideo
                // The value is stored as a Float, and retrieveAppState converts it back through
                // Number.
                PersistedAppStateDataSource.Companion.Field.VIDEO_PLAYBACK_SPEED ->
                    state.videoPlaybackSpeed
                PersistedAppStateDataSource.Companion.Field.VIDEO_SUBTITLES_ENABLED ->
                    state.videoCaptionsEnabled
                PersistedAppStateDataSource.Companion.Field.LAST_DISMISSED_UPDATE_VERSION ->
                    state.lastDismissedUpdateVersion
                PersistedAppStateDataSource.Companion.Field.LAST_DISMISSED_UPDATE_TIMESTAMP ->
                    state.lastDismissedTimestamp ?: 0L
                PersistedAppStateDataSource.Companion.Field.ACTIVITIES_COMPLETED_COUNT_IN_VERSION ->
                    state.activitiesCompletedInCurrentVersion
                PersistedAppStateDataSource.Companion.Field.LAUNCH_COUNT_IN_CURRENT_VERSION ->
                    state.launchCountInCurrentVersion
                PersistedAppStateDataSource.Companion.Field.CURRENT_APP_VERSION ->
                    state.appVersion
                PersistedAppStateDataSource.Companion.Field.LAST_REVIEW_REQUEST_APP_VERSION ->
                    state.lastReviewRequestAppVersion
                PersistedAppStateDataSource.Companion.Field.SCROLL_HINT_LAST_SCROLLED_TIMESTAMP ->
                    state.scrollHintLastScrolledTimestamp
                PersistedAppStateDataSource.Companion.Field.PREVIOUSLY_LOGGED_IN_USER_ID ->
                    state.previouslyLoggedInUserId ?: ""
                // list fields are stored as JSON strings, the form in which they are read back
                PersistedAppStateDataSource.Companion.Field.TABS_VISITED ->
                    Json.encodeToString(state.tabsVisited ?: listOf())
                PersistedAppStateDataSource.Companion.Field.PAYWALL_DISPLAYED ->
                    state.paywallDisplayed
                PersistedAppStateDataSource.Companion.Field.VIDEO_TIPS_SEEN ->
                    Json.encodeToString(state.videoTipsSeen ?: listOf())
            }
        )
    }
}
