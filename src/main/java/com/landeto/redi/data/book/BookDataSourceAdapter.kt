/*
 * Converts a book API response into one database ingest bundle: the book record, its chapters,
 * disciplines, activities per chapter and questions per card. It also maps a stored full book to
 * the domain model. mapApiToDb takes a single timestamp and builds the book core with counts taken
 * from the chapters and cards. It then numbers the chapters, turns cards into activities through
 * the companion builders (keyed by chapter contentId), and turns quiz, flashcard and solution
 * items into questions (keyed by card contentId). The companion builders hold no state, and each
 * returns null when a card has nothing usable, which drops that card.
 */
package com.landeto.redi.data.book

import be.CardContent

import ca.ImageFactory

import com.landeto.redi.data.activity.ActivityType
import com.landeto.redi.data.activity.DbActivity
import com.landeto.redi.data.activity.DbQuestion
import com.landeto.redi.data.chapter.DbChapter
import com.landeto.redi.data.repository.DataSourceAdapter
import com.landeto.redi.domain.ChapterContentId

import kotlin.math.ceil
import kotlin.math.roundToLong

import rl.Logger

import tg.MapUtils
import tg.TimeProvider

import vd.ApiBook

import yd.ActivityChapter
import yd.CaptionTrack
import yd.Choice
import yd.ContentPart
import yd.ImageRef
import yd.Question
import yd.SectionGroup
import yd.SummaryEntry

/**
 * The only state is timeProvider, which is read once per mapApiToDb call.
 */
