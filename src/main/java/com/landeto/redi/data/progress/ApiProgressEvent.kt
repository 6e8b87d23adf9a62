/*
 * Models the learning-progress events the app reports (book, chapter, activity and bookmark
 * events) as one sealed hierarchy, and turns any of them into a ProgressEventInput request. Each
 * leaf class fixes the event type. Its parent chain fixes the display card type, and its
 * constructor supplies the content ids. Optional ids on the root default to null and are
 * overridden only where a class carries that id. Metadata flows down the chain: the root lazily
 * builds a base EventMeta, the Activity and Bookmark levels copy it to add card type, score type
 * and instance id, and a few leaves copy it again to add a score or seconds watched. buildRequest
 * reads the resulting meta, stamps client and time-zone fields onto a copy, and passes the ids and
 * the serialized metadata positionally into ProgressEventInput.
 */
package com.landeto.redi.data.progress

import android.icu.text.SimpleDateFormat
import com.landeto.redi.data.progress.EventMeta.Category
import com.landeto.redi.data.progress.EventMeta.DisplayCardType
import com.landeto.redi.data.progress.EventMeta.EventType
import f6.s_2
import graphql.ProgressEventInput
import jk.i
import java.util.Locale

/**
 * A progress event reported to the API. Each subclass fixes the event type
 * and the content ids and metadata that go with it.
 */
