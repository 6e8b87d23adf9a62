/*
 * Turns a CardLoaded message into slide state for the view model. It can start a user-progress
 * session first and store its id. It then records session-start and content-page progress events,
 * stamped with a single timestamp. It maps the card's content items to slides and derives a status
 * for each item and a progress indicator from the stored item progress. It dispatches the slides
 * and the progress, then moves the progress slider to the first unanswered or not viewed item when
 * that item is not the first one.
 */
package app.coroutine2

import app.design.QuestionTextColor
import app.design.ViewedColor
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import app.flow2.isNotNullOrEmpty
import app.content3.Choice
import app.content3.FlashcardContent
import app.content3.GraphicContent
import app.content3.MultipleChoiceContent
import app.content3.PromptContent
import app.content3.SingleChoiceContent
import app.content3.SingleSlide
import app.content3.SplitSlide
import app.content3.TextContent
import app.content3.Thumbnail
import app.content3.VideoContent
import app.content3.VideoData
import icons.AppIcons
import app.slider.progress.ChangeCurrentPosition
import app.course.progress.CardType
import app.course.progress.Flashcard
import app.course.progress.FlashcardSide
import app.content3.MultipleChoiceQuestion
import app.content3.SingleChoiceQuestion
import app.content5.FlashcardItem
import app.content5.GraphicPrompt
import app.content5.ImageSide
import app.content5.PromptItem
import app.content5.QuestionItem
import app.content5.QuizItem
import app.content5.ReadingItem
import app.content5.SectionItem
import app.content5.TextItem
import app.content5.TextPrompt
import app.content5.TextSide
import app.content5.VideoItem
import app.content5.VideoPrompt
import app.content5.VideoSide
import timber.log.Timber
import to.toRichText

