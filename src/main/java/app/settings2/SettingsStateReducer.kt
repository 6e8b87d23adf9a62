/*
 * Reduces each SettingsAction to a new SettingsState by copying the current one, so the receiver
 * is never changed in place. User and book-list updates both rebuild userBookshelf from allBooks
 * and userState, and always derive userSelectionList from that same bookshelf so the two stay in
 * step. Reset-progress actions move the request into a confirmation or in-progress state, and
 * unhandled actions return the state unchanged.
 */
package app.settings2

import com.landeto.redi.data.selection.toSelectionChoices
import app.graphql.types.bookshelfCourses

/**
 * Reducer function for SettingsState
 */
fun SettingsState.reduceSettingsState(
    action: SettingsAction
): SettingsState = when (action) {
    is UserUpdated -> {
        val us = action.update?.userState // UserState Object
        // A null update gives a null userState, which empties both the bookshelf and the selection
        // list.
        val buckets = us?.let { bookshelfCourses(allBooks, it) }.orEmpty()
        copy(
            user = action.update,
            userState = us,
            about = about.copy(
                accountId = action.update?.account?.id.orEmpty()
            ),
            userBookshelf = buckets,
            userSelectionList = buckets.toSelectionChoices(),
        )
    }

    is SettingsUpdated -> copy(settings = action.updatedSettings)

    is LocalStorageUsageUpdate -> copy(localStorageSize = action.size)

    is UpdateBookList -> {
        // Matching sizes plus equal sets count as unchanged, even with different duplicates: [a,
        // a, b] against [a, b, b] has size 3 on both sides and equal sets, so the bookshelf is
        // kept.
        if (action.bookList.size == allBooks.size && action.bookList.toSet() == allBooks.toSet()) {
            // no change
            copy(allBooks = action.bookList.filterNotNull())
        } else {
            // Without a userState, the new book list leaves the bookshelf empty.
            val updatedBookshelf = userState?.let {
                bookshelfCourses(action.bookList, it)
            }.orEmpty()
            copy(
                allBooks = action.bookList.filterNotNull(),
                userBookshelf = updatedBookshelf,
                userSelectionList = updatedBookshelf.toSelectionChoices(),
            )
        }
    }

    is ResetProgressRequest -> copy(
        resetProgressState = RequestConfirmation(action.request)
    )

    is ResetProgressConfirmed -> copy(
        resetProgressState = InProgress(action.request)
    )

    is DeleteAccountFailed -> copy(
        dialog = SettingsDialogDescriptor(
            type = ErrorDialogType.DeleteUserErrorMessage,
            message = action.msg
        )
    )

    // Other settings actions do not change the state here.
    else -> this
}
