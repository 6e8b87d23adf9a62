package app.content

/** A section of a page's content. */
interface ContentSection
