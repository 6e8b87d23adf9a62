package com.landeto.redi.data.book

import com.landeto.redi.data.discipline.DbDiscipline
import yd.Discipline

/** The stored discipline as the book model shows it. */
fun DbDiscipline.toDomain(): Discipline = Discipline(id = disciplineContentId, name = name)
