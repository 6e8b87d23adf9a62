package app.content

/**
 * What a content card grid lists: the bookmarked cards, one day of the history
 * ([ContentCardHistory]), the cards to improve, or the ones prepared for the user.
 */
sealed interface ContentCardGridType {
    data object Bookmarks : ContentCardGridType

    data object Improve : ContentCardGridType

    data object PrepForYou : ContentCardGridType
}
