package questions

import app.compose2.CourseData
import app.navigation4.ContentIdArgDefaults

/** A profile question id as a route carries it: the edit destination's nav type's value (EditTitlesAction). */
fun CourseData.routeKey(): String = ContentIdArgDefaults.courseDataNavType.serializeValue(this)
