package app.concepts

/** A concept in the explore results: its title, its cards, and how long and large it is. */
data class ConceptItem(
    val title: String,
    val cards: List<*>,
    val totalLearningMins: Int,
    val numCards: Int,
    val duration: String,
)
