package explore.ui

/**
 * Events of the explore tab; ExploreStateReducer applies each one to CourseState.
 */
interface ExploreEvent
