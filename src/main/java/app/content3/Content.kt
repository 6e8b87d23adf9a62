package app.content3

/**
 * What a slide shows: one piece of content ([SingleContent]) or a main piece with an associated
 * one beside it ([MultiContent]).
 */
sealed interface Content
