/*
 * Reads one book row into a DbBookWithProgressEvents, with its chapters, disciplines and progress
 * events, or returns null when the query yields no rows. The cursor is walked twice. The first
 * pass records each contentId as a key in three maps of empty lists. The dao's fill methods then
 * populate those maps, and the second pass builds the result from the first row alone. call()
 * never passes the statement to j(); only finalize does, so repeated calls reuse one statement.
 */
package com.landeto.redi.data.progress;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import bc.b_2;

import com.landeto.redi.data.book.DbBook;
import com.landeto.redi.data.book.DbFullBook;
import com.landeto.redi.data.book.DbFullChapter;
import com.landeto.redi.data.discipline.DbDiscipline;

import d9.c_2;

import java.util.concurrent.Callable;

/**
 * Loads one book with its chapters, disciplines and events. The work sits between getDb(dao).beginTransaction()
 * and getDb(dao).s(), and w() is reached only on success.
 */
class ProgressEventDao_Impl$17 implements Callable {
  /**
   * Dao this callable reads through: getDb supplies the database for every step, and fillEvents,
   * fillChapters and fillDisciplines populate the relation maps.
   */
  final ProgressEventDao_Impl dao;
  /**
   * Query run on each call(); it stays held here until finalize passes it to j().
   */
  final RoomSQLiteQuery statement;

  /**
   * Runs when the garbage collector finalizes this object, not when call() returns, so the
   * collector decides when j() is reached.
   */
  @Override
  public final void finalize() {
    statement.j();
  }

