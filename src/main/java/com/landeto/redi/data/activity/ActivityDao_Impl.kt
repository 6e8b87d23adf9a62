/*
 * Implements ActivityDao on a RoomDatabase. The insertion adapters and shared delete statements
 * are built once in init, and each DAO method runs its statement inside a transaction. Writes
 * serialise the object-typed columns to JSON text with kotlinx Json and store booleans as 0 or 1.
 * Reads turn those columns back into objects through Converters. getActivity returns a Flow that
 * re-runs whenever activities, quiz_questions or quiz_question_map change. It builds the
 * activity's question list with loadQuestionsForActivities, which joins the quiz_question_map
 * junction to quiz_questions in batches that stay within the bind-parameter limit.
 */
package com.landeto.redi.data.activity

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.landeto.redi.data.book.DbChapterActivityAssociation
import com.landeto.redi.data.book.DbFullActivity
import com.landeto.redi.data.book.DbQuizQuestionAssociation
import com.landeto.redi.data.db.Converters
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer
import model.ActivityChapter
import model.DbQuestionDetail
import model.SectionGroup

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class ActivityDao_Impl(
  __db: RoomDatabase,
) : ActivityDao {
  /**
   * Database that every adapter, statement and transaction in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * Each adapter compiles its INSERT OR REPLACE once and binds one entity per row when inserting a
   * list.
   */
  private val __insertionAdapterOfDbActivity: EntityInsertionAdapter<DbActivity>

  private val __insertionAdapterOfDbChapterActivityAssociation:
      EntityInsertionAdapter<DbChapterActivityAssociation>

  /**
   * Used only on the read side, to decode the type and JSON columns; the bind methods encode with
   * Json directly.
   */
  private val __converters: Converters = Converters()

  private val __insertionAdapterOfDbQuestion: EntityInsertionAdapter<DbQuestion>

  private val __insertionAdapterOfDbQuizQuestionAssociation:
      EntityInsertionAdapter<DbQuizQuestionAssociation>

  /**
   * A shared statement is reused between calls, so every acquire must be matched by a release.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  private val __preparedStmtOfPruneOrphans: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfDbActivity = object : EntityInsertionAdapter<DbActivity>(__db) {
      // Column order here fixes the bind indexes 1 to 9 used below, so the two must change
      // together.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `activities` (`contentId`,`order`,`type`,`title`,`subtitle`,`estimatedSeconds`,`videoCollection`,`chapterSections`,`published`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DbActivity) {
        if (entity.contentId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.contentId)
        }
        statement.bindLong(2, entity.order.toLong())
        // The enum is stored by its name and read back through Converters.toActivityType.
        statement.bindString(3, entity.type.name)
        if (entity.title == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.title)
        }
        if (entity.subtitle == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.subtitle)
        }
        if (entity.estimatedSeconds == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, entity.estimatedSeconds)
        }
        // A null videoCollection becomes a NULL column rather than JSON text.
        val _tmp: String? =
            entity.videoCollection?.let { Json.encodeToString(ActivityChapter.serializer(), it) }
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp)
        }
        val _tmp_1: String? = entity.chapterSections?.let {
          Json.encodeToString(ListSerializer(SectionGroup.serializer()), it)
        }
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_1)
        }
        // SQLite has no boolean type, so published is stored as 1 or 0; on read, any nonzero value
        // becomes true.
        val _tmp_2: Int = if (entity.published) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
      }
    }
    // Links one activity to a book chapter; a conflicting link is replaced.
    this.__insertionAdapterOfDbChapterActivityAssociation = object :
        EntityInsertionAdapter<DbChapterActivityAssociation>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `chapter_activity` (`bookContentId`,`chapterContentId`,`activityContentId`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DbChapterActivityAssociation) {
        if (entity.bookContentId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.bookContentId)
        }
        if (entity.chapterContentId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.chapterContentId)
        }
        if (entity.activityContentId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.activityContentId)
        }
      }
    }
    this.__insertionAdapterOfDbQuestion = object : EntityInsertionAdapter<DbQuestion>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `quiz_questions` (`contentId`,`learningObjectiveId`,`published`,`detail`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DbQuestion) {
        if (entity.contentId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.contentId)
        }
        if (entity.learningObjectiveId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.learningObjectiveId)
        }
        val _tmp: Int = if (entity.published) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: String? =
            entity.detail?.let { Json.encodeToString(DbQuestionDetail.serializer(), it) }
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp_1)
        }
      }
    }
    // Junction rows that tie a quiz activity to each of its questions; getActivity reads them
    // through loadQuestionsForActivities.
    this.__insertionAdapterOfDbQuizQuestionAssociation = object :
        EntityInsertionAdapter<DbQuizQuestionAssociation>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `quiz_question_map` (`activityContentId`,`questionId`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DbQuizQuestionAssociation) {
        if (entity.activityContentId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.activityContentId)
        }
        if (entity.questionId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.questionId)
        }
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM activities"
    }
    this.__preparedStmtOfPruneOrphans = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM activities WHERE contentId NOT IN (SELECT DISTINCT activityContentId FROM chapter_activity)"
    }
  }

  /**
   * With inTransaction set to true, Room runs the Callable on its transaction executor. The whole
   * list goes into one transaction, so if any row fails, setTransactionSuccessful is skipped and
   * no row is kept.
   */
  public override suspend fun insertActivities(activities: List<DbActivity>): Unit =
      CoroutinesRoom.execute(__db, true,  object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDbActivity.insert(activities)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insertChapterAssociations(associations:
      ArrayList<DbChapterActivityAssociation>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDbChapterActivityAssociation.insert(associations)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * This method blocks the caller. It asserts that no suspending transaction is open on this
   * thread before it begins its own transaction.
   */
  public override fun insertQuestions(questions: List<DbQuestion>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfDbQuestion.insert(questions)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insertQuizAssociations(associations: ArrayList<DbQuizQuestionAssociation>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfDbQuizQuestionAssociation.insert(associations)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override suspend fun deleteAll() {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The statement is acquired before the transaction and released in finally, so it returns
        // to the shared pool even if the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          __preparedStmtOfDeleteAll.release(_stmt)
        }
      }
    })
  }

  /**
   * Uses the same acquire, transaction and release pattern as deleteAll, but runs synchronously on
   * the caller's thread.
   */
  public override fun pruneOrphans() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfPruneOrphans.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfPruneOrphans.release(_stmt)
    }
  }

  /**
   * Fills the list that each key of _map holds with the questions linked to that activity id. It
   * adds to those lists in place and returns nothing.
   */
  public fun loadQuestionsForActivities(_map: ArrayMap<String, ArrayList<DbQuestion>>) {
    // With no keys there is nothing to look up, and an empty IN () list is avoided.
    if (_map.isEmpty()) {
      return
    }
    // More keys than the bind-parameter limit are split into chunks and handled recursively. For
    // example, with a limit of 999, 2100 keys run as batches of 999, 999 and 102.
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      var _tmpInnerMap: ArrayMap<String, ArrayList<DbQuestion>> =
          ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT)
      var _tmpIndex: Int = 0
      var _mapIndex: Int = 0
      while (_mapIndex < _map.size) {
        // Each chunk holds the caller's own list objects, so the recursive calls fill the original
        // lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadQuestionsForActivities(_tmpInnerMap)
          _tmpInnerMap = ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT)
          _tmpIndex = 0
        }
      }
      // Handles the final partial chunk, which the loop leaves unsent when the key count is not a
      // multiple of the limit.
      if (_tmpIndex > 0) {
        loadQuestionsForActivities(_tmpInnerMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The junction's activityContentId is selected as the fifth column so that each joined row can
    // be routed back to its list.
    _stringBuilder.append("SELECT `quiz_questions`.`contentId` AS `contentId`,`quiz_questions`.`learningObjectiveId` AS `learningObjectiveId`,`quiz_questions`.`published` AS `published`,`quiz_questions`.`detail` AS `detail`,_junction.`activityContentId` FROM `quiz_question_map` AS _junction INNER JOIN `quiz_questions` ON (_junction.`questionId` = `quiz_questions`.`contentId`) WHERE _junction.`activityContentId` IN (")
    val _inputSize: Int = _map.size
    // Adds one placeholder per key; for example, 3 keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String? in _map.keys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _item)
      }
      _argIndex++
    }
    val _cursor: Cursor = DBUtil.query(__db, _stmt, false)
    try {
      // _junction.activityContentId;
      val _itemKeyIndex: Int = 4
      val _cursorIndexOfContentId: Int = 0
      val _cursorIndexOfLearningObjectiveId: Int = 1
      val _cursorIndexOfPublished: Int = 2
      val _cursorIndexOfDetail: Int = 3
      while (_cursor.moveToNext()) {
        val _tmpKey: String = _cursor.getString(_itemKeyIndex)
        // A row whose key has no list in the map is skipped. A question linked to several
        // requested activities is added to each of their lists.
        val _tmpRelation: ArrayList<DbQuestion>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DbQuestion
          val _tmpContentId: String?
          if (_cursor.isNull(_cursorIndexOfContentId)) {
            _tmpContentId = null
          } else {
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId)
          }
          val _tmpLearningObjectiveId: String?
          if (_cursor.isNull(_cursorIndexOfLearningObjectiveId)) {
            _tmpLearningObjectiveId = null
          } else {
            _tmpLearningObjectiveId = _cursor.getString(_cursorIndexOfLearningObjectiveId)
          }
          val _tmpPublished: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_cursorIndexOfPublished)
          _tmpPublished = _tmp != 0
          val _tmpDetail: DbQuestionDetail?
          val __json: String?
          if (_cursor.isNull(_cursorIndexOfDetail)) {
            __json = null
          } else {
            __json = _cursor.getString(_cursorIndexOfDetail)
          }
          // A NULL detail column is passed to the converter as null.
          _tmpDetail = __converters.toQuestionDetail(__json)
          _item_1 = DbQuestion(_tmpContentId, _tmpLearningObjectiveId, _tmpPublished, _tmpDetail)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // The cursor is closed even if reading a row throws.
      _cursor.close()
    }
  }

  /**
   * The statement is bound once and reused for every re-query of the Flow, and it is released only
   * when the Callable is finalised.
   */
  public override fun getActivity(activityContentId: String): Flow<DbFullActivity?> {
    val _sql: String = "SELECT * FROM activities WHERE contentId = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, activityContentId)
    // Any write to these three tables makes Room run call again and emit a fresh value.
    return CoroutinesRoom.createFlow(__db, true, arrayOf("quiz_questions", "quiz_question_map",
        "activities"), object : Callable<DbFullActivity?> {
      public override fun call(): DbFullActivity? {
        // The transaction keeps the activity row and its question rows consistent, since they come
        // from two separate queries.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = DBUtil.query(__db, _statement, true)
          try {
            val _cursorIndexOfContentId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "contentId")
            val _cursorIndexOfOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order")
            val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfSubtitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")
            val _cursorIndexOfEstimatedSeconds: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "estimatedSeconds")
            val _cursorIndexOfVideoCollection: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "videoCollection")
            val _cursorIndexOfChapterSections: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "chapterSections")
            val _cursorIndexOfPublished: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "published")
            // The first pass collects activity ids as map keys, each with an empty list. Because
            // of LIMIT 1, there is at most one key.
            val _collectionQuestions: ArrayMap<String, ArrayList<DbQuestion>> = ArrayMap()
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfContentId)
              if (_collectionQuestions.get(_tmpKey) == null) {
                _collectionQuestions.put(_tmpKey, ArrayList())
              }
            }
            // Rewinds the cursor after the key pass so that the row can be read again to build the
            // result.
            _cursor.moveToPosition(-1)
            // The question lists must be filled before the DbFullActivity below captures them.
            loadQuestionsForActivities(_collectionQuestions)
            val _result: DbFullActivity?
            if (_cursor.moveToFirst()) {
              val _tmpActivity: DbActivity
              val _tmpContentId: String?
              if (_cursor.isNull(_cursorIndexOfContentId)) {
                _tmpContentId = null
              } else {
                _tmpContentId = _cursor.getString(_cursorIndexOfContentId)
              }
              val _tmpOrder: Int
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder)
              val _tmpType: ActivityType
              val __activityType: String?
              if (_cursor.isNull(_cursorIndexOfType)) {
                __activityType = null
              } else {
                __activityType = _cursor.getString(_cursorIndexOfType)
              }
              _tmpType = __converters.toActivityType(__activityType)
              val _tmpTitle: String?
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
              }
              val _tmpSubtitle: String?
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle)
              }
              val _tmpEstimatedSeconds: Long?
              if (_cursor.isNull(_cursorIndexOfEstimatedSeconds)) {
                _tmpEstimatedSeconds = null
              } else {
                _tmpEstimatedSeconds = _cursor.getLong(_cursorIndexOfEstimatedSeconds)
              }
              val _tmpVideoCollection: ActivityChapter?
              val __json: String?
              if (_cursor.isNull(_cursorIndexOfVideoCollection)) {
                __json = null
              } else {
                __json = _cursor.getString(_cursorIndexOfVideoCollection)
              }
              _tmpVideoCollection = __converters.toActivityChapter(__json)
              val _tmpChapterSections: List<SectionGroup>?
              val __json_1: String?
              if (_cursor.isNull(_cursorIndexOfChapterSections)) {
                __json_1 = null
              } else {
                __json_1 = _cursor.getString(_cursorIndexOfChapterSections)
              }
              _tmpChapterSections = __converters.toSectionGroups(__json_1)
              val _tmpPublished: Boolean
              val _tmp: Int
              _tmp = _cursor.getInt(_cursorIndexOfPublished)
              _tmpPublished = _tmp != 0
              _tmpActivity = DbActivity(_tmpContentId, _tmpOrder, _tmpType, _tmpTitle, _tmpSubtitle,
                  _tmpEstimatedSeconds, _tmpVideoCollection, _tmpChapterSections, _tmpPublished)
              // Looks the list up by the same contentId used as the key; if none is found, the
              // activity gets an empty list.
              val _tmpQuestions: ArrayList<DbQuestion>? =
                  _collectionQuestions.get(_cursor.getString(_cursorIndexOfContentId))
              val _tmpQuestionsCollection: ArrayList<DbQuestion> = _tmpQuestions ?: ArrayList()
              _result = DbFullActivity(_tmpActivity, _tmpQuestionsCollection)
            } else {
              _result = null
            }
            // Marks the read-only transaction successful so that endTransaction commits it. The
            // finally blocks then close the cursor first and end the transaction second.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
          }
        } finally {
          __db.endTransaction()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
