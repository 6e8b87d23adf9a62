/*
 * Loads a single book with its chapters, disciplines and progress events into a
 * DbBookWithProgressEvents, returning null when the query matches nothing. It first scans every
 * row to seed three contentId-keyed maps with empty lists. It then hands those maps to the dao's
 * fill methods and rewinds the cursor to build the result from the first row. The cursor closes in
 * an inner finally before s() runs in the outer one. The statement goes to j() only from finalize,
 * never from call().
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
 * Loads one book with its chapters, disciplines and events, between getDb(dao).beginTransaction() and
 * getDb(dao).s(). w() is reached only when the read succeeds.
 */
class ProgressEventDao_Impl$18 implements Callable {
  /**
   * Provides the database through getDb for each step and the three fill methods that populate the
   * relation maps.
   */
  final ProgressEventDao_Impl dao;
  /**
   * Query read by every call(); finalize is the only place it reaches j().
   */
  final RoomSQLiteQuery statement;

  /**
   * Called by the garbage collector, not after call(), so when j() happens depends on collection
   * timing.
   */
  @Override
  public final void finalize() {
    statement.j();
  }

  @Override
  public final Object call() throws Exception {
    // The transaction begins before the query so that the book read and all fill calls fall
    // between beginTransaction and s().
    ProgressEventDao_Impl.getDb(dao).beginTransaction();
    try {
      // The cursor is owned here and closed in the inner finally, even if a fill method throws.
      final Cursor _cursor = b_2.h(ProgressEventDao_Impl.getDb(dao), statement, true);
      try {
        // Indices are looked up once by column name; every later row read uses only these ints.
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
        // One map per relation, keyed by contentId; after the fill calls, the second pass looks
        // each list up again by key.
        final p.a_2<java.lang.String, java.util.ArrayList<DbRediEvent>> _collectionEvents = new p.a_2<java.lang.String, java.util.ArrayList<DbRediEvent>>();
        final p.a_2<java.lang.String, java.util.ArrayList<DbFullChapter>> _collectionChapters = new p.a_2<java.lang.String, java.util.ArrayList<DbFullChapter>>();
        final p.a_2<java.lang.String, java.util.ArrayList<DbDiscipline>> _collectionDisciplines = new p.a_2<java.lang.String, java.util.ArrayList<DbDiscipline>>();
        // Create an empty bucket per book key for each relation before loading them
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfContentId);
          // A book whose contentId repeats on another row reuses the list already stored, so each
          // key holds one list.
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
        // Rewinds the cursor to before its first row after key collection and before the fill
        // calls.
        _cursor.moveToPosition(-1);
        // Events, chapters and disciplines are filled in that order; an empty cursor leaves all
        // three maps without keys.
        dao.fillEvents(_collectionEvents);
        dao.fillChapters(_collectionChapters);
        dao.fillDisciplines(_collectionDisciplines);
        final DbBookWithProgressEvents _result;
        // The result comes from the first row only; extra rows contribute keys but no returned
        // object.
        if (_cursor.moveToFirst()) {
          final DbBook _tmpPrimary;
          final String _tmpContentId;
          // SQL NULL in a text column becomes a null DbBook field through this isNull check.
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
          // The counts are read as plain ints without an isNull check.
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
          // Any nonzero stored value means published, e.g. 1 gives true and 0 gives false.
          _tmpPublished = _tmp != 0;
          final Long _tmpLastLoaded;
          // Kept as a boxed Long so a NULL lastLoaded stays null instead of turning into a number.
          if (_cursor.isNull(_cursorIndexOfLastLoaded)) {
            _tmpLastLoaded = null;
          } else {
            _tmpLastLoaded = _cursor.getLong(_cursorIndexOfLastLoaded);
          }
          _tmpPrimary = new DbBook(_tmpContentId,_tmpId,_tmpTitle,_tmpAuthor,_tmpCoverImage,_tmpChapterCount,_tmpChapterPublishedCount,_tmpActivityCount,_tmpActivityPublishedCount,_tmpPublished,_tmpLastLoaded);
          final DbFullBook _tmpFullBook;
          final java.util.ArrayList<DbFullChapter> _tmpChaptersOfFullBook_1;
          // The lookup re-reads contentId from the cursor; a missing entry becomes a new empty
          // list, so DbFullBook never receives null chapters.
          _tmpChaptersOfFullBook_1 = _collectionChapters.getOrDefault(_cursor.getString(_cursorIndexOfContentId), null);
          final java.util.ArrayList<DbFullChapter> _tmpChaptersOfFullBookCollection;
          if (_tmpChaptersOfFullBook_1 == null) {
            _tmpChaptersOfFullBookCollection = new java.util.ArrayList<DbFullChapter>();
          } else {
            _tmpChaptersOfFullBookCollection = _tmpChaptersOfFullBook_1;
          }
          final java.util.ArrayList<DbDiscipline> _tmpDisciplinesOfFullBook_1;
          // Disciplines follow the same fallback, yielding an empty list rather than null when the
          // key is absent.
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
          // The events list is attached next to DbFullBook in the wrapper, not inside it.
          _result = new DbBookWithProgressEvents(_tmpFullBook,_tmpEventsOfFullBookCollection);
        } else {
          _result = null;
        }
        // Reached after the result, found or null, has been built, and skipped if any step above
        // throws.
        ProgressEventDao_Impl.getDb(dao).w();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      // Executes once the inner finally has closed the cursor, regardless of whether w() ran.
      ProgressEventDao_Impl.getDb(dao).s();
    }
  }

  /**
   * Stores the dao and statement only; the query runs on call().
   */
  public ProgressEventDao_Impl$18(final ProgressEventDao_Impl dao,
      final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }
}
