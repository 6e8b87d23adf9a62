/*
 * Turns the payload builder's observable state into analytics payloads and sends them through an
 * ActivityListener. Payloads are built in layers: getUserProgress makes an Activity2 from the
 * current card and overview section, getMediaItem wraps it with the content type, name and slide
 * number, and getTimingState adds playback position. A getter returns null as soon as a required
 * piece is missing, and sendEventWithPayload then drops the event. onSessionStart calls onStart on
 * the service before sending the user-traits event.
 */
package app.course.sync

import analytics.ActivityListener
import analytics.MAP_EVENT_NINTH
import analytics.events2.Activity2
import analytics.events2.ActivityContentInteraction
import analytics.events2.ActivityTypeSelected
import analytics.events2.ActivityVideoInteraction
import analytics.events2.Concept
import analytics.events2.ContentType
import analytics.events2.EventBase
import analytics.events2.InitializerHolder
import analytics.events2.Screen
import analytics.events2.UIPlacement
import analytics.events2.UserTraits
import app.card.CardUtils
import app.content3.AnimationContent
import app.content3.FlashContent
import app.content3.ImageContent
import app.content3.MultiContent
import app.content3.MultipleChoiceQuestion
import app.content3.SingleChoiceQuestion
import app.content3.SingleContent
import app.content3.SolutionPage
import app.content3.TextContent
import app.content3.VideoContent
import app.course.progress.CardType
import app.textfield.ComposeUtils

/**
 * SessionTracker — builds analytics event payloads from the payload builder's current state
 * and sends them through the analytics service.
 */
