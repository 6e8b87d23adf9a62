package app.learn

import androidx.paging.PagingData

data class LearnState(
        val courseId: String? = null,
        val courseDisplayItem: HeaderDisplayItem? = null,
        val learnDisplayItemPager: List<StackDisplayItem>? = null,
        val learnDisplayItems: StackDisplayItemWithCards? = null,
        val pinnedStackData: StackDisplayItemWithCards? = null,
        val sortedStackData: Map<String, List<StackDisplayItemWithCards>?> = emptyMap(),
        val isLoadingCourse: Boolean = true,
        val isLoadingConcepts: Boolean = (learnDisplayItems == null || pinnedStackData == null),
        val error: LearnTabError? = null,
        val currentSelection: LearnEvent? = null,
        val isSubscribed: Boolean = true,
        val currentStackCardCompletions: Map<String, Boolean> = emptyMap()
) {
    /**
     * This follows the generated form but prints "State". A field added to the class must also be
     * added here, or it will not show in logs.
     */
    override fun toString(): String =
        "State(courseId=$courseId, courseDisplayItem=$courseDisplayItem, " +
            "learnDisplayItemPager=$learnDisplayItemPager, learnDisplayItems=$learnDisplayItems, " +
            "pinnedStackData=$pinnedStackData, sortedStackData=$sortedStackData, " +
            "isLoadingCourse=$isLoadingCourse, isLoadingConcepts=$isLoadingConcepts, error=$error, " +
            "currentSelection=$currentSelection, isSubscribed=$isSubscribed, " +
            "currentStackCardCompletions=$currentStackCardCompletions)"
}