class BookDataSourceAdapter(
  private val timeProvider: TimeProvider
) : DataSourceAdapter<ApiBook.Response, DbBookIngest, DbFullBook, DomainBook> {
  /**
   * Throws RuntimeException when the book core can't be built. Null contentIds on a chapter or on
   * the book throw NullPointerException during chapter mapping; that step has no catch around it.
   */
  override fun mapApiToDb(input: ApiBook.Response): DbBookIngest = MapUtils.measure(
    "BookDataSourceAdapter.mapApiToDb"
  ) {
    // The value is captured once, so the book and every chapter get the same updatedAt.
    val now = timeProvider.now()
    // A chapter or card counts as available unless published is explicitly false, so null counts.
    // Example: chapters with published true, null and false give total 3 and available 2.
    val book = parseApiBookCoreToDbBookWithDiscipline(
      apiBook = input.book,
      totalChapters = input.chapters?.size ?: 0,
      numAvailableChapters = input.chapters?.filter { it.published != false }?.size ?: 0,
      totalActivities = input.chapters?.sumOf { it.cards?.size ?: 0 } ?: 0,
      numAvailableActivities = input.chapters?.sumOf { it.cards?.filter { card -> card.published != false }?.size ?: 0 }
        ?: 0,
      nowMillis = now
    ) ?: throw RuntimeException("Book missing required data")

    // This counter carries over between iterations of the mapIndexed lambda, so each chapter's
    // number depends on the chapters before it in list order.
    var chapterNumber = 0
    // dbId is the chapter's position in the response list, starting at 0.
    val chapters = input.chapters?.mapIndexed { dbId, dc ->
      val chapterVideoUrl = dc.sections?.firstOrNull()
        ?.groups?.firstOrNull()
        ?.blocks?.firstOrNull()
        ?.video
        ?.let { it.toAbsoluteUrl() }

      // This reads the unconverted url of the same first-block video whose absolute URL became
      // chapterVideoUrl.
      val captionUrl = dc.sections?.firstOrNull()
        ?.groups?.firstOrNull()
        ?.blocks?.firstOrNull()
        ?.video
        ?.url

      // Titles without a number continue counting from the previous chapter
      chapterNumber = dc.title?.removePrefix("Chapter ")?.toIntOrNull() ?: (chapterNumber + 1)

      // Worked numbering: titles "Chapter 3", "Intro", "Chapter 7" give 3, 4, 7. "Chapter 3a"
      // fails toIntOrNull and becomes previous plus one. A missing published flag is stored as
      // true.
      DbChapter(
        _id = dbId,
        contentId = dc.contentId!!,
        bookContentId = input.book.contentId!!,
        title = dc.title ?: "",
        number = chapterNumber,
        description = dc.description ?: "",
        videoUrl = chapterVideoUrl,
        captionUrl = captionUrl,
        updatedAt = now,
        isPublished = dc.published ?: true
      )
    } ?: emptyList()

    // Disciplines come from the book core result, not from the chapters.
    val disciplines = book.disciplines
    // If two chapters share a contentId, associateBy keeps the later one. A chapter with null
    // cards yields a null value before MapUtils.filterNotNullValues is applied.
    val activities = input.chapters?.associateBy(
      keySelector = { chapter -> chapter.contentId as ChapterContentId },
      valueTransform = { chapter ->
        chapter.cards?.mapIndexedNotNull { index, card ->
          try {
            // Null from a builder or an unsupported type is dropped by mapIndexedNotNull. _id is
            // the card's position in the chapter, so skipped cards leave gaps: cards [overview,
            // unsupported, flashcard] give ids 0 and 2.
            when (card.mapActivityType()) {
              ActivityType.OVERVIEW -> buildOverviewActivity(_id = index, card = card)
              ActivityType.FLASHCARD -> buildFlashcardActivity(_id = index, card = card)
              // mapActivityType never returns PREP_QUIZ. buildQuizActivity chooses between prep
              // and learn from card.group.
              ActivityType.LEARN_QUIZ, ActivityType.PREP_QUIZ -> buildQuizActivity(_id = index, card = card)

              ActivityType.SOLUTION -> buildSolutionActivity(_id = index, card = card)
              ActivityType.SUMMARY -> buildSummaryActivity(_id = index, card = card)

              ActivityType.IMPROVE_QUIZ,
              ActivityType.IMPROVE_FLASHCARD,
              ActivityType.UNSUPPORTED -> null
            }?.filterVisible(true)
          } catch (e: NullPointerException) {
            // A NullPointerException from any builder, for example a missing card contentId or
            // summary sections, is logged and drops only that card. Other exception types are not
            // caught here.
            Logger.exception(e)
            null
          }
        }
      }
    )?.let { MapUtils.filterNotNullValues(it) } ?: emptyMap()

    // Keyed by card contentId, so a later card with the same id replaces the earlier card's
    // question list.
    val questionsMap = mutableMapOf<String, List<DbQuestion>>()
    // mapActivityType runs again in this pass, so an unsupported card logs its error once in the
    // activities pass and once in this filter.
    input.chapters?.forEach { chapter ->
      val supportedCards = chapter.cards?.filter { card ->
        when (card.mapActivityType()) {
          ActivityType.LEARN_QUIZ,
          ActivityType.PREP_QUIZ,
          ActivityType.FLASHCARD,
          ActivityType.SOLUTION -> true

          ActivityType.OVERVIEW,
          ActivityType.SUMMARY,
          ActivityType.IMPROVE_QUIZ,
          ActivityType.IMPROVE_FLASHCARD,
          ActivityType.UNSUPPORTED -> false
        }
      }
      // Only learn quiz, flashcard and solution cards reach this point. When card.content.items is
      // null, the when yields null and the also block is skipped, so that card gets no map entry.
      // An empty list is still stored.
      supportedCards?.forEach { card ->
        when (card.mapActivityType()) {
          // Solution items always become FlashCardQuestion, whatever their item.type is.
          ActivityType.SOLUTION -> {
            card.content.items
              ?.mapNotNull { item ->
                val imageUrl = item.links?.firstOrNull()?.url
                // The alt text is the trimmed label of the first link, or empty when there is
                // none.
                val imageDescription = item.links?.firstOrNull()?.label?.trim() ?: ""
                val image = imageUrl?.let { link -> ImageRef(src = link, alt = imageDescription) }
                val content = item.mapCardContents()
                val text = item.text ?: ""
                val explanation = item.explanation ?: ""
                // Only the first item of the first media entry is looked at.
                val contentSource = item.media?.firstOrNull()?.items?.firstOrNull()?.source

                // Takes the first variant whose absolute URL passes keepImageUrl and for which
                // ImageFactory returns an image.
                val imageFromVariants = contentSource?.variants?.firstNotNullOfOrNull { variant ->
                  variant.video.toAbsoluteUrl()
                    ?.let(::keepImageUrl)
                    ?.let { url -> ImageFactory.create(url, variant.video.url) }
                }
                // Images from source.images take priority. Only when none produces an image do
                // variants that pass dropImageUrl act as the fallback.
                val imageFromImages = contentSource?.images?.firstNotNullOfOrNull { sourceImage ->
                  sourceImage.video.toAbsoluteUrl()?.let { url ->
                    ImageFactory.create(url, sourceImage.video.url)
                  }
                } ?: contentSource?.variants?.firstNotNullOfOrNull { variant ->
                  variant.video.toAbsoluteUrl()
                    ?.let(::dropImageUrl)
                    ?.let { url -> ImageFactory.create(url, variant.video.url) }
                }
                // The same two lookups are repeated over the assets of the first answer's media.
                val imageFromVariantsDrop = item.answers?.firstOrNull()?.media?.assets?.firstNotNullOfOrNull { asset ->
                  asset.video.toAbsoluteUrl()
                    ?.let(::keepImageUrl)
                    ?.let { url -> ImageFactory.create(url, asset.video.url) }
                }
                val imageFromImagesDrop = item.answers?.firstOrNull()?.media?.assets?.firstNotNullOfOrNull { asset ->
                  asset.video.toAbsoluteUrl()
                    ?.let(::dropImageUrl)
                    ?.let { url -> ImageFactory.create(url, asset.video.url) }
                }

                // Items with no contentId, or with missing or empty text, produce no question at
                // all.
                if (item.contentId == null || text.isEmpty()) {
                  Logger.warn("Skipping question with null contentId or text")
                  null
                } else {
                  val questionCard = Question.FlashCardQuestion(
                    contentId = item.contentId,
                    text = text,
                    image = image,
                    content = content,
                    imageFromVariants = imageFromVariants,
                    imageFromImages = imageFromImages,
                    imageFromVariantsDrop = imageFromVariantsDrop,
                    imageFromImagesDrop = imageFromImagesDrop,
                    explanation = explanation
                  )

                  // Arguments in order are contentId, the raw first-link URL, published
                  // (defaulting to true) and the built question.
                  DbQuestion(
                    item.contentId,
                    imageUrl,
                    item.published ?: true,
                    questionCard
                  )
                }
              }
          }

          else -> {
            // Because prep quizzes are never mapped, this branch in practice handles learn quiz
            // and flashcard cards.
            card.content.items
              ?.mapNotNull { item ->
                val imageUrl = item.links?.firstOrNull()?.url
                val imageDescription = item.links?.firstOrNull()?.label?.trim() ?: ""
                val image = imageUrl?.let { link -> ImageRef(src = link, alt = imageDescription) }
                val content = item.mapCardContents()
                val text = item.text ?: ""
                val answers = item.answers
                // Holds the titles of the answers' media, skipping null titles. It is null when
                // the item has no answers.
                val correctChoicesList = answers?.mapNotNull { it.media.title }
                val contentSource = item.media?.firstOrNull()?.items?.firstOrNull()?.source

                val imageFromVariants = contentSource?.variants?.firstNotNullOfOrNull { variant ->
                  variant.video.toAbsoluteUrl()
                    ?.let(::keepImageUrl)
                    ?.let { url -> ImageFactory.create(url, variant.video.url) }
                }
                val imageFromImages = contentSource?.images?.firstNotNullOfOrNull { sourceImage ->
                  sourceImage.video.toAbsoluteUrl()?.let { url ->
                    ImageFactory.create(url, sourceImage.video.url)
                  }
                } ?: contentSource?.variants?.firstNotNullOfOrNull { variant ->
                  variant.video.toAbsoluteUrl()
                    ?.let(::dropImageUrl)
                    ?.let { url -> ImageFactory.create(url, variant.video.url) }
                }
                val imageFromVariantsDrop = answers?.firstOrNull()?.media?.assets?.firstNotNullOfOrNull { asset ->
                  asset.video.toAbsoluteUrl()
                    ?.let(::keepImageUrl)
                    ?.let { url -> ImageFactory.create(url, asset.video.url) }
                }
                val imageFromImagesDrop = answers?.firstOrNull()?.media?.assets?.firstNotNullOfOrNull { asset ->
                  asset.video.toAbsoluteUrl()
                    ?.let(::dropImageUrl)
                    ?.let { url -> ImageFactory.create(url, asset.video.url) }
                }

                if (item.contentId == null || text.isEmpty()) {
                  Logger.warn("Skipping question with null contentId or text")
                  null
                } else {
                  // Unsupported types still produce a question, without data
                  val choiceCard: Question? = when (item.type) {
                    "FLASH_CARD", "KEY_TERM", "MATCHING" -> {
                      // return@mapNotNull drops the whole item, so no DbQuestion is stored.
                      // Unknown types, by contrast, keep a DbQuestion with a null question.
                      if (content.isEmpty() || correctChoicesList.isNullOrEmpty()) {
                        Logger.warn("Skipping question with empty choices or correctChoicesList")
                        return@mapNotNull null
                      } else {
                        // Matching keeps every choice. The choice questions below drop choices
                        // whose caption is empty, which after mapCardContents means only choices
                        // with neither caption nor url.
                        Question.MatchingQuestion(
                          contentId = item.contentId,
                          text = text,
                          image = image,
                          content = content,
                          correctChoices = correctChoicesList.toSet(),
                          imageFromVariants = imageFromVariants,
                          imageFromImages = imageFromImages,
                          imageFromVariantsDrop = imageFromVariantsDrop,
                          imageFromImagesDrop = imageFromImagesDrop,
                        )
                      }
                    }

                    "MULTIPLE_CHOICE" -> {
                      if (content.isEmpty() || correctChoicesList.isNullOrEmpty()) {
                        Logger.warn("Skipping question with empty choices or correctChoicesList")
                        return@mapNotNull null
                      } else {
                        // A score above 1 means multiple select. Example: score 2 gives
                        // MultipleSelect, while score 1 or null gives SingleChoice.
                        val isMultipleChoiceMultiSelect = item.score?.let { it > 1 } ?: false
                        if (isMultipleChoiceMultiSelect) {
                          Question.ChoiceQuestion.MultipleSelect(
                            contentId = item.contentId,
                            text = text,
                            image = image,
                            content = content.filter { choice -> choice.caption.isNotEmpty() },
                            correctChoices = correctChoicesList.toSet()
                          )
                        } else {
                          // first() cannot fail here because the check above ensures
                          // correctChoicesList is non-empty.
                          Question.ChoiceQuestion.SingleChoice(
                            contentId = item.contentId,
                            text = text,
                            image = image,
                            content = content.filter { choice -> choice.caption.isNotEmpty() },
                            correctChoice = correctChoicesList.first()
                          )
                        }
                      }
                    }

                    "MULTIPLE_CHOICE_MULTI_SELECT" -> {
                      if (content.isEmpty() || correctChoicesList.isNullOrEmpty()) {
                        Logger.warn("Skipping question with empty choices or correctChoicesList")
                        return@mapNotNull null
                      } else {
                        Question.ChoiceQuestion.MultipleSelect(
                          contentId = item.contentId,
                          text = text,
                          image = image,
                          content = content.filter { choice -> choice.caption.isNotEmpty() },
                          correctChoices = correctChoicesList.toSet()
                        )
                      }
                    }

                    else -> {
                      // Logged at info level; choiceCard stays null, but the DbQuestion below is
                      // still built.
                      Logger.info("Unsupported question type. Question with contentId ${item.contentId} has type \"${item.type}\"")
                      null
                    }
                  }

                  DbQuestion(
                    item.contentId,
                    imageUrl,
                    item.published ?: true,
                    choiceCard
                  )
                }
              }
          }
        }?.also { questions ->
          questionsMap.put(key = card.contentId!!, value = questions)
        }
      }
    }

    // The book record is taken out of the core result; the other parts are the collections built
    // above.
    DbBookIngest(
      book = book.bookRecord,
      chapters = chapters,
      disciplines = disciplines,
      activities = activities,
      questions = questionsMap
    )
  }

  override fun mapDbToDomain(input: DbFullBook): DomainBook = input.toDomain()

  /**
   * These builders use no instance state, and each returns null to mean skip this card.
   */
  companion object {
    // Type strings match exactly and are case-sensitive. A null type falls through to UNSUPPORTED.
    fun ApiBook.Card.mapActivityType(): ActivityType = when (type) {
      /** maps to [ActivityType.OVERVIEW] */
      "overview video" -> ActivityType.OVERVIEW
      /** maps to [ActivityType.LEARN_QUIZ] or [ActivityType.PREP_QUIZ] depending on card.group */
      "mini quiz" -> ActivityType.LEARN_QUIZ
      /** maps to [ActivityType.FLASHCARD] **/
      "flashcard" -> ActivityType.FLASHCARD
      /** maps to [ActivityType.SOLUTION] **/
      "problem question" -> ActivityType.SOLUTION
      /** maps to [ActivityType.SUMMARY] **/
      "chapter summary" -> ActivityType.SUMMARY
      /** maps to [ActivityType.UNSUPPORTED] **/
      else -> {
        // Logs on every call, and callers invoke this more than once per card.
        Logger.error("Unsupported card $contentId type $type")
        ActivityType.UNSUPPORTED
      }
    }

    // Items without choices are ignored, both when deciding whether to skip the card and when
    // estimating duration.
    fun buildFlashcardActivity(_id: Int, card: ApiBook.Card): DbActivity? {
      val populatedItems = card.content.items?.filter { item ->
        !item.choices.isNullOrEmpty()
      }
      if (populatedItems.isNullOrEmpty()) return null // skip card entirely if no questions have choices

      // Each item counts text, falling back to explanation, plus the lengths of all answer
      // captions. Example: 100 plus 50 characters gives 150/15 = 10, raised to 15. An item of 600
      // characters gives 40, and integer division truncates 29 characters to 1.
      val textLengths = populatedItems.map { item ->
        val rawText = (item.text ?: item.explanation ?: "").length
        val answersSumOf = item.answers?.sumOf { it.media.caption?.length ?: 0 } ?: 0
        rawText + answersSumOf
      }

      // Reading speed is estimated at 15 characters per second, with at least 15 seconds per item.
      val durationSeconds = textLengths.sumOf { textLength -> (textLength / 15).coerceAtLeast(15).toLong() }

      // group stores card.type, not card.group.
      return DbActivity(
        contentId = card.contentId!!,
        _id = _id,
        type = ActivityType.FLASHCARD,
        description = card.subtitle ?: "",
        group = card.type,
        durationSeconds = durationSeconds,
        isPublished = card.published ?: true
      )
    }

    // Each item is paired with its section's published flag so the flag is still available after
    // flattening. Items whose lesson has no video are dropped.
    fun buildOverviewActivity(_id: Int, card: ApiBook.Card): DbActivity? {
      val completeVideos: List<ContentPart> = card.overview.sections
        ?.flatMap { section ->
          section.items
            ?.map { it to section.published }
            ?: emptyList()
        }
        ?.mapNotNull { (item, sectionPublished) ->
          val lesson = item.lesson
          val videoId = lesson.contentId
          val title = lesson.title
          // Non-empty name parts are joined with spaces, so first "A", empty middle and last "B"
          // give "A B". No notes gives null.
          val name = item.notes?.firstOrNull()?.let { note ->
            listOf(note.name.first, note.name.middle, note.name.last)
              .filter { !it.isNullOrEmpty() }
              .joinToString(" ")
          }
          val video = lesson.videos?.firstOrNull()
          // A missing video makes this item null and removes it.
          video?.let {
            // Example: durationSeconds 12.3456 becomes 12346 ms. NaN, infinite, zero or negative
            // values fall back to the "duration" attribute, and then to 0.
            val videoAsset = video.video
            // Prefer the asset's own duration, then the "duration" attribute
            val durationMillis = (videoAsset.durationSeconds
              ?.takeIf { !it.isInfinite() && !it.isNaN() && it > 0 }
              ?.let { durationSeconds -> (durationSeconds * 1000).roundToLong() }
              ?: videoAsset.attributes?.getDouble("duration", Double.NaN)
                ?.takeIf { !it.isInfinite() && !it.isNaN() && it > 0 }
                ?.let { durationSeconds -> (durationSeconds * 1000).roundToLong() }
              ?: 0L)

            // A video is unpublished when either its section or its lesson is explicitly false.
            // Every caption track is labelled English no matter what its source is.
            ContentPart(
              _id = videoId!!,
              title = videoAsset.title ?: "",
              description = videoAsset.subtitle ?: "",
              captions = video.captions?.mapNotNull { captions ->
                captions.video.toAbsoluteUrl()?.let { url ->
                  CaptionTrack(src = url, srcLang = "en", label = "English")
                }
              } ?: emptyList(),
              durationMillis = durationMillis,
              chapterName = title,
              presenter = name,
              isPublished = sectionPublished != false && lesson.published != false,
              lowQualityUrl = videoAsset.attributes?.let { attributes ->
                MapUtils.getString("mp4LowResolutionUrl", attributes)
              }
            )
          }
        }
        ?: emptyList()

      if (completeVideos.isEmpty()) return null // skip card entirely if no videos

      // Durations are summed in milliseconds so rounding happens only once.
      val totalDurationMillis = completeVideos
        .fold(0L) { totalDuration, contentPart ->
          totalDuration + contentPart.durationMillis
        }

      // Rounding up: 12346 ms plus 60000 ms gives 72.346 seconds, which becomes 73.
      return DbActivity(
        contentId = card.contentId!!,
        _id = _id,
        type = ActivityType.OVERVIEW,
        description = card.subtitle ?: "",
        group = card.type,
        durationSeconds = ceil(totalDurationMillis / 1000.0).toLong(),
        overview = ActivityChapter(
          name = card.overview.sections?.firstOrNull()?.title,
          summary = completeVideos
        ),
        isPublished = card.published ?: true
      )
    }

    // Duration counts item text plus choice captions, unlike flashcards, which use answer
    // captions. Example: 200 characters gives 13, raised to the 30-second floor; 500 gives 33.
    fun buildQuizActivity(_id: Int, card: ApiBook.Card): DbActivity? {
      val populatedItems = card.content.items?.filter { item ->
        !item.choices.isNullOrEmpty()
      }
      if (populatedItems.isNullOrEmpty()) return null // skip card entirely if no questions have choices

      val textLengths = populatedItems.map { item ->
        (item.text?.length ?: 0) + item.choices
          ?.filter { it.media.caption != null }
          .orEmpty()
          .sumOf { it.media.caption?.length ?: 0 }
      }

      // At least 30 seconds per item
      val estimateDuration = textLengths.sumOf { textLength -> (textLength / 15).coerceAtLeast(30).toLong() }

      // Only a group equal to ApiDisplayCardGroup.Prep.value gives PREP_QUIZ. Any other group,
      // including null, gives LEARN_QUIZ.
      return when (card.group) {
        ApiDisplayCardGroup.Prep.value -> {
          DbActivity(
            contentId = card.contentId!!,
            _id = _id,
            type = ActivityType.PREP_QUIZ,
            description = card.subtitle ?: "",
            group = card.type,
            durationSeconds = estimateDuration,
            isPublished = card.published ?: true
          )
        }

        else -> {
          DbActivity(
            contentId = card.contentId!!,
            _id = _id,
            type = ActivityType.LEARN_QUIZ,
            description = card.subtitle ?: "",
            group = card.type,
            durationSeconds = estimateDuration,
            isPublished = card.published ?: true
          )
        }
      }
    }

    // The minimum applies to the whole card, not per item. Example: 1200 characters gives 80
    // seconds, while 300 gives 20, raised to 60.
    fun buildSolutionActivity(_id: Int, card: ApiBook.Card): DbActivity? {
      val populatedItems = card.content.items?.filter { item ->
        !item.choices.isNullOrEmpty()
      }
      if (populatedItems.isNullOrEmpty()) return null // skip card entirely if no questions have choices

      val totalTextLength = populatedItems.sumOf { item ->
        (item.text?.length ?: 0) + (item.answers
          ?.sumOf { it.media.caption?.length ?: 0 } ?: 0)
      }

      // At least 60 seconds for the whole card
      val estimatedDuration = (totalTextLength / 15).coerceAtLeast(60).toLong()

      return DbActivity(
        contentId = card.contentId!!,
        _id = _id,
        type = ActivityType.SOLUTION,
        description = card.subtitle ?: "",
        group = card.type,
        durationSeconds = estimatedDuration,
        isPublished = card.published ?: true
      )
    }

    // Null sections make the !! throw, and the caller's catch drops the card. Sections that end up
    // with no entries are removed by the filter.
    fun buildSummaryActivity(_id: Int, card: ApiBook.Card): DbActivity? {
      val summaries = card.summary.sections!!.map { section ->
        SectionGroup(
          title = section.title ?: "",
          subtitle = section.subtitle ?: "",
          content = section.groups?.flatMap { group ->
            group.items?.map { summaryCard ->
              val thumbnail = summaryCard.source.variants
                ?.firstNotNullOfOrNull { item ->
                  item.video.toAbsoluteUrl()
                    ?.let(::keepImageUrl)
                    ?.let { url ->
                      ImageFactory.create(url, item.video.url)
                    }
                }

              // Uses the same priority as question images: source.images first, then variants that
              // pass dropImageUrl.
              val coverImage = summaryCard.source.images
                ?.firstNotNullOfOrNull { item ->
                  item.video.toAbsoluteUrl()?.let { url ->
                    ImageFactory.create(url, item.video.url)
                  }
                } ?: summaryCard.source.variants
                ?.firstNotNullOfOrNull { item ->
                  item.video.toAbsoluteUrl()
                    ?.let(::dropImageUrl)
                    ?.let { url ->
                      ImageFactory.create(url, item.video.url)
                    }
                }

              val title = summaryCard.source.title ?: ""
              // Because of the 15-second floor, titles shorter than 240 characters all count 15. A
              // 300-character title counts 20.
              val readDuration = (title.length / 15).coerceAtLeast(15)

              SummaryEntry(
                _id = summaryCard.source.contentId ?: "",
                title = title,
                readDurationSeconds = readDuration,
                thumbnail = thumbnail,
                coverImage = coverImage,
                isPublished = summaryCard.source.published ?: true
              )
            } ?: emptyList()
          } ?: emptyList(),
          isPublished = section.published ?: true
        )
      }.filter { it.content.isNotEmpty() }

      if (summaries.isEmpty()) return null // skip card entirely if no valid summary cards

      // Unpublished entries and sections still count. Three short-titled entries give 45 seconds.
      val totalDurationSeconds = summaries.flatMap { it.content }
        .sumOf { summary -> summary.readDurationSeconds.toLong() }

      return DbActivity(
        contentId = card.contentId!!,
        _id = _id,
        type = ActivityType.SUMMARY,
        description = card.subtitle ?: "",
        group = card.type,
        durationSeconds = totalDurationSeconds,
        summary = summaries,
        isPublished = card.published ?: true
      )
    }

    // Returns an empty list when choices is null. Caption falls back to the media url and then to
    // empty. The image is the first asset that passes keepImageUrl and for which ImageFactory
    // returns an image.
    fun CardContent.Item.mapCardContents(): List<Choice> = choices?.map { it.media }
      ?.map { media ->
        Choice(
          title = media.title ?: "",
          url = media.url,
          caption = media.caption ?: media.url ?: "",
          description = media.description ?: "",
          image = media.assets?.firstNotNullOfOrNull { asset ->
            asset.video.toAbsoluteUrl()
              ?.let(::keepImageUrl)
              ?.let { url -> ImageFactory.create(url, asset.video.url) }
          }
        )
      } ?: emptyList()
  }
}