sealed class ApiProgressEvent(
    open val bookContentId: String,
    open val eventDate: i,
    type: EventType,
) {
    /**
     * Optional ids default to null here. A subclass sets one by overriding it with a constructor
     * property. buildRequest reads them through these virtual getters, so the value sent is the
     * subclass's value.
     */
    open val chapterContentId: String? = null
    open val chapterSectionContentId: String? = null
    open val activityContentId: String? = null
    open val learningObjectiveId: String? = null
    open val questionId: String? = null
    val mediaCollectionId: String? = null
    open val mediaContentId: String? = null
    /**
     * choiceIds is overridden only by Quiz.Question.Completed, and correct only by that class and
     * FlashDeck.Flashcard.Completed; every other event sends both as null.
     */
    open val choiceIds: List<String>? = null
    open val correct: Boolean? = null

    /**
     * Base metadata, built on first access. eventType comes from the constructor's type,
     * contentType from Constants and progressActivity is "progress"; the rest start empty or null.
     * Subclasses reach it through super.meta and copy it, so a change here reaches all events.
     * Example: Book.Started keeps empty displayCardType and scoreType, because nothing in Book
     * copies over them.
     */
    open val meta by lazy {
        EventMeta(
            contentType = Constants.CONTENT_TYPE,
            displayDate = "",
            displayCardType = "",
            elapsedTime = null,
            eventType = type.value,
            platform = "",
            progressActivity = "progress",
            secondsWatched = null,
            actualDate = null,
            scoreType = "",
            score = null,
            feature = "",
            pageNumber = null,
            appBuildType = "",
            appVersion = "",
            appBuild = "",
            event = "",
            eventHandler = "",
            studyPlanEntryId = null,
            resultInstanceId = null,
            timeZoneOffset = ""
        )
    }

    /** Builds the API input; the metadata is stamped with the event date, the client build and the time zone. */
    fun buildRequest(): ProgressEventInput {
        // The ICU pattern ZZZZ gives the localized GMT form, such as GMT+02:00. It is read from
        // the device's default zone when buildRequest runs, so it can differ from the zone in
        // effect at eventDate.
        val timeZoneString = SimpleDateFormat("ZZZZ", Locale.getDefault())
            .format(System.currentTimeMillis())

        // The copy keeps whatever the subclass put into meta (card type, score type, instance id,
        // score, seconds watched) and adds only the event date, client build fields and offset.
        // meta itself is not modified, so repeated calls differ at most in the offset.
        val requestMeta = meta.copy(
            actualDate = eventDate,
            platform = "android",
            appBuildType = "release",
            appVersion = "1.0.10",
            appBuild = "release/1.0.10-b87",
            timeZoneOffset = timeZoneString
        )

        // The arguments are positional, so their order must match ProgressEventInput's parameters:
        // book, chapter, section, activity, objective, question, media collection, choices, media,
        // correct, then the serialized metadata. Two String ids swapped here would still compile
        // but land in the wrong fields. The metadata goes through EventMeta.serializer(), so any
        // new EventMeta field must be serializable.
        return ProgressEventInput(
            s_2.a_2.b,
            s_2.b_2.a(bookContentId),
            s_2.b_2.a(chapterContentId),
            s_2.b_2.a(chapterSectionContentId),
            s_2.b_2.a(activityContentId),
            s_2.b_2.a(learningObjectiveId),
            s_2.b_2.a(questionId),
            s_2.b_2.a(mediaCollectionId),
            s_2.b_2.a(choiceIds),
            s_2.b_2.a(mediaContentId),
            s_2.b_2.a(correct),
            s_2.c_2(bl.c_2(rk.a_2.d.d(EventMeta.serializer(), requestMeta)))
        )
    }

    /**
     * Book-level events carry only the book id. Their meta is the root's base, with no card type,
     * score type or instance id.
     */
    sealed class Book(
        override val bookContentId: String,
        override val eventDate: i,
        type: EventType,
    ) : ApiProgressEvent(bookContentId, eventDate, type) {
        /**
         * Like every data class here, equality and copy cover only the primary-constructor
         * properties; meta is not part of equals or hashCode.
         */
        data class Started(
            override val bookContentId: String,
            override val eventDate: i,
        ) : Book(bookContentId, eventDate, EventType.STARTED)
        data class Completed(
            override val bookContentId: String,
            override val eventDate: i,
        ) : Book(bookContentId, eventDate, EventType.COMPLETED)
    }

    /**
     * Activity events make the chapter and activity ids non-null. They also take the card type,
     * score category and instance id. Those three are plain constructor parameters, not
     * properties, so they survive only inside meta.
     */
    sealed class Activity(
        override val bookContentId: String,
        override val chapterContentId: String,
        override val activityContentId: String,
        override val eventDate: i,
        type: EventType,
        displayCardType: DisplayCardType,
        category: Category,
        instanceId: Int,
    ) : ApiProgressEvent(bookContentId, eventDate, type) {
        /**
         * An eager override, evaluated while Activity is being constructed. super.meta runs the
         * root's lazy block, and the copy adds the card type, the category as scoreType, and
         * resultInstanceId. Leaves that call super.meta get this value, so their copies keep all
         * three. Example: Quiz.Started with instanceId 3 ends with QUIZ's card type, the
         * category's value as scoreType, and resultInstanceId 3.
         */
        override val meta = super.meta.copy(
            displayCardType = displayCardType.value,
            scoreType = category.value,
            resultInstanceId = instanceId
        )

        /**
         * Overview cards always report DisplayCardType.OVERVIEW. This constructor takes
         * instanceId, category and type first, while Activity takes them last in reverse order, so
         * each call site maps them by position.
         */
        sealed class Overview(
            instanceId: Int,
            category: Category,
            type: EventType,
            override val bookContentId: String,
            override val chapterContentId: String,
            override val activityContentId: String,
            override val eventDate: i,
        ) : Activity(
            bookContentId,
            chapterContentId,
            activityContentId,
            eventDate,
            type,
            DisplayCardType.OVERVIEW,
            category,
            instanceId
        ) {
            // instanceId and category are repeated as data-class properties so that they count in
            // equals and copy. They are also passed up to fill the metadata.
            data class Started(
                override val bookContentId: String,
                override val chapterContentId: String,
                override val activityContentId: String,
                override val eventDate: i,
                val instanceId: Int,
                val category: Category,
            ) : Overview(
                instanceId,
                category,
                EventType.STARTED,
                bookContentId,
                chapterContentId,
                activityContentId,
                eventDate
            )

            // Media inside an overview card adds a required mediaContentId and keeps the OVERVIEW
            // card type. Unlike Overview, it takes the ids first and instanceId and category last.
            sealed class Media(
                override val bookContentId: String,
                override val chapterContentId: String,
                override val activityContentId: String,
                override val mediaContentId: String,
                override val eventDate: i,
                type: EventType,
                instanceId: Int,
                category: Category,
            ) : Overview(
                instanceId,
                category,
                type,
                bookContentId,
                chapterContentId,
                activityContentId,
                eventDate
            ) {
                /**
                 * A playback progress report with EventType.STATUS. The seconds watched reach the
                 * API only inside meta, not as a request field.
                 */
                data class Status(
                    override val bookContentId: String,
                    override val chapterContentId: String,
                    override val activityContentId: String,
                    override val mediaContentId: String,
                    override val eventDate: i,
                    val secondsWatched: Float,
                    val instanceId: Int,
                    val category: Category,
                ) : Media(
                    bookContentId,
                    chapterContentId,
                    activityContentId,
                    mediaContentId,
                    eventDate,
                    EventType.STATUS,
                    instanceId,
                    category = category
                ) {
                    /**
                     * An eager copy of the Activity-level meta that adds secondsWatched. The
                     * initializer reads the constructor parameter directly, so the value is
                     * present even though this runs during construction. Example: secondsWatched
                     * 42.5 yields meta.secondsWatched 42.5 with the OVERVIEW card type kept.
                     */
                    override val meta = super.meta.copy(
                        secondsWatched = secondsWatched,
                    )
                }
                /**
                 * Marks the overview media as finished. No watch time is carried, so
                 * secondsWatched stays null in meta.
                 */
                data class Completed(
                    override val bookContentId: String,
                    override val chapterContentId: String,
                    override val activityContentId: String,
                    override val mediaContentId: String,
                    override val eventDate: i,
                    val instanceId: Int,
                    val category: Category,
                ) : Media(
                    bookContentId,
                    chapterContentId,
                    activityContentId,
                    mediaContentId,
                    eventDate,
                    EventType.COMPLETED,
                    instanceId,
                    category = category
                )
            }

            // Completion of the overview card itself. It has no media id, so mediaContentId is
            // sent as null.
            data class Completed(
                override val bookContentId: String,
                override val chapterContentId: String,
                override val activityContentId: String,
                override val eventDate: i,
                val instanceId: Int,
                val category: Category,
            ) : Overview(
                instanceId,
                category,
                EventType.COMPLETED,
                bookContentId,
                chapterContentId,
                activityContentId,
                eventDate
            )
        }

        /**
         * Summary cards always report DisplayCardType.SUMMARY. Their constructor order matches
         * Overview's: instanceId, category, type, then the ids.
         */
        sealed class Summary(
            instanceId: Int,
            category: Category,
            type: EventType,
            override val bookContentId: String,
            override val chapterContentId: String,
            override val activityContentId: String,
            override val eventDate: i,
        ) : Activity(
            bookContentId,
            chapterContentId,
            activityContentId,
            eventDate,
            type,
            DisplayCardType.SUMMARY,
            category,
            instanceId
        ) {
            /**
             * Start of a summary card. Its meta is the Activity-level copy, with no score.
             */
            data class Started(
                override val bookContentId: String,
                override val chapterContentId: String,
                override val activityContentId: String,
                override val eventDate: i,
                val instanceId: Int,
                val category: Category,
            ) : Summary(
                instanceId,
                category,
                EventType.STARTED,
                bookContentId,
                chapterContentId,
                activityContentId,
                eventDate
            )

            /**
             * Summary media also carries chapterSectionContentId, which overview media does not.
             * The section id is nullable and a null one is sent as null. The constructor keeps
             * instanceId, category and type first, unlike overview media.
             */
            sealed class Media(
                instanceId: Int,
                category: Category,
                type: EventType,
                override val bookContentId: String,
                override val chapterContentId: String,
                override val activityContentId: String,
                override val chapterSectionContentId: String?,
                override val mediaContentId: String,
                override val eventDate: i,
            ) : Summary(
                instanceId,
                category,
                type,
                bookContentId,
                chapterContentId,
                activityContentId,
                eventDate
            ) {
                /**
                 * Completion is the only summary media event. There is no status variant, so no
                 * seconds watched are reported here.
                 */
                data class Completed(
                    override val bookContentId: String,
                    override val chapterContentId: String,
                    override val activityContentId: String,
                    override val chapterSectionContentId: String?,
                    override val mediaContentId: String,
                    override val eventDate: i,
                    val instanceId: Int,
                    val category: Category,
                ) : Media(
                    instanceId,
                    category,
                    EventType.COMPLETED,
                    bookContentId,
                    chapterContentId,
                    activityContentId,
                    chapterSectionContentId,
                    mediaContentId,
                    eventDate
                )
            }

            /**
             * Completion of the summary card itself, with no media or section id.
             */
            data class Completed(
                override val bookContentId: String,
                override val chapterContentId: String,
                override val activityContentId: String,
                override val eventDate: i,
                val instanceId: Int,
                val category: Category,
            ) : Summary(
                instanceId,
                category,
                EventType.COMPLETED,
                bookContentId,
                chapterContentId,
                activityContentId,
                eventDate
            )
        }

        /**
         * Flashcard decks always report DisplayCardType.FLASHCARD. Their leaves declare category
         * before instanceId, the reverse of the overview and summary leaves.
         */
        sealed class FlashDeck(
            instanceId: Int,
            category: Category,
            type: EventType,
            override val bookContentId: String,
            override val chapterContentId: String,
            override val activityContentId: String,
            override val eventDate: i,
        ) : Activity(
            bookContentId,
            chapterContentId,
            activityContentId,
            eventDate,
            type,
            DisplayCardType.FLASHCARD,
            category,
            instanceId
        ) {
            /**
             * Start of a deck. Its meta is the Activity-level copy, with no score.
             */
            data class Started(
                override val bookContentId: String,
                override val chapterContentId: String,
                override val activityContentId: String,
                override val eventDate: i,
                val category: Category,
                val instanceId: Int,
            ) : FlashDeck(
                instanceId,
                category,
                EventType.STARTED,
                bookContentId,
                chapterContentId,
                activityContentId,
                eventDate
            )
            /**
             * Deck completion with an optional score. The score goes only into meta; a null score
             * leaves meta.score null.
             */
            data class Completed(
                override val bookContentId: String,
                override val chapterContentId: String,
                override val activityContentId: String,
                override val eventDate: i,
                val category: Category,
                val instanceId: Int,
                val score: Float?,
            ) : FlashDeck(
                instanceId,
                category,
                EventType.COMPLETED,
                bookContentId,
                chapterContentId,
                activityContentId,
                eventDate
            ) {
                /**
                 * Lazy, so the copy is made on first access after construction. super.meta here is
                 * the Activity-level value, and only score is added. Example: score 0.8 yields
                 * meta.score 0.8 with the FLASHCARD card type kept.
                 */
                override val meta by lazy {
                    super.meta.copy(
                        score = score,
                    )
                }
            }

            /**
             * A single card within a deck adds a required questionId and an optional
             * learningObjectiveId, still under the FLASHCARD card type.
             */
            sealed class Flashcard(
                instanceId: Int,
                category: Category,
                type: EventType,
                override val bookContentId: String,
                override val chapterContentId: String,
                override val activityContentId: String,
                override val learningObjectiveId: String?,
                override val questionId: String,
                override val eventDate: i,
            ) : FlashDeck(
                instanceId,
                category,
                type,
                bookContentId,
                chapterContentId,
                activityContentId,
                eventDate
            ) {
                /**
                 * The answer to one card. correct is non-null here and is sent as the request's
                 * correct field, while choiceIds stays null.
                 */
                data class Completed(
                    override val bookContentId: String,
                    override val chapterContentId: String,
                    override val activityContentId: String,
                    override val learningObjectiveId: String?,
                    override val questionId: String,
                    override val correct: Boolean,
                    override val eventDate: i,
                    val category: Category,
                    val instanceId: Int,
                ) : Flashcard(
                    instanceId,
                    category,
                    EventType.COMPLETED,
                    bookContentId,
                    chapterContentId,
                    activityContentId,
                    learningObjectiveId,
                    questionId,
                    eventDate
                )
            }
        }

        /**
         * Quiz cards always report DisplayCardType.QUIZ. Unlike the other activity families, Quiz
         * decides the metadata for all its leaves in one place.
         */
        sealed class Quiz(
            instanceId: Int,
            category: Category,
            type: EventType,
            override val bookContentId: String,
            override val chapterContentId: String,
            override val activityContentId: String,
            override val eventDate: i,
        ) : Activity(
            bookContentId,
            chapterContentId,
            activityContentId,
            eventDate,
            type,
            DisplayCardType.QUIZ,
            category,
            instanceId
        ) {

            /**
             * Lazy because it reads score from the Completed subclass. An eager initializer here
             * would run inside Quiz's constructor before Completed had stored score, so it would
             * read null. The when has no else because Quiz is sealed and Question has only
             * Completed. Adding a Quiz subclass stops this from compiling until a branch is added
             * for it.
             */
            override val meta by lazy {
                when (this) {
                    is Started,
                    is Question.Completed,
                    -> super.meta

                    is Completed -> super.meta.copy(
                        score = score,
                    )
                }
            }

            /**
             * A single quiz question, with a required questionId and an optional
             * learningObjectiveId. Its meta comes from Quiz's lazy block, without a score.
             */
            sealed class Question(
                instanceId: Int,
                category: Category,
                type: EventType,
                override val bookContentId: String,
                override val chapterContentId: String,
                override val activityContentId: String,
                override val learningObjectiveId: String?,
                override val questionId: String,
                override val eventDate: i,
            ) : Quiz(
                instanceId,
                category,
                type,
                bookContentId,
                chapterContentId,
                activityContentId,
                eventDate
            ) {
                /**
                 * The answer to a question. choiceIds and correct are both required and are both
                 * sent as request fields, not in meta.
                 */
                data class Completed(
                    override val bookContentId: String,
                    override val chapterContentId: String,
                    override val activityContentId: String,
                    override val learningObjectiveId: String?,
                    override val questionId: String,
                    override val choiceIds: List<String>,
                    override val correct: Boolean,
                    override val eventDate: i,
                    val category: Category,
                    val instanceId: Int,
                ) : Question(
                    instanceId,
                    category,
                    EventType.COMPLETED,
                    bookContentId,
                    chapterContentId,
                    activityContentId,
                    learningObjectiveId,
                    questionId,
                    eventDate
                )
            }

            /**
             * Quiz start. Quiz's lazy block returns the Activity-level meta for it unchanged.
             */
            data class Started(
                override val bookContentId: String,
                override val chapterContentId: String,
                override val activityContentId: String,
                override val eventDate: i,
                val category: Category,
                val instanceId: Int,
            ) : Quiz(
                instanceId,
                category,
                EventType.STARTED,
                bookContentId,
                chapterContentId,
                activityContentId,
                eventDate
            )

            /**
             * Quiz completion with an optional overall score, which is carried only in meta.
             */
            data class Completed(
                override val bookContentId: String,
                override val chapterContentId: String,
                override val activityContentId: String,
                override val eventDate: i,
                val category: Category,
                val instanceId: Int,
                val score: Float?,
            ) : Quiz(
                instanceId,
                category,
                EventType.COMPLETED,
                bookContentId,
                chapterContentId,
                activityContentId,
                eventDate
            ) {
                /**
                 * Here super.meta is Quiz's lazy value, which for this class already has score
                 * applied, so the result carries the same score. Example: score 75.0 yields
                 * meta.score 75.0 with the QUIZ card type kept.
                 */
                override val meta by lazy {
                    super.meta.copy(
                        score = score,
                    )
                }
            }
        }

        /**
         * Solution cards always report DisplayCardType.PROBLEM_QUESTION. None of them add a score
         * to meta.
         */
        sealed class Solution(
            instanceId: Int,
            category: Category,
            type: EventType,
            override val bookContentId: String,
            override val chapterContentId: String,
            override val activityContentId: String,
            override val eventDate: i,
        ) : Activity(
            bookContentId,
            chapterContentId,
            activityContentId,
            eventDate,
            type,
            DisplayCardType.PROBLEM_QUESTION,
            category,
            instanceId
        ) {
            /**
             * A page within a solution adds a learning objective id and a media id, both nullable
             * and sent as null when absent.
             */
            sealed class Page(
                instanceId: Int,
                category: Category,
                type: EventType,
                override val bookContentId: String,
                override val chapterContentId: String,
                override val activityContentId: String,
                override val learningObjectiveId: String?,
                override val mediaContentId: String?,
                override val eventDate: i,
            ) : Solution(
                instanceId,
                category,
                type,
                bookContentId,
                chapterContentId,
                activityContentId,
                eventDate
            ) {
                /**
                 * Completion of one page, the only page-level event.
                 */
                data class Completed(
                    override val bookContentId: String,
                    override val chapterContentId: String,
                    override val activityContentId: String,
                    override val learningObjectiveId: String?,
                    override val mediaContentId: String?,
                    override val eventDate: i,
                    val instanceId: Int,
                    val category: Category,
                ) : Page(
                    instanceId,
                    category,
                    EventType.COMPLETED,
                    bookContentId,
                    chapterContentId,
                    activityContentId,
                    learningObjectiveId,
                    mediaContentId,
                    eventDate
                )
            }
            /**
             * Start of the solution card as a whole.
             */
            data class Started(
                override val bookContentId: String,
                override val chapterContentId: String,
                override val activityContentId: String,
                override val eventDate: i,
                val instanceId: Int,
                val category: Category,
            ) : Solution(
                instanceId,
                category,
                EventType.STARTED,
                bookContentId,
                chapterContentId,
                activityContentId,
                eventDate
            )
            /**
             * Completion of the solution card as a whole. It carries no page ids, so
             * learningObjectiveId and mediaContentId are sent as null.
             */
            data class Completed(
                override val bookContentId: String,
                override val chapterContentId: String,
                override val activityContentId: String,
                override val eventDate: i,
                val instanceId: Int,
                val category: Category,
            ) : Solution(
                instanceId,
                category,
                EventType.COMPLETED,
                bookContentId,
                chapterContentId,
                activityContentId,
                eventDate
            )
        }
    }

    /**
     * Chapter events carry only the book and chapter ids. meta stays the root's base, so the card
     * and score types remain empty.
     */
    sealed class Chapter(
        override val bookContentId: String,
        override val chapterContentId: String,
        override val eventDate: i,
        type: EventType,
    ) : ApiProgressEvent(bookContentId, eventDate, type) {
        data class Completed(
            override val bookContentId: String,
            override val chapterContentId: String,
            override val eventDate: i,
        ) : Chapter(bookContentId, chapterContentId, eventDate, EventType.COMPLETED)
    }

    /**
     * Bookmark events make every id except the book id nullable and accept a nullable card type.
     * type1 is the event type passed to the root, while type is the card type.
     */
    sealed class Bookmark(
        override val bookContentId: String,
        override val chapterContentId: String?,
        override val activityContentId: String?,
        override val learningObjectiveId: String?,
        override val chapterSectionContentId: String?,
        override val questionId: String?,
        override val mediaContentId: String?,
        override val eventDate: i,
        category: Category,
        type: DisplayCardType?,
        type1: EventType,
    ) : ApiProgressEvent(bookContentId, eventDate, type1) {
        /**
         * final, so no bookmark subclass can replace meta. It is eager and built from the root's
         * lazy base. A null card type puts null into displayCardType instead of the base's empty
         * string. Example: a bookmark with no card type ends with displayCardType null and the
         * category's value as scoreType.
         */
        final override val meta = super.meta.copy(
            displayCardType = type?.value,
            scoreType = category.value
        )

        /**
         * Adding a bookmark always reports EventType.BOOKMARK_ADDED. displayCardType is kept as a
         * private property and is also passed up into meta.
         */
        sealed class SetBookmark(
            override val bookContentId: String,
            override val chapterContentId: String?,
            override val activityContentId: String?,
            override val learningObjectiveId: String?,
            override val chapterSectionContentId: String?,
            override val questionId: String?,
            override val mediaContentId: String?,
            override val eventDate: i,
            private val displayCardType: DisplayCardType?,
            category: Category,
        ) : Bookmark(
            bookContentId,
            chapterContentId,
            activityContentId,
            learningObjectiveId,
            chapterSectionContentId,
            questionId,
            mediaContentId,
            eventDate,
            category,
            displayCardType,
            EventType.BOOKMARK_ADDED
        ) {
            // A bookmark on a question. mediaContentId is fixed to null, so among the two target
            // ids only questionId is sent, and it may itself be null.
            data class SetQuestionBookmark(
                override val bookContentId: String,
                override val chapterContentId: String?,
                override val activityContentId: String?,
                override val learningObjectiveId: String?,
                override val chapterSectionContentId: String?,
                override val questionId: String?,
                override val eventDate: i,
                val displayCardType: DisplayCardType?,
                val category: Category,
            ) : SetBookmark(
                bookContentId,
                chapterContentId,
                activityContentId,
                learningObjectiveId,
                chapterSectionContentId,
                questionId,
                null,
                eventDate,
                displayCardType,
                category
            )

            // A bookmark on media. questionId is fixed to null, so among the two target ids only
            // mediaContentId is sent, and it may itself be null.
            data class SetMediaBookmark(
                override val bookContentId: String,
                override val chapterContentId: String?,
                override val activityContentId: String?,
                override val learningObjectiveId: String?,
                override val chapterSectionContentId: String?,
                override val mediaContentId: String?,
                override val eventDate: i,
                val displayCardType: DisplayCardType?,
                val category: Category,
            ) : SetBookmark(
                bookContentId,
                chapterContentId,
                activityContentId,
                learningObjectiveId,
                chapterSectionContentId,
                null,
                mediaContentId,
                eventDate,
                displayCardType,
                category,
            )
        }

        /**
         * Removal mirrors SetBookmark, with the same ids and metadata, but always reports
         * EventType.BOOKMARK_REMOVED.
         */
        sealed class RemoveBookmark(
            override val bookContentId: String,
            override val chapterContentId: String?,
            override val activityContentId: String?,
            override val learningObjectiveId: String?,
            override val chapterSectionContentId: String?,
            override val questionId: String?,
            override val mediaContentId: String?,
            override val eventDate: i,
            private val displayCardType: DisplayCardType?,
            category: Category,
        ) : Bookmark(
            bookContentId,
            chapterContentId,
            activityContentId,
            learningObjectiveId,
            chapterSectionContentId,
            questionId,
            mediaContentId,
            eventDate,
            category,
            displayCardType,
            EventType.BOOKMARK_REMOVED
        ) {
            /**
             * Removes a question bookmark. As when setting one, mediaContentId is fixed to null.
             */
            data class RemoveQuestionBookmark(
                override val bookContentId: String,
                override val chapterContentId: String?,
                override val activityContentId: String?,
                override val learningObjectiveId: String?,
                override val chapterSectionContentId: String?,
                override val questionId: String?,
                override val eventDate: i,
                val displayCardType: DisplayCardType?,
                val category: Category,
            ) : RemoveBookmark(
                bookContentId,
                chapterContentId,
                activityContentId,
                learningObjectiveId,
                chapterSectionContentId,
                questionId,
                null,
                eventDate,
                displayCardType,
                category
            )

            /**
             * Removes a media bookmark. As when setting one, questionId is fixed to null.
             */
            data class RemoveMediaBookmark(
                override val bookContentId: String,
                override val chapterContentId: String?,
                override val activityContentId: String?,
                override val learningObjectiveId: String?,
                override val chapterSectionContentId: String?,
                override val mediaContentId: String?,
                override val eventDate: i,
                val displayCardType: DisplayCardType?,
                val category: Category,
            ) : RemoveBookmark(
                bookContentId,
                chapterContentId,
                activityContentId,
                learningObjectiveId,
                chapterSectionContentId,
                null,
                mediaContentId,
                eventDate,
                displayCardType,
                category
            )
        }
    }
}
