/*
 * Implements ProgressEventDao on a Room database. It writes rows of the events table, deletes them
 * by several keys, and reads them back as DbRediEvent objects, as quiz summaries, or as whole
 * books together with their chapters, activities, questions, disciplines and events. Every column
 * passes through a null check or the shared Converters instance in both directions, so the bind
 * order used on insert must mirror the column order the cursor code reads back. The two book
 * observers read one books row, then fill the related lists through a chain of helper queries
 * keyed by content ids. Suspend methods run through CoroutinesRoom, Flow methods re-run their
 * query when the tables they watch change, and the delete methods block the caller.
 */
package com.landeto.redi.data.progress;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landeto.redi.data.activity.ActivityType;
import com.landeto.redi.data.activity.DbActivity;
import com.landeto.redi.data.activity.DbQuestion;
import com.landeto.redi.data.book.DbBook;
import com.landeto.redi.data.book.DbFullActivity;
import com.landeto.redi.data.book.DbFullBook;
import com.landeto.redi.data.book.DbFullChapter;
import com.landeto.redi.data.chapter.DbChapter;
import com.landeto.redi.data.db.Converters;
import com.landeto.redi.data.discipline.DbDiscipline;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.Instant;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import org.json.JSONObject;

import model.ActivityChapter;
import model.QuestionDetail;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgressEventDao_Impl implements ProgressEventDao {
  // Every query, transaction and compiled statement in this class goes through this one database
  // handle, so all methods share its connection pool and invalidation tracking.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertEvents; it owns the INSERT statement text
  // and the mapping from a DbRediEvent to its twenty bound parameters.
  private final EntityInsertionAdapter<DbRediEvent> __insertionAdapterOfDbRediEvent;

  // One converter instance serves all reads and writes here; a value written with one conversion
  // must be read back with the matching one, for example fromInstant on insert and toInstant on
  // read for createdAt.
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Compiled once and shared; flush acquires it, runs it inside a transaction and releases it
  // again afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Used by deleteByEventId; its query binds one string argument at position 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByEventId;

  // Matches on titleContentId, the same column that __fillEvents uses to group events under a
  // book's contentId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookContentId;

  // Takes no arguments; the LIKE pattern selects ids that begin with the prefix "local-".
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalEvents;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus;

  // Resolves a book id to its contentId through a subquery, so callers can delete a book's events
  // without first loading the book.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookId;

  // Each SharedSQLiteStatement only supplies its SQL here; Room compiles it on first acquire and
  // hands the same compiled statement back while no other caller holds it. The constructor itself
  // runs no queries.
  public ProgressEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbRediEvent = new EntityInsertionAdapter<DbRediEvent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the bind positions 1 to 20 used in bind below; adding, removing or
        // reordering a column means changing both this string and every bind index. OR REPLACE
        // makes a row that conflicts on a unique key overwrite the stored one rather than fail.
        return "INSERT OR REPLACE INTO `events` (`id`,`createdAt`,`updatedAt`,`titleContentId`,`chapterContentId`,`chapterSectionContentId`,`displayCardContentId`,`learningObjectiveContentId`,`questionContentId`,`mediaCollectionContentId`,`rediMediaContentId`,`choiceContentId`,`meta`,`correct`,`userId`,`serverSynced`,`instanceId`,`eventType`,`displayCardType`,`category`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbRediEvent entity) {
        // Each nullable string is bound as SQL NULL rather than an empty string, so IS NULL
        // filters in the read queries keep working.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // Instants are stored as a Long produced by the converter; a null Instant, or a null
        // conversion result, becomes NULL in column 2.
        final Long _tmp = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // updatedAt follows the same Instant to Long rule as createdAt, into position 3.
        final Long _tmp_1 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getTitleContentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitleContentId());
        }
        if (entity.getChapterContentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getChapterContentId());
        }
        if (entity.getChapterSectionContentId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getChapterSectionContentId());
        }
        if (entity.getDisplayCardContentId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDisplayCardContentId());
        }
        if (entity.getLearningObjectiveContentId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLearningObjectiveContentId());
        }
        if (entity.getQuestionContentId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getQuestionContentId());
        }
        if (entity.getMediaCollectionContentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMediaCollectionContentId());
        }
        if (entity.getRediMediaContentId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRediMediaContentId());
        }
        // The choice ids are stored as a JSON array of strings
        final List<String> _tmpChoiceContentIds = entity.getChoiceContentIds();
        // A null list is stored as SQL NULL rather than an encoded empty array, so a read sees
        // NULL and passes it to toStringList, while an empty list is written as an encoded empty
        // array.
        final String _tmp_2;
        if (_tmpChoiceContentIds != null) {
          // The encoding uses the kotlinx Json default instance with a list-of-strings serializer;
          // the read side decodes through __converters.toStringList, so both must stay compatible.
          _tmp_2 = Json.Default.encodeToString(new ArrayListSerializer<String>(StringSerializer.INSTANCE), _tmpChoiceContentIds);
        } else {
          _tmp_2 = null;
        }
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        // The meta object is stored as its JSON text and parsed back through
        // __converters.toJsonObject on read; a null object is stored as NULL.
        final JSONObject _tmpMeta = entity.getMeta();
        final String _tmp_3;
        if (_tmpMeta != null) {
          _tmp_3 = JSONObjectInstrumentation.toString(_tmpMeta);
        } else {
          _tmp_3 = null;
        }
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        // correct is tri-state: true is stored as 1, false as 0 and null as NULL, which is why the
        // quiz query can SUM this column to count correct answers and filter with correct IS NOT
        // NULL.
        final Integer _tmp_4 = entity.getCorrect() == null ? null : (entity.getCorrect() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_4);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUserId());
        }
        // serverSynced is a primitive boolean, so column 16 always receives 1 or 0 and is never
        // NULL.
        final int _tmp_5 = entity.isServerSynced() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        // instanceId is bound as an integer when present; the quiz query groups by it and skips
        // rows where it is NULL.
        if (entity.getInstanceId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getInstanceId());
        }
        if (entity.getEventType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getEventType());
        }
        if (entity.getDisplayCardType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDisplayCardType());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCategory());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM events WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM events";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEventId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM events WHERE id = ?";
        return _query;
      }
    };
    // events.titleContentId holds the book's contentId, not its row id; deleteByBookId handles the
    // row-id case.
    this.__preparedStmtOfDeleteByBookContentId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM events WHERE events.titleContentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocalEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite's LIKE is case-insensitive for ASCII letters by default, so an id beginning with
        // "LOCAL-" is also removed.
        final String _query = "DELETE FROM events WHERE id LIKE 'local-%'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE events SET serverSynced = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBookId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If no book has the given id the subquery yields NULL, and since "titleContentId = NULL"
        // is never true, nothing is deleted.
        final String _query = "DELETE FROM events WHERE titleContentId = (SELECT contentId from books WHERE books.id =?)";
        return _query;
      }
    };
  }

  // Inserts or replaces all given events as one transaction: either every row is written or, on an
  // exception, endTransaction runs without the success mark and the whole batch is rolled back. An
  // empty list commits a transaction that writes nothing.
  @Override
  public Object insertEvents(final List<DbRediEvent> events,
      final Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the callable on its transaction executor, and the
    // explicit begin and end calls below mark the transaction boundary.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbRediEvent.insert(events);
          // Marking success must come after the insert and before endTransaction; if the insert
          // throws, this line is skipped and endTransaction rolls everything back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Observes the book whose id column equals bookId, emitting a DbFullBook with chapters,
  // disciplines and events filled in, or null when no such book exists. A new value is emitted
  // each time any table the book is assembled from changes.
  @Override
  public Flow<DbFullBook> observeBook(final String bookId) {
    final String _sql = "SELECT * FROM books WHERE books.id = ?";
    // The statement comes from Room's shared query pool; it is bound once here and reused for
    // every re-run of the flow, so it is released in finalize below rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bookId is bound as NULL, and "books.id = NULL" matches no row, so the flow then emits
    // null.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // The nine table names cover every table read while assembling the result, including junction
    // tables, so a change to any relation triggers a fresh emission; a new relation that reads
    // another table must add it here. The true argument runs each emission in a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"events","quiz_question_map","quiz_questions","chapter_activity","activities","chapters","book_discipline_map","disciplines","books"}, new Callable<DbFullBook>() {
      @Override
      public DbFullBook call() throws Exception {
        // All the helper queries run inside one transaction so the book and its related rows are
        // read from the same snapshot, even if a write lands between two of them.
        __db.beginTransaction();
        try {
          // Passing true lets DBUtil copy a large windowed cursor into memory, which matters
          // because this cursor is walked twice: once to collect keys and once to build the
          // result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name and throw if the books table lacks one, so a
            // schema rename fails loudly here rather than returning wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
            final int _cursorIndexOfIsbn13 = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn13");
            final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
            final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfVisibleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleTo");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImageUrl");
            final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
            final int _cursorIndexOfCopyRight = CursorUtil.getColumnIndexOrThrow(_cursor, "copyRight");
            final int _cursorIndexOfLastLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoaded");
            // Each map keys a list by the book's contentId; the fill helpers look up these same
            // lists and add to them, so the lists must exist before the fill calls run.
            final ArrayMap<String, ArrayList<DbFullChapter>> _collectionChapters = new ArrayMap<String, ArrayList<DbFullChapter>>();
            final ArrayMap<String, ArrayList<DbDiscipline>> _collectionDisciplines = new ArrayMap<String, ArrayList<DbDiscipline>>();
            final ArrayMap<String, ArrayList<DbRediEvent>> _collectionEvents = new ArrayMap<String, ArrayList<DbRediEvent>>();
            // The first pass only registers keys. With one matching book the maps each get a
            // single entry, and with no match they stay empty, so each fill helper returns at
            // once.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfContentId);
              if (_collectionChapters.get(_tmpKey) == null) {
                _collectionChapters.put(_tmpKey, new ArrayList<DbFullChapter>());
              }
              if (_collectionDisciplines.get(_tmpKey) == null) {
                _collectionDisciplines.put(_tmpKey, new ArrayList<DbDiscipline>());
              }
              if (_collectionEvents.get(_tmpKey) == null) {
                _collectionEvents.put(_tmpKey, new ArrayList<DbRediEvent>());
              }
            }
            // Rewinds the cursor so it can be read again after the helper queries; the result
            // itself is taken with moveToFirst below.
            _cursor.moveToPosition(-1);
            // The fill order does not matter for correctness because each helper writes only into
            // its own map, but __fillChapters itself cascades into activities and then questions.
            __fillChapters(_collectionChapters);
            __fillDisciplines(_collectionDisciplines);
            __fillEvents(_collectionEvents);
            final DbFullBook _result;
            // Only the first row is turned into a result; if several books shared the id, the rest
            // would only have contributed keys to the maps.
            if (_cursor.moveToFirst()) {
              final DbBook _tmpBook;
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
              final String _tmpSubTitle;
              if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                _tmpSubTitle = null;
              } else {
                _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
              }
              final String _tmpIsbn13;
              if (_cursor.isNull(_cursorIndexOfIsbn13)) {
                _tmpIsbn13 = null;
              } else {
                _tmpIsbn13 = _cursor.getString(_cursorIndexOfIsbn13);
              }
              final int _tmpEdition;
              // edition and published are read without a null check; Android's cursor returns 0
              // for a NULL integer column, so a missing edition reads as 0 and a missing published
              // flag reads as false.
              _tmpEdition = _cursor.getInt(_cursorIndexOfEdition);
              final String _tmpContentId;
              if (_cursor.isNull(_cursorIndexOfContentId)) {
                _tmpContentId = null;
              } else {
                _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
              }
              final Instant _tmpCreatedAt;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              // The stored Long, or null, is turned back into an Instant by the same converter
              // that wrote it.
              _tmpCreatedAt = __converters.toInstant(_tmp);
              final Instant _tmpUpdatedAt;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_1);
              final String _tmpVisibleTo;
              if (_cursor.isNull(_cursorIndexOfVisibleTo)) {
                _tmpVisibleTo = null;
              } else {
                _tmpVisibleTo = _cursor.getString(_cursorIndexOfVisibleTo);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpCoverImageUrl;
              if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                _tmpCoverImageUrl = null;
              } else {
                _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
              }
              final boolean _tmpPublished;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfPublished);
              _tmpPublished = _tmp_2 != 0;
              final String _tmpCopyRight;
              if (_cursor.isNull(_cursorIndexOfCopyRight)) {
                _tmpCopyRight = null;
              } else {
                _tmpCopyRight = _cursor.getString(_cursorIndexOfCopyRight);
              }
              final Long _tmpLastLoaded;
              if (_cursor.isNull(_cursorIndexOfLastLoaded)) {
                _tmpLastLoaded = null;
              } else {
                _tmpLastLoaded = _cursor.getLong(_cursorIndexOfLastLoaded);
              }
              _tmpBook = new DbBook(_tmpId,_tmpTitle,_tmpSubTitle,_tmpIsbn13,_tmpEdition,_tmpContentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpVisibleTo,_tmpImageUrl,_tmpCoverImageUrl,_tmpPublished,_tmpCopyRight,_tmpLastLoaded);
              // The key is read again from the same contentId column used in the first pass, so it
              // finds the lists the helpers just filled.
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfContentId);
              ArrayList<DbFullChapter> _tmpChaptersCollection = _collectionChapters.get(_tmpKey_1);
              // An absent list falls back to an empty one, so the DbFullBook never receives a null
              // collection.
              if (_tmpChaptersCollection == null) {
                _tmpChaptersCollection = new ArrayList<DbFullChapter>();
              }
              ArrayList<DbDiscipline> _tmpDisciplinesCollection = _collectionDisciplines.get(_tmpKey_1);
              if (_tmpDisciplinesCollection == null) {
                _tmpDisciplinesCollection = new ArrayList<DbDiscipline>();
              }
              ArrayList<DbRediEvent> _tmpEventsCollection = _collectionEvents.get(_tmpKey_1);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<DbRediEvent>();
              }
              // The book is combined with its three filled lists; the events list holds every
              // event whose titleContentId equals this book's contentId, in the order SQLite
              // returned them, since that query has no ORDER BY.
              _result = new DbFullBook(_tmpBook,_tmpChaptersCollection,_tmpDisciplinesCollection,_tmpEventsCollection);
            } else {
              // No matching row yields null, which the flow emits as is.
              _result = null;
            }
            // The transaction only reads, but it is marked successful so endTransaction commits
            // rather than rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled statement once the callable is garbage collected, since the statement
      // must outlive every re-run of the flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same assembly as observeBook, but the book is chosen by its contentId instead of its row id;
  // the related lists are keyed by that contentId in both methods.
  @Override
  public Flow<DbFullBook> observeBookByContentId(final String contentId) {
    // Only the WHERE clause differs from observeBook; the column reads, the fill cascade and the
    // null result on no match are the same.
    final String _sql = "SELECT * FROM books WHERE books.contentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // Watches the same nine tables as observeBook so the two observers react to the same changes.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"events","quiz_question_map","quiz_questions","chapter_activity","activities","chapters","book_discipline_map","disciplines","books"}, new Callable<DbFullBook>() {
      @Override
      public DbFullBook call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
            final int _cursorIndexOfIsbn13 = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn13");
            final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
            final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfVisibleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleTo");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImageUrl");
            final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
            final int _cursorIndexOfCopyRight = CursorUtil.getColumnIndexOrThrow(_cursor, "copyRight");
            final int _cursorIndexOfLastLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoaded");
            final ArrayMap<String, ArrayList<DbFullChapter>> _collectionChapters = new ArrayMap<String, ArrayList<DbFullChapter>>();
            final ArrayMap<String, ArrayList<DbDiscipline>> _collectionDisciplines = new ArrayMap<String, ArrayList<DbDiscipline>>();
            final ArrayMap<String, ArrayList<DbRediEvent>> _collectionEvents = new ArrayMap<String, ArrayList<DbRediEvent>>();
            // Collects the book's contentId as the key for the three relation maps before any
            // helper query runs.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfContentId);
              if (_collectionChapters.get(_tmpKey) == null) {
                _collectionChapters.put(_tmpKey, new ArrayList<DbFullChapter>());
              }
              if (_collectionDisciplines.get(_tmpKey) == null) {
                _collectionDisciplines.put(_tmpKey, new ArrayList<DbDiscipline>());
              }
              if (_collectionEvents.get(_tmpKey) == null) {
                _collectionEvents.put(_tmpKey, new ArrayList<DbRediEvent>());
              }
            }
            // Rewinds after the key pass; the helper calls that follow run their own queries and
            // do not move this cursor.
            _cursor.moveToPosition(-1);
            __fillChapters(_collectionChapters);
            __fillDisciplines(_collectionDisciplines);
            __fillEvents(_collectionEvents);
            final DbFullBook _result;
            if (_cursor.moveToFirst()) {
              final DbBook _tmpBook;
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
              final String _tmpSubTitle;
              if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                _tmpSubTitle = null;
              } else {
                _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
              }
              final String _tmpIsbn13;
              if (_cursor.isNull(_cursorIndexOfIsbn13)) {
                _tmpIsbn13 = null;
              } else {
                _tmpIsbn13 = _cursor.getString(_cursorIndexOfIsbn13);
              }
              final int _tmpEdition;
              _tmpEdition = _cursor.getInt(_cursorIndexOfEdition);
              final String _tmpContentId;
              if (_cursor.isNull(_cursorIndexOfContentId)) {
                _tmpContentId = null;
              } else {
                _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
              }
              final Instant _tmpCreatedAt;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converters.toInstant(_tmp);
              final Instant _tmpUpdatedAt;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.toInstant(_tmp_1);
              final String _tmpVisibleTo;
              if (_cursor.isNull(_cursorIndexOfVisibleTo)) {
                _tmpVisibleTo = null;
              } else {
                _tmpVisibleTo = _cursor.getString(_cursorIndexOfVisibleTo);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpCoverImageUrl;
              if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
                _tmpCoverImageUrl = null;
              } else {
                _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
              }
              final boolean _tmpPublished;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfPublished);
              _tmpPublished = _tmp_2 != 0;
              final String _tmpCopyRight;
              if (_cursor.isNull(_cursorIndexOfCopyRight)) {
                _tmpCopyRight = null;
              } else {
                _tmpCopyRight = _cursor.getString(_cursorIndexOfCopyRight);
              }
              final Long _tmpLastLoaded;
              if (_cursor.isNull(_cursorIndexOfLastLoaded)) {
                _tmpLastLoaded = null;
              } else {
                _tmpLastLoaded = _cursor.getLong(_cursorIndexOfLastLoaded);
              }
              _tmpBook = new DbBook(_tmpId,_tmpTitle,_tmpSubTitle,_tmpIsbn13,_tmpEdition,_tmpContentId,_tmpCreatedAt,_tmpUpdatedAt,_tmpVisibleTo,_tmpImageUrl,_tmpCoverImageUrl,_tmpPublished,_tmpCopyRight,_tmpLastLoaded);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfContentId);
              ArrayList<DbFullChapter> _tmpChaptersCollection = _collectionChapters.get(_tmpKey_1);
              if (_tmpChaptersCollection == null) {
                _tmpChaptersCollection = new ArrayList<DbFullChapter>();
              }
              ArrayList<DbDiscipline> _tmpDisciplinesCollection = _collectionDisciplines.get(_tmpKey_1);
              if (_tmpDisciplinesCollection == null) {
                _tmpDisciplinesCollection = new ArrayList<DbDiscipline>();
              }
              ArrayList<DbRediEvent> _tmpEventsCollection = _collectionEvents.get(_tmpKey_1);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<DbRediEvent>();
              }
              _result = new DbFullBook(_tmpBook,_tmpChaptersCollection,_tmpDisciplinesCollection,_tmpEventsCollection);
            } else {
              // A contentId with no book, or a null contentId, gives a null emission.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled statement only when the callable is collected, because every emission
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the newest bookmark event, added or removed, for a book, chapter and card, optionally
  // narrowed by media and question, or null if there is none. It runs synchronously on the calling
  // thread.
  @Override
  public DbRediEvent findEvent(final String bookContentId, final String chapterContentId,
      final String cardContentId, final String mediaContentId, final String questionContentId) {
    // Media and question match when either the stored column is NULL or it equals the argument.
    // For example, with mediaContentId "m1" a card-level bookmark with NULL media still matches,
    // and so does one with "m1", but one with "m2" does not. The newest row by the stored
    // createdAt value wins.
    final String _sql = "SELECT * FROM events WHERE events.titleContentId = ? AND chapterContentId = ? AND displayCardContentId = ? AND (rediMediaContentId IS NULL OR rediMediaContentId = ?) AND (questionContentId IS NULL OR questionContentId = ?) AND (eventType = 'bookmarkAdded' OR eventType = 'bookmarkRemoved') ORDER BY createdAt DESC LIMIT 1";
    // Five placeholders, bound in the order book, chapter, card, media, question.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null book, chapter or card id binds NULL, and an "= NULL" comparison is never true, so the
    // result is then null.
    if (bookContentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookContentId);
    }
    _argIndex = 2;
    if (chapterContentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterContentId);
    }
    _argIndex = 3;
    if (cardContentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardContentId);
    }
    _argIndex = 4;
    // A null mediaContentId binds NULL, so only rows whose rediMediaContentId IS NULL can match;
    // the same holds for a null questionContentId.
    if (mediaContentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaContentId);
    }
    _argIndex = 5;
    if (questionContentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionContentId);
    }
    // Room throws here if the method is called on a thread that is inside a suspending
    // transaction, since this blocking query would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // false skips the in-memory copy because this cursor is read at most once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfTitleContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleContentId");
      final int _cursorIndexOfChapterContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterContentId");
      final int _cursorIndexOfChapterSectionContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterSectionContentId");
      final int _cursorIndexOfDisplayCardContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCardContentId");
      final int _cursorIndexOfLearningObjectiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "learningObjectiveContentId");
      final int _cursorIndexOfQuestionContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionContentId");
      final int _cursorIndexOfMediaCollectionContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaCollectionContentId");
      final int _cursorIndexOfRediMediaContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "rediMediaContentId");
      final int _cursorIndexOfChoiceContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceContentId");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServerSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "serverSynced");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfDisplayCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCardType");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final DbRediEvent _result;
      // The LIMIT 1 leaves at most one row, so only the first is read and an empty cursor yields
      // null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Instant _tmpCreatedAt;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __converters.toInstant(_tmp);
        final Instant _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __converters.toInstant(_tmp_2);
        final String _tmpTitleContentId;
        if (_cursor.isNull(_cursorIndexOfTitleContentId)) {
          _tmpTitleContentId = null;
        } else {
          _tmpTitleContentId = _cursor.getString(_cursorIndexOfTitleContentId);
        }
        final String _tmpChapterContentId;
        if (_cursor.isNull(_cursorIndexOfChapterContentId)) {
          _tmpChapterContentId = null;
        } else {
          _tmpChapterContentId = _cursor.getString(_cursorIndexOfChapterContentId);
        }
        final String _tmpChapterSectionContentId;
        if (_cursor.isNull(_cursorIndexOfChapterSectionContentId)) {
          _tmpChapterSectionContentId = null;
        } else {
          _tmpChapterSectionContentId = _cursor.getString(_cursorIndexOfChapterSectionContentId);
        }
        final String _tmpDisplayCardContentId;
        if (_cursor.isNull(_cursorIndexOfDisplayCardContentId)) {
          _tmpDisplayCardContentId = null;
        } else {
          _tmpDisplayCardContentId = _cursor.getString(_cursorIndexOfDisplayCardContentId);
        }
        final String _tmpLearningObjectiveContentId;
        if (_cursor.isNull(_cursorIndexOfLearningObjectiveContentId)) {
          _tmpLearningObjectiveContentId = null;
        } else {
          _tmpLearningObjectiveContentId = _cursor.getString(_cursorIndexOfLearningObjectiveContentId);
        }
        final String _tmpQuestionContentId;
        if (_cursor.isNull(_cursorIndexOfQuestionContentId)) {
          _tmpQuestionContentId = null;
        } else {
          _tmpQuestionContentId = _cursor.getString(_cursorIndexOfQuestionContentId);
        }
        final String _tmpMediaCollectionContentId;
        if (_cursor.isNull(_cursorIndexOfMediaCollectionContentId)) {
          _tmpMediaCollectionContentId = null;
        } else {
          _tmpMediaCollectionContentId = _cursor.getString(_cursorIndexOfMediaCollectionContentId);
        }
        final String _tmpRediMediaContentId;
        if (_cursor.isNull(_cursorIndexOfRediMediaContentId)) {
          _tmpRediMediaContentId = null;
        } else {
          _tmpRediMediaContentId = _cursor.getString(_cursorIndexOfRediMediaContentId);
        }
        final List<String> _tmpChoiceContentIds;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfChoiceContentId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfChoiceContentId);
        }
        // The stored JSON text, or null, is decoded into the list of choice ids by the converter
        // that pairs with the encoder in the insert adapter.
        _tmpChoiceContentIds = __converters.toStringList(_tmp_4);
        final JSONObject _tmpMeta;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMeta)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMeta);
        }
        // meta goes back from its JSON text to a JSONObject through the converter; a NULL column
        // passes null to it.
        _tmpMeta = __converters.toJsonObject(_tmp_5);
        final Boolean _tmpCorrect;
        final Integer _tmp_6;
        // A NULL correct stays null rather than becoming false, keeping the tri-state written by
        // the insert adapter.
        if (_cursor.isNull(_cursorIndexOfCorrect)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfCorrect);
        }
        if (_tmp_6 == null) {
          _tmpCorrect = null;
        } else {
          _tmpCorrect = _tmp_6 != 0;
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpServerSynced;
        final int _tmp_7;
        // serverSynced is never NULL on insert, so it is read as a plain int where any non-zero
        // value means true.
        _tmp_7 = _cursor.getInt(_cursorIndexOfServerSynced);
        _tmpServerSynced = _tmp_7 != 0;
        final Integer _tmpInstanceId;
        if (_cursor.isNull(_cursorIndexOfInstanceId)) {
          _tmpInstanceId = null;
        } else {
          _tmpInstanceId = _cursor.getInt(_cursorIndexOfInstanceId);
        }
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        final String _tmpDisplayCardType;
        if (_cursor.isNull(_cursorIndexOfDisplayCardType)) {
          _tmpDisplayCardType = null;
        } else {
          _tmpDisplayCardType = _cursor.getString(_cursorIndexOfDisplayCardType);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        // The constructor arguments follow the same field order as the insert adapter's bind
        // positions.
        _result = new DbRediEvent(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitleContentId,_tmpChapterContentId,_tmpChapterSectionContentId,_tmpDisplayCardContentId,_tmpLearningObjectiveContentId,_tmpQuestionContentId,_tmpMediaCollectionContentId,_tmpRediMediaContentId,_tmpChoiceContentIds,_tmpMeta,_tmpCorrect,_tmpUserId,_tmpServerSynced,_tmpInstanceId,_tmpEventType,_tmpDisplayCardType,_tmpCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement is released right after the single read, unlike the flow methods, because it
      // is never reused.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns, through a suspend call, every event of a book whose createdAt falls in the half-open
  // range from start up to but not including end.
  @Override
  public Object getEventsBetween(final String bookContentId, final Instant start, final Instant end,
      final Continuation<? super List<DbRediEvent>> $completion) {
    // createdAt >= start and createdAt < end make consecutive ranges not overlap: with start at
    // one midnight and end at the next, an event stored exactly at the second midnight falls only
    // into the following day's range.
    final String _sql = "SELECT * FROM events WHERE titleContentId = ? AND createdAt >= ? AND createdAt < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bookContentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookContentId);
    }
    _argIndex = 2;
    // Bounds are converted with the same fromInstant used on insert, so they compare against
    // stored values in the same units; a null bound becomes NULL and the query returns an empty
    // list.
    final Long _tmp = __converters.fromInstant(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = __converters.fromInstant(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs the read outside a transaction; it is a single query, so there is nothing to keep
    // consistent across steps.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbRediEvent>>() {
      @Override
      @NonNull
      public List<DbRediEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTitleContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleContentId");
          final int _cursorIndexOfChapterContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterContentId");
          final int _cursorIndexOfChapterSectionContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterSectionContentId");
          final int _cursorIndexOfDisplayCardContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCardContentId");
          final int _cursorIndexOfLearningObjectiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "learningObjectiveContentId");
          final int _cursorIndexOfQuestionContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionContentId");
          final int _cursorIndexOfMediaCollectionContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaCollectionContentId");
          final int _cursorIndexOfRediMediaContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "rediMediaContentId");
          final int _cursorIndexOfChoiceContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceContentId");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfServerSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "serverSynced");
          final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfDisplayCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCardType");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          // The list is sized to the row count up front; the rows keep SQLite's order, since this
          // query has no ORDER BY.
          final List<DbRediEvent> _result = new ArrayList<DbRediEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbRediEvent _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Instant _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_1);
            final Instant _tmpUpdatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpTitleContentId;
            if (_cursor.isNull(_cursorIndexOfTitleContentId)) {
              _tmpTitleContentId = null;
            } else {
              _tmpTitleContentId = _cursor.getString(_cursorIndexOfTitleContentId);
            }
            final String _tmpChapterContentId;
            if (_cursor.isNull(_cursorIndexOfChapterContentId)) {
              _tmpChapterContentId = null;
            } else {
              _tmpChapterContentId = _cursor.getString(_cursorIndexOfChapterContentId);
            }
            final String _tmpChapterSectionContentId;
            if (_cursor.isNull(_cursorIndexOfChapterSectionContentId)) {
              _tmpChapterSectionContentId = null;
            } else {
              _tmpChapterSectionContentId = _cursor.getString(_cursorIndexOfChapterSectionContentId);
            }
            final String _tmpDisplayCardContentId;
            if (_cursor.isNull(_cursorIndexOfDisplayCardContentId)) {
              _tmpDisplayCardContentId = null;
            } else {
              _tmpDisplayCardContentId = _cursor.getString(_cursorIndexOfDisplayCardContentId);
            }
            final String _tmpLearningObjectiveContentId;
            if (_cursor.isNull(_cursorIndexOfLearningObjectiveContentId)) {
              _tmpLearningObjectiveContentId = null;
            } else {
              _tmpLearningObjectiveContentId = _cursor.getString(_cursorIndexOfLearningObjectiveContentId);
            }
            final String _tmpQuestionContentId;
            if (_cursor.isNull(_cursorIndexOfQuestionContentId)) {
              _tmpQuestionContentId = null;
            } else {
              _tmpQuestionContentId = _cursor.getString(_cursorIndexOfQuestionContentId);
            }
            final String _tmpMediaCollectionContentId;
            if (_cursor.isNull(_cursorIndexOfMediaCollectionContentId)) {
              _tmpMediaCollectionContentId = null;
            } else {
              _tmpMediaCollectionContentId = _cursor.getString(_cursorIndexOfMediaCollectionContentId);
            }
            final String _tmpRediMediaContentId;
            if (_cursor.isNull(_cursorIndexOfRediMediaContentId)) {
              _tmpRediMediaContentId = null;
            } else {
              _tmpRediMediaContentId = _cursor.getString(_cursorIndexOfRediMediaContentId);
            }
            final List<String> _tmpChoiceContentIds;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChoiceContentId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChoiceContentId);
            }
            _tmpChoiceContentIds = __converters.toStringList(_tmp_5);
            final JSONObject _tmpMeta;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMeta);
            }
            _tmpMeta = __converters.toJsonObject(_tmp_6);
            final Boolean _tmpCorrect;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCorrect)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfCorrect);
            }
            if (_tmp_7 == null) {
              _tmpCorrect = null;
            } else {
              _tmpCorrect = _tmp_7 != 0;
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpServerSynced;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfServerSynced);
            _tmpServerSynced = _tmp_8 != 0;
            final Integer _tmpInstanceId;
            if (_cursor.isNull(_cursorIndexOfInstanceId)) {
              _tmpInstanceId = null;
            } else {
              _tmpInstanceId = _cursor.getInt(_cursorIndexOfInstanceId);
            }
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final String _tmpDisplayCardType;
            if (_cursor.isNull(_cursorIndexOfDisplayCardType)) {
              _tmpDisplayCardType = null;
            } else {
              _tmpDisplayCardType = _cursor.getString(_cursorIndexOfDisplayCardType);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            // Each row becomes one DbRediEvent with every nullable column carried through as null.
            _item = new DbRediEvent(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitleContentId,_tmpChapterContentId,_tmpChapterSectionContentId,_tmpDisplayCardContentId,_tmpLearningObjectiveContentId,_tmpQuestionContentId,_tmpMediaCollectionContentId,_tmpRediMediaContentId,_tmpChoiceContentIds,_tmpMeta,_tmpCorrect,_tmpUserId,_tmpServerSynced,_tmpInstanceId,_tmpEventType,_tmpDisplayCardType,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled statement are both released in finally, so a decoding error
          // in the loop does not leak them.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Summarises finished mini-quiz attempts for one book, one DbQuizResult per activity and attempt
  // instance, ordered from the earliest to the latest completion.
  @Override
  public Object getQuizResults(final String bookContentId,
      final Continuation<? super List<DbQuizResult>> $completion) {
    // Counted rows are answer events: they carry a question, a non-null correct flag, an
    // instanceId and the 'mini quiz' card type, and the EXISTS clause keeps only instances that
    // also have a question-less completion event for the same card. For an attempt with 5 answers,
    // 3 of them correct, on a quiz mapped to 6 questions, the row holds instanceQuestionCount 5,
    // correctCount 3 and questionCount 6; completedAt is the latest answer time, since the
    // question-less completion row itself is filtered out.
    final String _sql = "SELECT MAX(createdAt) as completedAt, displayCardContentId as activityContentId, instanceId, MAX(category) as category, COUNT(questionContentId) AS instanceQuestionCount, SUM(correct) AS correctCount, (select count(*) from quiz_question_map where quiz_question_map.activityContentId=displayCardContentId) as questionCount FROM events WHERE titleContentId=? AND questionContentId IS NOT NULL AND correct IS NOT NULL AND EXISTS (SELECT 1 FROM events AS e WHERE e.instanceId=events.instanceId AND e.eventType='completed' AND e.questionContentId IS NULL AND e.displayCardContentId=events.displayCardContentId) AND instanceId IS NOT NULL AND displayCardType='mini quiz' AND eventType='completed' GROUP BY activityContentId, instanceId ORDER BY completedAt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null book id binds NULL, which matches no titleContentId, giving an empty list.
    if (bookContentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookContentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbQuizResult>>() {
      @Override
      @NonNull
      public List<DbQuizResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These names are the SQL aliases in the query above, so renaming an alias there means
          // renaming it here too.
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfActivityContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityContentId");
          final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfInstanceQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceQuestionCount");
          final int _cursorIndexOfCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "correctCount");
          final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCount");
          final List<DbQuizResult> _result = new ArrayList<DbQuizResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbQuizResult _item;
            final Instant _tmpCompletedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCompletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCompletedAt);
            }
            // completedAt is MAX(createdAt) over the group and is converted back with the same
            // toInstant as a stored createdAt.
            _tmpCompletedAt = __converters.toInstant(_tmp);
            final String _tmpActivityContentId;
            if (_cursor.isNull(_cursorIndexOfActivityContentId)) {
              _tmpActivityContentId = null;
            } else {
              _tmpActivityContentId = _cursor.getString(_cursorIndexOfActivityContentId);
            }
            final Integer _tmpInstanceId;
            if (_cursor.isNull(_cursorIndexOfInstanceId)) {
              _tmpInstanceId = null;
            } else {
              // The query filters out NULL instanceId rows, so this is non-null in practice, but
              // the null branch mirrors the nullable field.
              _tmpInstanceId = _cursor.getInt(_cursorIndexOfInstanceId);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              // category is MAX(category) over the group, so if answers in one attempt disagree,
              // the greatest string wins.
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final int _tmpInstanceQuestionCount;
            // COUNT(questionContentId) counts the answer rows of the group; the same question
            // answered twice in one instance counts twice.
            _tmpInstanceQuestionCount = _cursor.getInt(_cursorIndexOfInstanceQuestionCount);
            final int _tmpCorrectCount;
            // SUM(correct) adds the stored 1 and 0 values; the correct IS NOT NULL filter leaves
            // at least one non-null value in every group, so the sum is never NULL.
            _tmpCorrectCount = _cursor.getInt(_cursorIndexOfCorrectCount);
            final int _tmpQuestionCount;
            // questionCount comes from the quiz_question_map subquery, counting the questions
            // mapped to the activity rather than those answered; it is 0 if the activity has no
            // mapping.
            _tmpQuestionCount = _cursor.getInt(_cursorIndexOfQuestionCount);
            _item = new DbQuizResult(_tmpCompletedAt,_tmpActivityContentId,_tmpInstanceId,_tmpCategory,_tmpInstanceQuestionCount,_tmpCorrectCount,_tmpQuestionCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observes a book's card-level completion events created at or after since, newest first,
  // emitting a new list whenever the events table changes.
  @Override
  public Flow<List<DbRediEvent>> observeEventsSince(final String bookContentId,
      final Instant since) {
    // Card-level means a chapter and a card are set while media and question are NULL, so
    // completions of individual media items or questions are left out.
    final String _sql = "SELECT * FROM events WHERE events.titleContentId = ? AND events.createdAt >= ? AND chapterContentId IS NOT NULL AND displayCardContentId IS NOT NULL AND rediMediaContentId IS NULL AND questionContentId IS NULL AND eventType = 'completed' ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookContentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookContentId);
    }
    _argIndex = 2;
    // since is converted with the same fromInstant used on insert; a null since binds NULL and the
    // flow emits empty lists.
    final Long _tmp = __converters.fromInstant(since);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Only the events table is watched and no transaction is used, since the single query reads
    // nothing else.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"events"}, new Callable<List<DbRediEvent>>() {
      @Override
      @NonNull
      public List<DbRediEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTitleContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleContentId");
          final int _cursorIndexOfChapterContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterContentId");
          final int _cursorIndexOfChapterSectionContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterSectionContentId");
          final int _cursorIndexOfDisplayCardContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCardContentId");
          final int _cursorIndexOfLearningObjectiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "learningObjectiveContentId");
          final int _cursorIndexOfQuestionContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionContentId");
          final int _cursorIndexOfMediaCollectionContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaCollectionContentId");
          final int _cursorIndexOfRediMediaContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "rediMediaContentId");
          final int _cursorIndexOfChoiceContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceContentId");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfServerSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "serverSynced");
          final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfDisplayCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCardType");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          // Rows arrive already sorted newest first by the query's ORDER BY, and the list keeps
          // that order.
          final List<DbRediEvent> _result = new ArrayList<DbRediEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbRediEvent _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Instant _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_1);
            final Instant _tmpUpdatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpTitleContentId;
            if (_cursor.isNull(_cursorIndexOfTitleContentId)) {
              _tmpTitleContentId = null;
            } else {
              _tmpTitleContentId = _cursor.getString(_cursorIndexOfTitleContentId);
            }
            final String _tmpChapterContentId;
            if (_cursor.isNull(_cursorIndexOfChapterContentId)) {
              _tmpChapterContentId = null;
            } else {
              _tmpChapterContentId = _cursor.getString(_cursorIndexOfChapterContentId);
            }
            final String _tmpChapterSectionContentId;
            if (_cursor.isNull(_cursorIndexOfChapterSectionContentId)) {
              _tmpChapterSectionContentId = null;
            } else {
              _tmpChapterSectionContentId = _cursor.getString(_cursorIndexOfChapterSectionContentId);
            }
            final String _tmpDisplayCardContentId;
            if (_cursor.isNull(_cursorIndexOfDisplayCardContentId)) {
              _tmpDisplayCardContentId = null;
            } else {
              _tmpDisplayCardContentId = _cursor.getString(_cursorIndexOfDisplayCardContentId);
            }
            final String _tmpLearningObjectiveContentId;
            if (_cursor.isNull(_cursorIndexOfLearningObjectiveContentId)) {
              _tmpLearningObjectiveContentId = null;
            } else {
              _tmpLearningObjectiveContentId = _cursor.getString(_cursorIndexOfLearningObjectiveContentId);
            }
            final String _tmpQuestionContentId;
            if (_cursor.isNull(_cursorIndexOfQuestionContentId)) {
              _tmpQuestionContentId = null;
            } else {
              _tmpQuestionContentId = _cursor.getString(_cursorIndexOfQuestionContentId);
            }
            final String _tmpMediaCollectionContentId;
            if (_cursor.isNull(_cursorIndexOfMediaCollectionContentId)) {
              _tmpMediaCollectionContentId = null;
            } else {
              _tmpMediaCollectionContentId = _cursor.getString(_cursorIndexOfMediaCollectionContentId);
            }
            final String _tmpRediMediaContentId;
            if (_cursor.isNull(_cursorIndexOfRediMediaContentId)) {
              _tmpRediMediaContentId = null;
            } else {
              _tmpRediMediaContentId = _cursor.getString(_cursorIndexOfRediMediaContentId);
            }
            final List<String> _tmpChoiceContentIds;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChoiceContentId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChoiceContentId);
            }
            _tmpChoiceContentIds = __converters.toStringList(_tmp_5);
            final JSONObject _tmpMeta;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMeta);
            }
            _tmpMeta = __converters.toJsonObject(_tmp_6);
            final Boolean _tmpCorrect;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCorrect)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfCorrect);
            }
            if (_tmp_7 == null) {
              _tmpCorrect = null;
            } else {
              _tmpCorrect = _tmp_7 != 0;
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpServerSynced;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfServerSynced);
            _tmpServerSynced = _tmp_8 != 0;
            final Integer _tmpInstanceId;
            if (_cursor.isNull(_cursorIndexOfInstanceId)) {
              _tmpInstanceId = null;
            } else {
              _tmpInstanceId = _cursor.getInt(_cursorIndexOfInstanceId);
            }
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final String _tmpDisplayCardType;
            if (_cursor.isNull(_cursorIndexOfDisplayCardType)) {
              _tmpDisplayCardType = null;
            } else {
              _tmpDisplayCardType = _cursor.getString(_cursorIndexOfDisplayCardType);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item = new DbRediEvent(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitleContentId,_tmpChapterContentId,_tmpChapterSectionContentId,_tmpDisplayCardContentId,_tmpLearningObjectiveContentId,_tmpQuestionContentId,_tmpMediaCollectionContentId,_tmpRediMediaContentId,_tmpChoiceContentIds,_tmpMeta,_tmpCorrect,_tmpUserId,_tmpServerSynced,_tmpInstanceId,_tmpEventType,_tmpDisplayCardType,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for the next emission and is
          // released in finalize.
          _cursor.close();
        }
      }

      // Returning the pooled statement must wait until the flow's callable is collected, because
      // each change to events re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend form of observeEventsSince with the identical query and row mapping,
  // returning the current list once instead of observing it.
  @Override
  public Object getEventsSince(final String bookContentId, final Instant since,
      final Continuation<? super List<DbRediEvent>> $completion) {
    final String _sql = "SELECT * FROM events WHERE events.titleContentId = ? AND events.createdAt >= ? AND chapterContentId IS NOT NULL AND displayCardContentId IS NOT NULL AND rediMediaContentId IS NULL AND questionContentId IS NULL AND eventType = 'completed' ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookContentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookContentId);
    }
    _argIndex = 2;
    final Long _tmp = __converters.fromInstant(since);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // A fresh cancellation signal per call ties the query to this caller's coroutine.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbRediEvent>>() {
      @Override
      @NonNull
      public List<DbRediEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTitleContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleContentId");
          final int _cursorIndexOfChapterContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterContentId");
          final int _cursorIndexOfChapterSectionContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterSectionContentId");
          final int _cursorIndexOfDisplayCardContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCardContentId");
          final int _cursorIndexOfLearningObjectiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "learningObjectiveContentId");
          final int _cursorIndexOfQuestionContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionContentId");
          final int _cursorIndexOfMediaCollectionContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaCollectionContentId");
          final int _cursorIndexOfRediMediaContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "rediMediaContentId");
          final int _cursorIndexOfChoiceContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceContentId");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfServerSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "serverSynced");
          final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfDisplayCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCardType");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final List<DbRediEvent> _result = new ArrayList<DbRediEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbRediEvent _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Instant _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_1);
            final Instant _tmpUpdatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final String _tmpTitleContentId;
            if (_cursor.isNull(_cursorIndexOfTitleContentId)) {
              _tmpTitleContentId = null;
            } else {
              _tmpTitleContentId = _cursor.getString(_cursorIndexOfTitleContentId);
            }
            final String _tmpChapterContentId;
            if (_cursor.isNull(_cursorIndexOfChapterContentId)) {
              _tmpChapterContentId = null;
            } else {
              _tmpChapterContentId = _cursor.getString(_cursorIndexOfChapterContentId);
            }
            final String _tmpChapterSectionContentId;
            if (_cursor.isNull(_cursorIndexOfChapterSectionContentId)) {
              _tmpChapterSectionContentId = null;
            } else {
              _tmpChapterSectionContentId = _cursor.getString(_cursorIndexOfChapterSectionContentId);
            }
            final String _tmpDisplayCardContentId;
            if (_cursor.isNull(_cursorIndexOfDisplayCardContentId)) {
              _tmpDisplayCardContentId = null;
            } else {
              _tmpDisplayCardContentId = _cursor.getString(_cursorIndexOfDisplayCardContentId);
            }
            final String _tmpLearningObjectiveContentId;
            if (_cursor.isNull(_cursorIndexOfLearningObjectiveContentId)) {
              _tmpLearningObjectiveContentId = null;
            } else {
              _tmpLearningObjectiveContentId = _cursor.getString(_cursorIndexOfLearningObjectiveContentId);
            }
            final String _tmpQuestionContentId;
            if (_cursor.isNull(_cursorIndexOfQuestionContentId)) {
              _tmpQuestionContentId = null;
            } else {
              _tmpQuestionContentId = _cursor.getString(_cursorIndexOfQuestionContentId);
            }
            final String _tmpMediaCollectionContentId;
            if (_cursor.isNull(_cursorIndexOfMediaCollectionContentId)) {
              _tmpMediaCollectionContentId = null;
            } else {
              _tmpMediaCollectionContentId = _cursor.getString(_cursorIndexOfMediaCollectionContentId);
            }
            final String _tmpRediMediaContentId;
            if (_cursor.isNull(_cursorIndexOfRediMediaContentId)) {
              _tmpRediMediaContentId = null;
            } else {
              _tmpRediMediaContentId = _cursor.getString(_cursorIndexOfRediMediaContentId);
            }
            final List<String> _tmpChoiceContentIds;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChoiceContentId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChoiceContentId);
            }
            _tmpChoiceContentIds = __converters.toStringList(_tmp_5);
            final JSONObject _tmpMeta;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMeta);
            }
            _tmpMeta = __converters.toJsonObject(_tmp_6);
            final Boolean _tmpCorrect;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCorrect)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfCorrect);
            }
            if (_tmp_7 == null) {
              _tmpCorrect = null;
            } else {
              _tmpCorrect = _tmp_7 != 0;
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpServerSynced;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfServerSynced);
            _tmpServerSynced = _tmp_8 != 0;
            final Integer _tmpInstanceId;
            if (_cursor.isNull(_cursorIndexOfInstanceId)) {
              _tmpInstanceId = null;
            } else {
              _tmpInstanceId = _cursor.getInt(_cursorIndexOfInstanceId);
            }
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final String _tmpDisplayCardType;
            if (_cursor.isNull(_cursorIndexOfDisplayCardType)) {
              _tmpDisplayCardType = null;
            } else {
              _tmpDisplayCardType = _cursor.getString(_cursorIndexOfDisplayCardType);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item = new DbRediEvent(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitleContentId,_tmpChapterContentId,_tmpChapterSectionContentId,_tmpDisplayCardContentId,_tmpLearningObjectiveContentId,_tmpQuestionContentId,_tmpMediaCollectionContentId,_tmpRediMediaContentId,_tmpChoiceContentIds,_tmpMeta,_tmpCorrect,_tmpUserId,_tmpServerSynced,_tmpInstanceId,_tmpEventType,_tmpDisplayCardType,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single read, since this statement is not reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row of the events table, for all books and users, as a suspend call.
  @Override
  public Object flush(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction begins and released only after
        // it ends, so no other caller receives it mid-use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows that executeUpdateDelete returns is ignored; an empty table
          // still commits normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes, on the calling thread, every event whose titleContentId equals bookContentId.
  @Override
  public void deleteByBookContentId(final String bookContentId) {
    // Guards against calling this blocking write from inside a suspending transaction, which Room
    // rejects with an exception.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookContentId.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and "titleContentId = NULL" matches nothing, so no rows are
    // removed.
    if (bookContentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookContentId);
    }
    // The delete runs in its own transaction; if it throws, endTransaction rolls back and the
    // finally still returns the shared statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByBookContentId.release(_stmt);
    }
  }

  // Deletes the event with the given id on the calling thread; an unknown or null id deletes
  // nothing and raises no error.
  @Override
  public void deleteByEventId(final String eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEventId.acquire();
    int _argIndex = 1;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByEventId.release(_stmt);
    }
  }

  // Removes every event whose id begins with the local- prefix, leaving rows whose ids lack it.
  @Override
  public void deleteLocalEvents() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalEvents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalEvents.release(_stmt);
    }
  }

  // Deletes events of the book whose books.id equals bookId, going through that book's contentId.
  @Override
  public void deleteByBookId(final String bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookId.acquire();
    int _argIndex = 1;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByBookId.release(_stmt);
    }
  }

  // Adds to each list in the map the disciplines linked to that book contentId through
  // book_discipline_map. The caller creates the map with an empty list per key, and this method
  // only appends; it never adds keys or replaces lists.
  public void __fillDisciplines(
      @NonNull final ArrayMap<String, ArrayList<DbDiscipline>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query: an IN () list would be invalid SQL and there is nothing to fill.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Oversized maps are split into batches and filled recursively. For example, with a limit of
    // 999, 2,100 keys run as batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that stay within SQLite's bind parameter limit
      ArrayMap<String, ArrayList<DbDiscipline>> _tmpInnerMap = new ArrayMap<String, ArrayList<DbDiscipline>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _mapIndex = 0;
      int _limit = 0;
      while (_mapIndex < _mapSize) {
        // The batch map holds the caller's own list objects, so rows added during a batch land in
        // the lists the caller already holds.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _limit++;
        // A full batch is filled at once and a new batch map started; the counter resets so the
        // next batch also stops at the limit.
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fillDisciplines(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DbDiscipline>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      // Flushes the final partial batch; when the key count is an exact multiple of the limit, it
      // is already empty and skipped.
      if (_limit > 0) {
        __fillDisciplines(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's bookContentId is selected as the last column so each discipline row can be
    // routed to its book's list; a discipline linked to two requested books comes back once per
    // book.
    _stringBuilder.append("SELECT `disciplines`.`disciplineContentId` AS `disciplineContentId`,`disciplines`.`order` AS `order`,`disciplines`.`name` AS `name`,`disciplines`.`lastLoaded` AS `lastLoaded`,`disciplines`.`imageUrl` AS `imageUrl`,`disciplines`.`published` AS `published`,_junction.`bookContentId` FROM `book_discipline_map` AS _junction INNER JOIN `disciplines` ON (_junction.`disciplineContentId` = `disciplines`.`disciplineContentId`) WHERE _junction.`bookContentId` IN (");
    final int _inputSize = _map.size();
    // One ? placeholder per key, so the bound argument count equals the map size and stays within
    // the limit checked above.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order; the order of values inside an IN list does
    // not affect the result.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false skips the cursor copy because this method reads the cursor in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`bookContentId`
      final int _itemKeyIndex = 6;
      // These positions depend on the order of the SELECT list above, and the key column is
      // position 6 after the six discipline columns; editing the SELECT means updating these
      // numbers.
      final int _cursorIndexOfDisciplineContentId = 0;
      final int _cursorIndexOfOrder = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfLastLoaded = 3;
      final int _cursorIndexOfImageUrl = 4;
      final int _cursorIndexOfPublished = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // The key comes from the junction column, so each row goes to the list of the book it was
        // linked through.
        final ArrayList<DbDiscipline> _tmpRelation = _map.get(_tmpKey);
        // A row whose key has no list is skipped; with the IN filter this only happens if a key
        // cannot be found again in the map.
        if (_tmpRelation != null) {
          final DbDiscipline _item_1;
          final String _tmpDisciplineContentId;
          if (_cursor.isNull(_cursorIndexOfDisciplineContentId)) {
            _tmpDisciplineContentId = null;
          } else {
            _tmpDisciplineContentId = _cursor.getString(_cursorIndexOfDisciplineContentId);
          }
          final int _tmpOrder;
          // order is read as a plain int, so a NULL order reads as 0.
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpLastLoaded;
          if (_cursor.isNull(_cursorIndexOfLastLoaded)) {
            _tmpLastLoaded = null;
          } else {
            _tmpLastLoaded = _cursor.getLong(_cursorIndexOfLastLoaded);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final boolean _tmpPublished;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfPublished);
          _tmpPublished = _tmp_2 != 0;
          // Disciplines are appended in the cursor's order; the query has no ORDER BY, so the
          // order field is the only ordering information carried along.
          _item_1 = new DbDiscipline(_tmpDisciplineContentId,_tmpOrder,_tmpName,_tmpLastLoaded,_tmpImageUrl,_tmpPublished);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds to each list in the map, keyed by chapter contentId, the activities linked through
  // chapter_activity, each with its quiz questions already attached.
  public void __fillActivities(
      @NonNull final ArrayMap<String, ArrayList<DbFullActivity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that stay within SQLite's bind parameter limit
      ArrayMap<String, ArrayList<DbFullActivity>> _tmpInnerMap = new ArrayMap<String, ArrayList<DbFullActivity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _mapIndex = 0;
      int _limit = 0;
      while (_mapIndex < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fillActivities(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DbFullActivity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if (_limit > 0) {
        __fillActivities(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's chapterContentId is selected last, at position 9, so each activity row can be
    // routed to its chapter; an activity shared by two chapters comes back once per chapter.
    _stringBuilder.append("SELECT `activities`.`contentId` AS `contentId`,`activities`.`order` AS `order`,`activities`.`type` AS `type`,`activities`.`title` AS `title`,`activities`.`subtitle` AS `subtitle`,`activities`.`estimatedSeconds` AS `estimatedSeconds`,`activities`.`videoCollection` AS `videoCollection`,`activities`.`chapterSections` AS `chapterSections`,`activities`.`published` AS `published`,_junction.`chapterContentId` FROM `chapter_activity` AS _junction INNER JOIN `activities` ON (_junction.`activityContentId` = `activities`.`contentId`) WHERE _junction.`chapterContentId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // true allows the cursor to be copied into memory because it is walked twice: once to collect
    // activity keys for the question lookup and once to build activities.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.`chapterContentId`
      final int _itemKeyIndex = 9;
      final int _cursorIndexOfContentId = 0;
      // The fixed positions follow the SELECT list above; position 0 is the activity's own
      // contentId, which keys the question lookup.
      final int _cursorIndexOfOrder = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfSubtitle = 4;
      final int _cursorIndexOfEstimatedSeconds = 5;
      final int _cursorIndexOfVideoCollection = 6;
      final int _cursorIndexOfChapterSections = 7;
      final int _cursorIndexOfPublished = 8;
      // Questions are grouped by activity contentId, so an activity appearing under two chapters
      // gets a single list, and both of its DbFullActivity objects share that one list instance.
      final ArrayMap<String, ArrayList<DbQuestion>> _collectionQuestions = new ArrayMap<String, ArrayList<DbQuestion>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfContentId);
        if (_collectionQuestions.get(_tmpKey) == null) {
          _collectionQuestions.put(_tmpKey, new ArrayList<DbQuestion>());
        }
      }
      // Rewinds so the second pass starts from the first row again.
      _cursor.moveToPosition(-1);
      // Questions must be fetched before the second pass, since each DbFullActivity is built with
      // its finished question list.
      __fillQuestions(_collectionQuestions);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // The row goes to the list of the chapter it was reached through, read from the junction
        // column.
        final ArrayList<DbFullActivity> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final DbFullActivity _item_1;
          final DbActivity _tmpActivity;
          final String _tmpContentId;
          if (_cursor.isNull(_cursorIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
          }
          final int _tmpOrder;
          // A NULL order reads as 0 through getInt.
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final ActivityType _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          // The stored type text, or null, is mapped back to an ActivityType by the converter.
          _tmpType = __converters.toActivityType(_tmp);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          }
          final Long _tmpEstimatedSeconds;
          if (_cursor.isNull(_cursorIndexOfEstimatedSeconds)) {
            _tmpEstimatedSeconds = null;
          } else {
            // estimatedSeconds keeps NULL as null rather than 0, unlike order.
            _tmpEstimatedSeconds = _cursor.getLong(_cursorIndexOfEstimatedSeconds);
          }
          final ActivityChapter _tmpVideoCollection;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfVideoCollection)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfVideoCollection);
          }
          // The videoCollection column text is decoded into an ActivityChapter, and
          // chapterSections into a list of strings, each through its own converter.
          _tmpVideoCollection = __converters.toActivityChapter(_tmp_1);
          final List<String> _tmpChapterSections;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfChapterSections)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfChapterSections);
          }
          _tmpChapterSections = __converters.toChapterSections(_tmp_2);
          final boolean _tmpPublished;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfPublished);
          // A non-zero published value means true; NULL reads as 0 and so as false.
          _tmpPublished = _tmp_3 != 0;
          _tmpActivity = new DbActivity(_tmpContentId,_tmpOrder,_tmpType,_tmpTitle,_tmpSubtitle,_tmpEstimatedSeconds,_tmpVideoCollection,_tmpChapterSections,_tmpPublished);
          ArrayList<DbQuestion> _tmpQuestionsCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfContentId);
          // The lookup uses the activity's own contentId from column 0, matching the keys gathered
          // in the first pass.
          _tmpQuestionsCollection = _collectionQuestions.get(_tmpKey_2);
          // Falls back to an empty list so a DbFullActivity never receives a null question
          // collection.
          if (_tmpQuestionsCollection == null) {
            _tmpQuestionsCollection = new ArrayList<DbQuestion>();
          }
          _item_1 = new DbFullActivity(_tmpActivity,_tmpQuestionsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds to each list in the map, keyed by activity contentId, the quiz questions linked through
  // quiz_question_map. It is the last step of the chapter, activity and question cascade and
  // queries no further tables.
  public void __fillQuestions(
      @NonNull final ArrayMap<String, ArrayList<DbQuestion>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that stay within SQLite's bind parameter limit
      ArrayMap<String, ArrayList<DbQuestion>> _tmpInnerMap = new ArrayMap<String, ArrayList<DbQuestion>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _mapIndex = 0;
      int _limit = 0;
      while (_mapIndex < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fillQuestions(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DbQuestion>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if (_limit > 0) {
        __fillQuestions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's activityContentId is selected last, at position 4, so each question row can
    // be routed to its activity's list; a question mapped to two requested activities comes back
    // once for each.
    _stringBuilder.append("SELECT `quiz_questions`.`contentId` AS `contentId`,`quiz_questions`.`learningObjectiveId` AS `learningObjectiveId`,`quiz_questions`.`published` AS `published`,`quiz_questions`.`detail` AS `detail`,_junction.`activityContentId` FROM `quiz_question_map` AS _junction INNER JOIN `quiz_questions` ON (_junction.`questionId` = `quiz_questions`.`contentId`) WHERE _junction.`activityContentId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A single pass over the rows, so the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`activityContentId`
      final int _itemKeyIndex = 4;
      // Positions follow the SELECT list above and must change with it.
      final int _cursorIndexOfContentId = 0;
      final int _cursorIndexOfLearningObjectiveId = 1;
      final int _cursorIndexOfPublished = 2;
      final int _cursorIndexOfDetail = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DbQuestion> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DbQuestion _item_1;
          final String _tmpContentId;
          if (_cursor.isNull(_cursorIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
          }
          final String _tmpLearningObjectiveId;
          if (_cursor.isNull(_cursorIndexOfLearningObjectiveId)) {
            _tmpLearningObjectiveId = null;
          } else {
            _tmpLearningObjectiveId = _cursor.getString(_cursorIndexOfLearningObjectiveId);
          }
          final boolean _tmpPublished;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPublished);
          // A non-zero published value means true, and NULL reads as false.
          _tmpPublished = _tmp != 0;
          final QuestionDetail _tmpDetail;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDetail)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
          }
          // The detail column's stored text is decoded into a QuestionDetail by the converter; a
          // NULL column passes null to it.
          _tmpDetail = __converters.toQuestionDetail(_tmp_1);
          _item_1 = new DbQuestion(_tmpContentId,_tmpLearningObjectiveId,_tmpPublished,_tmpDetail);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds to each list in the map, keyed by book contentId, the chapters whose bookContentId
  // matches, each with its activities, and through them their questions, already filled.
  public void __fillChapters(
      @NonNull final ArrayMap<String, ArrayList<DbFullChapter>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that stay within SQLite's bind parameter limit
      ArrayMap<String, ArrayList<DbFullChapter>> _tmpInnerMap = new ArrayMap<String, ArrayList<DbFullChapter>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _mapIndex = 0;
      int _limit = 0;
      while (_mapIndex < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fillChapters(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DbFullChapter>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if (_limit > 0) {
        __fillChapters(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Chapters carry their book's contentId in their own row, so no junction table is needed; the
    // key column is looked up by name below rather than fixed.
    _stringBuilder.append("SELECT `contentId`,`bookContentId`,`order`,`chapterNumber`,`title`,`headline`,`imageUrl`,`imageDescription`,`lastLoaded`,`published` FROM `chapters` WHERE `bookContentId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // true allows the cursor copy because this cursor is walked twice, first to gather chapter
    // keys and then to build chapters.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the bookContentId column is missing, the method returns, leaving every list empty; the
      // finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bookContentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<DbFullActivity>> _collectionActivities = new ArrayMap<String, ArrayList<DbFullActivity>>();
      while (_cursor.moveToNext()) {
        // Column 0 is the chapter's contentId, which keys the activity lookup, while bookContentId
        // routes chapters to books.
        final String _tmpKey = _cursor.getString(0);
        if (_collectionActivities.get(_tmpKey) == null) {
          _collectionActivities.put(_tmpKey, new ArrayList<DbFullActivity>());
        }
      }
      _cursor.moveToPosition(-1);
      // Activities, with their questions, must be filled before chapters are built, because each
      // DbFullChapter receives its finished activity list.
      __fillActivities(_collectionActivities);
      while (_cursor.moveToNext()) {
        // The chapter goes to the list of its own book contentId; a book in the map with no
        // chapters keeps an empty list.
        final ArrayList<DbFullChapter> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpContentId = _cursor.isNull(0) ? null : _cursor.getString(0);
          final String _tmpBookContentId = _cursor.isNull(1) ? null : _cursor.getString(1);
          // order and chapterNumber are plain ints, so NULL values read as 0; the cursor keeps
          // SQLite's order because the query has no ORDER BY.
          final int _tmpOrder = _cursor.getInt(2);
          final int _tmpChapterNumber = _cursor.getInt(3);
          final String _tmpTitle = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpHeadline = _cursor.isNull(5) ? null : _cursor.getString(5);
          final String _tmpImageUrl = _cursor.isNull(6) ? null : _cursor.getString(6);
          final String _tmpImageDescription = _cursor.isNull(7) ? null : _cursor.getString(7);
          // lastLoaded stays null when the column is NULL instead of becoming 0.
          final Long _tmpLastLoaded = _cursor.isNull(8) ? null : _cursor.getLong(8);
          final boolean _tmpPublished = _cursor.getInt(9) != 0;
          final DbChapter _tmpChapter = new DbChapter(_tmpContentId,_tmpBookContentId,_tmpOrder,_tmpChapterNumber,_tmpTitle,_tmpHeadline,_tmpImageUrl,_tmpImageDescription,_tmpLastLoaded,_tmpPublished);
          // Looks up the activity list by the chapter's contentId again, falling back to an empty
          // list when the chapter has no activities.
          ArrayList<DbFullActivity> _tmpActivitiesCollection = _collectionActivities.get(_cursor.getString(0));
          if (_tmpActivitiesCollection == null) {
            _tmpActivitiesCollection = new ArrayList<DbFullActivity>();
          }
          _tmpRelation.add(new DbFullChapter(_tmpChapter,_tmpActivitiesCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds to each list in the map, keyed by book contentId, every event whose titleContentId equals
  // that key, with no further filtering by type, user or sync state.
  public void __fillEvents(
      @NonNull final ArrayMap<String, ArrayList<DbRediEvent>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that stay within SQLite's bind parameter limit
      ArrayMap<String, ArrayList<DbRediEvent>> _tmpInnerMap = new ArrayMap<String, ArrayList<DbRediEvent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _mapIndex = 0;
      int _limit = 0;
      while (_mapIndex < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fillEvents(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DbRediEvent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if (_limit > 0) {
        __fillEvents(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the positions 0 to 19 read below, in the same order as the
    // insert adapter's bind positions 1 to 20.
    _stringBuilder.append("SELECT `id`,`createdAt`,`updatedAt`,`titleContentId`,`chapterContentId`,`chapterSectionContentId`,`displayCardContentId`,`learningObjectiveContentId`,`questionContentId`,`mediaCollectionContentId`,`rediMediaContentId`,`choiceContentId`,`meta`,`correct`,`userId`,`serverSynced`,`instanceId`,`eventType`,`displayCardType`,`category` FROM `events` WHERE `titleContentId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A single pass, so the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the titleContentId column is missing, the method returns, leaving all lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "titleContentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Events are routed by their titleContentId, which is the key they were queried by, so
        // each event lands in exactly one list.
        final ArrayList<DbRediEvent> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpId = _cursor.isNull(0) ? null : _cursor.getString(0);
          final Long _tmp = _cursor.isNull(1) ? null : _cursor.getLong(1);
          final Instant _tmpCreatedAt = __converters.toInstant(_tmp);
          final Long _tmp_1 = _cursor.isNull(2) ? null : _cursor.getLong(2);
          final Instant _tmpUpdatedAt = __converters.toInstant(_tmp_1);
          final String _tmpTitleContentId = _cursor.isNull(3) ? null : _cursor.getString(3);
          final String _tmpChapterContentId = _cursor.isNull(4) ? null : _cursor.getString(4);
          final String _tmpChapterSectionContentId = _cursor.isNull(5) ? null : _cursor.getString(5);
          final String _tmpDisplayCardContentId = _cursor.isNull(6) ? null : _cursor.getString(6);
          final String _tmpLearningObjectiveContentId = _cursor.isNull(7) ? null : _cursor.getString(7);
          final String _tmpQuestionContentId = _cursor.isNull(8) ? null : _cursor.getString(8);
          final String _tmpMediaCollectionContentId = _cursor.isNull(9) ? null : _cursor.getString(9);
          final String _tmpRediMediaContentId = _cursor.isNull(10) ? null : _cursor.getString(10);
          final String _tmp_2 = _cursor.isNull(11) ? null : _cursor.getString(11);
          final List<String> _tmpChoiceContentIds = __converters.toStringList(_tmp_2);
          final String _tmp_3 = _cursor.isNull(12) ? null : _cursor.getString(12);
          final JSONObject _tmpMeta = __converters.toJsonObject(_tmp_3);
          final Integer _tmp_4 = _cursor.isNull(13) ? null : _cursor.getInt(13);
          // correct keeps its tri-state: NULL becomes null, 0 becomes false and any other value
          // true.
          final Boolean _tmpCorrect = _tmp_4 == null ? null : _tmp_4 != 0;
          final String _tmpUserId = _cursor.isNull(14) ? null : _cursor.getString(14);
          // serverSynced is read without a null check since the insert adapter always writes 1 or
          // 0 for it.
          final boolean _tmpServerSynced = _cursor.getInt(15) != 0;
          final Integer _tmpInstanceId = _cursor.isNull(16) ? null : _cursor.getInt(16);
          final String _tmpEventType = _cursor.isNull(17) ? null : _cursor.getString(17);
          final String _tmpDisplayCardType = _cursor.isNull(18) ? null : _cursor.getString(18);
          final String _tmpCategory = _cursor.isNull(19) ? null : _cursor.getString(19);
          // Events are appended in the cursor's order, which is not sorted because the query has
          // no ORDER BY.
          _tmpRelation.add(new DbRediEvent(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitleContentId,_tmpChapterContentId,_tmpChapterSectionContentId,_tmpDisplayCardContentId,_tmpLearningObjectiveContentId,_tmpQuestionContentId,_tmpMediaCollectionContentId,_tmpRediMediaContentId,_tmpChoiceContentIds,_tmpMeta,_tmpCorrect,_tmpUserId,_tmpServerSynced,_tmpInstanceId,_tmpEventType,_tmpDisplayCardType,_tmpCategory));
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
