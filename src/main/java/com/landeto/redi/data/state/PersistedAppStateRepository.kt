/*
 * Maps between the stored DbPersistedAppState row and the domain PersistedAppState. It also wraps
 * PersistedAppStateDataSource with per-field reads and writes keyed by Field, always passing Unit
 * as the key. Several setters take the row returned by setValue and map it back through
 * mapDbToDomain, so callers get the new state without a second read. Seen video tips and visited
 * tabs are stored as JSON string arrays and are updated by reading, decoding, adding and
 * re-encoding. Counter updates run in coroutines launched on the injected scope, so those calls
 * return before the write finishes.
 */
package com.landeto.redi.data.state

import analytics.AnalyticsLogger
import android.util.Log
import com.landeto.redi.data.repository.LocalRepository
import com.landeto.redi.data.state.PersistedAppStateDataSource.Companion.Field
import com.landeto.redi.data.state.PersistedAppStateDataSource.Companion.Field.ACTIVITIES_COMPLETED_COUNT_IN_VERSION
import com.landeto.redi.data.state.PersistedAppStateDataSource.Companion.Field.SCROLL_HINT_LAST_SCROLLED_TIMESTAMP
import com.landeto.redi.data.state.PersistedAppStateDataSource.Companion.Field.SHOW_STARTUP_VIDEO
import com.landeto.redi.data.state.PersistedAppStateDataSource.Companion.Field.VIDEO_PLAYBACK_SPEED
import com.landeto.redi.data.state.PersistedAppStateDataSource.Companion.Field.VIDEO_SUBTITLES_ENABLED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.tips.TipSection
import app.ui.settings.PlaybackSpeed

