package app.library

/** An item of the user's library. */
interface LibraryItem
