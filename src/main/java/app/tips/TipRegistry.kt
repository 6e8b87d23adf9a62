package app.tips

object TipRegistry {
    val tips = listOf(
        LearnSection,
        ExploreSection,
        ProgressSection,
        OverviewSection,
        QuizSection,
        FlashcardsSection,
        SummarySection,
        SolutionSection,
    )
    /**
     * Returns the first tip in list order whose fileName matches, or null when none does.
     */
    fun findByFileName(fileName: String) = tips.find { it.fileName == fileName };
}
