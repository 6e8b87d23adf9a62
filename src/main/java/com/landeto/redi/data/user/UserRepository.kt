/*
 * Loads and changes the signed-in user's data (profile, awards, library, tokens) through a GraphQL
 * Apollo client, and keeps auth tokens and a user record in a local database source. Reads come in
 * two forms: one-shot suspend calls that usually return a Result, and Flows built on Apollo
 * responses that can emit again as the cache changes. The NewUser hierarchy wraps each slice of
 * content, and getUser picks the slice from a UserContent request. Freshness-based policies read
 * the per-content timestamps in lastFetched, which one-shot and observed reads of the same content
 * both update, so they share one notion of "fresh". Login and refresh write tokens to both
 * dbDataSource and apiClient, while logout and clearAll wipe the database and Apollo's normalized
 * store.
 */
package com.landeto.redi.data.user

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.landeto.redi.data.SharpenFetchPolicy
import com.landeto.redi.data.di.SharpenApolloClient
import errors.ApiError
import errors.CompositeError
import errors.ExistingAccountError
import sharpen.SharpenPaging
import app.graphql.AddToLibraryMutation
import app.graphql.AvailableAwardsQuery
import app.graphql.AwardsQuery
import app.graphql.CompleteLoginMutation
import app.graphql.CompleteOnboardingMutation
import app.graphql.GetLibraryQuery
import app.graphql.GetLibraryWithCurrentSelectionQuery
import app.graphql.LogoutMutation
import app.graphql.RefreshTokenMutation
import app.graphql.RemoveFromLibraryMutation
import app.graphql.SetCurrentLibrarySelectionMutation
import app.graphql.StartEmailLoginMutation
import app.graphql.StartOnboardingMutation
import app.graphql.SyncSubscriptionStatusQuery as SyncSubscriptionStatusMutation
import app.graphql.UserInitQuery
import app.graphql.UserQuery
import app.graphql.ViewerAwards
import image.ComposeHelpers
import input.toInput
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.content3.AuthRecord as ContentAuthRecord
import app.content3.LoggedInUser as ContentLoggedInUser
import app.content3.EmptyAction as ContentLoggedOutUser
import app.content3.Marker as User
import app.content3.UserState
import app.content3.UserRegistration
import app.content3.SettingsData as UserSettings
import network.asAuthRequest
import network.withFetchPolicy as cachePolicy
import network.requireData
import network.toResponseFlow
import app.units.TimeProvider
import timber.log.Timber
import app.graphql.types.AccountPlanType
import app.graphql.types.AddToLibraryInput
import app.graphql.types.CompleteLoginInput
import app.graphql.types.CompleteOnboardingInput
import app.graphql.types.PlatformType
import app.graphql.types.RefreshTokenInput
import app.graphql.types.RemoveFromLibraryInput
import app.graphql.types.Role
import app.graphql.types.SetCurrentLibrarySelectionInput
import app.graphql.types.StartEmailLoginInput
import app.graphql.types.StartOnboardingInput
import types.toApiError
import urns.toLibraryCourseUrn

