/*
 * Holds a viewer's mutable progress: current cursor, completion flag, and last completed and
 * opened times.
 */
package com.landeto.redi.data.v2.course

import kotlinx.datetime.Instant as Timestamp

data class ViewerProgressModel(
    var currentCursor: String?,
    var hasCompleted: Boolean,
    var lastCompletedAt: Timestamp?,
    var lastOpenedAt: Timestamp?,
)