  @Override
  public final Object call() throws Exception {
    // Starting the transaction before the query places the book read and all three fill calls
    // between beginTransaction and s().
    ProgressEventDao_Impl.getDb(dao).beginTransaction();
    try {
      // This method owns the cursor; the inner finally closes it on every path, including when a
      // fill method throws.
      final Cursor _cursor = b_2.h(ProgressEventDao_Impl.getDb(dao), statement, true);
      try {
        // Each column index is fetched once by name; both passes below read rows only through
        // these ints.
        final int _cursorIndexOfContentId = c_2.q(_cursor, "contentId");
        final int _cursorIndexOfId = c_2.q(_cursor, "id");
        final int _cursorIndexOfTitle = c_2.q(_cursor, "title");
        final int _cursorIndexOfAuthor = c_2.q(_cursor, "author");
        final int _cursorIndexOfCoverImage = c_2.q(_cursor, "coverImage");
        final int _cursorIndexOfChapterCount = c_2.q(_cursor, "chapterCount");
        final int _cursorIndexOfChapterPublishedCount = c_2.q(_cursor, "chapterPublishedCount");
        final int _cursorIndexOfActivityCount = c_2.q(_cursor, "activityCount");
        final int _cursorIndexOfActivityPublishedCount = c_2.q(_cursor, "activityPublishedCount");
        final int _cursorIndexOfPublished = c_2.q(_cursor, "published");
        final int _cursorIndexOfLastLoaded = c_2.q(_cursor, "lastLoaded");
        // One map per relation, keyed by contentId; the second pass reads each relation's list
        // back from these maps by the same key.
        final p.a_2<java.lang.String, java.util.ArrayList<DbRediEvent>> _collectionEvents = new p.a_2<java.lang.String, java.util.ArrayList<DbRediEvent>>();
        final p.a_2<java.lang.String, java.util.ArrayList<DbFullChapter>> _collectionChapters = new p.a_2<java.lang.String, java.util.ArrayList<DbFullChapter>>();
        final p.a_2<java.lang.String, java.util.ArrayList<DbDiscipline>> _collectionDisciplines = new p.a_2<java.lang.String, java.util.ArrayList<DbDiscipline>>();
        // Create an empty bucket per book key for each relation before loading them
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfContentId);
          // A contentId seen on an earlier row already has a list, so duplicate rows for one book
          // add no second list.
          java.util.ArrayList<DbRediEvent> _tmpEventsOfFullBook = _collectionEvents.getOrDefault(_tmpKey, null);
          if (_tmpEventsOfFullBook == null) {
            _tmpEventsOfFullBook = new java.util.ArrayList<DbRediEvent>();
            _collectionEvents.put(_tmpKey, _tmpEventsOfFullBook);
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfContentId);
          java.util.ArrayList<DbFullChapter> _tmpChaptersOfFullBook = _collectionChapters.getOrDefault(_tmpKey_1, null);
          if (_tmpChaptersOfFullBook == null) {
            _tmpChaptersOfFullBook = new java.util.ArrayList<DbFullChapter>();
            _collectionChapters.put(_tmpKey_1, _tmpChaptersOfFullBook);
          }
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfContentId);
          java.util.ArrayList<DbDiscipline> _tmpDisciplinesOfFullBook = _collectionDisciplines.getOrDefault(_tmpKey_2, null);
          if (_tmpDisciplinesOfFullBook == null) {
            _tmpDisciplinesOfFullBook = new java.util.ArrayList<DbDiscipline>();
            _collectionDisciplines.put(_tmpKey_2, _tmpDisciplinesOfFullBook);
          }
        }
        // Puts the cursor back before its first row once every key is collected, ahead of the fill
        // calls.
        _cursor.moveToPosition(-1);
        // The fill calls run in this order, each on a map whose keys are the contentIds from the
        // first pass; with no rows, all three maps are empty.
        dao.fillEvents(_collectionEvents);
        dao.fillChapters(_collectionChapters);
        dao.fillDisciplines(_collectionDisciplines);
        final DbBookWithProgressEvents _result;
        // Only the first row becomes the result; later rows added keys in the first pass but are
        // not returned.
        if (_cursor.moveToFirst()) {
          final DbBook _tmpPrimary;
          final String _tmpContentId;
          // Text columns are checked with isNull first so a SQL NULL becomes a null field of
          // DbBook.
          if (_cursor.isNull(_cursorIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpAuthor;
          if (_cursor.isNull(_cursorIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
          }
          final String _tmpCoverImage;
          if (_cursor.isNull(_cursorIndexOfCoverImage)) {
            _tmpCoverImage = null;
          } else {
            _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
          }
          final int _tmpChapterCount;
          // The four counts are read with getInt and no isNull check, unlike the text columns
          // above.
          _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
          final int _tmpChapterPublishedCount;
          _tmpChapterPublishedCount = _cursor.getInt(_cursorIndexOfChapterPublishedCount);
          final int _tmpActivityCount;
          _tmpActivityCount = _cursor.getInt(_cursorIndexOfActivityCount);
          final int _tmpActivityPublishedCount;
          _tmpActivityPublishedCount = _cursor.getInt(_cursorIndexOfActivityPublishedCount);
          final boolean _tmpPublished;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPublished);
          // published is stored as an integer: 0 gives false, any other value such as 1 gives
          // true.
          _tmpPublished = _tmp != 0;
          final Long _tmpLastLoaded;
          // lastLoaded stays a boxed Long so a NULL column is passed on as null rather than as a
          // number.
          if (_cursor.isNull(_cursorIndexOfLastLoaded)) {
            _tmpLastLoaded = null;
          } else {
            _tmpLastLoaded = _cursor.getLong(_cursorIndexOfLastLoaded);
          }
          _tmpPrimary = new DbBook(_tmpContentId,_tmpId,_tmpTitle,_tmpAuthor,_tmpCoverImage,_tmpChapterCount,_tmpChapterPublishedCount,_tmpActivityCount,_tmpActivityPublishedCount,_tmpPublished,_tmpLastLoaded);
          final DbFullBook _tmpFullBook;
          final java.util.ArrayList<DbFullChapter> _tmpChaptersOfFullBook_1;
          // The key is read from the cursor again instead of reusing _tmpContentId; with no map
          // entry a new empty list is used, so DbFullBook never gets a null chapter list.
          _tmpChaptersOfFullBook_1 = _collectionChapters.getOrDefault(_cursor.getString(_cursorIndexOfContentId), null);
          final java.util.ArrayList<DbFullChapter> _tmpChaptersOfFullBookCollection;
          if (_tmpChaptersOfFullBook_1 == null) {
            _tmpChaptersOfFullBookCollection = new java.util.ArrayList<DbFullChapter>();
          } else {
            _tmpChaptersOfFullBookCollection = _tmpChaptersOfFullBook_1;
          }
          final java.util.ArrayList<DbDiscipline> _tmpDisciplinesOfFullBook_1;
          _tmpDisciplinesOfFullBook_1 = _collectionDisciplines.getOrDefault(_cursor.getString(_cursorIndexOfContentId), null);
          final java.util.ArrayList<DbDiscipline> _tmpDisciplinesOfFullBookCollection;
          if (_tmpDisciplinesOfFullBook_1 == null) {
            _tmpDisciplinesOfFullBookCollection = new java.util.ArrayList<DbDiscipline>();
          } else {
            _tmpDisciplinesOfFullBookCollection = _tmpDisciplinesOfFullBook_1;
          }
          _tmpFullBook = new DbFullBook(_tmpPrimary,_tmpChaptersOfFullBookCollection,_tmpDisciplinesOfFullBookCollection);
          final java.util.ArrayList<DbRediEvent> _tmpEventsOfFullBook_1;
          _tmpEventsOfFullBook_1 = _collectionEvents.getOrDefault(_cursor.getString(_cursorIndexOfContentId), null);
          final java.util.ArrayList<DbRediEvent> _tmpEventsOfFullBookCollection;
          if (_tmpEventsOfFullBook_1 == null) {
            _tmpEventsOfFullBookCollection = new java.util.ArrayList<DbRediEvent>();
          } else {
            _tmpEventsOfFullBookCollection = _tmpEventsOfFullBook_1;
          }
          // Events sit beside DbFullBook in the wrapper rather than inside it, and fall back to an
          // empty list like the other relations.
          _result = new DbBookWithProgressEvents(_tmpFullBook,_tmpEventsOfFullBookCollection);
        } else {
          _result = null;
        }
        // Placed after the result is fully built, so it is reached for a found book and for the
        // null result alike.
        ProgressEventDao_Impl.getDb(dao).w();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      // Runs after the inner finally has closed the cursor, whether or not w() was reached.
      ProgressEventDao_Impl.getDb(dao).s();
    }
  }

  /**
   * Only stores the dao and statement; no query runs until call().
   */
  public ProgressEventDao_Impl$17(final ProgressEventDao_Impl dao,
      final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }
}