class PersistedAppStateRepository(
    private val dbDataSource: PersistedAppStateDataSource,
    private val analyticsService: AnalyticsLogger,
    private val scope: CoroutineScope
) : LocalRepository<Unit, PersistedAppState, DbPersistedAppState>(dbDataSource, scope) {

    /**
     * Returns a fresh mapping lambda on each call. A null bookListLastFetched becomes 0L, and the
     * update-check and review columns are grouped into UpdateCheck and AppReviewCheck.
     */
    override fun mapDbToDomain(): (DbPersistedAppState) -> PersistedAppState {
        return {
            PersistedAppState(
                updateCheck = UpdateCheck(
                    lastDismissed = it.lastDismissedUpdateVersion,
                    dismissedTimestamp = it.lastDismissedTimestamp
                ),
                showStartupVideo = it.showStartupVideo,
                videoPlaybackSpeed = it.videoPlaybackSpeed,
                videoCaptionsEnabled = it.videoCaptionsEnabled,
                bookListLastFetched = it.bookListLastFetched ?: 0L,
                appReviewCheck = AppReviewCheck(
                    activitiesCompletedInCurrentVersion = it.activitiesCompletedInCurrentVersion,
                    launchCountInCurrentVersion = it.launchCountInCurrentVersion,
                    lastReviewRequestAppVersion = it.lastReviewRequestAppVersion,
                ),
                appVersion = it.appVersion,
                scrollHintLastScrolledTimestamp = it.scrollHintLastScrolledTimestamp,
                previouslyLoggedInUserId = it.previouslyLoggedInUserId,
                tabsVisited = it.tabsVisited,
                paywallDisplayed = it.paywallDisplayed,
                videoTipsSeen = it.videoTipsSeen
            )
        }
    }

    override val shouldDisableCache: Boolean = true

    /**
     * Inverse of mapDbToDomain, written as a receiver lambda. A null lastReviewRequestAppVersion
     * is stored as 1, so a domain-to-db-to-domain trip does not give back null for that field.
     */
    private val mapDomainToDb: (PersistedAppState.() -> DbPersistedAppState) = {
        DbPersistedAppState(
            bookListLastFetched = bookListLastFetched,
            showStartupVideo = showStartupVideo,
            videoPlaybackSpeed = videoPlaybackSpeed,
            videoCaptionsEnabled = videoCaptionsEnabled,
            // Update Check
            lastDismissedUpdateVersion = updateCheck.lastDismissed,
            lastDismissedTimestamp = updateCheck.dismissedTimestamp,
            appVersion = appVersion,
            activitiesCompletedInCurrentVersion = appReviewCheck.activitiesCompletedInCurrentVersion,
            launchCountInCurrentVersion = appReviewCheck.launchCountInCurrentVersion,
            lastReviewRequestAppVersion = appReviewCheck.lastReviewRequestAppVersion ?: 1,
            scrollHintLastScrolledTimestamp = scrollHintLastScrolledTimestamp,
            previouslyLoggedInUserId = previouslyLoggedInUserId,
            tabsVisited = tabsVisited,
            paywallDisplayed = paywallDisplayed,
            videoTipsSeen = videoTipsSeen
        )
    }

    /**
     * Decoding into a Set drops duplicates. A missing value and a stored JSON null both count as
     * an empty set, so the answer is then false.
     */
    suspend fun hasTipBeenSeen(tip: TipSection): Boolean {
        val jsonValue = dbDataSource.getVideoTipsSeenJson()
        val tips = jsonValue
            ?.let { Json.decodeFromString<Set<String>?>(it) }
            .orEmpty()
        return tips.contains(tip.fileName)
    }

    /**
     * Read-modify-write on the JSON array: stored ["a","b"] plus tip "a" stays ["a","b"], while
     * plus "c" becomes ["a","b","c"]. Insertion order is kept, and the set is written back as a
     * JSON list.
     */
    suspend fun setVideoTipSeen(tip: TipSection) {
        val jsonValue = dbDataSource.getVideoTipsSeenJson()
        val tips = jsonValue
            ?.let { Json.decodeFromString<Set<String>?>(it) }
            .orEmpty()
            .toMutableSet()
        tips.add(tip.fileName)
        dbDataSource.setValue(Unit,
            Field.VIDEO_TIPS_SEEN,
            Json.encodeToString(tips.toList()))
    }

    /**
     * Stores null, which every reader in this class treats as no tips seen.
     */
    suspend fun clearVideoTipsSeen() {
        dbDataSource.setValue(Unit, Field.VIDEO_TIPS_SEEN, null)
    }

    /**
     * The result follows the order of TipSection.defaultSection.tips and leaves out stored names
     * that match no tip in that section.
     */
    suspend fun getVideoTipsSeen(): List<TipSection> {
        val jsonValue = dbDataSource.getVideoTipsSeenJson() ?: return listOf()
        val seenTipFileNames = Json.decodeFromString<List<String>?>(jsonValue) ?: listOf()
        return TipSection.defaultSection.tips.filter { seenTipFileNames.contains(it.fileName) }
    }

    /**
     * Emits again on every value from stateFlow, decoding the tips JSON each time; a null value
     * maps to false.
     */
    fun observeHasTipBeenSeen(tip: TipSection): Flow<Boolean> =
        dbDataSource.stateFlow().map { it?.let { Json.decodeFromString<Set<String>?>(it) } }
            .map { it?.contains(tip.fileName) ?: false }
    /**
     * Returns the updated state.
     */
    suspend fun setVideoShowSubtitles(enabled: Boolean): PersistedAppState {
        // setValue returns the row after the write, and that row is mapped straight to the domain
        // state.
        val newState = dbDataSource.setValue(Unit, VIDEO_SUBTITLES_ENABLED, enabled)
        return mapDbToDomain()(newState)
    }

    /**
     * Returns the updated state.
     */
    suspend fun setVideoPlaybackSpeed(playbackSpeed: PlaybackSpeed) =
        mapDbToDomain()(dbDataSource.setValue(Unit, VIDEO_PLAYBACK_SPEED, playbackSpeed.speed))

    /**
     * Returns the updated state.
     */
    suspend fun setScrollHintLastSeenTimestamp() =
        mapDbToDomain()(dbDataSource.setValue(Unit, SCROLL_HINT_LAST_SCROLLED_TIMESTAMP, System.currentTimeMillis()))

    /**
     * Returns the updated state.
     */
    suspend fun setShowStartupVideo() = mapDbToDomain()(
        dbDataSource.setValue(Unit, SHOW_STARTUP_VIDEO, false)
    )

    /**
     * Writes the same false value as setShowStartupVideo, but through setBoolean and without
     * mapping the result.
     */
    suspend fun disableStartupVideo() =
        dbDataSource.setBoolean(SHOW_STARTUP_VIDEO, false)

    suspend fun setPendingLink(pendingLink: String?) {
        dbDataSource.setPendingLink(pendingLink)
    }

    /**
     * Fire-and-forget: launches a coroutine that calls increment, which itself launches the actual
     * write.
     */
    fun incrementActivitiesCompletedInCurrentVersion() {
        scope.launch {
            increment(ACTIVITIES_COMPLETED_COUNT_IN_VERSION)
        }
    }

    suspend fun recordUpdateAvailable(newVersion: Int, lastModifiedTimestamp: Long) {
        // The notice goes out through logError at Log.INFO level before the new version and
        // timestamp are stored.
        analyticsService.logError(
            "UpdateNotification",
            Log.INFO,
            "Update available $newVersion $lastModifiedTimestamp",
            null
        )
        dbDataSource.recordUpdateAvailable(newVersion = newVersion, lastModifiedTimestamp = lastModifiedTimestamp)
    }

    suspend fun setNumericField(field: Field, number: Number) {
        dbDataSource.setNumeric(field, number)
    }

    fun incrementAppVersionLaunchCount() {
        scope.launch {
            // Reads the current state first; the stored appVersion decides whether this launch
            // continues the count or starts a new one.
            val state = get()
            // 172 is the version code of this build
            if (state.appVersion == 172L) {
                increment(Field.LAUNCH_COUNT_IN_CURRENT_VERSION)
            } else { // A new app version was installed and just opened for the first time.
                // Three separate writes: the launch count restarts at 1, the activities count at
                // 0, and then the stored version is updated so the next launch takes the increment
                // branch.
                setNumericField(Field.LAUNCH_COUNT_IN_CURRENT_VERSION, 1)
                // If the app version has changed then reset activities completed too.
                setNumericField(Field.ACTIVITIES_COMPLETED_COUNT_IN_VERSION, 0)
                setNumericField(Field.CURRENT_APP_VERSION, 172L)
            }
        }
    }

    suspend fun markPaywallDisplayed() {
        dbDataSource.setValue(Unit, Field.PAYWALL_DISPLAYED, true)
    }

    /**
     * For example, stored ["home"] with tab "books" gives ["home","books"]. A missing value or a
     * JSON null gives just [tab]. Returns the list that was written.
     */
    suspend fun writeTabsVisited(tab: String): List<String> {
        val jsonValue = dbDataSource.getTabsVisitedJson()
        val tabList = jsonValue?.let { Json.decodeFromString<Set<String>?>(it) }
            ?.toMutableSet()
            ?.apply { add(tab) }
            ?.toList()
            ?: listOf(tab)
        val jsonListValue = Json.encodeToString(tabList)
        dbDataSource.setValue(Unit,
            Field.TABS_VISITED,
            jsonListValue)
        return tabList
    }

    /**
     * Clearing tabs also resets the paywall flag to false, as a second, independent write.
     */
    suspend fun clearTabsVisited() {
        dbDataSource.setValue(Unit, Field.TABS_VISITED, null)
        dbDataSource.setValue(Unit,
            Field.PAYWALL_DISPLAYED,
            false)
    }

    suspend fun get(): PersistedAppState {
        // Takes only the first emission from observeState, so this is a one-shot read rather than
        // a subscription.
        val dbState = dbDataSource.observeState(Unit).first()
        return mapDbToDomain()(dbState)
    }

    /**
     * Not suspend: returns at once, and the increment runs later on scope.
     */
    fun increment(field: Field) {
        scope.launch {
            dbDataSource.incrementField(field)
        }
    }

    suspend fun reset() = dbDataSource.reset()

    /**
     * Returns null when nothing is stored. Unlike writeTabsVisited, this decodes into a List, so
     * the stored order and any duplicates are kept.
     */
    suspend fun getTabsVisited(): List<String>? {
        val jsonValue = dbDataSource.getTabsVisitedJson()
        return jsonValue?.let { Json.decodeFromString<List<String>?>(it) }
    }
}
