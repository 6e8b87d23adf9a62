package com.landeto.redi.data.v2.course.component

/**
 * Indicates that the course has no content.
 */
class CourseHasNoContent : IllegalStateException()
