package com.landeto.redi.data.user

import kotlinx.datetime.Instant

/**
 * The user's state as DbUserStateDataSource keeps it in its preferences store: [Null] when nothing
 * is stored, else [Content] with one property per stored field.
 */
sealed class DbUserState {

    object Null : DbUserState()

    data class Content(
        val courseId: String?,
        val courseIds: List<String>?,
        val registrationDate: Instant?,
        val lastModified: Instant?,
        val launchCount: Int,
        val lastOpenedStack: DbLastStackDescriptor?,
        val lastOpenedCard: DbLastCardDescriptor?,
        val researchGroupNumber: Int,
        val emailNotificationsOn: Boolean,
        val viewUnpublishedContent: Boolean?,
        val lastUserStateQueryTimestamp: Long?,
        val lastEventQueryTimestamp: Long?,
        val chaptersCompleted: Int,
        val activitiesCompleted: Int,
        val booksCompleted: Int,
        val schemaVersion: Int?,
        val apiSnapshotJson: String?,
    ) : DbUserState()
}
