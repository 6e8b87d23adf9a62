/*
 * Builds and maintains a Room-managed SQLite database with fifteen tables: course, keyword, title,
 * section, stack, subject, asset and concept rows, six two-column association tables that join
 * them, and paging_view_record. Room calls createOpenHelper, and the RoomOpenHelper delegate built
 * there does the rest. It creates the schema on a new file, drops it on destructive migration,
 * enables foreign keys and invalidation tracking on each open, and compares every table with an
 * expected TableInfo when asked. The same fifteen table names appear in createAllTables,
 * dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker, so adding or
 * renaming a table means editing all five.
 */
package com.landeto.redi.data.v2.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import android.database.sqlite.SQLiteDatabase

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers

import com.landeto.redi.data.v2.course.model.CourseDao
import com.landeto.redi.data.v2.course.model.CourseDao_Impl
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

import java.util.Collections


/**
 * Concrete Room database for SharpenDatabase. It supplies the overrides RoomDatabase uses to build
 * and run it: the open helper, the invalidation tracker, the table-clearing routine, the converter
 * and auto-migration declarations, and the DAO accessor.
 */
@Instrumented
class SharpenDatabase_Impl : SharpenDatabase() {
  /**
   * Built on the first courseDao() call and reused after that. Kotlin's default lazy is
   * synchronized, so concurrent first calls still create only one CourseDao_Impl. It is given this
   * database instance.
   */
  private val _courseDao: CourseDao? by lazy {
    CourseDao_Impl(this)
  }

