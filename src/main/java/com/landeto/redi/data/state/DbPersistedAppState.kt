/*
 * Holds the app state as one flat value per stored preference field. Fields with no stored default
 * are nullable here. Tabs visited and video tips seen are stored as JSON strings but held here as
 * lists.
 */
package com.landeto.redi.data.state

data class DbPersistedAppState(
    val bookListLastFetched: Long?,
    val showStartupVideo: Boolean,
    val videoPlaybackSpeed: Float,
    val videoCaptionsEnabled: Boolean,
    val lastDismissedUpdateVersion: Int,
    val lastDismissedTimestamp: Long?,
    val appVersion: Long,
    val activitiesCompletedInCurrentVersion: Int,
    val launchCountInCurrentVersion: Int,
    val lastReviewRequestAppVersion: Long,
    val scrollHintLastScrolledTimestamp: Long,
    val previouslyLoggedInUserId: String?,
    val tabsVisited: List<String>?,
    val paywallDisplayed: Boolean,
    val videoTipsSeen: List<String>?,
)
