/*
 * Declares discipline storage: single and list inserts of disciplines and of book-to-discipline
 * associations, plus a delete driven by a set of content ids.
 */
package com.landeto.redi.data.discipline;

import com.landeto.redi.data.book.DbBookDisciplineAssociation;

import kotlin.Unit;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

public interface DisciplineDao {
  Object insertDiscipline(DbDiscipline dbDiscipline, Continuation<? super Unit> $completion);

  /**
   * Unlike the other methods, this one takes no Continuation and returns nothing, so it runs on
   * the caller's thread.
   */
  void deleteDisciplinesNotIn(Set<String> disciplineContentIds);

  Object insertDisciplines(List<DbDiscipline> disciplines, Continuation<? super Unit> $completion);

  Object insertBookDiscipline(DbBookDisciplineAssociation dbBookDisciplineAssociation, Continuation<? super Unit> $completion);

  Object insertBookDisciplines(List<DbBookDisciplineAssociation> booksWithDisciplines, Continuation<? super Unit> $completion);
}
