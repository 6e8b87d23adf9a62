package com.landeto.redi.data.progress

import com.landeto.redi.data.activity.ActivityType
import yd.ActivityItem
import yd.ActivityProgress
import yd.ActivityProgressEntry

/**
 * There is no else branch, so a new ActivityType will not compile until it gets a category.
 * UNSUPPORTED maps to UNKNOWN.
 */
internal fun ActivityType.toEventCategory(): EventMeta.Category {
  return when (this) {
    ActivityType.OVERVIEW -> EventMeta.Category.LEARN
    ActivityType.SUMMARY -> EventMeta.Category.LEARN
    ActivityType.FLASHCARD -> EventMeta.Category.PREP
    ActivityType.IMPROVE_FLASHCARD -> EventMeta.Category.IMPROVE
    ActivityType.LEARN_QUIZ -> EventMeta.Category.LEARN
    ActivityType.PREP_QUIZ -> EventMeta.Category.PREP
    ActivityType.IMPROVE_QUIZ -> EventMeta.Category.IMPROVE
    ActivityType.SOLUTION -> EventMeta.Category.PREP
    ActivityType.UNSUPPORTED -> EventMeta.Category.UNKNOWN
  }
}

/**
 * Only Graded, Ungraded and Direct items are searched. Any other item, or no matching identifier,
 * gives null.
 */
internal fun ActivityItem.findProgressForActivity(itemIdentifier: String): ActivityProgress? {
  return when (this) {
    is ActivityItem.Graded -> findByIdentifier(itemIdentifier, entries)?.progress
    is ActivityItem.Ungraded -> findByIdentifier(itemIdentifier, entries)?.progress
    is ActivityItem.Direct -> findByIdentifier(itemIdentifier, entries)?.progress
    else -> null
  }
}

internal fun findByIdentifier(identifier: String, entries: List<ActivityProgressEntry>): ActivityProgressEntry? {
  // If identifiers repeat, the first match in list order wins.
  return entries.find { it.identifier == identifier }
}
