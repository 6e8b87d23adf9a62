package app.onboarding

/**
 * Actions of the onboarding course-data screen: a load request and its loaded descriptions.
 */
sealed interface CourseAction