class SessionTracker(
    analyticsServiceV2: ActivityListener,
    navigationProvider: NavigationProvider,
    referrerNavigationProvider: NavigationProvider,
    payloadBuilder: PayloadBuilder
) : TrackerBase(analyticsServiceV2, navigationProvider, referrerNavigationProvider, payloadBuilder) {

    /**
     * These are kept as private fields because the base-class constructor parameters are not
     * properties.
     */
    private val analyticsService: ActivityListener = analyticsServiceV2
    private val navigationProvider: NavigationProvider = navigationProvider
    private val referrerNavigationProvider: NavigationProvider = referrerNavigationProvider
    private val payloadBuilder: PayloadBuilder = payloadBuilder

    override fun getMediaItem(): ActivityContentInteraction? {
        val snapshot = payloadBuilder.content.value ?: return null
        val userProgress = getUserProgress() ?: return null
        // MultiContent is always SPLIT. A SingleContent is classified by its inner content, and
        // both question kinds share QUESTION. Example: a SingleContent holding a VideoContent on
        // slide 3 gives VIDEO, the video's name and step index 3.
        val contentType = when (snapshot) {
            is MultiContent -> ContentType.SPLIT
            is SingleContent -> when (snapshot.content) {
                is VideoContent -> ContentType.VIDEO
                is ImageContent -> ContentType.IMAGE
                is AnimationContent -> ContentType.ANIMATION
                is SolutionPage -> ContentType.SOLUTION
                is FlashContent -> ContentType.FLASHCARD
                is TextContent -> ContentType.TEXT
                is SingleChoiceQuestion -> ContentType.QUESTION
                is MultipleChoiceQuestion -> ContentType.QUESTION
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // For split content, the main content's name identifies the item.
        val contentId = when (snapshot) {
            is MultiContent -> snapshot.mainContent.getName()
            is SingleContent -> snapshot.content.getName()
        }
        // A missing slide number still discards an otherwise complete payload.
        val stepIndex = payloadBuilder.slideNumber.value ?: return null
        return ActivityContentInteraction(userProgress, contentType, contentId, stepIndex)
    }

    /**
     * Needs card info, stack info and a mapped overview section; if any is null, the result is
     * null. The stack's id and title become the Concept.
     */
    override fun getUserProgress(): Activity2? {
        val cardInfo = payloadBuilder.card.value?.cardInfo ?: return null
        val stackInfo = payloadBuilder.card.value?.stackInfo ?: return null
        val concept = Concept(stackInfo.id, stackInfo.title)
        // A null section, or one that CardUtils maps to null, also ends with null.
        val cardType = payloadBuilder.overviewSection.value?.let { CardUtils.toOverviewSection(it) } ?: return null
        return Activity2(concept, cardType, cardInfo.id, cardInfo.title, cardInfo.timeToCompleteSeconds)
    }

    override fun buildConceptTarget(
        conceptId: String,
        conceptName: String?,
        cardType: CardType?
    ): ActivityTypeSelected? {
        // Only a non-null card type whose overview section mapping is non-null produces an event.
        // Every other case falls through to null.
        if (cardType != null) {
            val overviewSection = CardUtils.toOverviewSection(cardType)
            if (overviewSection != null) {
                return ActivityTypeSelected(
                    Concept(conceptId, conceptName ?: ""),
                    buildRequestContext(),
                    overviewSection
                )
            }
        }
        return null
    }

    override fun getTimingState(): ActivityVideoInteraction? {
        val mediaItem = getMediaItem() ?: return null
        // Missing position counts as 0 and missing duration as 1. Example: 30 seconds of 120 gives
        // a fraction of 0.25.
        val elapsed = payloadBuilder.positionSeconds.value ?: 0L
        val total = payloadBuilder.durationSeconds.value ?: 1L
        return ActivityVideoInteraction(mediaItem, total, elapsed, elapsed.toFloat() / total)
    }

    override fun sendEvent(createEvent: () -> EventBase) {
        // The createEvent lambda runs only here, so the event is built at send time.
        analyticsService.onStepSelected(createEvent())
    }

    override fun <T : InitializerHolder> sendEventWithPayload(
        createEvent: T.() -> EventBase?,
        payload: TrackerBase.() -> T?
    ) {
        // payload runs with this tracker as receiver. If it, or createEvent, returns null, the
        // listener is never called.
        val initializer = payload(this) ?: return
        analyticsService.onStepSelected(createEvent(initializer) ?: return)
    }

    override fun getNavigationState(): Screen = Screen(navigationProvider.getScreenName())

    override fun trackNavigation() {
        // Moves the referrer provider to the current screen name.
        referrerNavigationProvider.navigate(navigationProvider.getScreenName())
    }

    override fun onSessionStart() {
        analyticsService.onStart()
        // The factory builds the user-traits event from whatever the payload lambda returns, and
        // either one returning null skips the send.
        sendEventWithPayload(
            createEvent = UserTraitsFactory.FACTORY,
            payload = MAP_EVENT_NINTH
        )
    }

    override fun getSessionSummary(): UserTraits? {
        // Requires user data that ComposeUtils turns into a logged-in user with a state, plus the
        // selected course and course list; any gap returns null. Null course titles fall back to a
        // literal, and the study goal and time lists are always sent empty.
        val marker = payloadBuilder.userData ?: return null
        val user = ComposeUtils.toLoggedInUser(marker) ?: return null
        val userState = user.userState ?: return null
        val selectedCourse = payloadBuilder.courseDetail ?: return null
        val allCourses = payloadBuilder.courses ?: return null
        val firstCourseCompletionDate = userState.registrationDate
        val currentCourseId = selectedCourse.id
        val currentCourseTitle = selectedCourse.title ?: ""
        return UserTraits(
            conceptsCompleted = userState.stacksCompleted,
            activitiesCompleted = userState.cardsCompleted,
            coursesCompleted = userState.coursesCompleted,
            id = user.xid,
            email = user.email,
            fullName = user.fullName,
            selectedContentId = currentCourseId,
            selectedCourse = currentCourseTitle,
            userSelectedContentIds = allCourses.map { it.id },
            userSelectedCourses = allCourses.map { it.title ?: "" },
            studyGoalSelected = emptyList(),
            studyTimeSelected = emptyList(),
            registrationDate = firstCourseCompletionDate,
            emailNotificationsOn = userState.emailNotificationsOn
        )
    }

    /**
     * Describes where a selection happened: the current screen name plus the builder's search
     * mode, section and presentation order.
     */
    fun buildRequestContext(): UIPlacement = UIPlacement(
        navigationProvider.getScreenName(),
        payloadBuilder.searchMode.value,
        payloadBuilder.section.value,
        payloadBuilder.presentationOrder.value
    )
}
