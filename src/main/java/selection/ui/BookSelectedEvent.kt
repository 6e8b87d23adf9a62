package selection.ui

/**
 * How a selection choice is drawn (ChoiceLayoutByKind picks by ordinal): a cover with title and
 * byline, an image card of fixed height, an article card, or a subject row.
 */
enum class BookSelectedEvent {
	COVER,
	IMAGE,
	ARTICLE,
	SUBJECT,
}
