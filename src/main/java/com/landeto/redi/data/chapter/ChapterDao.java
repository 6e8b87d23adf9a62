package com.landeto.redi.data.chapter;

import ij.y_2;

import java.util.List;
import java.util.Set;

import mj.d_2;

public interface ChapterDao {
  Object getChaptersByBookId(String bookId, ChaptersCallback callback);

  Object insertChapters(List<DbChapter> chapters, d_2<? super y_2> $completion);

  /**
   * Ids in chapterContentIds are the ones kept for bookId; the rest of that book's chapters are
   * removed.
   */
  Object deleteChaptersNotIn(String bookId, Set<String> chapterContentIds, d_2<? super y_2> $completion);
}
