package app.tips

/**
 * Fixed list of eight tip sections, with lookup by file name.
 */
object TipRegistry {
    val tips = listOf(
        LearnSection.instance,
        ExploreSection.instance,
        ProgressSection.instance,
        OverviewSection.instance,
        QuizSection.instance,
        FlashcardsSection.instance,
        SummarySection.instance,
        SolutionSection.instance,
    )
    /**
     * Returns the first section whose fileName equals the argument, or null when none matches.
     */
    fun findByFileName(fileName: String) = tips.find { it.fileName == fileName };
}
