package explore.ui

/**
 * What the explore screen's subject filter holds (a course, CourseItem).
 */
interface SubjectSelection