/**
 * The opt-in covers flatMapLatest, which both observeUser overloads use to swap the inner flow
 * when login state changes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class UserRepository(
    private val apiClient: SharpenApolloClient,
    private val dbDataSource: DbUserDataSource,
    private val dbUserStateDataSource: DbUserStateDataSource,
    private val timeProvider: TimeProvider,
) {

    /**
     * Request keys for getUser, one per content slice. Bookshelf carries cursor paging values that
     * are converted with toInput and passed unchanged to GetLibraryQuery.
     */
    sealed interface UserContent {
        data class Bookshelf(
            val first: Int?,
            val after: String? = null,
            val last: Int? = null,
            val before: String? = null,
        ) : UserContent
        object Awards: UserContent
        object AuthRecord: UserContent
        object UserProperties : UserContent
    }

    // Time of the last fetch per user content type
    private val lastFetched = object {
        // Null means that slice has not been stamped since this repository was created. The value
        // goes to resolvePolicy, and AtomicReference lets coroutines on different threads read and
        // stamp it without extra locking.
        val awards = AtomicReference<Long?>(null)
        val bookshelf = AtomicReference<Long?>(null)
        val user = AtomicReference<Long?>(null)
    }

    /**
     * Used by verifyOtp to turn the freshly fetched logged-in user into the row written by
     * writeUser.
     */
    private val mapDomainToDb: (ContentLoggedInUser) -> DbUser = { user -> user.toDb() }

    /**
     * Result type of getUser and of the SharpenFetchPolicy observeUser. Each as* accessor returns
     * this only on the matching subtype and null everywhere else, so callers can downcast without
     * a when. UserAwards has no matching accessor and answers null to all three, so callers need a
     * type check to get it.
     */
    sealed interface NewUser {
        /**
         * Emitted by getUser and observeUser when there are no credentials, in place of a failure.
         */
        object LoggedOutUser: NewUser {
            override fun asLibrary(): NewUser.LoggedInUser.Library? = null

            override fun asAuthRecord(): NewUser.LoggedInUser.AuthRecord? = null

            override fun asUserProperties(): NewUser.LoggedInUser.UserProperties? = null
        }

        sealed interface LoggedInUser: NewUser {

            /**
             * The constructor is internal, so code outside the module builds instances through
             * fromViewer.
             */
            data class UserProperties internal constructor (
                val id: String,
                val xid: String,
                val email: String,
                val fullName: String,
                val isEditorOrAdmin: Boolean,
                val isSubscribed: Boolean,
                val preferences: UserSettings,
                val earnedAwards: List<AwardModel.AchievedAward>,
            ): NewUser.LoggedInUser {
                override fun asLibrary(): NewUser.LoggedInUser.Library? = null

                override fun asAuthRecord(): NewUser.LoggedInUser.AuthRecord? = null

                override fun asUserProperties(): NewUser.LoggedInUser.UserProperties? = this

                companion object {
                    /**
                     * A missing email or name becomes an empty string. The user counts as editor
                     * or admin when the role is one of the four listed roles, and as subscribed
                     * only on the PREMIUM plan. Only awards with a user-award description and a
                     * non-null earnedAt are kept: three awards where one has no earnedAt give two
                     * entries.
                     */
                    fun fromViewer(viewer: app.graphql.Viewer4): UserProperties {
                        return UserProperties(
                            id = viewer.id,
                            xid = viewer.xid,
                            email = viewer.email ?: "",
                            fullName = viewer.name ?: "",
                            isEditorOrAdmin = listOf(Role.ADMIN, Role.EDITOR, Role.EDITOR_LITE, Role.SUPER_ADMIN).contains(viewer.role),
                            isSubscribed = viewer.account.plan == AccountPlanType.PREMIUM,
                            preferences = viewer.preferences.viewerPreferences.toDisplaySettings(),
                            earnedAwards = viewer.awards.mapNotNull { award ->
                                award.awardDescription.onUserAward?.earnedAt?.let { earnedAt ->
                                    AwardModel.AchievedAward.fromDescription(award.awardDescription, earnedAt)
                                }
                            }
                        )
                    }
                }
            }

            /**
             * ConsistentCopyVisibility gives the generated copy() the same internal visibility as
             * the constructor, so copy cannot be used to build instances that bypass fromViewer.
             */
            @ConsistentCopyVisibility
            data class UserAwards internal constructor (
                val earnedAwards: List<AwardModel.AchievedAward>,
                val upcomingAwards: List<AwardModel.NextAward>,
            ): NewUser.LoggedInUser {
                override fun asLibrary(): NewUser.LoggedInUser.Library? = null

                override fun asAuthRecord(): NewUser.LoggedInUser.AuthRecord? = null

                override fun asUserProperties(): NewUser.LoggedInUser.UserProperties? = null

                companion object {
                    /**
                     * The !! operators require every award to carry a user-award description and
                     * every upcoming award an upcoming-award description. Any other shape throws a
                     * NullPointerException, which getUser turns into a failed Result.
                     */
                    fun fromViewer(viewer: ViewerAwards): UserAwards {
                        return UserAwards(
                            earnedAwards = viewer.awards.map {
                                AwardModel.AchievedAward.fromDescription(
                                    it.awardDescription,
                                    it.awardDescription.onUserAward!!.earnedAt
                                )
                            },
                            upcomingAwards = viewer.upcomingAwards.map { AwardModel.NextAward.fromDescription(it.awardDescription, it.awardDescription.onUpcomingAward!!.needs) }
                        )
                    }
                }
            }

            /**
             * One page of the library as returned by the connection: the paging cursors plus the
             * courses on that page.
             */
            @ConsistentCopyVisibility
            data class Library internal constructor (
                val pageInfo: SharpenPaging,
                val shelf: List<LibraryCourseModel>
            ): NewUser.LoggedInUser {
                override fun asLibrary(): NewUser.LoggedInUser.Library? = this

                override fun asAuthRecord(): NewUser.LoggedInUser.AuthRecord? = null

                override fun asUserProperties(): NewUser.LoggedInUser.UserProperties? = null

                companion object {
                    /**
                     * Each course's description is its contributors' short names with nulls
                     * dropped, joined by ", ", so ["A", null, "B"] gives "A, B". A course gets a
                     * cover image only when its thumbnail has an asset.
                     */
                    fun fromData(data: app.graphql.CoursesConnection): Library {
                        return Library(
                            data.pageInfo.pageInfo,
                            data.nodes.map {
                                val minCourse = it.minimalCourse
                                LibraryCourseModel(
                                    id = minCourse.id,
                                    urn = minCourse.urn,
                                    title = minCourse.title,
                                    description = minCourse.credits.map {
                                        it.contributor.shortName
                                    }.filterNotNull().joinToString(", "),
                                    coverImage = minCourse.thumbnail?.asset?.let {
                                        ComposeHelpers.toImage(it)
                                    },
                                    isCurrentLibrarySelection = it.isCurrentLibrarySelection,
                                    lastOpenedAt = it.viewerProgress.lastOpenedAt
                                    )
                            }
                        )
                    }
                }
            }

            /**
             * Stored tokens wrapped as a NewUser. getUser and observeAuthRecord build it from the
             * database record, not from the network.
             */
            data class AuthRecord(
                val auth: ContentAuthRecord,
            ): NewUser.LoggedInUser {
                override fun asLibrary(): NewUser.LoggedInUser.Library? = null

                override fun asAuthRecord(): NewUser.LoggedInUser.AuthRecord? = this

                override fun asUserProperties(): NewUser.LoggedInUser.UserProperties? = null

            }

        }

        /**
         * Implemented by every subtype above, so callers can ask any NewUser for a slice and get
         * null on a mismatch.
         */
        fun asLibrary(): LoggedInUser.Library?
        fun asAuthRecord(): LoggedInUser.AuthRecord?

        fun asUserProperties(): LoggedInUser.UserProperties?

    }

    /**
     * Builds the full logged-in user from UserQuery data, with tokens read from the local database
     * rather than from the response. It is not a pure mapping: when the library has no current
     * selection, it runs the setSelectedCourseUrn mutation on the first course. Each call from get
     * or observeUser can therefore write to the server.
     */
    suspend fun parseViewerToUser(
        viewer: app.graphql.Viewer6
    ): ContentLoggedInUser {
        val dbUser = viewer.userHighLevel
        // Course ids are deduplicated in first-seen order because toSet keeps insertion order, so
        // [a, b, a] becomes [a, b].
        val courseIds = dbUser.library.courses.edges.map {
            it.node.libraryCourse.id
        }.toSet().toList()
        // Without a current selection, the first library course gets selected
        val currentCourseId = dbUser.library.currentSelection?.libraryCourse?.id
            ?: dbUser.library.courses.edges.firstOrNull()?.node?.libraryCourse?.urn?.let { urn ->
                setSelectedCourseUrn(urn).getOrNull()?.urn?.split(":")?.last()
            }
        // A null name or email becomes an empty string, matching UserProperties.fromViewer.
        val name = dbUser.name ?: ""
        val email = dbUser.email ?: ""
        // Uses the same role list as UserProperties.fromViewer; a change to one list should be
        // mirrored in the other.
        val isEditorOrAdmin = listOf(Role.ADMIN, Role.EDITOR, Role.EDITOR_LITE, Role.SUPER_ADMIN).contains(dbUser.role)
        val libraryState = UserState(currentCourseId, courseIds, null)
        // Whatever tokens were last stored locally go into the user, even when this parse comes
        // from a cached response.
        val dbRecord = dbDataSource.getAuthRecord()
        val authRecord = ContentAuthRecord(
            accessToken = dbRecord.accessToken,
            refreshToken = dbRecord.refreshToken,
            lastRefreshedMs = dbRecord.lastRefreshedMs
        )
        // Premium is true only for the PREMIUM plan; every other plan maps to false.
        val account = UserAccount(
            dbUser.account.id,
            dbUser.account.urn,
            dbUser.account.plan == AccountPlanType.PREMIUM
        )

        return ContentLoggedInUser(
            dbUser.id,
            dbUser.xid,
            dbUser.urn,
            email,
            name,
            authRecord,
            libraryState,
            dbUser.preferences.viewerPreferences.toDisplaySettings(),
            account,
            isEditorOrAdmin
        )
    }

    /**
     * Emits one AuthRecord for each record that dbDataSource.observe emits, copying the three
     * token fields unchanged.
     */
    private suspend fun observeAuthRecord(): Flow<NewUser.LoggedInUser.AuthRecord> {
        return dbDataSource.observe().map { record ->
            NewUser.LoggedInUser.AuthRecord(
                ContentAuthRecord(
                    accessToken = record.accessToken,
                    refreshToken = record.refreshToken,
                    lastRefreshedMs = record.lastRefreshedMs
                )
            )
        }
    }

    /**
     * The policy is resolved once, when the flow is built, from the user timestamp at that moment.
     * Later emissions of the same flow do not resolve it again.
     */
    private fun observeMinimalUser(
        fetchPolicy: SharpenFetchPolicy,
    ): Flow<NewUser.LoggedInUser.UserProperties> = apiClient.getClient().query(UserInitQuery())
        .cachePolicy(
            fetchPolicy.resolvePolicy(timeProvider, lastFetched.user.get())
        )
        .toResponseFlow()
        .reportLastUpdatedOnEach {
            // Stamps the user slice. Later resolvePolicy calls, here and in getMinimalUser,
            // compare against this time.
            lastFetched.user.set(System.currentTimeMillis())
        }
        .map { response ->
            NewUser.LoggedInUser.UserProperties.fromViewer(response.requireData().viewer)
        }

    /**
     * Same pattern as observeMinimalUser, but keyed on the awards timestamp that getUserAwards
     * also stamps.
     */
    private fun observeUserAwards(
        fetchPolicy: SharpenFetchPolicy,
    ): Flow<NewUser.LoggedInUser.UserAwards> {
        return apiClient.getClient().query(AwardsQuery())
            .cachePolicy(
                fetchPolicy.resolvePolicy(timeProvider, lastFetched.awards.get())
            )
            .toResponseFlow()
            .reportLastUpdatedOnEach {
                // Shares the awards timestamp with getUserAwards, so a fetch from either path
                // counts for both.
                lastFetched.awards.set(System.currentTimeMillis())
            }
            .map { response ->
                NewUser.LoggedInUser.UserAwards.fromViewer(response.requireData().viewer)
            }
    }
    /**
     * One bookshelf timestamp covers every cursor combination, so fetching one page also marks
     * other pages as fresh for resolvePolicy.
     */
    private fun observeUserBookshelf(
        fetchPolicy: SharpenFetchPolicy,
        first: Int?,
        after: String?,
        last: Int?,
        before: String?,
    ): Flow<NewUser.LoggedInUser.Library> {
        return apiClient.getClient().query(GetLibraryQuery(
            first = first.toInput(),
            after = after.toInput(),
            last = last.toInput(),
            before = before.toInput()
        )).cachePolicy(
            fetchPolicy.resolvePolicy(timeProvider, lastFetched.bookshelf.get())
        )
            .toResponseFlow()
            .reportLastUpdatedOnEach {
                lastFetched.bookshelf.set(System.currentTimeMillis())
            }
            .map { response ->
                NewUser.LoggedInUser.Library.fromData(response.requireData().viewer.library.courses)
            }
    }

    /**
     * requireData throws when the response has no data, and runCatching turns that into a failed
     * Result. A success carries Unit.
     */
    suspend fun removeFromLibrary(
        courseUrn: String,
    ): Result<Unit> = runCatching {
        apiClient.getClient().mutation(RemoveFromLibraryMutation(
            input = RemoveFromLibraryInput(courseUrn)
        )
        ).execute().requireData()
        Unit
    }

    /**
     * Returns the verification token that the caller later passes to verifyOtp together with the
     * one-time code.
     */
    suspend fun requestEmailLogin(email: String): Result<String> = runCatching {
        apiClient.getClient().mutation(
            StartEmailLoginMutation(
                StartEmailLoginInput(
                    email = email
                )
            )
        ).asAuthRequest().execute().requireData().startEmailLogin.verificationToken
    }

    /**
     * Applies the stored tokens to the client before any refresh attempt, so requests keep the old
     * credentials if the refresh fails. The result is always the record as it was read from the
     * database; the refreshed tokens are saved separately by refreshToken.
     */
    suspend fun restoreCredentials(): Result<ContentAuthRecord> = runCatching {
        val dbRecord = dbDataSource.getAuthRecord()
        val authRecord = ContentAuthRecord(
            accessToken = dbRecord.accessToken,
            refreshToken = dbRecord.refreshToken,
            lastRefreshedMs = dbRecord.lastRefreshedMs
        )
        apiClient.applyAuthRecord(authRecord)
        // An empty refresh token means there is nothing to exchange, as after startOnboarding,
        // which stores an empty one.
        if (authRecord.refreshToken.isEmpty()) {
            Timber.d("No refresh token. Skipping token refresh.")
            return@runCatching authRecord
        }
        try {
            Timber.d("Attempting to refresh token")
            // refreshToken reports failure through its Result; exceptionOrNull pulls out the error
            // so it can be checked here.
            val error = refreshToken(
                refreshToken = authRecord.refreshToken
            ).exceptionOrNull()
            if (error != null) {
                Timber.e(error, "restoreCredentials: Error refreshing token")
                Timber.i("Token refreshed successfully")
                // Only fatal ApiErrors abort the restore. Any other refresh failure is logged, and
                // the stored record is still returned as a success.
                if (error is ApiError && error.isFatal()) {
                    throw error
                }
            }
        } catch (t: Exception) {
            Timber.e(t, "restoreCredentials: Error refreshing token")
            Timber.i("Token refreshed successfully")
            if (t is ApiError && t.isFatal()) {
                throw t
            }
        }
        authRecord
    }


    /**
     * After the mutation, the library is fetched again with NetworkOnly so the cache holds the new
     * selection. The Result carries that current selection, which may be null, and a failure is
     * logged and still returned to the caller.
     */
    suspend fun setSelectedCourseUrn(courseUrn: String) = runCatching {
        apiClient.getClient().mutation(SetCurrentLibrarySelectionMutation(
            input = SetCurrentLibrarySelectionInput(
                courseUrn = courseUrn
            )
        )).execute().requireData()
        apiClient.getClient().query(GetLibraryWithCurrentSelectionQuery(Optional.Present(100)))
            .cachePolicy(FetchPolicy.NetworkOnly)
            .execute()
            .requireData().viewer.library.currentSelection
    }.onFailure {
        Timber.e(it, "Error setting selected course id")
    }

    suspend fun setUserState(isEnabled: Boolean) {
        dbUserStateDataSource.writeUnPublishedContent(isEnabled)
    }

    /**
     * Reads the token through nullable data instead of requireData, so a response with errors and
     * no token fails with "Token is null". The token is saved with an empty refresh token, so
     * restoreCredentials will not try to refresh it.
     */
    suspend fun startOnboarding(): Result<String> = runCatching {
        val mutationResponse = apiClient.getClient().mutation(
            StartOnboardingMutation(
                StartOnboardingInput(
                    platform = PlatformType.ANDROID
                )
            )
        ).execute()
        val token = mutationResponse.data?.startOnboarding?.token ?: error("Token is null")
        apiClient.saveAuthTokens(token, "", System.currentTimeMillis(), true)
        token
    }

    /**
     * The Result holds null when the response has no data; GraphQL errors alone do not make it
     * fail.
     */
    suspend fun syncSubscriptionStatus() = runCatching {
        apiClient.getClient().mutation(SyncSubscriptionStatusMutation()).execute().data?.syncSubscriptionStatus
    }.onFailure {
        Timber.e(it, "Error sync user subscription")
    }

    /**
     * Writes the token and registration details into the stored user record without any network
     * call.
     */
    suspend fun updateDbUserRecord(
        token: String,
        registration: UserRegistration
    ) {
        dbDataSource.update(
            token = token,
            email = registration.email,
            fullName = registration.fullName
        )
    }

    /**
     * Brings the server library in line with courseUrns. Shelf ids [a, b] and courseUrns [b, c]
     * add c and remove a, each after toLibraryCourseUrn. With null courseUrns nothing is added or
     * removed, but the library is still refreshed. Without credentials the Result fails with
     * IllegalAccessException.
     */
    suspend fun updateProfileSelections(courseUrns: List<String>?): Result<Unit> = runCatching {
        if (!apiClient.isAuthenticated()) {
            Timber.d("User get returns early because not authenticated")
            throw IllegalAccessException()
        }
        // Reads up to 100 library entries, from cache when fresh, through the same path that
        // stamps the bookshelf timestamp.
        val user = this.getUser(
            content = UserContent.Bookshelf(100),
            fetchPolicy = SharpenFetchPolicy.CacheFirstIfFresh()
        ).getOrThrow()
        // Fails when getUser returned anything other than a Library, such as LoggedOutUser.
        val shelf = user.asLibrary()?.shelf ?: error("No library courses found")
        val libraryIds = shelf.map { it.id }
        val toAdd = ArrayList<String>()
        val toRemove = ArrayList<String>()
        if (courseUrns != null) {
            for (courseUrn in courseUrns) {
                if (!libraryIds.contains(courseUrn)) {
                    toAdd.add(toLibraryCourseUrn(courseUrn))
                }
            }
            for (libraryId in libraryIds) {
                if (!courseUrns.contains(libraryId)) {
                    toRemove.add(toLibraryCourseUrn(libraryId))
                }
            }
        }
        // Adds and removes run one after another, and a single failure is only logged, so the
        // remaining changes still run and the overall Result is unaffected.
        toAdd.forEach { j ->
            addToLibrary(j)
                .onFailure { t -> Timber.e(t, "Failed to add $j to library") }
                .onSuccess { Timber.d("Added $j to library") }
        }
        toRemove.forEach { j ->
            removeFromLibrary(j)
                .onFailure { t -> Timber.e(t, "Failed to remove $j from library") }
                .onSuccess { Timber.d("Removed $j from library") }
        }
        // Fetches the library from the network so the cache shows the changes. If this step fails,
        // the whole Result fails even when every change succeeded.
        this.refreshLibrary()
    }

    /**
     * Exchanges the verification token and one-time code for tokens. It stores them, fetches the
     * full user from the network, and persists that user.
     */
    suspend fun verifyOtp(token: String, pin: String): Result<User> = runCatching {
        val data = apiClient.getClient().mutation(
            CompleteLoginMutation(
                CompleteLoginInput(
                    verificationToken = token,
                    otp = pin,
                    platform = PlatformType.ANDROID
                )
            )
        ).asAuthRequest().execute().requireData()
        val completeLogin = data.completeLogin
        val timeMs = System.currentTimeMillis()

        // The database row is created in the Partial load state first; the full user is written
        // after the fetch below succeeds.
        dbDataSource.insert(
            DbUserDataSource.Companion.DbUserLoadState.Partial,
            completeLogin.accessToken,
            completeLogin.refreshToken,
            timeMs
        )
        // The tokens must reach the client before the next call, so the network fetch runs as the
        // newly logged-in user.
        apiClient.saveAuthTokens(
            completeLogin.accessToken,
            completeLogin.refreshToken,
            timeMs,
            false
        )

        // NetworkOnly skips any cached user left over from before the login. A fetch failure fails
        // verifyOtp, but the tokens already saved stay in place.
        val result = get(FetchPolicy.NetworkOnly).getOrThrow()

        // A logged-out result is returned without being written to the database.
        if (result is ContentLoggedInUser) {
            dbDataSource.writeUser(mapDomainToDb(result))
        }
        result
    }

    /**
     * Mirrors removeFromLibrary: missing data fails the Result, and a success carries Unit.
     */
    suspend fun addToLibrary(
        courseUrn: String,
    ): Result<Unit> = runCatching {
        apiClient.getClient().mutation(
            AddToLibraryMutation(
                AddToLibraryInput(
                    courseUrn = courseUrn,
                )
            )
        ).execute().requireData()
        Unit
    }

    /**
     * Wipes the local record and the Apollo cache. Unlike logout, it leaves the client's tokens in
     * place.
     */
    suspend fun clearAll() {
        dbDataSource.deleteAll()
        apiClient.getClient().apolloStore.clearAll()
    }

    /**
     * Checks the errors list itself instead of using requireData, so a response with data and no
     * errors succeeds with Unit.
     */
    suspend fun completeOnboarding(
        firstName: String,
        lastName: String,
        libraryCourseUrns: List<String>,
    ): Result<Unit> = runCatching {
        val errors = apiClient.getClient().mutation(
            CompleteOnboardingMutation(
                CompleteOnboardingInput(
                    name = firstName,
                    email = lastName,
                    courseUrns = libraryCourseUrns
                )
            )
        ).execute().errors
        // Errors that toApiError cannot convert leave the Result successful.
        if (errors != null) {
            val apiError = errors.toApiError()
            if (apiError != null) {
                // Looks for an existing-account error at the top level or inside a composite. The
                // first one found turns into ExistingAccountException; any other ApiError is
                // thrown unchanged.
                val existingAccountError = when (apiError) {
                    is ExistingAccountError -> apiError
                    is CompositeError -> apiError.errors.filterIsInstance<ExistingAccountError>().firstOrNull()
                    else -> null
                }
                if (existingAccountError != null) {
                    throw ExistingAccountException(lastName)
                }
                throw apiError
            }
        }
    }

    /** The user as the server has it now, through [get]. */
    suspend fun fetchUserNetworkFirst(): Result<User> = get(FetchPolicy.NetworkFirst)

    /**
     * Without credentials this succeeds with the logged-out value rather than failing. Otherwise
     * it runs UserQuery with the given Apollo policy and parses the result, which can trigger the
     * selection mutation in parseViewerToUser.
     */
    suspend fun get(
        fetchPolicy: FetchPolicy = FetchPolicy.NetworkFirst,
    ): Result<User> = runCatching {
        if (!apiClient.isAuthenticated()) {
            Timber.d("User get returns early because not authenticated")
            return@runCatching ContentLoggedOutUser.INSTANCE
        }

        val data = apiClient.getClient().query(UserQuery(Optional.Present(100)))
            .cachePolicy(fetchPolicy)
            .execute().requireData()
        parseViewerToUser(data.viewer)
    }

    /**
     * Each award description becomes an AvailableAward; failures are logged and returned inside
     * the Result.
     */
    suspend fun getAvailableAwards() = runCatching {
        apiClient.getClient().query(AvailableAwardsQuery()).cachePolicy(null).execute().requireData().awards.map {
            AwardModel.AvailableAward.fromDescription(it.awardDescription)
        }
    }.onFailure {
        Timber.e(it, "Error getting available awards")
    }

    /**
     * Unlike getUserAwards, this takes a plain Apollo policy and never reads or stamps the awards
     * timestamp.
     */
    suspend fun getAwards(
        fetchPolicy: FetchPolicy,
    ) = runCatching {
        apiClient.getClient().query(AwardsQuery()).cachePolicy(fetchPolicy).execute().requireData().toAwardsCollection()
    }.onFailure {
        Timber.e(it, "Error getting awards")
    }

    /**
     * Throws instead of returning a Result; getUser wraps it in runCatching.
     */
    suspend fun getMinimalUser(
        fetchPolicy: SharpenFetchPolicy,
    ): NewUser.LoggedInUser.UserProperties {
        val response = apiClient.getClient().query(UserInitQuery())
            .cachePolicy(
                fetchPolicy.resolvePolicy(timeProvider, lastFetched.user.get())
            ).execute()
        // reportLastUpdated decides whether the callback runs for this response; when it does, the
        // user slice is stamped.
        response.reportLastUpdated {
            lastFetched.user.set(System.currentTimeMillis())
        }
        return NewUser.LoggedInUser.UserProperties.fromViewer(response.requireData().viewer)
    }

    /**
     * The authentication check comes before the dispatch, so even the AuthRecord slice, which only
     * reads the database, gives LoggedOutUser without credentials.
     */
    suspend fun getUser(
        content: UserContent,
        fetchPolicy: SharpenFetchPolicy,
    ): Result<NewUser> = runCatching {
        if (!apiClient.isAuthenticated()) {
            Timber.d("User get returns early because not authenticated")
            return@runCatching NewUser.LoggedOutUser
        }
        when (content) {
            is UserContent.Awards -> {
                getUserAwards(fetchPolicy)
            }

            is UserContent.Bookshelf -> {
                getUserBookshelf(
                    content.first,
                    content.after,
                    content.last,
                    content.before,
                    fetchPolicy
                )
            }

            is UserContent.UserProperties -> {
                getMinimalUser(fetchPolicy)
            }

            is UserContent.AuthRecord -> {
                // Builds the AuthRecord from the local database without any network request or
                // fetch policy.
                val record = dbDataSource.getAuthRecord()
                NewUser.LoggedInUser.AuthRecord(ContentAuthRecord(
                    accessToken = record.accessToken,
                    refreshToken = record.refreshToken,
                    lastRefreshedMs = record.lastRefreshedMs
                    )
                )
            }
        }
    }

    /**
     * One-shot version of observeUserAwards; it throws on failure and shares the awards timestamp.
     */
    suspend fun getUserAwards(fetchPolicy: SharpenFetchPolicy): NewUser.LoggedInUser.UserAwards {
        val response = apiClient.getClient().query(AwardsQuery())
            .cachePolicy(
                fetchPolicy.resolvePolicy(timeProvider, lastFetched.awards.get())
            ).execute()
        response.reportLastUpdated {
            lastFetched.awards.set(System.currentTimeMillis())
        }
        return NewUser.LoggedInUser.UserAwards.fromViewer(response.requireData().viewer)
    }

    /**
     * One-shot version of observeUserBookshelf; it throws on failure and shares the single
     * bookshelf timestamp.
     */
    suspend fun getUserBookshelf(
        first: Int?,
        after: String?,
        last: Int?,
        before: String?,
        fetchPolicy: SharpenFetchPolicy,
    ): NewUser.LoggedInUser.Library {
        val response = apiClient.getClient().query(GetLibraryQuery(
            first = first.toInput(),
            after = after.toInput(),
            last = last.toInput(),
            before = before.toInput()
        )).cachePolicy(
            fetchPolicy.resolvePolicy(timeProvider, lastFetched.bookshelf.get())
        )
            .execute()
        response.reportLastUpdated {
            lastFetched.bookshelf.set(System.currentTimeMillis())
        }
        return NewUser.LoggedInUser.Library.fromData(response.requireData().viewer.library.courses)
    }

    /**
     * When authHeader is given, it is sent with the logout call as an Authorization header. Server
     * errors are only logged. The finally block clears client tokens, the database and the Apollo
     * cache even when the call throws, and that exception still reaches the caller afterwards.
     */
    suspend fun logout(authHeader: String?) {
        try {
            val call = apiClient.getClient().mutation(LogoutMutation())
            if (authHeader != null) {
                call.addHttpHeader("Authorization", authHeader)
            }
            val response = call.execute()
            if(response.hasErrors()) {
                response.errors?.let {errors ->
                    Timber.w("Logout failed: ${errors.joinToString { it.message }}")
                }
            }
        } finally {
            apiClient.clearAuthTokens()
            dbDataSource.deleteAll()
            apiClient.getClient().apolloStore.clearAll()
        }
    }

    /**
     * catch sits before map, so network or response-flow errors are logged and end the flow
     * quietly, while a requireData failure inside map happens after catch and reaches the
     * collector.
     */
    fun observeAwards(fetchPolicy: FetchPolicy) = apiClient.getClient().query(AwardsQuery())
        .cachePolicy(fetchPolicy)
        .toResponseFlow()
        .catch { error -> Timber.e(error) }
        .map { response -> response.requireData().toAwardsCollection() }

    /**
     * Always watches the first page of up to 100 entries. Unlike observeAwards it has no catch, so
     * errors reach the collector.
     */
    fun observeLibrary(fetchPolicy: FetchPolicy): Flow<NewUser.LoggedInUser.Library> {
        return apiClient.getClient().query(
            GetLibraryQuery(
                first = Optional.Present(100),
                after = Optional.Absent,
                last = Optional.Absent,
                before = Optional.Absent
            )
        )
            .cachePolicy(fetchPolicy)
            .toResponseFlow()
            .map { response ->
                NewUser.LoggedInUser.Library.fromData(response.requireData().viewer.library.courses)
            }
    }

    /**
     * Restarts only on login and logout: distinctUntilChanged drops a token change from one
     * non-null value to another, such as a refresh. flatMapLatest cancels the running query flow
     * when the state flips. Each emission goes through parseViewerToUser, with its possible
     * selection mutation.
     */
    fun observeUser(fetchPolicy: FetchPolicy = FetchPolicy.CacheFirst): Flow<User> {
        val query = UserQuery(Optional.Present(100))
        return apiClient.getAuthTokenFlow()
            .map { token -> token != null }
            .distinctUntilChanged()
            .flatMapLatest { isLoggedIn ->
                if (isLoggedIn) {
                    apiClient.getClient().query(query)
                        .cachePolicy(fetchPolicy)
                        .toResponseFlow()
                        .map { response -> parseViewerToUser(response.requireData().viewer) }
                } else {
                    flowOf(ContentLoggedOutUser.INSTANCE)
                }
            }
    }

    /**
     * The content argument only picks this overload; the fetch policy goes to observeMinimalUser,
     * which resolves it against the user timestamp.
     */
    fun observeUser(
        content: UserContent.UserProperties,
        fetchPolicy: SharpenFetchPolicy.CacheFirst
    ): Flow<NewUser> {
        return apiClient.getAuthTokenFlow()
            .map { token -> token != null }
            .distinctUntilChanged()
            .flatMapLatest { isLoggedIn ->
                if (isLoggedIn) {
                    observeMinimalUser(fetchPolicy)
                } else {
                    flowOf(NewUser.LoggedOutUser)
                }
            }
    }

    /**
     * NetworkOnly overwrites the cached library with the server's state; the response itself is
     * discarded, and missing data throws.
     */
    suspend fun refreshLibrary() {
        apiClient.getClient().query(GetLibraryWithCurrentSelectionQuery(Optional.Present(100)))
            .cachePolicy(FetchPolicy.NetworkOnly)
            .execute()
            .requireData()
    }

    /**
     * The refreshed tokens go to the database and the client with the same timestamp. Any failure,
     * including missing data, comes back inside the Result, and neither store is touched in that
     * case.
     */
    suspend fun refreshToken(
        refreshToken: String,
    ): Result<Unit> = runCatching {
        Timber.i("Token refresh")
        val response = apiClient.getClient().mutation(
            RefreshTokenMutation(
                RefreshTokenInput(
                    token = refreshToken,
                )
            )
        ).asAuthRequest().execute().requireData().refreshToken
        val timeMs = System.currentTimeMillis()

        dbDataSource.updateTokens(
            response.accessToken,
            response.refreshToken,
            timeMs
        )
        apiClient.saveAuthTokens(
            response.accessToken,
            response.refreshToken,
            timeMs,
            false
        )
        Timber.i("Token refreshed successfully")
    }
}
