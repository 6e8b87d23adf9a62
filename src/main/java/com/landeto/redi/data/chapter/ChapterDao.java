/*
 * Declares suspend-style chapter calls, each taking a Continuation and returning Object: a read by
 * book id, a list insert, and a delete given a book id plus a set of content ids.
 */
package com.landeto.redi.data.chapter;

import kotlin.Unit;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

public interface ChapterDao {
  Object getChaptersByBookId(String bookId, Continuation<? super List<DbChapter>> $completion);

  Object insertChapters(List<DbChapter> chapters, Continuation<? super Unit> $completion);

  Object deleteChaptersNotIn(String bookId, Set<String> chapterContentIds, Continuation<? super Unit> $completion);
}
