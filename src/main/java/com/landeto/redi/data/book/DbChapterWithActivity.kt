/*
 * Pairs a chapter row with its plain activity rows, without their questions.
 */
package com.landeto.redi.data.book

import com.landeto.redi.data.activity.DbActivity
import com.landeto.redi.data.chapter.DbChapter

data class DbChapterWithActivity(

    val chapter: DbChapter,

    val activities: List<DbActivity>

)
