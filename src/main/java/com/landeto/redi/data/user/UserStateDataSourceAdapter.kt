package com.landeto.redi.data.user

import com.landeto.redi.data.repository.DataSourceAdapter
import domain.UserState
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import app.units.TimeProvider

/**
 * timeProvider supplies the lastActiveDate that toDbUserState stamps on each converted state.
 */
class UserStateDataSourceAdapter(
    private val timeProvider: TimeProvider
) : DataSourceAdapter<ApiUserState, DbUserState, UserState> {

    /**
     * Null maps to UserState.Null. Content replaces null lists with empty lists and a null
     * emailNotificationsOn with false. studyGoals is force-unwrapped, so a stored Content without
     * study goals makes this throw, and a stored chapter or activity of null becomes a null opened
     * chapter or activity.
     */
    override fun toDomainState(input: DbUserState): UserState {
        return when (input) {
            is DbUserState.Null -> UserState.Null
            is DbUserState.Content -> UserState.Content(
                xid = input.xid,
                activeBooks = input.activeBooks ?: emptyList(),
                activitiesCompleted = input.activitiesCompleted ?: emptyList(),
                chaptersCompleted = input.chaptersCompleted ?: emptyList(),
                launchCount = input.launchCount,
                registrationDate = input.registrationDate,
                lastModified = input.lastModified,
                lastStudyGoal = input.lastStudyGoal,
                lastActiveDate = input.lastActiveDate,
                lastOpenedDate = input.lastOpenedDate,
                openedBookChapter = input.lastChapter?.run {
                    UserState.Content.OpenedBookChapter(
                        bookContentId = contentBookXid,
                        chapterContentId = contentChapterXid,
                        openedDate = openedDate
                    )
                },
                openedBookActivity = input.lastActivity?.run {
                    UserState.Content.OpenedBookActivity(
                        instanceXid = instanceXid,
                        activityContentId = contentActivityXid,
                        chapterContentId = contentChapterXid,
                        bookContentId = contentBookXid,
                        launchType = launchType,
                        includesNext = includesNext,
                        openedDate = openedDate
                    )
                },
                studyGoals = input.studyGoals!!,
                studyLength = input.studyLength,
                studyTimes = input.studyTimes,
                completedBooks = input.completedBooks,
                studyReportVersionEnabled = input.studyReportVersionEnabled,
                emailNotificationsOn = input.emailNotificationsOn ?: false
            )
        }
    }

    /**
     * The result is always Content, never Null. lastActiveDate is the time of conversion rather
     * than a value from the API, while lastOpenedDate and emailNotificationsOn are left null. The
     * API snapshot is kept as its JSON string, which toApiUserState parses back.
     */
    override fun toDbUserState(input: ApiUserState): DbUserState {
        return DbUserState.Content(
            xid = input.xid,
            activeBooks = input.activeBooks,
            // Falls back to the single-value form when no list is present
            activitiesCompleted = input.activitiesCompleted
                ?: input.activitiesCompletedString?.let { listOf(it) },
            chaptersCompleted = input.chaptersCompleted
                ?: input.chaptersCompletedString?.let { listOf(it) },
            launchCount = input.launchCount,
            registrationDate = input.registrationDate,
            lastModified = input.lastModified,
            lastStudyGoal = input.lastStudyGoal,
            lastActiveDate = timeProvider.now(),
            lastOpenedDate = null,
            lastChapter = input.lastChapter?.run {
                // A chapter descriptor missing its book id, chapter id or opened date is dropped
                // whole rather than stored half filled. For example, a lastChapter with both ids
                // but no openedDate becomes a lastChapter of null.
                if (contentBookXid == null || contentChapterXid == null || openedDate == null) {
                    null
                } else {
                    DbLastChapterDescriptor(
                        contentBookXid = contentBookXid,
                        contentChapterXid = contentChapterXid,
                        openedDate = openedDate
                    )
                }
            },
            lastActivity = input.lastActivity?.run {
                // All five of these checked values must be present to keep the activity, or the
                // whole descriptor becomes null. instanceXid and includesNext are copied without a
                // check.
                if (
                    contentActivityXid == null ||
                    contentChapterXid == null ||
                    contentBookXid == null ||
                    launchType == null ||
                    openedDate == null
                ) {
                    null
                } else {
                    DbLastActivityDescriptor(
                        instanceXid = instanceXid,
                        contentActivityXid = contentActivityXid,
                        contentChapterXid = contentChapterXid,
                        contentBookXid = contentBookXid,
                        launchType = launchType,
                        includesNext = includesNext,
                        openedDate = openedDate
                    )
                }
            },
            studyGoals = input.studyGoals,
            completedBooks = input.completedBooks,
            studyLength = input.studyLength,
            studyTimes = input.studyTimes,
            studyReportVersionEnabled = input.studyReportVersionEnabled,
            apiSnapshotJson = input.apiSnapshot?.toString(),
            emailNotificationsOn = null
        )
    }

    companion object {
        /**
         * Being static, this needs only the stored state and no adapter instance. Callers must
         * pass Content, since Null throws NullPointerException. A null emailNotificationsOn
         * becomes false here too, so the API form never carries a null for it.
         */
        @JvmStatic
        fun toApiUserState(input: DbUserState): ApiUserState = when (input) {
            is DbUserState.Null -> throw NullPointerException(
                "Cannot map DbUserState.Null to ApiUserState"
            )
            is DbUserState.Content -> ApiUserState(
                xid = input.xid,
                activeBooks = input.activeBooks,
                activitiesCompleted = input.activitiesCompleted,
                chaptersCompleted = input.chaptersCompleted,
                launchCount = input.launchCount,
                registrationDate = input.registrationDate,
                lastModified = input.lastModified,
                lastStudyGoal = input.lastStudyGoal,
                lastChapter = input.lastChapter?.run {
                    ApiLastChapterDescriptor(
                        contentBookXid = contentBookXid,
                        contentChapterXid = contentChapterXid,
                        openedDate = openedDate
                    )
                },
                lastActivity = input.lastActivity?.run {
                    ApiLastActivityDescriptor(
                        instanceXid = instanceXid,
                        contentActivityXid = contentActivityXid,
                        contentChapterXid = contentChapterXid,
                        contentBookXid = contentBookXid,
                        launchType = launchType,
                        includesNext = includesNext,
                        openedDate = openedDate
                    )
                },
                studyGoals = input.studyGoals,
                completedBooks = input.completedBooks,
                studyLength = input.studyLength,
                studyTimes = input.studyTimes,
                studyReportVersionEnabled = input.studyReportVersionEnabled,
                apiSnapshot = try {
                    // A snapshot of null stays null. A stored snapshot that is not valid JSON is
                    // logged with its contents and replaced by null, so the rest of the conversion
                    // still returns a result instead of failing.
                    input.apiSnapshotJson?.let { JSONObject(it) }
                } catch (exception: JSONException) {
                    Logger.e(
                        "Failed to parse apiSnapshotJson. Unparsable contents: ${input.apiSnapshotJson}",
                        exception
                    )
                    null
                },
                emailNotificationsOn = input.emailNotificationsOn ?: false
            )
        }
    }
}