internal suspend fun SlideStateViewModel.handleCardLoaded(message: CardLoaded) {
    val loadedCard = message.card
    val progress = message.progress
    val restartSession = message.restartSession
    // A session is started only on request, and only when both the identifiers and their content
    // identifiers are present; otherwise this step is skipped and nothing is logged.
    if (restartSession) {
        val identifiers = slideStateFlow.value.identifiers
        val contentIdentifiers = identifiers?.contentIdentifiers
        if (identifiers != null && contentIdentifiers != null) {
            val result = userProgressRepository.startSession(contentIdentifiers, loadedCard.cardInfo.cardType)
            // Start failures are logged only for quiz, flashcard and solution cards; for other
            // card types the failure is dropped.
            result.exceptionOrNull()?.let { error ->
                when (loadedCard.cardInfo.cardType) {
                    CardType.QUIZ, CardType.FLASHCARD, CardType.SOLUTION ->
                        Timber.e(error, "Failed to start session for ${loadedCard.cardInfo.cardType}")

                    else -> Unit
                }
            }
            result.onSuccess { sessionId ->
                Timber.i("Started session for ${loadedCard.cardInfo.cardType} ==> $sessionId")
                // On success the returned session id is stored through SetSessionAction,
                // dispatched on the IO dispatcher.
                dispatch(SetSessionAction(sessionId), dispatchers.ioDispatcher)
            }
        }
    }

    // One timestamp is taken and reused for every progress event recorded below, so they all carry
    // the same time.
    val now = timeProvider.timestamp()
    // emitProgressEventUseCase is nullable; when it is null, none of the progress events in this
    // function are recorded.
    emitProgressEventUseCase?.recordSessionStarted(now)
    when (loadedCard.cardInfo.cardType) {
        // Summary cards record the content page and section exit for the first section item, plus
        // a summary item pairing that section with the first non-content item, if any. Nothing is
        // recorded when there are no sections.
        CardType.SUMMARY -> {
            val section = loadedCard.sectionItems.firstOrNull()
            section?.let {
                emitProgressEventUseCase?.recordContentPage(it.urn, it.cursor, now)
                emitProgressEventUseCase?.recordSummarySectionExit(it.identifier, now)
                loadedCard.nonContentItems.firstOrNull()?.let { item ->
                    emitProgressEventUseCase?.recordSummaryItem(it.identifier, item.urn, now)
                }
            }
        }

        else -> {
            // For all other card types, only the first non-content item's content page is
            // recorded, if there is one.
            loadedCard.nonContentItems.firstOrNull()?.let {
                emitProgressEventUseCase?.recordContentPage(it.urn, it.cursor, now)
            }
        }
    }

    // mapNotNull drops section items and malformed quizzes, so items can be shorter than
    // contentsWithSections.
    val items = loadedCard.contentsWithSections.mapNotNull { content ->
        when (content) {
            is VideoItem -> {
                // The thumbnail list holds one entry when the video has a thumbnail URL; otherwise
                // it is null rather than empty.
                val thumbnail = content.video.thumbnailUrl?.let { listOf(Thumbnail(it)) }
                VideoData(
                    content.id,
                    content.video.url,
                    content.video.name,
                    thumbnail,
                    content.video.duration,
                    content.title,
                    null,
                    null,
                    null,
                    null,
                    null,
                ).let {
                    VideoContent(
                        loadedCard.cardInfo.identifier,
                        it,
                    )
                }.let(::SingleSlide)
            }

            is SectionItem -> null
            is FlashcardItem -> {
                // Front and back become flashcard sides the same way: only a video side carries
                // its video, and text and image sides pass null.
                val leftSide = content.front.let { side ->
                    FlashcardSide(
                        side.text,
                        side.identifier,
                        side.contentType,
                        when (side) {
                            is TextSide, is ImageSide -> null
                            is VideoSide -> side.video
                        },
                    )
                }
                val rightSide = content.back.let { side ->
                    FlashcardSide(
                        side.text,
                        side.identifier,
                        side.contentType,
                        when (side) {
                            is TextSide, is ImageSide -> null
                            is VideoSide -> side.video
                        },
                    )
                }
                Flashcard(
                    content.id,
                    leftSide,
                    rightSide,
                ).let {
                    FlashcardContent(
                        content.id,
                        it,
                    )
                }.let(::SingleSlide)
            }

            is QuizItem -> {
                // A quiz with no correct answers or no choices is logged at debug level and yields
                // null, so it produces no slide.
                if (content.correctAnswers.isEmpty() || content.choices.isEmpty()) {
                    Timber.d("Malformed quiz question: $content")
                    null
                } else {
                    val question = when (val media = content.prompt) {
                        is TextPrompt -> TextContent(
                            loadedCard.cardInfo.identifier,
                            loadedCard.cardInfo.cardType.color,
                            media.text,
                            QuestionTextColor,
                        )

                        is GraphicPrompt -> GraphicContent(
                            loadedCard.cardInfo.identifier,
                            loadedCard.cardInfo.cardType.color,
                            media.graphic,
                        )

                        is VideoPrompt -> {
                            // The prompt's video metadata may be null; in that case the id, URL
                            // and name fall back to empty strings and the duration to 0L.
                            val meta = media.video
                            VideoContent(
                                loadedCard.cardInfo.identifier,
                                VideoData(
                                    meta?.id ?: "",
                                    meta?.url ?: "",
                                    meta?.name ?: "",
                                    meta?.thumbnailUrl?.let { listOf(Thumbnail(it)) },
                                    meta?.duration ?: 0L,
                                    content.title,
                                    null,
                                    null,
                                    meta?.captionUrl,
                                    meta?.transcriptUrl,
                                    meta?.aspectRatio,
                                ),
                            )
                        }
                    }

                    // Each choice gets an empty second field and an empty string when it has no
                    // image description.
                    val choices = content.choices.map {
                        Choice(
                            it.id,
                            "",
                            it.text,
                            it.imageDescription ?: "",
                            null,
                        )
                    }
                    if (content.maxSelections <= 1 && content.correctAnswers.size <= 1) {
                        SingleChoiceContent(
                            loadedCard.cardInfo.identifier,
                            SingleChoiceQuestion(
                                content.id,
                                content.prompt.text,
                                content.correctAnswers.first(),
                                choices,
                            ),
                        )
                    } else {
                        MultipleChoiceContent(
                            loadedCard.cardInfo.identifier,
                            MultipleChoiceQuestion(
                                content.id,
                                content.prompt.text,
                                choices,
                                content.correctAnswers.toSet(),
                            ),
                        )
                    }.let { SplitSlide(question, it) }
                }
            }

            is TextItem -> {
                // A null or blank note gives no caption; otherwise the note becomes text limited
                // to 5 lines with the note icon.
                val caption = content.note?.takeIf { it.isNotBlank() }?.let {
                    TextContent(
                        id = loadedCard.cardInfo.identifier,
                        text = it,
                        maxLines = 5,
                        icon = AppIcons.Note,
                    )
                }
                // A blank body is ignored. The body becomes rich text with a null base URL,
                // whereas prompt items below use the card's base URL.
                val videoContent = content.body?.takeIf { it.isNotBlank() }?.let {
                    richTextSlideContent(
                        it.toRichText(null),
                        loadedCard.cardInfo.identifier,
                    )
                }
                // Body and note together give a split slide, with the body first. Either one alone
                // gives a single slide. If both are missing, the slide holds empty text in the
                // card type's colour.
                if (caption != null && videoContent != null) {
                    SplitSlide(videoContent, caption)
                } else {
                    (
                        videoContent ?: caption ?: TextContent(
                            loadedCard.cardInfo.identifier,
                            loadedCard.cardInfo.cardType.color,
                            "",
                        )
                        ).let(::SingleSlide)
                }
            }

            is PromptItem -> Choice(
                content.id,
                content.title,
                content.text,
                "",
                content.body.toRichText(loadedCard.cardInfo.baseUrl),
            ).let {
                PromptContent(
                    content.id,
                    it,
                    content.index,
                )
            }.let(::SingleSlide)
        }
    }
    // Maps each non-section content id to a status in content order. With duplicate ids, toMap
    // keeps the first key position but the last status.
    val sectionsOfContentIdentifierForColoring = loadedCard.contentsWithSections
        .mapNotNull { content ->
            when (content) {
                is SectionItem -> null
                is QuestionItem, is FlashcardItem, is PromptItem -> {
                    // No progress entry, or a null isCorrect, counts as Unanswered.
                    val status = when (progress.itemProgress[content.id]?.isCorrect) {
                        false -> SectionStatus.Incorrect
                        true -> SectionStatus.Correct
                        else -> SectionStatus.Unanswered
                    }
                    Pair(content.id, status)
                }

                is VideoItem, is ReadingItem -> {
                    // A video or reading item counts as Viewed only when its progress entry exists
                    // and has a startedAt; a missing entry or a null startedAt gives NotViewed.
                    val status = progress
                        .itemProgress[content.id]
                        ?.let {
                            it.startedAt != null
                        }.let {
                            if (it == true) {
                                SectionStatus.Viewed(ViewedColor)
                            } else {
                                SectionStatus.NotViewed
                            }
                        }
                    Pair(content.id, status)
                }
            }
        }
        .toMap()

    // Produces one indicator per non-section content item in content order. Items with no progress
    // entry or no startedAt fall through to NotStarted at the elvis below.
    val progressIndicators = loadedCard.contentsWithSections
        .mapNotNull { content ->
            if (content is SectionItem) {
                null
            } else {
                content
                    .id
                    .let(progress.itemProgress::get)
                    ?.takeIf { it.startedAt != null }
                    ?.let {
                        val cursor = it.completedAt
                        // An item counts as finished only when it is completed and has a
                        // completedAt. That time is then passed to every finished indicator.
                        if (it.isCompleted && cursor != null) {
                            val text = it.selectedAnswers
                            val authorized = it.isCorrect
                            // For a finished item, a null isCorrect gives Completed. Otherwise an
                            // empty selection gives Answered and a non-empty selection gives
                            // AnsweredWithSelection, each carrying the correctness.
                            if (authorized == null) {
                                ProgressIndicator.Completed(cursor)
                            } else if (text.isEmpty()) {
                                ProgressIndicator.Answered(cursor, authorized)
                            } else {
                                ProgressIndicator.AnsweredWithSelection(cursor, text, authorized)
                            }
                        } else {
                            // For a started but unfinished item, any selected answers give
                            // Selected; with none it stays NotStarted.
                            val text = it.selectedAnswers
                            if (text.isNotEmpty()) {
                                ProgressIndicator.Selected(text)
                            } else {
                                ProgressIndicator.NotStarted
                            }
                        }
                    }
                    ?: ProgressIndicator.NotStarted
            }
        }
    // The slides and the progress are dispatched before the resume position is computed and sent
    // to the slider.
    dispatch(SetSlidesAction(items))
    dispatch(InitializeProgress(sectionsOfContentIdentifierForColoring, progressIndicators))
    // The first unanswered or not viewed item is the resume position. When there is none,
    // indexOfFirst yields -1, which is clamped to 0.
    val index = if (items.isNotNullOrEmpty()) {
        // Example: statuses [Correct, Viewed, Unanswered, NotViewed] give index 2. The slider then
        // receives ChangeCurrentPosition(2, 3).
        sectionsOfContentIdentifierForColoring.values
            .indexOfFirst { it == SectionStatus.Unanswered || it == SectionStatus.NotViewed }
            .let { if (it < 0) 0 else it }
    } else {
        // With no slides, the index stays 0 and the slider is not moved.
        0
    }
    // Index 0 sends no position change, so the slider is left where it is.
    if (index > 0) {
        progressSliderStateManager.dispatchEvent(ChangeCurrentPosition(index, index + 1))
    }
}
