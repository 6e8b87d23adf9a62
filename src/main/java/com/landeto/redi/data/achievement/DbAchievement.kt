/*
 * One stored achievement completion; a key can repeat per book at different completion times.
 */
package com.landeto.redi.data.achievement

import androidx.room.Entity
import kotlinx.datetime.Instant as Timestamp

@Entity(tableName = "achievements", primaryKeys = ["key", "bookContentId", "completed"])
data class DbAchievement(
  val key: String,
  val bookContentId: String,
  val completed: Timestamp
)
