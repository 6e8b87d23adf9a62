/*
 * Groups the update-check and review fields into nested values. Unlike the flat form, the book
 * list fetch time cannot be null here, but the last review request version can.
 */
package com.landeto.redi.data.state

data class PersistedAppState(
    val showStartupVideo: Boolean,
    val bookListLastFetched: Long,
    val videoPlaybackSpeed: Float,
    val videoCaptionsEnabled: Boolean,
    val updateCheck: UpdateCheck,
    val appVersion: Long,
    val appReviewCheck: AppReviewCheck,
    val scrollHintLastScrolledTimestamp: Long,
    val previouslyLoggedInUserId: String?,
    val tabsVisited: List<String>?,
    val paywallDisplayed: Boolean,
    val videoTipsSeen: List<String>?,
)
