package app.compose2

import app.onboarding.StudyType

/** A profile question's id as the profile-question destinations carry it: which study choice it asks. */
typealias CourseData = StudyType
