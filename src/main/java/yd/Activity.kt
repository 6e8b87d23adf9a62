/*
 * Models a chapter activity as a sealed hierarchy, so a when over Activity can cover every kind
 * without an else. Overview holds videos, Summary holds sections, and the quiz, flashcard and
 * solution kinds hold question lists.
 */
package yd

import content.ActivityChapter
import content.QuestionDetail

/**
 * One activity of a book chapter as the app shows it: its id, title and estimated seconds, with
 * the content its kind carries.
 */
sealed class Activity {
    data class Overview(
        val id: String,
        val title: String,
        val estimatedTime: Long?,
        val videos: ActivityChapter?,
    ) : Activity()

    data class Summary(
        val id: String,
        val title: String,
        val estimatedTime: Long?,
        val sections: SectionGroupList?,
    ) : Activity()

    /**
     * This nested sealed group lets a single match on Quiz cover both quiz kinds at once.
     */
    sealed class Quiz : Activity() {
        data class LearnQuiz(
            val id: String,
            val title: String,
            val estimatedTime: Long?,
            val questions: List<QuestionDetail>,
        ) : Quiz()

        data class PrepQuiz(
            val id: String,
            val title: String,
            val estimatedTime: Long?,
            val questions: List<QuestionDetail>,
        ) : Quiz()
    }

    sealed class Flashcards : Activity() {
        data class Flashcard(
            val id: String,
            val title: String,
            val estimatedTime: Long?,
            val questions: List<QuestionDetail>,
        ) : Flashcards()
    }

    /**
     * Solution holds questions just as the quizzes do, but it is not a Quiz, so a match on Quiz
     * does not catch it.
     */
    data class Solution(
        val id: String,
        val title: String,
        val estimatedTime: Long?,
        val questions: List<QuestionDetail>,
    ) : Activity()
}
