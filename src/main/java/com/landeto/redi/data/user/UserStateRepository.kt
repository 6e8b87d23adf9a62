/*
 * Keeps the user's state in a local database and sends it to a remote API. Reads go through the
 * Repository base class, and mapResponse turns each Response into the Result that callers see.
 * Most update methods first change the local row, then read the whole row back and send it to the
 * API, converted by the adapter. The server therefore gets a full snapshot rather than a single
 * field. Suspend methods run in the caller's coroutine, while the methods that return Unit at once
 * launch in the shared scope and log RuntimeExceptions instead of throwing them.
 */
package com.landeto.redi.data.user

import com.landeto.redi.data.repository.Repository
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import response.Response
import result.UserStateResult
import app.units.TimeProvider

class UserStateRepository(
    private val apiDataSource: ApiUserStateDataSource,
    private val dbDataSource: DbUserStateDataSource,
    private val dataAdapter: UserStateDataSourceAdapter,
    private val scope: CoroutineScope,
    private val timeProvider: TimeProvider
) : Repository<
        Unit,
        UserStateResult,
        ApiUserState,
        DbUserState,
        DbUserState>(apiDataSource, dbDataSource, dataAdapter, scope) {

    override val shouldDisableCache = true

    override fun mapResponse(response: Response<UserStateResult>): Result<UserStateResult>? {
        return when (response) {
            is Response.Error -> {
                // Both error kinds are wrapped in a successful Result that holds a
                // UserStateResult.Error, so callers get the failure as data rather than as an
                // exception. Other carries no message, so its message is null.
                Result.success(
                    when (response) {
                        is Response.Error.WithMessage ->
                            UserStateResult.Error(
                                response.code,
                                response.message
                            )
                        is Response.Error.Other ->
                            UserStateResult.Error(
                                response.code,
                                null
                            )
                    }
                )
            }
            is Response.Idle -> {
                // Idle and Loading states give no result at all.
                null
            }
            is Response.Loading -> {
                null
            }
            is Response.Success -> {
                Result.success(response.data)
            }
        }
    }

    suspend fun updateEmailNotificationsOn(on: Boolean) {
        // This changes only the local row and sends nothing to the API, unlike the other update
        // methods.
        dbDataSource.set(DbUserStateDataSource.Companion.FieldName.EMAIL_NOTIFICATIONS_ON, on)
    }

    suspend fun updateBookAndShelfContentId(bookId: String,
                                            shelfContentIds: List<String>? = null,
                                            updateApi: Boolean = false) {
        dbDataSource.writeCourseId(bookId)

        // A null list leaves the stored shelf unchanged. An empty list is written as given.
        shelfContentIds?.let {
            dbDataSource.writeBookShelf(it)
        }

        // The row is read after both writes so that the snapshot includes them. If the store has
        // no row, nothing is sent.
        dbDataSource.retrieve(Unit).first()?.let {
            when (updateApi) {
                true -> {
                    // When updateApi is true, the API write is launched in the scope and this
                    // method returns without waiting for it. When it is false, the method suspends
                    // until the write finishes.
                    scope.launch {
                        apiDataSource.write(UserStateDataSourceAdapter.toApiUserState(it))
                    }
                }
                else -> {
                    apiDataSource.write(UserStateDataSourceAdapter.toApiUserState(it))
                }
            }
        }
    }

    suspend fun updateStudyGoalIds(list: List<String>) {
        dbDataSource.updateStudyGoalIds(list)

        dbDataSource.retrieve(Unit).first()?.let {
            apiDataSource.write(UserStateDataSourceAdapter.toApiUserState(it))
        }
    }

    suspend fun updateStudyTimeIds(list: List<String>) {
        dbDataSource.updateStudyTimeIds(list)

        dbDataSource.retrieve(Unit).first()?.let {
            apiDataSource.write(UserStateDataSourceAdapter.toApiUserState(it))
        }
    }

    suspend fun incrementLaunchCountFlow() {
        dbDataSource.increment(DbUserStateDataSource.Companion.FieldName.APP_LAUNCH_COUNT)

        dbDataSource.retrieve(Unit).first()?.let {
            apiDataSource.write(UserStateDataSourceAdapter.toApiUserState(it))
        }
    }

    /**
     * Whether the cached user state was modified less than [maxAge] ago. A missing cached value
     * or a missing modification time counts as fresh.
     */
    suspend fun isFresh(maxAge: Duration = Duration.ZERO): Boolean {
        // A cached value that is not a Success, such as an Error, also counts as fresh.
        val cachedValue = getCached(Unit) as? UserStateResult.Success ?: return true
        val lastModified = cachedValue.lastModified ?: return true
        // For example, with now at 10000, lastModified at 4000 and a maxAge of 5 seconds, the age
        // 6000 is not below 5000, so the result is false. With the default of zero, any age of
        // zero or more gives false.
        return timeProvider.currentTimeMillis() - lastModified < maxAge.inWholeMilliseconds
    }

    fun incrementActivitiesCompleted() {
        scope.launch {
            // Only RuntimeException is caught and logged. The increment is not retried, and if the
            // API write fails after the increment, the local count stays raised.
            try {
                dbDataSource.increment(field = DbUserStateDataSource.Companion.FieldName.ACTIVITIES_COMPLETED_COUNT)
                dbDataSource.retrieve(Unit).first()?.let {
                    apiDataSource.write(UserStateDataSourceAdapter.toApiUserState(it))
                }
            } catch (e: RuntimeException) {
                Logger.e(message = "Error incrementing activities completed count", throwable = e)
            }
        }
    }

    fun incrementBooksCompleted() {
        scope.launch {
            try {
                dbDataSource.increment(field = DbUserStateDataSource.Companion.FieldName.BOOKS_COMPLETED_COUNT)
                dbDataSource.retrieve(Unit).first()?.let {
                    apiDataSource.write(UserStateDataSourceAdapter.toApiUserState(it))
                }
            } catch (e: RuntimeException) {
                Logger.e(message = "Error incrementing books completed count", throwable = e)
            }
        }
    }

    fun incrementChaptersCompleted() {
        scope.launch {
            try {
                dbDataSource.increment(field = DbUserStateDataSource.Companion.FieldName.CHAPTERS_COMPLETED_COUNT)
                dbDataSource.retrieve(Unit).first()?.let {
                    apiDataSource.write(UserStateDataSourceAdapter.toApiUserState(it))
                }
            } catch (e: RuntimeException) {
                Logger.e(message = "Error incrementing chapters completed count", throwable = e)
            }
        }
    }

    fun resetActivityCount() {
        scope.launch {
            try {
                // The count is reset only locally, and the API is not updated.
                dbDataSource.set(DbUserStateDataSource.Companion.FieldName.ACTIVITIES_COMPLETED_COUNT, 0)
            } catch (e: RuntimeException) {
                Logger.e(message = "Error resetting activity count", throwable = e)
            }
        }
    }

    fun setProgressLastQuery(lastQuery: Long?) {
        scope.launch {
            try {
                // A null timestamp is passed on to the data source as it is. This write is also
                // local only.
                dbDataSource.setProgressLastQuery(timestamp = lastQuery)
            } catch (e: RuntimeException) {
                Logger.e(message = "Error setting progress last query", throwable = e)
            }
        }
    }

    fun setUserRegistrationDateToNow() {
        scope.launch {
            try {
                // The data source chooses the date that is stored. The updated row is then sent to
                // the API like the counters.
                dbDataSource.setUserRegisterDate()
                dbDataSource.retrieve(Unit).first()?.let {
                    apiDataSource.write(UserStateDataSourceAdapter.toApiUserState(it))
                }
            } catch (e: RuntimeException) {
                Logger.e(message = "Error setting user registration date", throwable = e)
            }
        }
    }
}
