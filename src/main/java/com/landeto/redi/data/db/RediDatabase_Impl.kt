/*
 * Implements the app's Room database over nine SQLite tables at schema version 30, and exposes
 * five DAOs that are each built on first use around this instance. createOpenHelper wraps a
 * RoomOpenHelper delegate in a SupportSQLiteOpenHelper from the configured factory. Room drives
 * the delegate through its lifecycle: createAllTables and onCreate on a fresh file, dropAllTables
 * on a destructive migration, onPreMigrate before migrations, onValidateSchema afterwards, and
 * onOpen on every open. State shared with the RoomDatabase base class is mCallbacks, which every
 * lifecycle hook forwards to, and mDatabase, which onOpen sets. clearAllTables and the
 * invalidation tracker both work from the same fixed list of nine table names that the create,
 * drop and validate steps use.
 */
package com.landeto.redi.data.db

import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.landeto.redi.data.dictionary.DictionaryDao
import com.landeto.redi.data.discipline.DisciplineDao
import com.landeto.redi.data.discipline.DisciplineDao_Impl
import com.landeto.redi.data.dictionary.DictionaryDao_Impl
import com.landeto.redi.data.offline.OfflineDao
import com.landeto.redi.data.offline.OfflineDao_Impl
import com.landeto.redi.data.search.RecentSearchDao
import com.landeto.redi.data.search.RecentSearchDao_Impl
import com.landeto.redi.data.subtitles.TranscriptDao
import com.landeto.redi.data.subtitles.TranscriptDao_Impl
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import java.util.Collections

@Instrumented
public class RediDatabase_Impl : RediDatabase() {
  /**
   * Each DAO is built by Kotlin's default synchronized lazy on the first read of its getter at the
   * end of the class, so every caller shares one DAO per database instance. Each DAO receives this
   * database, so its queries and transactions run on this instance's open helper.
   */
  private val _dictionaryDao: Lazy<DictionaryDao> = lazy {
    DictionaryDao_Impl(this)
  }

  private val _offlineDao: Lazy<OfflineDao> = lazy {
    OfflineDao_Impl(this)
  }

  private val _recentSearchDao: Lazy<RecentSearchDao> = lazy {
    RecentSearchDao_Impl(this)
  }

  private val _transcriptDao: Lazy<TranscriptDao> = lazy {
    TranscriptDao_Impl(this)
  }

  private val _disciplineDao: Lazy<DisciplineDao> = lazy {
    DisciplineDao_Impl(this)
  }

