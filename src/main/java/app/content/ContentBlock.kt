package app.content

/**
 * One side or block of a piece of study content (text, image, video), with its id and text.
 */
abstract class ContentBlock {
    abstract fun getId(): String

    abstract fun getText(): String
}
