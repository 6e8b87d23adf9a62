package explore

/**
 * The type of MainActivity's injected appStateHolder field. Nothing in the app reads a member of
 * it, so it carries none.
 */
class ExploreService
