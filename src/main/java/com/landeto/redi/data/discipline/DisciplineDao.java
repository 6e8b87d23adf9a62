package com.landeto.redi.data.discipline;

import com.landeto.redi.data.book.DbBookDisciplineAssociation;

import ij.y_2;

import java.util.List;
import java.util.Set;

import mj.d_2;

public interface DisciplineDao {
  Object insertDiscipline(DbDiscipline dbDiscipline, d_2<? super y_2> $completion);

  /**
   * Unlike the other members, this takes no $completion, so the delete runs synchronously on the
   * calling thread.
   */
  void deleteDisciplinesNotIn(Set<String> disciplineContentIds);

  /**
   * Rows are replaced by key through INSERT OR REPLACE, so repeating an insert does not fail.
   */
  Object insertDisciplines(List<DbDiscipline> disciplines, d_2<? super y_2> $completion);

  Object insertBookDiscipline(DbBookDisciplineAssociation dbBookDisciplineAssociation, d_2<? super y_2> $completion);

  Object insertBookDisciplines(List<DbBookDisciplineAssociation> booksWithDisciplines, d_2<? super y_2> $completion);
}
