package app.platform

/**
 * Marks a class that holds an Android Context (see app.flow2.ContextProvider).
 */
interface ContextHolder