  /**
   * Room calls this once while it builds the database. Delegate(30) is the schema version that
   * Room compares with the file's version to decide between create, migrate and open. The two
   * strings passed after the delegate are the identity hashes that RoomOpenHelper checks against
   * the room_master_table row when the file is opened.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(30) {
      // Runs only when the file has no schema yet. IF NOT EXISTS makes a second run harmless. Each
      // table is created before its indexes, because CREATE INDEX fails on a table that does not
      // exist yet.
      override fun createAllTables(_db: SupportSQLiteDatabase) {
        // The events table is keyed by the text id, so inserting an existing id breaks the primary
        // key. Only id, titleContentId and serverSynced are NOT NULL, and every other column may
        // be null.
        val _sql1: String = "CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `titleContentId` TEXT NOT NULL, `chapterContentId` TEXT, `chapterSectionContentId` TEXT, `displayCardContentId` TEXT, `learningObjectiveContentId` TEXT, `questionContentId` TEXT, `mediaCollectionContentId` TEXT, `rediMediaContentId` TEXT, `choiceContentId` TEXT, `meta` TEXT, `correct` INTEGER, `userId` TEXT, `serverSynced` INTEGER NOT NULL, `instanceId` INTEGER, `eventType` TEXT, `displayCardType` TEXT, `category` TEXT, PRIMARY KEY(`id`))"
        // Platform databases are routed through New Relic's instrumented execSQL
        val execSQL: Boolean = (_db as Any) is SQLiteDatabase
        // The type check is done once, and the flag picks the route for every statement in this
        // method. When the flag is false the statement goes straight to the support interface.
        // When it is true the statement is cast to the platform SQLiteDatabase and passed through
        // SQLiteInstrumentation.
        if (!execSQL) {
          _db.execSQL(_sql1)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql1)
        }
        // The three events indexes are single-column and not unique, so many rows may share a
        // titleContentId, createdAt or eventType.
        val _sql2: String = "CREATE INDEX IF NOT EXISTS `index_events_titleContentId` ON `events` (`titleContentId`)"
        if (!execSQL) {
          _db.execSQL(_sql2)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql2)
        }
        val _sql3: String = "CREATE INDEX IF NOT EXISTS `index_events_createdAt` ON `events` (`createdAt`)"
        if (!execSQL) {
          _db.execSQL(_sql3)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql3)
        }
        val _sql4: String = "CREATE INDEX IF NOT EXISTS `index_events_eventType` ON `events` (`eventType`)"
        if (!execSQL) {
          _db.execSQL(_sql4)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql4)
        }
        // The disciplines table is keyed by disciplineContentId and has no secondary index. The
        // column named order is a SQL keyword, which is why every identifier here is backquoted.
        val _sql5: String = "CREATE TABLE IF NOT EXISTS `disciplines` (`disciplineContentId` TEXT NOT NULL, `order` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastLoaded` INTEGER, `imageUrl` TEXT, `published` INTEGER NOT NULL, PRIMARY KEY(`disciplineContentId`))"
        if (!execSQL) {
          _db.execSQL(_sql5)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql5)
        }
        // The dictionary key is the triple (courseId, stackId, phrase), so one phrase can have a
        // definition in each course and stack pair. A second insert of the same triple breaks the
        // key.
        val _sql6: String = "CREATE TABLE IF NOT EXISTS `dictionary` (`courseId` TEXT NOT NULL, `stackId` TEXT NOT NULL, `phrase` TEXT NOT NULL, `definition` TEXT NOT NULL, PRIMARY KEY(`courseId`, `stackId`, `phrase`))"
        if (!execSQL) {
          _db.execSQL(_sql6)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql6)
        }
        // The three dictionary indexes each cover a single key column. Because courseId leads the
        // primary key, lookups on courseId can use either the key or this index, while stackId or
        // phrase alone need their own index.
        val _sql7: String = "CREATE INDEX IF NOT EXISTS `index_dictionary_courseId` ON `dictionary` (`courseId`)"
        if (!execSQL) {
          _db.execSQL(_sql7)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql7)
        }
        val _sql8: String = "CREATE INDEX IF NOT EXISTS `index_dictionary_stackId` ON `dictionary` (`stackId`)"
        if (!execSQL) {
          _db.execSQL(_sql8)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql8)
        }
        val _sql9: String = "CREATE INDEX IF NOT EXISTS `index_dictionary_phrase` ON `dictionary` (`phrase`)"
        if (!execSQL) {
          _db.execSQL(_sql9)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql9)
        }
        // offline_overviews is keyed by the pair (book_id_overview, activity_content_id), so each
        // book and activity pair holds at most one row.
        val _sql10: String = "CREATE TABLE IF NOT EXISTS `offline_overviews` (`book_id_overview` TEXT NOT NULL, `activity_content_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `automatic_download_overviews` INTEGER NOT NULL, PRIMARY KEY(`book_id_overview`, `activity_content_id`))"
        if (!execSQL) {
          _db.execSQL(_sql10)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql10)
        }
        // The flag column leads this composite index. SQLite can therefore use it to filter on the
        // flag alone, or on the flag together with timestamp, but not on timestamp alone.
        val _sql11: String = "CREATE INDEX IF NOT EXISTS `index_offline_overviews_automatic_download_overviews_timestamp` ON `offline_overviews` (`automatic_download_overviews`, `timestamp`)"
        if (!execSQL) {
          _db.execSQL(_sql11)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql11)
        }
        // The id column is an AUTOINCREMENT integer key. SQLite records the highest id it has
        // issued in sqlite_sequence, so ids from deleted rows are never handed out again.
        val _sql12: String = "CREATE TABLE IF NOT EXISTS `offline_videos` (`activity_content_id_videos` TEXT NOT NULL, `book_content_id_videos` TEXT NOT NULL, `video_content_id_videos` TEXT NOT NULL, `uri_videos` TEXT NOT NULL, `timestamp_videos` INTEGER NOT NULL, `index_videos` INTEGER NOT NULL, `low_res_mp4_url_videos` TEXT NOT NULL, `automatic_download_videos` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
        if (!execSQL) {
          _db.execSQL(_sql12)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql12)
        }
        // The index is not unique, so the same activity, book and video triple may appear in
        // several rows that differ only by id.
        val _sql13: String = "CREATE INDEX IF NOT EXISTS `index_offline_videos_activity_content_id_videos_book_content_id_videos_video_content_id_videos` ON `offline_videos` (`activity_content_id_videos`, `book_content_id_videos`, `video_content_id_videos`)"
        if (!execSQL) {
          _db.execSQL(_sql13)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql13)
        }
        // offline_subtitles follows the same pattern as offline_videos: an autoincrement id key
        // and no uniqueness on its content columns.
        val _sql14: String = "CREATE TABLE IF NOT EXISTS `offline_subtitles` (`activity_content_id_subtitle` TEXT NOT NULL, `book_content_id_subtitle` TEXT NOT NULL, `uri_subtitle` TEXT NOT NULL, `subtitle_network_url_subtitle` TEXT NOT NULL, `timestamp_subtitle` INTEGER NOT NULL, `video_id_subtitle` TEXT NOT NULL, `index_subtitle` INTEGER NOT NULL, `label_subtitle` TEXT NOT NULL, `language_subtitle` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
        if (!execSQL) {
          _db.execSQL(_sql14)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql14)
        }
        val _sql15: String = "CREATE INDEX IF NOT EXISTS `index_offline_subtitles_activity_content_id_subtitle_book_content_id_subtitle_video_id_subtitle` ON `offline_subtitles` (`activity_content_id_subtitle`, `book_content_id_subtitle`, `video_id_subtitle`)"
        if (!execSQL) {
          _db.execSQL(_sql15)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql15)
        }
        // offline_thumbnail uses the same autoincrement id key. Its composite index below lists
        // the activity and book columns before video_id_thumbnail, even though the table declares
        // video_id_thumbnail first.
        val _sql16: String = "CREATE TABLE IF NOT EXISTS `offline_thumbnail` (`video_id_thumbnail` TEXT NOT NULL, `activity_content_id_thumbnail` TEXT NOT NULL, `book_content_id_thumbnail` TEXT NOT NULL, `network_url_thumbnail` TEXT NOT NULL, `uri_thumbnail` TEXT NOT NULL, `timestamp_thumbnail` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
        if (!execSQL) {
          _db.execSQL(_sql16)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql16)
        }
        val _sql17: String = "CREATE INDEX IF NOT EXISTS `index_offline_thumbnail_activity_content_id_thumbnail_book_content_id_thumbnail_video_id_thumbnail` ON `offline_thumbnail` (`activity_content_id_thumbnail`, `book_content_id_thumbnail`, `video_id_thumbnail`)"
        if (!execSQL) {
          _db.execSQL(_sql17)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql17)
        }
        // The transcripts key has five columns, with startTimeUs last. Two cues for the same
        // subtitle, course, card and media may therefore coexist only if they start at different
        // times.
        val _sql18: String = "CREATE TABLE IF NOT EXISTS `transcripts` (`courseId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `mediaContentId` TEXT NOT NULL, `subtitleUri` TEXT NOT NULL, `cue` TEXT NOT NULL, `startTimeUs` INTEGER NOT NULL, `endTimeUs` INTEGER NOT NULL, PRIMARY KEY(`subtitleUri`, `courseId`, `cardId`, `mediaContentId`, `startTimeUs`))"
        if (!execSQL) {
          _db.execSQL(_sql18)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql18)
        }
        // The four transcripts indexes each cover one key column. Only subtitleUri, which leads
        // the primary key, could already be looked up through the key itself.
        val _sql19: String = "CREATE INDEX IF NOT EXISTS `index_transcripts_subtitleUri` ON `transcripts` (`subtitleUri`)"
        if (!execSQL) {
          _db.execSQL(_sql19)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql19)
        }
        val _sql20: String = "CREATE INDEX IF NOT EXISTS `index_transcripts_courseId` ON `transcripts` (`courseId`)"
        if (!execSQL) {
          _db.execSQL(_sql20)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql20)
        }
        val _sql21: String = "CREATE INDEX IF NOT EXISTS `index_transcripts_cardId` ON `transcripts` (`cardId`)"
        if (!execSQL) {
          _db.execSQL(_sql21)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql21)
        }
        val _sql22: String = "CREATE INDEX IF NOT EXISTS `index_transcripts_mediaContentId` ON `transcripts` (`mediaContentId`)"
        if (!execSQL) {
          _db.execSQL(_sql22)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql22)
        }
        // recent_searches is keyed by the query text. Saving a query a second time breaks both the
        // key and the unique index below.
        val _sql23: String = "CREATE TABLE IF NOT EXISTS `recent_searches` (`query` TEXT NOT NULL, `results` INTEGER NOT NULL, PRIMARY KEY(`query`))"
        if (!execSQL) {
          _db.execSQL(_sql23)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql23)
        }
        // The unique flag on this index must stay in step with the true passed for
        // index_recent_searches_query in onValidateSchema, or validation fails.
        val _sql24: String = "CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_searches_query` ON `recent_searches` (`query`)"
        if (!execSQL) {
          _db.execSQL(_sql24)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql24)
        }
        // room_master_table is not an entity. It stores the schema identity that Room reads when
        // it opens the file, which is why dropAllTables and clearAllTables leave it alone.
        val _sql25: String = "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        if (!execSQL) {
          _db.execSQL(_sql25)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql25)
        }
        // Row 42 is the fixed slot that Room uses. INSERT OR REPLACE keeps exactly one identity
        // row, and this string matches the first hash passed to RoomOpenHelper after the delegate.
        val _sql26: String = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6dbb2bdba89d07c08ae9ea30af4c0e3')"
        if (!execSQL) {
          _db.execSQL(_sql26)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql26)
        }
      }

      // Used for destructive migration. It drops the nine entity tables, which also removes their
      // indexes, and then Room recreates them through createAllTables. Drop order does not matter
      // because validation expects no foreign keys on any table.
      override fun dropAllTables(_db: SupportSQLiteDatabase) {
        val execSQL: Boolean = (_db as Any) is SQLiteDatabase
        val _sql1: String = "DROP TABLE IF EXISTS `events`"
        if (!execSQL) {
          _db.execSQL(_sql1)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql1)
        }
        val _sql2: String = "DROP TABLE IF EXISTS `disciplines`"
        if (!execSQL) {
          _db.execSQL(_sql2)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql2)
        }
        val _sql3: String = "DROP TABLE IF EXISTS `dictionary`"
        if (!execSQL) {
          _db.execSQL(_sql3)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql3)
        }
        val _sql4: String = "DROP TABLE IF EXISTS `offline_overviews`"
        if (!execSQL) {
          _db.execSQL(_sql4)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql4)
        }
        val _sql5: String = "DROP TABLE IF EXISTS `offline_videos`"
        if (!execSQL) {
          _db.execSQL(_sql5)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql5)
        }
        val _sql6: String = "DROP TABLE IF EXISTS `offline_subtitles`"
        if (!execSQL) {
          _db.execSQL(_sql6)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql6)
        }
        val _sql7: String = "DROP TABLE IF EXISTS `offline_thumbnail`"
        if (!execSQL) {
          _db.execSQL(_sql7)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql7)
        }
        val _sql8: String = "DROP TABLE IF EXISTS `transcripts`"
        if (!execSQL) {
          _db.execSQL(_sql8)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql8)
        }
        val _sql9: String = "DROP TABLE IF EXISTS `recent_searches`"
        if (!execSQL) {
          _db.execSQL(_sql9)
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, _sql9)
        }
        // mCallbacks is null when the builder registered no callbacks. Otherwise each callback
        // hears onDestructiveMigration after the tables are gone.
        val _callbacks: List<RoomDatabase.Callback>? = this@RediDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          val callbackIterator: Iterator<RoomDatabase.Callback> = _callbacks.iterator()
          while (callbackIterator.hasNext()) {
            callbackIterator.next().onDestructiveMigration(_db)
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event. Callbacks therefore
      // see the full, empty schema.
      override fun onCreate(_db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = this@RediDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          val callbackIterator: Iterator<RoomDatabase.Callback> = _callbacks.iterator()
          while (callbackIterator.hasNext()) {
            callbackIterator.next().onCreate(_db)
          }
        }
      }

      // Storing the handle comes first because the invalidation tracker is set up on this same
      // connection. User onOpen callbacks run last, so they see a database whose change tracking
      // is already active.
      override fun onOpen(_db: SupportSQLiteDatabase) {
        this@RediDatabase_Impl.mDatabase = _db
        this@RediDatabase_Impl.internalInitInvalidationTracker(_db)
        val _callbacks: List<RoomDatabase.Callback>? = this@RediDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          val callbackIterator: Iterator<RoomDatabase.Callback> = _callbacks.iterator()
          while (callbackIterator.hasNext()) {
            callbackIterator.next().onOpen(_db)
          }
        }
      }

      // No work is needed after migrations, because onValidateSchema performs the check that
      // follows a migration.
      override fun onPostMigrate(_db: SupportSQLiteDatabase) {
      }

      // Removes FTS sync triggers before migrations alter tables. None of the nine tables here is
      // an FTS table, as the empty shadow table map in createInvalidationTracker also shows.
      override fun onPreMigrate(_db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(_db)
      }

      // Room calls this after migrations to confirm that the file matches the entities. For each
      // table it builds the expected TableInfo, reads the real one with TableInfo.read, and
      // returns invalid at the first mismatch, with a message naming the table and its entity and
      // dumping the expected and found shapes. Tables are checked in the same order as
      // createAllTables.
      override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsEvents: HashMap<String, TableInfo.Column> = HashMap(20)
        // Column arguments are name, type, not-null, primary key position, default value, and
        // origin. Position 0 means the column is outside the key, and n means it is the nth key
        // column. Here id is the only key column, so its position is 1.
        _columnsEvents.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsEvents.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1))
        _columnsEvents.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1))
        _columnsEvents.put("titleContentId", TableInfo.Column("titleContentId", "TEXT", true,
            0, null, 1))
        _columnsEvents.put("chapterContentId", TableInfo.Column("chapterContentId", "TEXT", false,
            0, null, 1))
        _columnsEvents.put("chapterSectionContentId", TableInfo.Column("chapterSectionContentId",
            "TEXT", false, 0, null, 1))
        _columnsEvents.put("displayCardContentId", TableInfo.Column("displayCardContentId", "TEXT", false, 0, null, 1))
        _columnsEvents.put("learningObjectiveContentId",
            TableInfo.Column("learningObjectiveContentId", "TEXT", false, 0, null, 1))
        _columnsEvents.put("questionContentId", TableInfo.Column("questionContentId", "TEXT", false,
            0, null, 1))
        _columnsEvents.put("mediaCollectionContentId",
            TableInfo.Column("mediaCollectionContentId", "TEXT", false, 0, null, 1))
        _columnsEvents.put("rediMediaContentId", TableInfo.Column("rediMediaContentId", "TEXT", false,
            0, null, 1))
        _columnsEvents.put("choiceContentId", TableInfo.Column("choiceContentId", "TEXT", false,
            0, null, 1))
        _columnsEvents.put("meta", TableInfo.Column("meta", "TEXT", false, 0, null, 1))
        _columnsEvents.put("correct", TableInfo.Column("correct", "INTEGER", false, 0, null, 1))
        _columnsEvents.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, 1))
        _columnsEvents.put("serverSynced", TableInfo.Column("serverSynced", "INTEGER", true, 0, null, 1))
        _columnsEvents.put("instanceId", TableInfo.Column("instanceId", "INTEGER", false, 0, null, 1))
        _columnsEvents.put("eventType", TableInfo.Column("eventType", "TEXT", false, 0, null, 1))
        _columnsEvents.put("displayCardType", TableInfo.Column("displayCardType", "TEXT", false,
            0, null, 1))
        _columnsEvents.put("category", TableInfo.Column("category", "TEXT", false, 0, null, 1))
        // The empty foreign key set means that adding a foreign key to the events table without
        // changing this expectation would fail validation.
        val _foreignKeysEvents: HashSet<TableInfo.ForeignKey> = HashSet(0)
        // The number passed to each HashSet or HashMap is only a capacity hint. It matches the
        // count of entries added but does not limit them.
        val _indicesEvents: MutableSet<TableInfo.Index> = HashSet(3)
        _indicesEvents.add(TableInfo.Index("index_events_titleContentId", false, listOf("titleContentId"),
            listOf("ASC")))
        _indicesEvents.add(TableInfo.Index("index_events_createdAt", false, listOf("createdAt"),
            listOf("ASC")))
        _indicesEvents.add(TableInfo.Index("index_events_eventType", false, listOf("eventType"),
            listOf("ASC")))
        val _infoEvents: TableInfo = TableInfo("events", _columnsEvents, _foreignKeysEvents,
            _indicesEvents)
        val _existingEvents: TableInfo = TableInfo.read(_db, "events")
        // TableInfo equality compares the table name, columns, foreign keys and indexes. A
        // nullable column that became NOT NULL, or an index with a different name, is enough to
        // fail.
        if (!(_infoEvents == _existingEvents)) {
          return RoomOpenHelper.ValidationResult(false, "events(com.landeto.redi.data.progress.DbRediEvent).\n Expected:\n" + _infoEvents + "\n Found:\n" + _existingEvents)
        }
        // disciplines has six columns and no indexes, so its expected index set stays empty.
        val _columnsDisciplines: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsDisciplines.put("disciplineContentId", TableInfo.Column("disciplineContentId", "TEXT", true, 1, null, 1))
        _columnsDisciplines.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, 1))
        _columnsDisciplines.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsDisciplines.put("lastLoaded", TableInfo.Column("lastLoaded", "INTEGER", false, 0, null, 1))
        _columnsDisciplines.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
        _columnsDisciplines.put("published", TableInfo.Column("published", "INTEGER", true, 0, null, 1))
        val _foreignKeysDisciplines: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDisciplines: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoDisciplines: TableInfo = TableInfo("disciplines", _columnsDisciplines,
            _foreignKeysDisciplines, _indicesDisciplines)
        val _existingDisciplines: TableInfo = TableInfo.read(_db, "disciplines")
        if (!(_infoDisciplines == _existingDisciplines)) {
          return RoomOpenHelper.ValidationResult(false, "disciplines(com.landeto.redi.data.discipline.DbDiscipline).\n Expected:\n" + _infoDisciplines + "\n Found:\n" + _existingDisciplines)
        }
        val _columnsDictionary: HashMap<String, TableInfo.Column> = HashMap(4)
        // Key positions 1, 2 and 3 follow the order of PRIMARY KEY(courseId, stackId, phrase) in
        // the CREATE statement. Reordering that key without updating these numbers fails
        // validation.
        _columnsDictionary.put("courseId", TableInfo.Column("courseId", "TEXT", true, 1, null, 1))
        _columnsDictionary.put("stackId", TableInfo.Column("stackId", "TEXT", true, 2, null, 1))
        _columnsDictionary.put("phrase", TableInfo.Column("phrase", "TEXT", true, 3, null, 1))
        _columnsDictionary.put("definition", TableInfo.Column("definition", "TEXT", true, 0, null, 1))
        val _foreignKeysDictionary: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDictionary: MutableSet<TableInfo.Index> = HashSet(3)
        _indicesDictionary.add(TableInfo.Index("index_dictionary_courseId", false, listOf("courseId"),
            listOf("ASC")))
        _indicesDictionary.add(TableInfo.Index("index_dictionary_stackId", false, listOf("stackId"),
            listOf("ASC")))
        _indicesDictionary.add(TableInfo.Index("index_dictionary_phrase", false, listOf("phrase"),
            listOf("ASC")))
        val _infoDictionary: TableInfo = TableInfo("dictionary", _columnsDictionary,
            _foreignKeysDictionary, _indicesDictionary)
        val _existingDictionary: TableInfo = TableInfo.read(_db, "dictionary")
        if (!(_infoDictionary == _existingDictionary)) {
          return RoomOpenHelper.ValidationResult(false, "dictionary(com.landeto.redi.data.dictionary.DbDefinition).\n Expected:\n" + _infoDictionary + "\n Found:\n" + _existingDictionary)
        }
        val _columnsOfflineOverviews: HashMap<String, TableInfo.Column> = HashMap(4)
        // Positions 1 and 2 mirror PRIMARY KEY(book_id_overview, activity_content_id).
        _columnsOfflineOverviews.put("book_id_overview", TableInfo.Column("book_id_overview", "TEXT", true, 1, null, 1))
        _columnsOfflineOverviews.put("activity_content_id",
            TableInfo.Column("activity_content_id", "TEXT", true, 2, null, 1))
        _columnsOfflineOverviews.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true,
            0, null, 1))
        _columnsOfflineOverviews.put("automatic_download_overviews", TableInfo.Column("automatic_download_overviews", "INTEGER", true, 0, null, 1))
        val _foreignKeysOfflineOverviews: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesOfflineOverviews: MutableSet<TableInfo.Index> = HashSet(1)
        // Index columns and their ASC orders are matched as parallel lists. The flag comes first
        // and timestamp second, exactly as in the CREATE INDEX statement.
        _indicesOfflineOverviews.add(TableInfo.Index("index_offline_overviews_automatic_download_overviews_timestamp",
            false, listOf("automatic_download_overviews", "timestamp"), listOf("ASC", "ASC")))
        val _infoOfflineOverviews: TableInfo = TableInfo("offline_overviews",
            _columnsOfflineOverviews, _foreignKeysOfflineOverviews, _indicesOfflineOverviews)
        val _existingOfflineOverviews: TableInfo = TableInfo.read(_db, "offline_overviews")
        if (!(_infoOfflineOverviews == _existingOfflineOverviews)) {
          return RoomOpenHelper.ValidationResult(false, "offline_overviews(com.landeto.redi.data.offline.DbOfflineOverview).\n Expected:\n" + _infoOfflineOverviews + "\n Found:\n" + _existingOfflineOverviews)
        }
        val _columnsOfflineVideos: HashMap<String, TableInfo.Column> = HashMap(9)
        _columnsOfflineVideos.put("activity_content_id_videos",
            TableInfo.Column("activity_content_id_videos", "TEXT", true, 0, null, 1))
        _columnsOfflineVideos.put("book_content_id_videos",
            TableInfo.Column("book_content_id_videos", "TEXT", true, 0, null, 1))
        _columnsOfflineVideos.put("video_content_id_videos",
            TableInfo.Column("video_content_id_videos", "TEXT", true, 0, null, 1))
        _columnsOfflineVideos.put("uri_videos", TableInfo.Column("uri_videos", "TEXT", true,
            0, null, 1))
        _columnsOfflineVideos.put("timestamp_videos", TableInfo.Column("timestamp_videos", "INTEGER", true, 0, null, 1))
        _columnsOfflineVideos.put("index_videos", TableInfo.Column("index_videos", "INTEGER", true,
            0, null, 1))
        _columnsOfflineVideos.put("low_res_mp4_url_videos",
            TableInfo.Column("low_res_mp4_url_videos", "TEXT", true, 0, null, 1))
        _columnsOfflineVideos.put("automatic_download_videos",
            TableInfo.Column("automatic_download_videos", "INTEGER", true, 0, null, 1))
        // Key position counts places within the primary key, not column order in the table. id is
        // declared last yet holds key position 1, because it is the only key column.
        _columnsOfflineVideos.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysOfflineVideos: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesOfflineVideos: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesOfflineVideos.add(TableInfo.Index("index_offline_videos_activity_content_id_videos_book_content_id_videos_video_content_id_videos",
            false, listOf("activity_content_id_videos", "book_content_id_videos",
            "video_content_id_videos"), listOf("ASC", "ASC", "ASC")))
        val _infoOfflineVideos: TableInfo = TableInfo("offline_videos", _columnsOfflineVideos,
            _foreignKeysOfflineVideos, _indicesOfflineVideos)
        val _existingOfflineVideos: TableInfo = TableInfo.read(_db, "offline_videos")
        if (!(_infoOfflineVideos == _existingOfflineVideos)) {
          return RoomOpenHelper.ValidationResult(false, "offline_videos(com.landeto.redi.data.offline.DbOfflineVideo).\n Expected:\n" + _infoOfflineVideos + "\n Found:\n" + _existingOfflineVideos)
        }
        val _columnsOfflineSubtitles: HashMap<String, TableInfo.Column> = HashMap(10)
        _columnsOfflineSubtitles.put("activity_content_id_subtitle",
            TableInfo.Column("activity_content_id_subtitle", "TEXT", true, 0, null, 1))
        _columnsOfflineSubtitles.put("book_content_id_subtitle",
            TableInfo.Column("book_content_id_subtitle", "TEXT", true, 0, null, 1))
        _columnsOfflineSubtitles.put("uri_subtitle", TableInfo.Column("uri_subtitle", "TEXT", true,
            0, null, 1))
        _columnsOfflineSubtitles.put("subtitle_network_url_subtitle",
            TableInfo.Column("subtitle_network_url_subtitle", "TEXT", true, 0, null, 1))
        _columnsOfflineSubtitles.put("timestamp_subtitle",
            TableInfo.Column("timestamp_subtitle", "INTEGER", true, 0, null, 1))
        _columnsOfflineSubtitles.put("video_id_subtitle",
            TableInfo.Column("video_id_subtitle", "TEXT", true, 0, null, 1))
        _columnsOfflineSubtitles.put("index_subtitle", TableInfo.Column("index_subtitle", "INTEGER", true, 0, null, 1))
        _columnsOfflineSubtitles.put("label_subtitle", TableInfo.Column("label_subtitle", "TEXT", true, 0, null, 1))
        _columnsOfflineSubtitles.put("language_subtitle",
            TableInfo.Column("language_subtitle", "TEXT", true, 0, null, 1))
        // The same holds here: id is the single key column at position 1. None of the subtitle
        // content columns takes part in the key.
        _columnsOfflineSubtitles.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysOfflineSubtitles: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesOfflineSubtitles: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesOfflineSubtitles.add(TableInfo.Index("index_offline_subtitles_activity_content_id_subtitle_book_content_id_subtitle_video_id_subtitle",
            false, listOf("activity_content_id_subtitle", "book_content_id_subtitle",
            "video_id_subtitle"), listOf("ASC", "ASC", "ASC")))
        val _infoOfflineSubtitles: TableInfo = TableInfo("offline_subtitles",
            _columnsOfflineSubtitles, _foreignKeysOfflineSubtitles, _indicesOfflineSubtitles)
        val _existingOfflineSubtitles: TableInfo = TableInfo.read(_db, "offline_subtitles")
        if (!(_infoOfflineSubtitles == _existingOfflineSubtitles)) {
          return RoomOpenHelper.ValidationResult(false, "offline_subtitles(com.landeto.redi.data.offline.DbOfflineSubtitle).\n Expected:\n" + _infoOfflineSubtitles + "\n Found:\n" + _existingOfflineSubtitles)
        }
        val _columnsOfflineThumbnail: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsOfflineThumbnail.put("video_id_thumbnail",
            TableInfo.Column("video_id_thumbnail", "TEXT", true, 0, null, 1))
        _columnsOfflineThumbnail.put("activity_content_id_thumbnail",
            TableInfo.Column("activity_content_id_thumbnail", "TEXT", true, 0, null, 1))
        _columnsOfflineThumbnail.put("book_content_id_thumbnail",
            TableInfo.Column("book_content_id_thumbnail", "TEXT", true, 0, null, 1))
        _columnsOfflineThumbnail.put("network_url_thumbnail",
            TableInfo.Column("network_url_thumbnail", "TEXT", true, 0, null, 1))
        _columnsOfflineThumbnail.put("uri_thumbnail", TableInfo.Column("uri_thumbnail", "TEXT", true, 0, null, 1))
        _columnsOfflineThumbnail.put("timestamp_thumbnail",
            TableInfo.Column("timestamp_thumbnail", "INTEGER", true, 0, null, 1))
        // The thumbnail id is again the only key column, and the thumbnail index expected below
        // lists its three columns in the same order as the CREATE INDEX statement.
        _columnsOfflineThumbnail.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysOfflineThumbnail: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesOfflineThumbnail: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesOfflineThumbnail.add(TableInfo.Index("index_offline_thumbnail_activity_content_id_thumbnail_book_content_id_thumbnail_video_id_thumbnail",
            false, listOf("activity_content_id_thumbnail", "book_content_id_thumbnail",
            "video_id_thumbnail"), listOf("ASC", "ASC", "ASC")))
        val _infoOfflineThumbnail: TableInfo = TableInfo("offline_thumbnail",
            _columnsOfflineThumbnail, _foreignKeysOfflineThumbnail, _indicesOfflineThumbnail)
        val _existingOfflineThumbnail: TableInfo = TableInfo.read(_db, "offline_thumbnail")
        if (!(_infoOfflineThumbnail == _existingOfflineThumbnail)) {
          return RoomOpenHelper.ValidationResult(false, "offline_thumbnail(com.landeto.redi.data.offline.DbOfflineThumbnail).\n Expected:\n" + _infoOfflineThumbnail + "\n Found:\n" + _existingOfflineThumbnail)
        }
        val _columnsTranscripts: HashMap<String, TableInfo.Column> = HashMap(7)
        // The transcripts key positions come from the order in PRIMARY KEY(subtitleUri, courseId,
        // cardId, mediaContentId, startTimeUs), not from column order. So subtitleUri is 1,
        // courseId is 2, cardId is 3, mediaContentId is 4 and startTimeUs is 5, while cue and
        // endTimeUs are 0.
        _columnsTranscripts.put("courseId", TableInfo.Column("courseId", "TEXT", true, 2, null, 1))
        _columnsTranscripts.put("cardId", TableInfo.Column("cardId", "TEXT", true, 3, null, 1))
        _columnsTranscripts.put("mediaContentId",
            TableInfo.Column("mediaContentId", "TEXT", true, 4, null, 1))
        _columnsTranscripts.put("subtitleUri", TableInfo.Column("subtitleUri", "TEXT", true, 1, null, 1))
        _columnsTranscripts.put("cue", TableInfo.Column("cue", "TEXT", true, 0, null, 1))
        _columnsTranscripts.put("startTimeUs", TableInfo.Column("startTimeUs", "INTEGER", true,
            5, null, 1))
        _columnsTranscripts.put("endTimeUs", TableInfo.Column("endTimeUs", "INTEGER", true, 0, null, 1))
        val _foreignKeysTranscripts: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTranscripts: MutableSet<TableInfo.Index> = HashSet(4)
        _indicesTranscripts.add(TableInfo.Index("index_transcripts_subtitleUri", false, listOf("subtitleUri"),
            listOf("ASC")))
        _indicesTranscripts.add(TableInfo.Index("index_transcripts_courseId", false, listOf("courseId"),
            listOf("ASC")))
        _indicesTranscripts.add(TableInfo.Index("index_transcripts_cardId", false, listOf("cardId"),
            listOf("ASC")))
        _indicesTranscripts.add(TableInfo.Index("index_transcripts_mediaContentId", false, listOf("mediaContentId"),
            listOf("ASC")))
        val _infoTranscripts: TableInfo = TableInfo("transcripts", _columnsTranscripts,
            _foreignKeysTranscripts, _indicesTranscripts)
        val _existingTranscripts: TableInfo = TableInfo.read(_db, "transcripts")
        if (!(_infoTranscripts == _existingTranscripts)) {
          return RoomOpenHelper.ValidationResult(false, "transcripts(com.landeto.redi.data.subtitles.DbTranscriptCue).\n Expected:\n" + _infoTranscripts + "\n Found:\n" + _existingTranscripts)
        }
        val _columnsRecentSearches: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsRecentSearches.put("query", TableInfo.Column("query", "TEXT", true, 1, null, 1))
        _columnsRecentSearches.put("results", TableInfo.Column("results", "INTEGER", true, 0, null, 1))
        val _foreignKeysRecentSearches: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesRecentSearches: MutableSet<TableInfo.Index> = HashSet(1)
        // true here marks the index as unique, matching CREATE UNIQUE INDEX in createAllTables.
        _indicesRecentSearches.add(TableInfo.Index("index_recent_searches_query", true, listOf("query"),
            listOf("ASC")))
        val _infoRecentSearches: TableInfo = TableInfo("recent_searches", _columnsRecentSearches,
            _foreignKeysRecentSearches, _indicesRecentSearches)
        val _existingRecentSearches: TableInfo = TableInfo.read(_db, "recent_searches")
        if (!(_infoRecentSearches == _existingRecentSearches)) {
          return RoomOpenHelper.ValidationResult(false, "recent_searches(com.landeto.redi.data.search.DbRecentSearch).\n Expected:\n" + _infoRecentSearches + "\n Found:\n" + _existingRecentSearches)
        }
        // Validation passes only after all nine tables have matched. No null message is returned
        // on failure.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "c6dbb2bdba89d07c08ae9ea30af4c0e3", "1352caf7b949a119bc4a8dc079d1823f")
    // The boolean arguments are useNoBackupDirectory and allowDataLossOnRecovery, and both are
    // off. The file therefore stays in the normal databases directory and is not silently wiped
    // when corruption recovery is attempted. A null config.name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback,
        false, false)
    // The factory comes from the builder's configuration, so an alternative
    // SupportSQLiteOpenHelper factory supplied there takes effect without changing this method.
    val _helper: SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Empties the nine entity tables in one transaction, then checkpoints and vacuums the file.
   */
  override fun clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The base class transaction methods are used rather than the connection's own, so Room's
      // transaction bookkeeping and invalidation tracking see the bulk delete.
      super.beginTransaction()
      // The list of names is fixed and matches the tables in createAllTables, so the string
      // template never carries outside input.
      for (_table in listOf("events", "disciplines", "dictionary", "offline_overviews",
          "offline_videos", "offline_subtitles", "offline_thumbnail", "transcripts",
          "recent_searches")) {
        _db.execSQL("DELETE FROM `$_table`")
      }
      super.setTransactionSuccessful()
    } finally {
      // Commits when setTransactionSuccessful was reached and rolls back otherwise. If a DELETE
      // throws, the rows stay, the checkpoint and vacuum below still run, and then the exception
      // propagates.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction. If the caller holds an outer transaction, the
      // vacuum is skipped and only the deletes, which commit with the outer transaction, take
      // effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * The tracker watches the nine entity tables by name, so observable queries on any of them are
   * notified when rows change. The two empty maps mean there are no FTS shadow tables and no views
   * to map onto base tables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "events", "disciplines",
        "dictionary", "offline_overviews", "offline_videos", "offline_subtitles",
        "offline_thumbnail", "transcripts", "recent_searches")
  }

  /**
   * Maps each listed DAO class to the type converters it requires. Every list is empty, so Room
   * needs no converter instances for these DAOs, and DisciplineDao is not listed.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(OfflineDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DictionaryDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(TranscriptDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(RecentSearchDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto migration needs a spec class, so the set is empty and the spec map passed to
   * getAutoMigrations stays unused.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Each entry migrates one version step. Steps not listed here, such as 7 to 12 or 29 to 30, are
   * not covered by this list, so Room has to find them among migrations given to its builder when
   * it plans a path to version 30.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: ArrayList<Migration> = ArrayList()
    _autoMigrations.add(RediDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_12_13_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_13_14_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_14_15_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_15_16_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_16_17_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_17_18_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_21_22_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_23_24_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_24_25_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_25_26_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_26_27_Impl())
    _autoMigrations.add(RediDatabase_AutoMigration_28_29_Impl())
    return _autoMigrations
  }

  /**
   * Reading any of these getters creates its DAO on first access through the lazy fields above.
   * Later reads return the same instance.
   */
  override val offlineDao: OfflineDao get() = _offlineDao.value

  override val dictionaryDao: DictionaryDao get() = _dictionaryDao.value

  override val transcriptDao: TranscriptDao get() = _transcriptDao.value

  override val recentSearchDao: RecentSearchDao get() = _recentSearchDao.value

  /**
   * Unlike the four property getters, this DAO is reached through a function override, so callers
   * write disciplineDao().
   */
  override fun disciplineDao(): DisciplineDao = _disciplineDao.value
}
