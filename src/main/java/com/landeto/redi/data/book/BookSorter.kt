/*
 * Orders book summaries for display: nulls go last, the previous book goes first, then books on
 * the previous shelf. After that, books with an author precede those without, titles sort
 * case-insensitively, and content id breaks the remaining ties.
 */
package com.landeto.redi.data.book

import model.BookSummary

class BookSorter(
    private val previousBookContentId: String?,
    private val previousBookShelf: List<String>?
) : Comparator<BookSummary?> {
    override fun compare(b1: BookSummary?, b2: BookSummary?): Int {
        if (
            b1 == null &&
            b2 == null
        ) {
            return 0
        }

        if (b1 == null) {
            return 1
        }

        if (b2 == null) {
            return -1
        }

        // Equal content ids count as the same book before any other rule is checked.
        if (b1.contentId == b2.contentId) {
            return 0
        }

        if (previousBookContentId != null) {
            if (b1.contentId == previousBookContentId) {
                return -1
            }

            if (b2.contentId == previousBookContentId) {
                return 1
            }
        }

        // A null shelf makes both shelf checks false, so ordering falls through to the author
        // rules.
        if (
            previousBookShelf?.contains(b1.contentId) == true &&
            previousBookShelf.contains(b2.contentId) != true
        ) {
            return -1
        }

        if (
            previousBookShelf?.contains(b1.contentId) == false &&
            previousBookShelf.contains(b2.contentId) == true
        ) {
            return 1
        }

        if (b1.author.isNotEmpty() && b2.author.isEmpty()) {
            return -1
        }

        if (b1.author.isEmpty() && b2.author.isNotEmpty()) {
            return 1
        }

        // Example: "apple" and "Banana" compare ignoring case, so "apple" sorts first; two empty
        // titles fall through to the content id.
        if (b1.title.isNotEmpty() && b2.title.isNotEmpty()) {
            return b1.title.compareTo(b2.title, true)
        }

        if (b1.title.isNotEmpty() && b2.title.isEmpty()) {
            return -1
        }

        if (b1.title.isEmpty() && b2.title.isNotEmpty()) {
            return 1
        }

        return b1.contentId.compareTo(b2.contentId)
    }
}
