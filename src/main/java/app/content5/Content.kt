package app.content5

/**
 * One piece of a stack's study content (video, flashcard, question, summary ...), as paged in
 * from the course.
 */
abstract class Content {
    abstract val id: String
    abstract val urn: String
    abstract val cursor: String
    abstract val title: String

    /** How long the piece takes, in milliseconds. */
    abstract val durationMillis: Long

    open val timeToCompleteSeconds: Long get() = durationMillis / 1000
}

/** Content whose length is given as its time to complete. */
abstract class ContentItem : Content() {
    override val durationMillis: Long get() = timeToCompleteSeconds * 1000
}

/** A question with its choices; its length is its time to complete. */
abstract class QuestionItem(timeToCompleteSeconds: Long, choices: List<Choice>) : Content() {
    abstract val choices: List<Choice>

    override val durationMillis: Long = timeToCompleteSeconds * 1000
}
