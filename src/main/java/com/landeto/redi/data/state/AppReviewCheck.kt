/*
 * Bundles the per-version activity and launch counts with the last review request version.
 */
package com.landeto.redi.data.state

data class AppReviewCheck(
    val activitiesCompletedInCurrentVersion: Int,
    val launchCountInCurrentVersion: Int,
    val lastReviewRequestAppVersion: Long?,
)