  /**
   * RoomDatabase calls this during initialization with the builder's configuration. It wraps this
   * schema in an anonymous RoomOpenHelper.Delegate and returns the helper made by the configured
   * factory. Nothing is opened here; the delegate methods run later, when a database handle is
   * first requested.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(2) declares schema version 2. The two strings after the delegate are the identity
    // hash and the legacy hash, which RoomOpenHelper compares with room_master_table. The first
    // string must equal the value that createAllTables inserts.
    val _openHelper: RoomOpenHelper = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      // RoomOpenHelper runs this on a new file before onCreate, and again after dropAllTables on
      // destructive migration. Every statement uses IF NOT EXISTS, so objects already present are
      // kept and only missing ones are added. Each parent table is created before the association
      // tables that reference it.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Framework databases go through New Relic's instrumented execSQL, anything else runs directly.
        val _db: Any = db
        // course is keyed by id alone. urn and status are required and the other columns may be
        // null; isListed is stored as INTEGER.
        when (_db) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db, "CREATE TABLE IF NOT EXISTS `course` (`id` TEXT NOT NULL, `urn` TEXT NOT NULL, `title` TEXT, `description` TEXT, `thumbnailId` TEXT, `subjectId` TEXT, `isListed` INTEGER, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS `course` (`id` TEXT NOT NULL, `urn` TEXT NOT NULL, `title` TEXT, `description` TEXT, `thumbnailId` TEXT, `subjectId` TEXT, `isListed` INTEGER, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
        val _db_1: Any = db
        // keyword rows need both id and name.
        when (_db_1) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_1, "CREATE TABLE IF NOT EXISTS `keyword` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS `keyword` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
        val _db_2: Any = db
        // ON UPDATE CASCADE rewrites courseId or keywordId here when the referenced id changes.
        // The composite primary key holds each course-keyword pair once, so inserting the same
        // pair again conflicts on that key.
        when (_db_2) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_2, "CREATE TABLE IF NOT EXISTS `course_keyword` (`courseId` TEXT NOT NULL, `keywordId` TEXT NOT NULL, PRIMARY KEY(`courseId`, `keywordId`), FOREIGN KEY(`courseId`) REFERENCES `course`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`keywordId`) REFERENCES `keyword`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS `course_keyword` (`courseId` TEXT NOT NULL, `keywordId` TEXT NOT NULL, PRIMARY KEY(`courseId`, `keywordId`), FOREIGN KEY(`courseId`) REFERENCES `course`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`keywordId`) REFERENCES `keyword`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
        }
        val _db_3: Any = db
        // The primary key already orders by courseId first. This index and the keywordId index
        // below match the Index entries onValidateSchema expects, so dropping or renaming either
        // makes validation fail.
        when (_db_3) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_3, "CREATE INDEX IF NOT EXISTS `index_course_keyword_courseId` ON `course_keyword` (`courseId`)")
          else -> db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_keyword_courseId` ON `course_keyword` (`courseId`)")
        }
        val _db_4: Any = db
        when (_db_4) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_4, "CREATE INDEX IF NOT EXISTS `index_course_keyword_keywordId` ON `course_keyword` (`keywordId`)")
          else -> db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_keyword_keywordId` ON `course_keyword` (`keywordId`)")
        }
        val _db_5: Any = db
        // title requires id, status and metadata; name, description, thumbnail and brand may be
        // null.
        when (_db_5) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_5, "CREATE TABLE IF NOT EXISTS `title` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `status` TEXT NOT NULL, `thumbnail` TEXT, `brand` TEXT, `metadata` TEXT NOT NULL, PRIMARY KEY(`id`))")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS `title` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `status` TEXT NOT NULL, `thumbnail` TEXT, `brand` TEXT, `metadata` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
        val _db_6: Any = db
        // Same shape as course_keyword: a two-column key whose columns follow id updates in title
        // and keyword.
        when (_db_6) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_6, "CREATE TABLE IF NOT EXISTS `title_keyword` (`titleId` TEXT NOT NULL, `keywordId` TEXT NOT NULL, PRIMARY KEY(`titleId`, `keywordId`), FOREIGN KEY(`titleId`) REFERENCES `title`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`keywordId`) REFERENCES `keyword`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS `title_keyword` (`titleId` TEXT NOT NULL, `keywordId` TEXT NOT NULL, PRIMARY KEY(`titleId`, `keywordId`), FOREIGN KEY(`titleId`) REFERENCES `title`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`keywordId`) REFERENCES `keyword`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
        }
        val _db_7: Any = db
        when (_db_7) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_7, "CREATE INDEX IF NOT EXISTS `index_title_keyword_titleId` ON `title_keyword` (`titleId`)")
          else -> db.execSQL("CREATE INDEX IF NOT EXISTS `index_title_keyword_titleId` ON `title_keyword` (`titleId`)")
        }
        val _db_8: Any = db
        when (_db_8) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_8, "CREATE INDEX IF NOT EXISTS `index_title_keyword_keywordId` ON `title_keyword` (`keywordId`)")
          else -> db.execSQL("CREATE INDEX IF NOT EXISTS `index_title_keyword_keywordId` ON `title_keyword` (`keywordId`)")
        }
        val _db_9: Any = db
        // Joins course and title, with each pair stored once under the two-column key.
        when (_db_9) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_9, "CREATE TABLE IF NOT EXISTS `course_title` (`courseId` TEXT NOT NULL, `titleId` TEXT NOT NULL, PRIMARY KEY(`courseId`, `titleId`), FOREIGN KEY(`courseId`) REFERENCES `course`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`titleId`) REFERENCES `title`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS `course_title` (`courseId` TEXT NOT NULL, `titleId` TEXT NOT NULL, PRIMARY KEY(`courseId`, `titleId`), FOREIGN KEY(`courseId`) REFERENCES `course`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`titleId`) REFERENCES `title`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
        }
        val _db_10: Any = db
        when (_db_10) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_10, "CREATE INDEX IF NOT EXISTS `index_course_title_courseId` ON `course_title` (`courseId`)")
          else -> db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_title_courseId` ON `course_title` (`courseId`)")
        }
        val _db_11: Any = db
        when (_db_11) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_11, "CREATE INDEX IF NOT EXISTS `index_course_title_titleId` ON `course_title` (`titleId`)")
          else -> db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_title_titleId` ON `course_title` (`titleId`)")
        }
        val _db_12: Any = db
        // section requires only id and status.
        when (_db_12) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_12, "CREATE TABLE IF NOT EXISTS `section` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS `section` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
        val _db_13: Any = db
        // Joins course and section, and courseId and sectionId follow updates of the referenced
        // ids.
        when (_db_13) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_13, "CREATE TABLE IF NOT EXISTS `course_section` (`courseId` TEXT NOT NULL, `sectionId` TEXT NOT NULL, PRIMARY KEY(`courseId`, `sectionId`), FOREIGN KEY(`courseId`) REFERENCES `course`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`sectionId`) REFERENCES `section`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS `course_section` (`courseId` TEXT NOT NULL, `sectionId` TEXT NOT NULL, PRIMARY KEY(`courseId`, `sectionId`), FOREIGN KEY(`courseId`) REFERENCES `course`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`sectionId`) REFERENCES `section`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
        }
        val _db_14: Any = db
        when (_db_14) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_14, "CREATE INDEX IF NOT EXISTS `index_course_section_courseId` ON `course_section` (`courseId`)")
          else -> db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_section_courseId` ON `course_section` (`courseId`)")
        }
        val _db_15: Any = db
        when (_db_15) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_15, "CREATE INDEX IF NOT EXISTS `index_course_section_sectionId` ON `course_section` (`sectionId`)")
          else -> db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_section_sectionId` ON `course_section` (`sectionId`)")
        }
        val _db_16: Any = db
        // stack requires id and status. conceptId and thumbnailId are plain nullable TEXT columns
        // with no foreign key declared.
        when (_db_16) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_16, "CREATE TABLE IF NOT EXISTS `stack` (`id` TEXT NOT NULL, `title` TEXT, `status` TEXT NOT NULL, `description` TEXT, `conceptId` TEXT, `thumbnailId` TEXT, PRIMARY KEY(`id`))")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS `stack` (`id` TEXT NOT NULL, `title` TEXT, `status` TEXT NOT NULL, `description` TEXT, `conceptId` TEXT, `thumbnailId` TEXT, PRIMARY KEY(`id`))")
        }
        val _db_17: Any = db
        // Joins section and stack under a two-column key, with an index on each column below.
        when (_db_17) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_17, "CREATE TABLE IF NOT EXISTS `section_stack` (`sectionId` TEXT NOT NULL, `stackId` TEXT NOT NULL, PRIMARY KEY(`sectionId`, `stackId`), FOREIGN KEY(`sectionId`) REFERENCES `section`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`stackId`) REFERENCES `stack`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS `section_stack` (`sectionId` TEXT NOT NULL, `stackId` TEXT NOT NULL, PRIMARY KEY(`sectionId`, `stackId`), FOREIGN KEY(`sectionId`) REFERENCES `section`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`stackId`) REFERENCES `stack`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
        }
        val _db_18: Any = db
        when (_db_18) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_18, "CREATE INDEX IF NOT EXISTS `index_section_stack_sectionId` ON `section_stack` (`sectionId`)")
          else -> db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_stack_sectionId` ON `section_stack` (`sectionId`)")
        }
        val _db_19: Any = db
        when (_db_19) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_19, "CREATE INDEX IF NOT EXISTS `index_section_stack_stackId` ON `section_stack` (`stackId`)")
          else -> db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_stack_stackId` ON `section_stack` (`stackId`)")
        }
        val _db_20: Any = db
        // subject has the same four columns as section, with name in place of title.
        when (_db_20) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_20, "CREATE TABLE IF NOT EXISTS `subject` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS `subject` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
        val _db_21: Any = db
        // asset needs id, url, title and assetType; the remaining URL columns, ready (INTEGER) and
        // duration (REAL) may be null.
        when (_db_21) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_21, "CREATE TABLE IF NOT EXISTS `asset` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `assetType` TEXT NOT NULL, `mp4LowResolutionUrl` TEXT, `mp4MediumResolutionUrl` TEXT, `mp4HighResolutionUrl` TEXT, `thumbnailUrl` TEXT, `animatedGifUrl` TEXT, `ready` INTEGER, `duration` REAL, `captionUrl` TEXT, PRIMARY KEY(`id`))")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS `asset` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `assetType` TEXT NOT NULL, `mp4LowResolutionUrl` TEXT, `mp4MediumResolutionUrl` TEXT, `mp4HighResolutionUrl` TEXT, `thumbnailUrl` TEXT, `animatedGifUrl` TEXT, `ready` INTEGER, `duration` REAL, `captionUrl` TEXT, PRIMARY KEY(`id`))")
        }
        val _db_22: Any = db
        // concept requires nothing besides id.
        when (_db_22) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_22, "CREATE TABLE IF NOT EXISTS `concept` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, PRIMARY KEY(`id`))")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS `concept` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, PRIMARY KEY(`id`))")
        }
        val _db_23: Any = db
        // Joins stack and keyword and is created after both parent tables.
        when (_db_23) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_23, "CREATE TABLE IF NOT EXISTS `stack_keyword` (`stackId` TEXT NOT NULL, `keywordId` TEXT NOT NULL, PRIMARY KEY(`stackId`, `keywordId`), FOREIGN KEY(`stackId`) REFERENCES `stack`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`keywordId`) REFERENCES `keyword`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS `stack_keyword` (`stackId` TEXT NOT NULL, `keywordId` TEXT NOT NULL, PRIMARY KEY(`stackId`, `keywordId`), FOREIGN KEY(`stackId`) REFERENCES `stack`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`keywordId`) REFERENCES `keyword`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
        }
        val _db_24: Any = db
        when (_db_24) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_24, "CREATE INDEX IF NOT EXISTS `index_stack_keyword_stackId` ON `stack_keyword` (`stackId`)")
          else -> db.execSQL("CREATE INDEX IF NOT EXISTS `index_stack_keyword_stackId` ON `stack_keyword` (`stackId`)")
        }
        val _db_25: Any = db
        when (_db_25) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_25, "CREATE INDEX IF NOT EXISTS `index_stack_keyword_keywordId` ON `stack_keyword` (`keywordId`)")
          else -> db.execSQL("CREATE INDEX IF NOT EXISTS `index_stack_keyword_keywordId` ON `stack_keyword` (`keywordId`)")
        }
        val _db_26: Any = db
        // The key spans viewId, key and typename, so one key value may appear once for each view
        // and type combination. idList is required and endCursor may be null.
        when (_db_26) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_26, "CREATE TABLE IF NOT EXISTS `paging_view_record` (`viewId` TEXT NOT NULL, `key` TEXT NOT NULL, `typename` TEXT NOT NULL, `idList` TEXT NOT NULL, `endCursor` TEXT, PRIMARY KEY(`viewId`, `key`, `typename`))")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS `paging_view_record` (`viewId` TEXT NOT NULL, `key` TEXT NOT NULL, `typename` TEXT NOT NULL, `idList` TEXT NOT NULL, `endCursor` TEXT, PRIMARY KEY(`viewId`, `key`, `typename`))")
        }
        val _db_27: Any = db
        // Each of the three key columns gets its own index, and each index is mirrored by an Index
        // entry in onValidateSchema.
        when (_db_27) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_27, "CREATE INDEX IF NOT EXISTS `index_paging_view_record_viewId` ON `paging_view_record` (`viewId`)")
          else -> db.execSQL("CREATE INDEX IF NOT EXISTS `index_paging_view_record_viewId` ON `paging_view_record` (`viewId`)")
        }
        val _db_28: Any = db
        when (_db_28) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_28, "CREATE INDEX IF NOT EXISTS `index_paging_view_record_key` ON `paging_view_record` (`key`)")
          else -> db.execSQL("CREATE INDEX IF NOT EXISTS `index_paging_view_record_key` ON `paging_view_record` (`key`)")
        }
        val _db_29: Any = db
        when (_db_29) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_29, "CREATE INDEX IF NOT EXISTS `index_paging_view_record_typename` ON `paging_view_record` (`typename`)")
          else -> db.execSQL("CREATE INDEX IF NOT EXISTS `index_paging_view_record_typename` ON `paging_view_record` (`typename`)")
        }
        val _db_30: Any = db
        // room_master_table is created after all data tables. It holds the identity hash that
        // RoomOpenHelper reads back on later opens.
        when (_db_30) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_30, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
          else -> db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        }
        val _db_31: Any = db
        // INSERT OR REPLACE with a fixed id keeps a single row, so running this again overwrites
        // the row instead of adding one. The literal must stay identical to the first string
        // passed to RoomOpenHelper; a stored value that matches neither hash there makes
        // RoomOpenHelper refuse the open.
        when (_db_31) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_31, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e5787210b83fd5af1d97134c4990f0ab')")
          else -> db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e5787210b83fd5af1d97134c4990f0ab')")
        }
      }

      // Drops the fifteen data tables but leaves room_master_table, whose row is overwritten when
      // createAllTables runs again. IF EXISTS turns each statement into a no-op for a missing
      // table, so a partly built schema is still dropped without error.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        val _db: Any = db
        when (_db) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db, "DROP TABLE IF EXISTS `course`")
          else -> db.execSQL("DROP TABLE IF EXISTS `course`")
        }
        val _db_1: Any = db
        when (_db_1) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_1, "DROP TABLE IF EXISTS `keyword`")
          else -> db.execSQL("DROP TABLE IF EXISTS `keyword`")
        }
        val _db_2: Any = db
        when (_db_2) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_2, "DROP TABLE IF EXISTS `course_keyword`")
          else -> db.execSQL("DROP TABLE IF EXISTS `course_keyword`")
        }
        val _db_3: Any = db
        when (_db_3) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_3, "DROP TABLE IF EXISTS `title`")
          else -> db.execSQL("DROP TABLE IF EXISTS `title`")
        }
        val _db_4: Any = db
        when (_db_4) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_4, "DROP TABLE IF EXISTS `title_keyword`")
          else -> db.execSQL("DROP TABLE IF EXISTS `title_keyword`")
        }
        val _db_5: Any = db
        when (_db_5) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_5, "DROP TABLE IF EXISTS `course_title`")
          else -> db.execSQL("DROP TABLE IF EXISTS `course_title`")
        }
        val _db_6: Any = db
        when (_db_6) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_6, "DROP TABLE IF EXISTS `section`")
          else -> db.execSQL("DROP TABLE IF EXISTS `section`")
        }
        val _db_7: Any = db
        when (_db_7) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_7, "DROP TABLE IF EXISTS `course_section`")
          else -> db.execSQL("DROP TABLE IF EXISTS `course_section`")
        }
        val _db_8: Any = db
        when (_db_8) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_8, "DROP TABLE IF EXISTS `stack`")
          else -> db.execSQL("DROP TABLE IF EXISTS `stack`")
        }
        val _db_9: Any = db
        when (_db_9) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_9, "DROP TABLE IF EXISTS `section_stack`")
          else -> db.execSQL("DROP TABLE IF EXISTS `section_stack`")
        }
        val _db_10: Any = db
        when (_db_10) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_10, "DROP TABLE IF EXISTS `subject`")
          else -> db.execSQL("DROP TABLE IF EXISTS `subject`")
        }
        val _db_11: Any = db
        when (_db_11) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_11, "DROP TABLE IF EXISTS `asset`")
          else -> db.execSQL("DROP TABLE IF EXISTS `asset`")
        }
        val _db_12: Any = db
        when (_db_12) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_12, "DROP TABLE IF EXISTS `concept`")
          else -> db.execSQL("DROP TABLE IF EXISTS `concept`")
        }
        val _db_13: Any = db
        when (_db_13) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_13, "DROP TABLE IF EXISTS `stack_keyword`")
          else -> db.execSQL("DROP TABLE IF EXISTS `stack_keyword`")
        }
        val _db_14: Any = db
        when (_db_14) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_14, "DROP TABLE IF EXISTS `paging_view_record`")
          else -> db.execSQL("DROP TABLE IF EXISTS `paging_view_record`")
        }
        // Callbacks hear of the destructive migration only after every drop has run. mCallbacks
        // can be null, and then nobody is notified.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file, so callbacks see the full
      // schema. It notifies them in list order.
      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every open, after creation or migration. The order below matters: callbacks come
      // last so that they see a fully prepared handle.
      override fun onOpen(db: SupportSQLiteDatabase) {
        // Stored first, so RoomDatabase members used by later steps and callbacks work against
        // this open handle.
        mDatabase = db
        val _db: Any = db
        // SQLite keeps foreign key enforcement off for each connection by default, so this must
        // run on every open. Without it, the REFERENCES clauses and their CASCADE and SET NULL
        // actions are ignored.
        when (_db) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db, "PRAGMA foreign_keys = ON")
          else -> db.execSQL("PRAGMA foreign_keys = ON")
        }
        // Sets up invalidation tracking on this handle for the tables named in
        // createInvalidationTracker, before any callback can write.
        internalInitInvalidationTracker(db)
        // Callbacks run only after foreign keys and tracking are active, so their writes are
        // checked and tracked.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Nothing needs preparing before migrations run.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
      }

      // Removes any triggers Room uses to keep FTS tables in sync, so they are rebuilt for the
      // migrated schema.
      override fun onPostMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // For each of the fifteen tables in creation order, builds the expected columns, foreign
      // keys and indices as a TableInfo, reads the live definition and compares the two. It
      // returns ValidationResult(true, null) only if all fifteen match. Every column name, type,
      // nullability, key position, foreign key and index here must mirror the DDL in
      // createAllTables.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // TableInfo.Column takes the name, declared type, not-null flag, primary-key position,
        // default value and an origin code. The position is 1-based within the primary key and 0
        // for other columns: id gets 1 as the sole key and urn gets 0. The null default matches
        // the DDL, which has no DEFAULT clauses.
        val _columnsCourse: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsCourse.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsCourse.put("urn", TableInfo.Column("urn", "TEXT", true, 0, null, 1))
        _columnsCourse.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsCourse.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsCourse.put("thumbnailId", TableInfo.Column("thumbnailId", "TEXT", false, 0, null, 1))
        _columnsCourse.put("subjectId", TableInfo.Column("subjectId", "TEXT", false, 0, null, 1))
        _columnsCourse.put("isListed", TableInfo.Column("isListed", "INTEGER", false, 0, null, 1))
        _columnsCourse.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        // course declares no foreign keys or indices, so both sets stay empty. An extra index or
        // foreign key on the live table would make the comparison fail.
        val _foreignKeysCourse: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCourse: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCourse: TableInfo = TableInfo("course", _columnsCourse, _foreignKeysCourse, _indicesCourse)
        // Reads the table as it exists in the file, using SQLite's table, foreign key and index
        // metadata. A missing table yields a description with no columns, which never equals the
        // expected one.
        val _existingCourse: TableInfo = TableInfo.read(db, "course")
        // Each table's expected description is compared by equals against TableInfo.read for the same table
        // name. The method returns on the first mismatch, so the message names only that one table
        // and the later tables go unchecked. The text carries the entity class name, the expected
        // value and the found value.
        if (!_infoCourse.equals(_existingCourse)) {
          return RoomOpenHelper.ValidationResult(false, """
              |course(com.landeto.redi.data.v2.course.model.DbCourse).
              | Expected:
              |""".trimMargin() + _infoCourse + """
              |
              | Found:
              |""".trimMargin() + _existingCourse)
        }
        val _columnsKeyword: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsKeyword.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsKeyword.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        val _foreignKeysKeyword: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesKeyword: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoKeyword: TableInfo = TableInfo("keyword", _columnsKeyword, _foreignKeysKeyword, _indicesKeyword)
        val _existingKeyword: TableInfo = TableInfo.read(db, "keyword")
        if (!_infoKeyword.equals(_existingKeyword)) {
          return RoomOpenHelper.ValidationResult(false, """
              |keyword(com.landeto.redi.data.v2.course.model.DbKeyword).
              | Expected:
              |""".trimMargin() + _infoKeyword + """
              |
              | Found:
              |""".trimMargin() + _existingKeyword)
        }
        // Composite key: courseId gets position 1 and keywordId position 2, following PRIMARY
        // KEY(`courseId`, `keywordId`) in the DDL. Swapping them in one place but not the other
        // fails validation.
        val _columnsCourseKeyword: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsCourseKeyword.put("courseId", TableInfo.Column("courseId", "TEXT", true, 1, null, 1))
        _columnsCourseKeyword.put("keywordId", TableInfo.Column("keywordId", "TEXT", true, 2, null, 1))
        val _foreignKeysCourseKeyword: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. So this one reads: courseId
        // references course.id, with SET NULL on delete and CASCADE on update, as in the DDL.
        _foreignKeysCourseKeyword.add(TableInfo.ForeignKey("course", "SET NULL", "CASCADE", listOf("courseId"), listOf("id")))
        _foreignKeysCourseKeyword.add(TableInfo.ForeignKey("keyword", "SET NULL", "CASCADE", listOf("keywordId"), listOf("id")))
        val _indicesCourseKeyword: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        // Index arguments are the name, the unique flag, the columns and the sort order of each
        // column. Both entries are non-unique, single-column and ascending, matching CREATE INDEX
        // statements that give no order and so default to ascending.
        _indicesCourseKeyword.add(TableInfo.Index("index_course_keyword_courseId", false, listOf("courseId"), listOf("ASC")))
        _indicesCourseKeyword.add(TableInfo.Index("index_course_keyword_keywordId", false, listOf("keywordId"), listOf("ASC")))
        val _infoCourseKeyword: TableInfo = TableInfo("course_keyword", _columnsCourseKeyword, _foreignKeysCourseKeyword, _indicesCourseKeyword)
        val _existingCourseKeyword: TableInfo = TableInfo.read(db, "course_keyword")
        if (!_infoCourseKeyword.equals(_existingCourseKeyword)) {
          return RoomOpenHelper.ValidationResult(false, """
              |course_keyword(com.landeto.redi.data.v2.course.model.DbCourseKeywordAssoc).
              | Expected:
              |""".trimMargin() + _infoCourseKeyword + """
              |
              | Found:
              |""".trimMargin() + _existingCourseKeyword)
        }
        val _columnsTitle: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsTitle.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsTitle.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsTitle.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsTitle.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        _columnsTitle.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1))
        _columnsTitle.put("brand", TableInfo.Column("brand", "TEXT", false, 0, null, 1))
        _columnsTitle.put("metadata", TableInfo.Column("metadata", "TEXT", true, 0, null, 1))
        val _foreignKeysTitle: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTitle: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTitle: TableInfo = TableInfo("title", _columnsTitle, _foreignKeysTitle, _indicesTitle)
        val _existingTitle: TableInfo = TableInfo.read(db, "title")
        if (!_infoTitle.equals(_existingTitle)) {
          return RoomOpenHelper.ValidationResult(false, """
              |title(com.landeto.redi.data.v2.course.model.DbTitle).
              | Expected:
              |""".trimMargin() + _infoTitle + """
              |
              | Found:
              |""".trimMargin() + _existingTitle)
        }
        val _columnsTitleKeyword: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsTitleKeyword.put("titleId", TableInfo.Column("titleId", "TEXT", true, 1, null, 1))
        _columnsTitleKeyword.put("keywordId", TableInfo.Column("keywordId", "TEXT", true, 2, null, 1))
        val _foreignKeysTitleKeyword: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysTitleKeyword.add(TableInfo.ForeignKey("title", "SET NULL", "CASCADE", listOf("titleId"), listOf("id")))
        _foreignKeysTitleKeyword.add(TableInfo.ForeignKey("keyword", "SET NULL", "CASCADE", listOf("keywordId"), listOf("id")))
        val _indicesTitleKeyword: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesTitleKeyword.add(TableInfo.Index("index_title_keyword_titleId", false, listOf("titleId"), listOf("ASC")))
        _indicesTitleKeyword.add(TableInfo.Index("index_title_keyword_keywordId", false, listOf("keywordId"), listOf("ASC")))
        val _infoTitleKeyword: TableInfo = TableInfo("title_keyword", _columnsTitleKeyword, _foreignKeysTitleKeyword, _indicesTitleKeyword)
        val _existingTitleKeyword: TableInfo = TableInfo.read(db, "title_keyword")
        if (!_infoTitleKeyword.equals(_existingTitleKeyword)) {
          return RoomOpenHelper.ValidationResult(false, """
              |title_keyword(com.landeto.redi.data.v2.course.model.DbTitleKeywordAssoc).
              | Expected:
              |""".trimMargin() + _infoTitleKeyword + """
              |
              | Found:
              |""".trimMargin() + _existingTitleKeyword)
        }
        val _columnsCourseTitle: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsCourseTitle.put("courseId", TableInfo.Column("courseId", "TEXT", true, 1, null, 1))
        _columnsCourseTitle.put("titleId", TableInfo.Column("titleId", "TEXT", true, 2, null, 1))
        val _foreignKeysCourseTitle: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysCourseTitle.add(TableInfo.ForeignKey("course", "SET NULL", "CASCADE", listOf("courseId"), listOf("id")))
        _foreignKeysCourseTitle.add(TableInfo.ForeignKey("title", "SET NULL", "CASCADE", listOf("titleId"), listOf("id")))
        val _indicesCourseTitle: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesCourseTitle.add(TableInfo.Index("index_course_title_courseId", false, listOf("courseId"), listOf("ASC")))
        _indicesCourseTitle.add(TableInfo.Index("index_course_title_titleId", false, listOf("titleId"), listOf("ASC")))
        val _infoCourseTitle: TableInfo = TableInfo("course_title", _columnsCourseTitle, _foreignKeysCourseTitle, _indicesCourseTitle)
        val _existingCourseTitle: TableInfo = TableInfo.read(db, "course_title")
        if (!_infoCourseTitle.equals(_existingCourseTitle)) {
          return RoomOpenHelper.ValidationResult(false, """
              |course_title(com.landeto.redi.data.v2.course.model.DbCourseTitleAssoc).
              | Expected:
              |""".trimMargin() + _infoCourseTitle + """
              |
              | Found:
              |""".trimMargin() + _existingCourseTitle)
        }
        val _columnsSection: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsSection.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsSection.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsSection.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsSection.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        val _foreignKeysSection: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSection: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSection: TableInfo = TableInfo("section", _columnsSection, _foreignKeysSection, _indicesSection)
        val _existingSection: TableInfo = TableInfo.read(db, "section")
        if (!_infoSection.equals(_existingSection)) {
          return RoomOpenHelper.ValidationResult(false, """
              |section(com.landeto.redi.data.v2.course.model.DbSection).
              | Expected:
              |""".trimMargin() + _infoSection + """
              |
              | Found:
              |""".trimMargin() + _existingSection)
        }
        val _columnsCourseSection: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsCourseSection.put("courseId", TableInfo.Column("courseId", "TEXT", true, 1, null, 1))
        _columnsCourseSection.put("sectionId", TableInfo.Column("sectionId", "TEXT", true, 2, null, 1))
        val _foreignKeysCourseSection: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysCourseSection.add(TableInfo.ForeignKey("course", "SET NULL", "CASCADE", listOf("courseId"), listOf("id")))
        _foreignKeysCourseSection.add(TableInfo.ForeignKey("section", "SET NULL", "CASCADE", listOf("sectionId"), listOf("id")))
        val _indicesCourseSection: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesCourseSection.add(TableInfo.Index("index_course_section_courseId", false, listOf("courseId"), listOf("ASC")))
        _indicesCourseSection.add(TableInfo.Index("index_course_section_sectionId", false, listOf("sectionId"), listOf("ASC")))
        val _infoCourseSection: TableInfo = TableInfo("course_section", _columnsCourseSection, _foreignKeysCourseSection, _indicesCourseSection)
        val _existingCourseSection: TableInfo = TableInfo.read(db, "course_section")
        if (!_infoCourseSection.equals(_existingCourseSection)) {
          return RoomOpenHelper.ValidationResult(false, """
              |course_section(com.landeto.redi.data.v2.course.model.DbCourseSectionAssoc).
              | Expected:
              |""".trimMargin() + _infoCourseSection + """
              |
              | Found:
              |""".trimMargin() + _existingCourseSection)
        }
        val _columnsStack: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsStack.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsStack.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsStack.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        _columnsStack.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsStack.put("conceptId", TableInfo.Column("conceptId", "TEXT", false, 0, null, 1))
        _columnsStack.put("thumbnailId", TableInfo.Column("thumbnailId", "TEXT", false, 0, null, 1))
        val _foreignKeysStack: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStack: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStack: TableInfo = TableInfo("stack", _columnsStack, _foreignKeysStack, _indicesStack)
        val _existingStack: TableInfo = TableInfo.read(db, "stack")
        if (!_infoStack.equals(_existingStack)) {
          return RoomOpenHelper.ValidationResult(false, """
              |stack(com.landeto.redi.data.v2.course.model.DbStack).
              | Expected:
              |""".trimMargin() + _infoStack + """
              |
              | Found:
              |""".trimMargin() + _existingStack)
        }
        val _columnsSectionStack: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsSectionStack.put("sectionId", TableInfo.Column("sectionId", "TEXT", true, 1, null, 1))
        _columnsSectionStack.put("stackId", TableInfo.Column("stackId", "TEXT", true, 2, null, 1))
        val _foreignKeysSectionStack: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysSectionStack.add(TableInfo.ForeignKey("section", "SET NULL", "CASCADE", listOf("sectionId"), listOf("id")))
        _foreignKeysSectionStack.add(TableInfo.ForeignKey("stack", "SET NULL", "CASCADE", listOf("stackId"), listOf("id")))
        val _indicesSectionStack: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesSectionStack.add(TableInfo.Index("index_section_stack_sectionId", false, listOf("sectionId"), listOf("ASC")))
        _indicesSectionStack.add(TableInfo.Index("index_section_stack_stackId", false, listOf("stackId"), listOf("ASC")))
        val _infoSectionStack: TableInfo = TableInfo("section_stack", _columnsSectionStack, _foreignKeysSectionStack, _indicesSectionStack)
        val _existingSectionStack: TableInfo = TableInfo.read(db, "section_stack")
        if (!_infoSectionStack.equals(_existingSectionStack)) {
          return RoomOpenHelper.ValidationResult(false, """
              |section_stack(com.landeto.redi.data.v2.course.model.DbSectionStackAssoc).
              | Expected:
              |""".trimMargin() + _infoSectionStack + """
              |
              | Found:
              |""".trimMargin() + _existingSectionStack)
        }
        val _columnsSubject: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsSubject.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsSubject.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsSubject.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsSubject.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        val _foreignKeysSubject: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSubject: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSubject: TableInfo = TableInfo("subject", _columnsSubject, _foreignKeysSubject, _indicesSubject)
        val _existingSubject: TableInfo = TableInfo.read(db, "subject")
        if (!_infoSubject.equals(_existingSubject)) {
          return RoomOpenHelper.ValidationResult(false, """
              |subject(com.landeto.redi.data.v2.course.model.DbSubject).
              | Expected:
              |""".trimMargin() + _infoSubject + """
              |
              | Found:
              |""".trimMargin() + _existingSubject)
        }
        // Thirteen columns, of which only id, url, title and assetType are not null. duration is
        // the only REAL column and ready is INTEGER, mirroring the asset DDL.
        val _columnsAsset: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsAsset.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsAsset.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
        _columnsAsset.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsAsset.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsAsset.put("assetType", TableInfo.Column("assetType", "TEXT", true, 0, null, 1))
        _columnsAsset.put("mp4LowResolutionUrl", TableInfo.Column("mp4LowResolutionUrl", "TEXT", false, 0, null, 1))
        _columnsAsset.put("mp4MediumResolutionUrl", TableInfo.Column("mp4MediumResolutionUrl", "TEXT", false, 0, null, 1))
        _columnsAsset.put("mp4HighResolutionUrl", TableInfo.Column("mp4HighResolutionUrl", "TEXT", false, 0, null, 1))
        _columnsAsset.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1))
        _columnsAsset.put("animatedGifUrl", TableInfo.Column("animatedGifUrl", "TEXT", false, 0, null, 1))
        _columnsAsset.put("ready", TableInfo.Column("ready", "INTEGER", false, 0, null, 1))
        _columnsAsset.put("duration", TableInfo.Column("duration", "REAL", false, 0, null, 1))
        _columnsAsset.put("captionUrl", TableInfo.Column("captionUrl", "TEXT", false, 0, null, 1))
        val _foreignKeysAsset: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAsset: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAsset: TableInfo = TableInfo("asset", _columnsAsset, _foreignKeysAsset, _indicesAsset)
        val _existingAsset: TableInfo = TableInfo.read(db, "asset")
        if (!_infoAsset.equals(_existingAsset)) {
          return RoomOpenHelper.ValidationResult(false, """
              |asset(com.landeto.redi.data.v2.course.model.DbSharpenAsset).
              | Expected:
              |""".trimMargin() + _infoAsset + """
              |
              | Found:
              |""".trimMargin() + _existingAsset)
        }
        val _columnsConcept: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsConcept.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsConcept.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsConcept.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        val _foreignKeysConcept: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesConcept: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoConcept: TableInfo = TableInfo("concept", _columnsConcept, _foreignKeysConcept, _indicesConcept)
        val _existingConcept: TableInfo = TableInfo.read(db, "concept")
        if (!_infoConcept.equals(_existingConcept)) {
          return RoomOpenHelper.ValidationResult(false, """
              |concept(com.landeto.redi.data.v2.course.model.DbConcept).
              | Expected:
              |""".trimMargin() + _infoConcept + """
              |
              | Found:
              |""".trimMargin() + _existingConcept)
        }
        val _columnsStackKeyword: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsStackKeyword.put("stackId", TableInfo.Column("stackId", "TEXT", true, 1, null, 1))
        _columnsStackKeyword.put("keywordId", TableInfo.Column("keywordId", "TEXT", true, 2, null, 1))
        val _foreignKeysStackKeyword: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysStackKeyword.add(TableInfo.ForeignKey("stack", "SET NULL", "CASCADE", listOf("stackId"), listOf("id")))
        _foreignKeysStackKeyword.add(TableInfo.ForeignKey("keyword", "SET NULL", "CASCADE", listOf("keywordId"), listOf("id")))
        val _indicesStackKeyword: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesStackKeyword.add(TableInfo.Index("index_stack_keyword_stackId", false, listOf("stackId"), listOf("ASC")))
        _indicesStackKeyword.add(TableInfo.Index("index_stack_keyword_keywordId", false, listOf("keywordId"), listOf("ASC")))
        val _infoStackKeyword: TableInfo = TableInfo("stack_keyword", _columnsStackKeyword, _foreignKeysStackKeyword, _indicesStackKeyword)
        val _existingStackKeyword: TableInfo = TableInfo.read(db, "stack_keyword")
        if (!_infoStackKeyword.equals(_existingStackKeyword)) {
          return RoomOpenHelper.ValidationResult(false, """
              |stack_keyword(com.landeto.redi.data.v2.course.model.DbStackKeywordAssoc).
              | Expected:
              |""".trimMargin() + _infoStackKeyword + """
              |
              | Found:
              |""".trimMargin() + _existingStackKeyword)
        }
        // Three-part key: viewId, key and typename take positions 1, 2 and 3, matching the order
        // of the PRIMARY KEY clause. idList is required while endCursor may be null.
        val _columnsPagingViewRecord: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsPagingViewRecord.put("viewId", TableInfo.Column("viewId", "TEXT", true, 1, null, 1))
        _columnsPagingViewRecord.put("key", TableInfo.Column("key", "TEXT", true, 2, null, 1))
        _columnsPagingViewRecord.put("typename", TableInfo.Column("typename", "TEXT", true, 3, null, 1))
        _columnsPagingViewRecord.put("idList", TableInfo.Column("idList", "TEXT", true, 0, null, 1))
        _columnsPagingViewRecord.put("endCursor", TableInfo.Column("endCursor", "TEXT", false, 0, null, 1))
        val _foreignKeysPagingViewRecord: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        // Three single-column indices, one for each key column; the live table must carry all
        // three under these exact names.
        val _indicesPagingViewRecord: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(3)
        _indicesPagingViewRecord.add(TableInfo.Index("index_paging_view_record_viewId", false, listOf("viewId"), listOf("ASC")))
        _indicesPagingViewRecord.add(TableInfo.Index("index_paging_view_record_key", false, listOf("key"), listOf("ASC")))
        _indicesPagingViewRecord.add(TableInfo.Index("index_paging_view_record_typename", false, listOf("typename"), listOf("ASC")))
        val _infoPagingViewRecord: TableInfo = TableInfo("paging_view_record", _columnsPagingViewRecord, _foreignKeysPagingViewRecord, _indicesPagingViewRecord)
        val _existingPagingViewRecord: TableInfo = TableInfo.read(db, "paging_view_record")
        if (!_infoPagingViewRecord.equals(_existingPagingViewRecord)) {
          return RoomOpenHelper.ValidationResult(false, """
              |paging_view_record(com.landeto.redi.data.v2.paging.DbPagingViewRecord).
              | Expected:
              |""".trimMargin() + _infoPagingViewRecord + """
              |
              | Found:
              |""".trimMargin() + _existingPagingViewRecord)
        }
        // Reached only when every table compared equal; no message goes with success.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "e5787210b83fd5af1d97134c4990f0ab", "3bd3d6c7e1800db9c1ce395da391b95c")
    // Wraps the context and file name from Room's config, with _openHelper as the callback that
    // receives create, upgrade and open events. The two false arguments leave useNoBackupDirectory
    // and allowDataLossOnRecovery off.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openHelper, false, false)
    // The factory from the config builds the real helper, so the factory Room was configured with
    // decides which database type reaches the delegate, and with it which branch of each when is
    // taken.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Empties every table in one transaction, with foreign keys checked only at commit, then
   * checkpoints and vacuums the file.
   */
  override fun clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries, since
    // the deletes, checkpoint and VACUUM below can take long.
    super.assertNotMainThread()
    // Getting the writable handle opens the database if needed, which runs the delegate's create
    // or migrate and open steps first.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The transaction goes through RoomDatabase's own methods, so setTransactionSuccessful and
      // endTransaction below must also go through it to match.
      super.beginTransaction()
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // The list must name the same fifteen tables as createAllTables; a table left out here would
      // keep its rows after a clear. room_master_table is not listed, so the identity hash
      // survives.
      for (_table in listOf("course", "keyword", "course_keyword", "title", "title_keyword",
          "course_title", "section", "course_section", "stack", "section_stack", "subject",
          "asset", "concept", "stack_keyword", "paging_view_record")) {
        // DELETE without WHERE removes every row but keeps the table, its indices and its foreign
        // keys.
        _db.execSQL("DELETE FROM `$_table`")
      }
      // Marks the transaction for commit only after every DELETE has succeeded. An exception skips
      // this line, and endTransaction then rolls all the deletes back.
      super.setTransactionSuccessful()
    } finally {
      // Runs whether the deletes succeeded or not, committing or rolling back. The checkpoint and
      // VACUUM below also run after a failure, and then the exception propagates.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it runs only when no transaction is still
      // open on this connection. If clearAllTables was called inside an outer transaction, the
      // rows are gone but the file is not compacted.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so that the pages freed by the deletes are released.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Observes the fifteen tables by name so that listeners are told when any of them changes. The
   * first empty map means no table stands in for another under a second name, and the second means
   * no database views depend on these tables.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "course","keyword","course_keyword","title","title_keyword","course_title","section","course_section","stack","section_stack","subject","asset","concept","stack_keyword","paging_view_record")

  /**
   * Room compares this map with the converters given to the builder. CourseDao is listed with an
   * empty list, so it requires none.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(CourseDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * An empty set: no AutoMigrationSpec has to be supplied when the database is built.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns a new empty list on each call and never reads autoMigrationSpecs, so no automatic
   * migration comes from here.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The cast only narrows CourseDao? to CourseDao. The lazy block always yields the same
   * CourseDao_Impl, so every call returns one shared instance.
   */
  public override fun courseDao(): CourseDao = _courseDao as CourseDao
}
