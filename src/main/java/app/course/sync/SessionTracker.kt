package app.course.sync

import analytics.ActivityListener
import analytics.EventMapper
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

    private val analyticsService: ActivityListener = analyticsServiceV2
    private val navigationProvider: NavigationProvider = navigationProvider
    private val referrerNavigationProvider: NavigationProvider = referrerNavigationProvider
    private val payloadBuilder: PayloadBuilder = payloadBuilder

    override fun getMediaItem(): ActivityContentInteraction? {
        val snapshot = payloadBuilder.getContent().getValue() ?: return null
        val userProgress = getUserProgress() ?: return null
        val contentType = when (snapshot) {
            is MultiContent -> ContentType.SPLIT
            is SingleContent -> when (snapshot.getContent()) {
                is VideoContent -> ContentType.VIDEO
                is ImageContent -> ContentType.IMAGE
                is AnimationContent -> ContentType.ANIMATION
                is SolutionPage -> ContentType.SOLUTION
                is FlashContent -> ContentType.FLASHCARD
                is TextContent -> ContentType.TEXT
                is SingleChoiceQuestion -> ContentType.QUESTION
                is MultipleChoiceQuestion -> ContentType.QUESTION
            }
        }
        val contentId = when (snapshot) {
            is MultiContent -> snapshot.getMainContent().getName()
            is SingleContent -> snapshot.getContent().getName()
        }
        val stepIndex = payloadBuilder.getStepIndex().getValue()
        return ActivityContentInteraction(userProgress, contentType, contentId, stepIndex)
    }

    override fun getUserProgress(): Activity2? {
        val cardInfo = payloadBuilder.getCard().getValue()?.getCardInfo() ?: return null
        val stackInfo = payloadBuilder.getCard().getValue()?.getStackInfo() ?: return null
        val concept = Concept(stackInfo.getId(), stackInfo.getTitle())
        val cardType = payloadBuilder.getOverviewSection().getValue() ?: return null
        return Activity2(concept, cardType, cardInfo.getIdentifier(), cardInfo.getTitle(), cardInfo.getTimeToCompleteSeconds())
    }

    override fun buildConceptTarget(
        conceptId: String,
        conceptName: String?,
        cardType: CardType?
    ): ActivityTypeSelected? {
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
        val elapsed = payloadBuilder.getPlaybackSeconds().getValue() ?: 0L
        val total = payloadBuilder.getLengthSeconds().getValue() ?: 1L
        return ActivityVideoInteraction(mediaItem, total, elapsed, elapsed.toFloat() / total)
    }

    override fun sendEvent(createEvent: () -> EventBase) {
        analyticsService.onStepSelected(createEvent())
    }

    override fun sendEventWithPayload(
        createEvent: InitializerHolder.() -> EventBase?,
        payload: TrackerBase.() -> InitializerHolder?
    ) {
        val initializer = payload(this) ?: return
        analyticsService.onStepSelected(createEvent(initializer) ?: return)
    }

    override fun getNavigationState(): Screen = Screen(navigationProvider.getScreenName())

    override fun trackNavigation() {
        referrerNavigationProvider.navigate(navigationProvider.getScreenName())
    }

    override fun onSessionStart() {
        analyticsService.onStart()
        sendEventWithPayload(
            createEvent = UserTraitsFactory.FACTORY,
            payload = EventMapper::MAP_EVENT_NINTH
        )
    }

    override fun getSessionSummary(): UserTraits? {
        val marker = payloadBuilder.getMarker() ?: return null
        val user = ComposeUtils.toLoggedInUser(marker) ?: return null
        val userState = user.getUserState() ?: return null
        val selectedCourse = payloadBuilder.getCourseDetail() ?: return null
        val allCourses = payloadBuilder.getCourses() ?: return null
        val firstCourseCompletionDate = userState.getRegistrationDate()
        val currentCourseId = selectedCourse.getId()
        val currentCourseTitle = selectedCourse.getTitle() ?: ""
        return UserTraits(
            userState.getStacksCompleted(),
            userState.getCardsCompleted(),
            userState.getCoursesCompleted(),
            user.getXid(),
            user.getEmail(),
            user.getFullName(),
            currentCourseId,
            currentCourseTitle,
            allCourses.map { it.getId() },
            allCourses.map { it.getTitle() ?: "" },
            emptyList(),
            emptyList(),
            firstCourseCompletionDate,
            userState.getEmailNotificationsOn()
        )
    }

    fun buildRequestContext(): UIPlacement = UIPlacement(
        navigationProvider.getScreenName(),
        payloadBuilder.getSearchMode().getValue(),
        payloadBuilder.getSection().getValue(),
        payloadBuilder.getPresentationOrder().getValue()
    )
}
