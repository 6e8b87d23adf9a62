/*
 * Flattens many kinds of analytics event properties into one serializable record in which every
 * field is optional. The companion's from checks which kind of Properties2 it receives and builds
 * a record that sets only the fields that kind carries, leaving all others null. The five video
 * kinds share a base record built by video, and each then adds its own field through copy.
 * Timestamp fields are encoded with InstantSerializer. Callers must handle a null result, which
 * from returns for any kind it does not list.
 */
package analytics

import kotlinx.datetime.Instant as Timestamp
import kotlinx.serialization.Serializable
import app.units.InstantSerializer

@Serializable
data class ApiTrackProperties(
    @Serializable(with = InstantSerializer::class)
    val date: Timestamp? = null,
    val fullName: String? = null,
    val email: String? = null,
    val platform: String? = null,
    val activityType: String? = null,
    val activityCategory: String? = null,
    val bookAuthor: String? = null,
    val currentChapter: String? = null,
    val currentSection: String? = null,
    val currentScreen: String? = null,
    val chapterSelected: String? = null,
    val currentLearningObjective: String? = null,
    val learningObjectiveSelected: String? = null,
    val itemNumber: Int? = null,
    val itemName: String? = null,
    val videoPresenter: String? = null,
    val helpOption: String? = null,
    val errorMessage: String? = null,
    val courseId: String? = null,
    val title: String? = null,
    val bookTitle: String? = null,
    val videoName: String? = null,
    val playbackRate: Float? = null,
    val videoPlaybackSeconds: Float? = null,
    val videoPlaybackPercentage: Float? = null,
    val videoPlaybackStartsAt: Float? = null,
    val score: Float? = null,
    val choice: Int? = null,
    val isCorrect: Boolean? = null,
    val colorTheme: String? = null,
    val enabled: Boolean? = null,
    val textSize: String? = null,
    val isOn: Boolean? = null,
    val activityPosition: Int? = null,
    val activityLength: Int? = null,
    val isBookmarked: Boolean? = null,
    val userText: String? = null,
    val filterName: String? = null,
    val loginType: String? = null,
    val logoutType: String? = null,
    val message: String? = null,
    val searchTerm: String? = null,
    val awardTitle: String? = null,
    val awardCategory: String? = null,
    @Serializable(with = InstantSerializer::class)
    val awardDateEarned: Timestamp? = null,
    val activityItemText: String? = null,
    val activityItemContentId: String? = null,
    val systemLoggingType: String? = null,
    val systemLoggingSource: String? = null,
    val systemLoggingFile: String? = null,
    val systemLoggingLine: String? = null,
    val systemLoggingUserInfo: String? = null,
    val systemAlertActions: String? = null,
    val resentCode: Boolean? = null,
    val attemptNumber: Int? = null,
    val cmsUrl: String? = null,
    val userId: String? = null,
    val researchGroup: Int? = null,
    val buildNumber: String? = null,
    val versionNumber: String? = null,
    @Serializable(with = InstantSerializer::class)
    val registrationDate: Timestamp? = null,
    @Serializable(with = InstantSerializer::class)
    val lastLaunchDate: Timestamp? = null,
    val launchCount: Int? = null,
    val chaptersCompleted: Int? = null,
    val activitiesCompleted: Int? = null,
    val booksCompleted: Int? = null,
    val userSelectedContentIds: List<String>? = null,
    val userSelectedTitles: List<String>? = null,
    val selectedContentId: String? = null,
    val emailNotificationsOn: Boolean? = null,
    val selectedTitle: String? = null,
    val lastActivityTypeCompleted: String? = null,
    val lastActivityChapterCompleted: String? = null,
    val lastActivityTitleCompleted: String? = null,
    val nextActivityType: String? = null,
    val nextActivityChapter: String? = null,
    val nextActivityTitle: String? = null,
    val nextActivityPath: String? = null,
    val isActivityDownloaded: Boolean? = null,
    val keyword: String? = null,
    val keywordHasDefinition: Boolean? = null,
    val activityId: String? = null,
    val conceptName: String? = null,
    val activityName: String? = null,
    val uiScreen: String? = null,
    val uiScreenSection: String? = null,
    val uiPresentationOrder: Int? = null,
    val uiNavigation: String? = null,
    val offerPrice: String? = null,
    val trialIsShown: Boolean? = null,
    val linkText: String? = null,
    val disciplineName: String? = null,
    val subjectName: String? = null,
) {
    // Several source fields are renamed on the way. chapterTitle becomes currentChapter,
    // learningObjectiveTitle becomes currentLearningObjective, requestedTitle becomes title, and a
    // request's context becomes currentScreen. requestedSubject fills subjectName, the same field
    // that SubjectProperties uses. A system alert's actionLabels are joined with joinToString's
    // default separator, so ["OK", "Cancel"] becomes "OK, Cancel". Branches are tested in order,
    // so a value matching two of them takes the earlier one. Among the video kinds, Start adds
    // videoPlaybackStartsAt, Transition adds nothing, CaptionChanged adds isOn, RateChanged adds
    // playbackRate and PlaybackTimestamp adds seconds and percentage.
    companion object {
        /**
         * The Segment properties of one event's [Properties2]: each kind fills the fields of the
         * same meaning (enums by their tag); a kind without fields of its own gives null.
         */
        fun from(properties: Properties2): ApiTrackProperties? = when (properties) {
            is ColorThemeProperties -> ApiTrackProperties(colorTheme = properties.colorTheme)
            is LoginErrorTrackProperties -> ApiTrackProperties(errorMessage = properties.errorMessage)
            is CodeEntryProperties -> ApiTrackProperties(
                loginType = properties.loginType.tag, email = properties.email, resentCode = properties.resentCode,
                attemptNumber = properties.attemptNumber, errorMessage = properties.errorMessage,
            )
            is LoginInfoProperties -> ApiTrackProperties(
                loginType = properties.loginType.tag, email = properties.email, fullName = properties.fullName,
            )
            is LogoutInfoProperties -> ApiTrackProperties(logoutType = properties.logoutType.tag, message = properties.message)
            is SubjectProperties -> ApiTrackProperties(disciplineName = properties.disciplineName, subjectName = properties.subjectName)
            is TextSizeProperties -> ApiTrackProperties(textSize = properties.textSize)
            is FilterProperties -> ApiTrackProperties(filterName = properties.filterName)
            is GetHelpTrackProperties -> ApiTrackProperties(helpOption = properties.helpOption.tag)
            is RequestTitleTrackProperties -> ApiTrackProperties(title = properties.requestedTitle, currentScreen = properties.context)
            is RequestSubjectTrackProperties -> ApiTrackProperties(subjectName = properties.requestedSubject, currentScreen = properties.context)
            is BookProperties -> ApiTrackProperties(courseId = properties.courseId, bookTitle = properties.bookTitle)
            is SearchProperties -> ApiTrackProperties(currentScreen = properties.currentScreen.tag, searchTerm = properties.searchTerm)
            is NotificationProperties -> ApiTrackProperties(enabled = properties.enabled)
            is SystemAlertProperties -> ApiTrackProperties(
                title = properties.title, message = properties.message,
                systemAlertActions = properties.actionLabels.joinToString(),
            )
            is ActivityPositionProperties -> ApiTrackProperties(
                courseId = properties.courseId, bookTitle = properties.bookTitle, bookAuthor = properties.bookAuthor,
                currentChapter = properties.chapterTitle, currentLearningObjective = properties.learningObjectiveTitle,
                activityType = properties.activityType, activityCategory = properties.activityCategory,
                activityLength = properties.activityLength, activityPosition = properties.activityPosition,
                activityItemContentId = properties.activityItemContentId, activityItemText = properties.activityItemText,
            )
            is Start -> video(properties.courseId, properties.bookTitle, properties.chapterTitle, properties.videoTitle,
                properties.videoOneBasedIndex, properties.videoPresenter).copy(videoPlaybackStartsAt = properties.videoPlaybackStartsAt)
            is Transition -> video(properties.courseId, properties.bookTitle, properties.chapterTitle, properties.videoTitle,
                properties.videoOneBasedIndex, properties.videoPresenter)
            is CaptionChanged -> video(properties.courseId, properties.bookTitle, properties.chapterTitle, properties.videoTitle,
                properties.videoOneBasedIndex, properties.videoPresenter).copy(isOn = properties.isOn)
            is RateChanged -> video(properties.courseId, properties.bookTitle, properties.chapterTitle, properties.videoTitle,
                properties.videoOneBasedIndex, properties.videoPresenter).copy(playbackRate = properties.playbackRate)
            is PlaybackTimestamp -> video(properties.courseId, properties.bookTitle, properties.chapterTitle, properties.videoTitle,
                properties.videoOneBasedIndex, properties.videoPresenter).copy(
                videoPlaybackSeconds = properties.videoPlaybackSeconds,
                videoPlaybackPercentage = properties.videoPlaybackPercentage,
            )
            else -> null
        }

        /**
         * Builds the fields that every video kind shares. videoTitle is stored as videoName, and
         * the one-based index goes into itemNumber unchanged, so the third video gives itemNumber
         * 3, not 2. courseId and the index are non-null parameters, so each video record carries
         * them. bookTitle, chapterTitle, videoTitle and videoPresenter may be null and then stay
         * null. The callers in from add their own field with copy, which keeps all of these
         * values.
         */
        private fun video(
            courseId: String, bookTitle: String?, chapterTitle: String?, videoTitle: String?,
            videoOneBasedIndex: Int, videoPresenter: String?,
        ) = ApiTrackProperties(
            courseId = courseId, bookTitle = bookTitle, currentChapter = chapterTitle, videoName = videoTitle,
            itemNumber = videoOneBasedIndex, videoPresenter = videoPresenter,
        )
    }
}
