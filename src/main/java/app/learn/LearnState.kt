/*
 * Holds the learn tab's UI state as an immutable data class, so each change needs a new instance
 * or a copy. isLoadingCourse starts true and is set explicitly. isLoadingConcepts is derived and
 * stays true until both learnDisplayItems and pinnedStackData are non-null. error holds a
 * LearnTabError whose retry action can be dispatched again.
 */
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
        val error: LearnTabError? = null,
        val currentSelection: LearnEvent? = null,
        val isSubscribed: Boolean = true,
        val currentStackCardCompletions: Map<String, Boolean> = emptyMap()
) {
    // Read from the current fields, so a copy that brings the stack data ends the loading.
    val isLoadingConcepts: Boolean get() = learnDisplayItems == null || pinnedStackData == null

    /**
     * The generated data class toString covers only constructor properties, so this override also
     * prints the derived isLoadingConcepts and labels the output State.
     */
    override fun toString(): String =
        "State(courseId=$courseId, courseDisplayItem=$courseDisplayItem, " +
            "learnDisplayItemPager=$learnDisplayItemPager, learnDisplayItems=$learnDisplayItems, " +
            "pinnedStackData=$pinnedStackData, sortedStackData=$sortedStackData, " +
            "isLoadingCourse=$isLoadingCourse, isLoadingConcepts=$isLoadingConcepts, error=$error, " +
            "currentSelection=$currentSelection, isSubscribed=$isSubscribed, " +
            "currentStackCardCompletions=$currentStackCardCompletions)"
}
