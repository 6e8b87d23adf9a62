/*
 * Builds and queries a per-book dictionary of term definitions taken from flashcard decks.
 * buildForBook loads the full book through bookRepository, collects the cards of each chapter's
 * PrepFlashDeck activities and stores them as DbDefinition rows through dbDataSource.
 * getDefinitionFor reloads the book to learn the chapter order, searches the definitions of
 * chapters before the given one, and falls back to a book-wide lookup.
 */
package com.landeto.redi.data.dictionary

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import com.landeto.redi.data.book.BookRepository
import com.landeto.redi.data.repository.LocalRepository
import com.landeto.redi.data.settings.DictionaryDataSource
import domain.Activity
import domain.Flashcard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Dictionary(
    private val dbDataSource: DictionaryDataSource,
    private val scope: CoroutineScope,
    private val bookRepository: BookRepository
) : LocalRepository<Unit, List<WordDefinition>, List<DbDefinition>>(
    dbDataSource = dbDataSource,
    scope = scope
) {

    fun buildForBook(bookContentId: String) {
        // Runs on the injected scope and returns at once, so callers cannot tell when the inserts
        // have finished.
        scope.launch {
            val book = bookRepository.loadFullBook(bookContentId = bookContentId)
            // Each activity is paired with its chapter id so that the chapter survives the later
            // flattening into single cards.
            book.chapters
                .flatMap { chapter ->
                    chapter.activities.map { it to chapter.id }
                }
                .filter { (activity, _) ->
                    activity is Activity.Flashcards.PrepFlashDeck
                }
                .map { (activity, chapterId) ->
                    (activity as Activity.Flashcards.PrepFlashDeck) to chapterId
                }
                .map { (activity, chapterId) ->
                    activity.cards to chapterId
                }
                .map { (cards, chapterId) ->
                    cards.filterIsInstance<Flashcard.Card>() to chapterId
                }
                .flatMap { (cards, chapterId) ->
                    cards.map { it to chapterId }
                }
                .map { (card, chapterId) ->
                    val definition = card.choices.firstOrNull()?.explanation
                        ?.removeSurrounding("<p>", "</p>")
                        ?.capitalize(Locale.current)
                    // Cards whose first choice has no explanation are dropped. The term is
                    // lowercased and loses one surrounding <p></p> pair, so "<p>Apple</p>" becomes
                    // "apple".
                    if (definition != null) {
                        Triple(
                            chapterId,
                            card.term.lowercase().removeSurrounding("<p>", "</p>"),
                            definition
                        )
                    } else {
                        null
                    }
                }
                .filterNotNull()
                .forEach { (chapterId, term, definition) ->
                    dbDataSource.insertDefinitions(
                        listOf(
                            DbDefinition(
                                courseId = book.id,
                                stackId = chapterId,
                                phrase = term,
                                definition = definition
                            )
                        )
                    )
                }
        }
    }

    suspend fun getDefinitionFor(
        bookId: String,
        chapterId: String,
        word: String,
    ): String? {
        val book = bookRepository.loadFullBook(bookId)
        // chapterId must exist in the book, because an index of -1 makes subList(0, -1) throw.
        val index = book.chapters.indexOfFirst { it.id == chapterId }
        // Look up to three chapters back, nearest first
        val startIndex = if (index - 3 >= 0) index - 3 else 0
        // toIndex is exclusive, so the requested chapter itself is never searched. Index 5 gives
        // chapters 4, 3, 2; index 1 gives only chapter 0; index 0 gives an empty list.
        val chapters = book.chapters.subList(
            fromIndex = startIndex,
            toIndex = index,
        ).reversed()
        // All chapter lookups run before any result is chosen, so every chapter in the window is
        // queried even when the nearest one matches.
        val deferred = chapters.map { chapter ->
            dbDataSource.getChapterDefinition(
                bookId = bookId,
                chapterId = chapter.id,
                word = word,
            )
        }
        // The book-wide lookup is used when no earlier chapter has the word, including when the
        // window is empty.
        return deferred.firstNotNullOfOrNull { it?.definition } ?: dbDataSource.getWordDefinition(
            bookId = bookId,
            word = word
        )?.definition
    }

    /**
     * Copies each field one to one, with no filtering or reordering.
     */
    override fun mapDbToDomain(): (List<DbDefinition>) -> List<WordDefinition> = { list ->
        list.map { item ->
            WordDefinition(
                courseId = item.courseId,
                stackId = item.stackId,
                phrase = item.phrase,
                definition = item.definition
            )
        }
    }

    override fun mapDomainToDb(): (List<WordDefinition>) -> List<DbDefinition> = { list ->
        list.map { item ->
            DbDefinition(
                courseId = item.courseId,
                stackId = item.stackId,
                phrase = item.phrase,
                definition = item.definition
            )
        }
    }
}
