package toplevel

import app.home.MainScreenState

/** Keys that TopLevelViewModel's state streams are told apart by. */
object StateSelectors {
    /** The selected course: the course stream reloads only when it changes. */
    val COURSE_KEY: (Any?) -> String? = { (it as MainScreenState).courseId }
}
