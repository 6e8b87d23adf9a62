package app.profile.question

import disciplines.CacheDisciplineList

/** The disciplines' load state to keep in the screen state. */
data class CacheDisciplines(val disciplines: CacheDisciplineList) : ProfileQuestionAction
