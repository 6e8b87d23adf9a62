/*
 * Groups everything DbBookDataSource.write stores for one book; activities are keyed by chapter id
 * and quiz questions by quiz id.
 */
package com.landeto.redi.data.book

import com.landeto.redi.data.activity.DbActivity
import com.landeto.redi.data.activity.DbQuestion
import com.landeto.redi.data.chapter.DbChapter
import com.landeto.redi.data.discipline.DbDiscipline

data class DbBookIngest(
    val book: DbBook,
    val chapters: List<DbChapter>,
    val disciplines: List<DbDiscipline>,
    val activities: Map<String, List<DbActivity>>,
    val quizQuestions: Map<String, List<DbQuestion>>
)
