package app.ui.subjects

/**
 * The kind of activity that an activity-count circle counts; the circles' click callbacks hand it
 * on together with the count.
 */
interface ActivityCountKind
