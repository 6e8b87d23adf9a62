package com.landeto.redi.data.v2.db

import a5.b_2

import android.database.sqlite.SQLiteDatabase

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.l0_2
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import com.landeto.redi.data.v2.course.model.CourseDao
import com.landeto.redi.data.v2.course.model.CourseDao_Impl
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

import java.util.Collections

import x4.e_2

import z4.f_2

@Instrumented
class SharpenDatabase_Impl : SharpenDatabase() {
  /**
   * This is built on the first courseDao call and then reused. Kotlin's default lazy is
   * synchronized, so concurrent first calls still create only one CourseDao_Impl.
   */
  private val _courseDao: CourseDao? by lazy {
    CourseDao_Impl(this)
  }

  /**
   * createAllTables, dropAllTables, the open hooks and onValidateSchema are handed to
   * RoomOpenHelper together with the version and two hash strings. The result from the configured
   * factory is returned.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): f_2 {
    val _openHelper: RoomOpenHelper = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      // Every statement uses IF NOT EXISTS, so running this against a database that already has
      // some of these tables or indexes skips them instead of failing.
      override fun createAllTables(db: b_2) {
        // Framework databases go through New Relic's instrumented execSQL, anything else runs directly.
        val _db: Any = db
        when (_db) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db, "CREATE TABLE IF NOT EXISTS `course` (`id` TEXT NOT NULL, `urn` TEXT NOT NULL, `title` TEXT, `description` TEXT, `thumbnailId` TEXT, `subjectId` TEXT, `isListed` INTEGER, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
          else -> db.s("CREATE TABLE IF NOT EXISTS `course` (`id` TEXT NOT NULL, `urn` TEXT NOT NULL, `title` TEXT, `description` TEXT, `thumbnailId` TEXT, `subjectId` TEXT, `isListed` INTEGER, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
        // SQLite does not check that a referenced table exists when the referencing table is
        // created. Still, parents are created before each junction table here: course and keyword
        // before course_keyword, title before title_keyword and course_title, section before
        // course_section and section_stack, and stack before section_stack and stack_keyword.
        val _db_1: Any = db
        when (_db_1) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_1, "CREATE TABLE IF NOT EXISTS `keyword` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
          else -> db.s("CREATE TABLE IF NOT EXISTS `keyword` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
        // The composite primary key allows one row per course and keyword pair, so inserting the
        // same pair twice conflicts. ON UPDATE CASCADE means that changing a course id or a
        // keyword id rewrites the matching rows here.
        val _db_2: Any = db
        when (_db_2) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_2, "CREATE TABLE IF NOT EXISTS `course_keyword` (`courseId` TEXT NOT NULL, `keywordId` TEXT NOT NULL, PRIMARY KEY(`courseId`, `keywordId`), FOREIGN KEY(`courseId`) REFERENCES `course`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`keywordId`) REFERENCES `keyword`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
          else -> db.s("CREATE TABLE IF NOT EXISTS `course_keyword` (`courseId` TEXT NOT NULL, `keywordId` TEXT NOT NULL, PRIMARY KEY(`courseId`, `keywordId`), FOREIGN KEY(`courseId`) REFERENCES `course`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`keywordId`) REFERENCES `keyword`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
        }
        // The primary key leads with courseId. This index and the one on keywordId give each
        // foreign key column its own index, so lookups from either side avoid a full scan.
        val _db_3: Any = db
        when (_db_3) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_3, "CREATE INDEX IF NOT EXISTS `index_course_keyword_courseId` ON `course_keyword` (`courseId`)")
          else -> db.s("CREATE INDEX IF NOT EXISTS `index_course_keyword_courseId` ON `course_keyword` (`courseId`)")
        }
        val _db_4: Any = db
        when (_db_4) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_4, "CREATE INDEX IF NOT EXISTS `index_course_keyword_keywordId` ON `course_keyword` (`keywordId`)")
          else -> db.s("CREATE INDEX IF NOT EXISTS `index_course_keyword_keywordId` ON `course_keyword` (`keywordId`)")
        }
        val _db_5: Any = db
        when (_db_5) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_5, "CREATE TABLE IF NOT EXISTS `title` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `status` TEXT NOT NULL, `thumbnail` TEXT, `brand` TEXT, `metadata` TEXT NOT NULL, PRIMARY KEY(`id`))")
          else -> db.s("CREATE TABLE IF NOT EXISTS `title` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `status` TEXT NOT NULL, `thumbnail` TEXT, `brand` TEXT, `metadata` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
        val _db_6: Any = db
        when (_db_6) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_6, "CREATE TABLE IF NOT EXISTS `title_keyword` (`titleId` TEXT NOT NULL, `keywordId` TEXT NOT NULL, PRIMARY KEY(`titleId`, `keywordId`), FOREIGN KEY(`titleId`) REFERENCES `title`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`keywordId`) REFERENCES `keyword`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
          else -> db.s("CREATE TABLE IF NOT EXISTS `title_keyword` (`titleId` TEXT NOT NULL, `keywordId` TEXT NOT NULL, PRIMARY KEY(`titleId`, `keywordId`), FOREIGN KEY(`titleId`) REFERENCES `title`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`keywordId`) REFERENCES `keyword`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
        }
        val _db_7: Any = db
        when (_db_7) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_7, "CREATE INDEX IF NOT EXISTS `index_title_keyword_titleId` ON `title_keyword` (`titleId`)")
          else -> db.s("CREATE INDEX IF NOT EXISTS `index_title_keyword_titleId` ON `title_keyword` (`titleId`)")
        }
        val _db_8: Any = db
        when (_db_8) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_8, "CREATE INDEX IF NOT EXISTS `index_title_keyword_keywordId` ON `title_keyword` (`keywordId`)")
          else -> db.s("CREATE INDEX IF NOT EXISTS `index_title_keyword_keywordId` ON `title_keyword` (`keywordId`)")
        }
        val _db_9: Any = db
        when (_db_9) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_9, "CREATE TABLE IF NOT EXISTS `course_title` (`courseId` TEXT NOT NULL, `titleId` TEXT NOT NULL, PRIMARY KEY(`courseId`, `titleId`), FOREIGN KEY(`courseId`) REFERENCES `course`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`titleId`) REFERENCES `title`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
          else -> db.s("CREATE TABLE IF NOT EXISTS `course_title` (`courseId` TEXT NOT NULL, `titleId` TEXT NOT NULL, PRIMARY KEY(`courseId`, `titleId`), FOREIGN KEY(`courseId`) REFERENCES `course`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`titleId`) REFERENCES `title`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
        }
        val _db_10: Any = db
        when (_db_10) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_10, "CREATE INDEX IF NOT EXISTS `index_course_title_courseId` ON `course_title` (`courseId`)")
          else -> db.s("CREATE INDEX IF NOT EXISTS `index_course_title_courseId` ON `course_title` (`courseId`)")
        }
        val _db_11: Any = db
        when (_db_11) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_11, "CREATE INDEX IF NOT EXISTS `index_course_title_titleId` ON `course_title` (`titleId`)")
          else -> db.s("CREATE INDEX IF NOT EXISTS `index_course_title_titleId` ON `course_title` (`titleId`)")
        }
        val _db_12: Any = db
        when (_db_12) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_12, "CREATE TABLE IF NOT EXISTS `section` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
          else -> db.s("CREATE TABLE IF NOT EXISTS `section` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
        val _db_13: Any = db
        when (_db_13) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_13, "CREATE TABLE IF NOT EXISTS `course_section` (`courseId` TEXT NOT NULL, `sectionId` TEXT NOT NULL, PRIMARY KEY(`courseId`, `sectionId`), FOREIGN KEY(`courseId`) REFERENCES `course`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`sectionId`) REFERENCES `section`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
          else -> db.s("CREATE TABLE IF NOT EXISTS `course_section` (`courseId` TEXT NOT NULL, `sectionId` TEXT NOT NULL, PRIMARY KEY(`courseId`, `sectionId`), FOREIGN KEY(`courseId`) REFERENCES `course`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`sectionId`) REFERENCES `section`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
        }
        val _db_14: Any = db
        when (_db_14) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_14, "CREATE INDEX IF NOT EXISTS `index_course_section_courseId` ON `course_section` (`courseId`)")
          else -> db.s("CREATE INDEX IF NOT EXISTS `index_course_section_courseId` ON `course_section` (`courseId`)")
        }
        val _db_15: Any = db
        when (_db_15) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_15, "CREATE INDEX IF NOT EXISTS `index_course_section_sectionId` ON `course_section` (`sectionId`)")
          else -> db.s("CREATE INDEX IF NOT EXISTS `index_course_section_sectionId` ON `course_section` (`sectionId`)")
        }
        val _db_16: Any = db
        when (_db_16) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_16, "CREATE TABLE IF NOT EXISTS `stack` (`id` TEXT NOT NULL, `title` TEXT, `status` TEXT NOT NULL, `description` TEXT, `conceptId` TEXT, `thumbnailId` TEXT, PRIMARY KEY(`id`))")
          else -> db.s("CREATE TABLE IF NOT EXISTS `stack` (`id` TEXT NOT NULL, `title` TEXT, `status` TEXT NOT NULL, `description` TEXT, `conceptId` TEXT, `thumbnailId` TEXT, PRIMARY KEY(`id`))")
        }
        val _db_17: Any = db
        when (_db_17) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_17, "CREATE TABLE IF NOT EXISTS `section_stack` (`sectionId` TEXT NOT NULL, `stackId` TEXT NOT NULL, PRIMARY KEY(`sectionId`, `stackId`), FOREIGN KEY(`sectionId`) REFERENCES `section`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`stackId`) REFERENCES `stack`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
          else -> db.s("CREATE TABLE IF NOT EXISTS `section_stack` (`sectionId` TEXT NOT NULL, `stackId` TEXT NOT NULL, PRIMARY KEY(`sectionId`, `stackId`), FOREIGN KEY(`sectionId`) REFERENCES `section`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`stackId`) REFERENCES `stack`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
        }
        val _db_18: Any = db
        when (_db_18) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_18, "CREATE INDEX IF NOT EXISTS `index_section_stack_sectionId` ON `section_stack` (`sectionId`)")
          else -> db.s("CREATE INDEX IF NOT EXISTS `index_section_stack_sectionId` ON `section_stack` (`sectionId`)")
        }
        val _db_19: Any = db
        when (_db_19) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_19, "CREATE INDEX IF NOT EXISTS `index_section_stack_stackId` ON `section_stack` (`stackId`)")
          else -> db.s("CREATE INDEX IF NOT EXISTS `index_section_stack_stackId` ON `section_stack` (`stackId`)")
        }
        val _db_20: Any = db
        when (_db_20) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_20, "CREATE TABLE IF NOT EXISTS `subject` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
          else -> db.s("CREATE TABLE IF NOT EXISTS `subject` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
        // Only asset stores a REAL column, duration. ready is an INTEGER and may be null, like
        // isListed in course.
        val _db_21: Any = db
        when (_db_21) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_21, "CREATE TABLE IF NOT EXISTS `asset` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `assetType` TEXT NOT NULL, `mp4LowResolutionUrl` TEXT, `mp4MediumResolutionUrl` TEXT, `mp4HighResolutionUrl` TEXT, `thumbnailUrl` TEXT, `animatedGifUrl` TEXT, `ready` INTEGER, `duration` REAL, `captionUrl` TEXT, PRIMARY KEY(`id`))")
          else -> db.s("CREATE TABLE IF NOT EXISTS `asset` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `assetType` TEXT NOT NULL, `mp4LowResolutionUrl` TEXT, `mp4MediumResolutionUrl` TEXT, `mp4HighResolutionUrl` TEXT, `thumbnailUrl` TEXT, `animatedGifUrl` TEXT, `ready` INTEGER, `duration` REAL, `captionUrl` TEXT, PRIMARY KEY(`id`))")
        }
        val _db_22: Any = db
        when (_db_22) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_22, "CREATE TABLE IF NOT EXISTS `concept` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, PRIMARY KEY(`id`))")
          else -> db.s("CREATE TABLE IF NOT EXISTS `concept` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, PRIMARY KEY(`id`))")
        }
        val _db_23: Any = db
        when (_db_23) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_23, "CREATE TABLE IF NOT EXISTS `stack_keyword` (`stackId` TEXT NOT NULL, `keywordId` TEXT NOT NULL, PRIMARY KEY(`stackId`, `keywordId`), FOREIGN KEY(`stackId`) REFERENCES `stack`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`keywordId`) REFERENCES `keyword`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
          else -> db.s("CREATE TABLE IF NOT EXISTS `stack_keyword` (`stackId` TEXT NOT NULL, `keywordId` TEXT NOT NULL, PRIMARY KEY(`stackId`, `keywordId`), FOREIGN KEY(`stackId`) REFERENCES `stack`(`id`) ON UPDATE CASCADE ON DELETE SET NULL , FOREIGN KEY(`keywordId`) REFERENCES `keyword`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )")
        }
        val _db_24: Any = db
        when (_db_24) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_24, "CREATE INDEX IF NOT EXISTS `index_stack_keyword_stackId` ON `stack_keyword` (`stackId`)")
          else -> db.s("CREATE INDEX IF NOT EXISTS `index_stack_keyword_stackId` ON `stack_keyword` (`stackId`)")
        }
        val _db_25: Any = db
        when (_db_25) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_25, "CREATE INDEX IF NOT EXISTS `index_stack_keyword_keywordId` ON `stack_keyword` (`keywordId`)")
          else -> db.s("CREATE INDEX IF NOT EXISTS `index_stack_keyword_keywordId` ON `stack_keyword` (`keywordId`)")
        }
        // paging_view_record has no foreign keys. Its primary key spans viewId, key and typename,
        // so the same viewId and key can hold one row per typename. idList must be present, while
        // endCursor may be null.
        val _db_26: Any = db
        when (_db_26) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_26, "CREATE TABLE IF NOT EXISTS `paging_view_record` (`viewId` TEXT NOT NULL, `key` TEXT NOT NULL, `typename` TEXT NOT NULL, `idList` TEXT NOT NULL, `endCursor` TEXT, PRIMARY KEY(`viewId`, `key`, `typename`))")
          else -> db.s("CREATE TABLE IF NOT EXISTS `paging_view_record` (`viewId` TEXT NOT NULL, `key` TEXT NOT NULL, `typename` TEXT NOT NULL, `idList` TEXT NOT NULL, `endCursor` TEXT, PRIMARY KEY(`viewId`, `key`, `typename`))")
        }
        val _db_27: Any = db
        when (_db_27) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_27, "CREATE INDEX IF NOT EXISTS `index_paging_view_record_viewId` ON `paging_view_record` (`viewId`)")
          else -> db.s("CREATE INDEX IF NOT EXISTS `index_paging_view_record_viewId` ON `paging_view_record` (`viewId`)")
        }
        val _db_28: Any = db
        when (_db_28) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_28, "CREATE INDEX IF NOT EXISTS `index_paging_view_record_key` ON `paging_view_record` (`key`)")
          else -> db.s("CREATE INDEX IF NOT EXISTS `index_paging_view_record_key` ON `paging_view_record` (`key`)")
        }
        val _db_29: Any = db
        when (_db_29) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_29, "CREATE INDEX IF NOT EXISTS `index_paging_view_record_typename` ON `paging_view_record` (`typename`)")
          else -> db.s("CREATE INDEX IF NOT EXISTS `index_paging_view_record_typename` ON `paging_view_record` (`typename`)")
        }
        // room_master_table is created here but is never dropped in dropAllTables. It is also left
        // out of the invalidation tracker's list, so it stays outside the app's own tables.
        val _db_30: Any = db
        when (_db_30) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_30, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
          else -> db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        }
        // This must write the same first hash string that is passed to RoomOpenHelper below.
        // INSERT OR REPLACE with the fixed id keeps room_master_table at a single row, so
        // rerunning this step overwrites that row instead of adding a second one.
        val _db_31: Any = db
        when (_db_31) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_31, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e5787210b83fd5af1d97134c4990f0ab')")
          else -> db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e5787210b83fd5af1d97134c4990f0ab')")
        }
      }

      // This drops the fifteen app tables and leaves room_master_table in place. The
      // destructive-migration callbacks run only after every drop has returned. If a drop throws,
      // they do not run.
      override fun dropAllTables(db: b_2) {
        val _db: Any = db
        when (_db) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db, "DROP TABLE IF EXISTS `course`")
          else -> db.s("DROP TABLE IF EXISTS `course`")
        }
        val _db_1: Any = db
        when (_db_1) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_1, "DROP TABLE IF EXISTS `keyword`")
          else -> db.s("DROP TABLE IF EXISTS `keyword`")
        }
        val _db_2: Any = db
        when (_db_2) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_2, "DROP TABLE IF EXISTS `course_keyword`")
          else -> db.s("DROP TABLE IF EXISTS `course_keyword`")
        }
        val _db_3: Any = db
        when (_db_3) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_3, "DROP TABLE IF EXISTS `title`")
          else -> db.s("DROP TABLE IF EXISTS `title`")
        }
        val _db_4: Any = db
        when (_db_4) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_4, "DROP TABLE IF EXISTS `title_keyword`")
          else -> db.s("DROP TABLE IF EXISTS `title_keyword`")
        }
        val _db_5: Any = db
        when (_db_5) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_5, "DROP TABLE IF EXISTS `course_title`")
          else -> db.s("DROP TABLE IF EXISTS `course_title`")
        }
        val _db_6: Any = db
        when (_db_6) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_6, "DROP TABLE IF EXISTS `section`")
          else -> db.s("DROP TABLE IF EXISTS `section`")
        }
        val _db_7: Any = db
        when (_db_7) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_7, "DROP TABLE IF EXISTS `course_section`")
          else -> db.s("DROP TABLE IF EXISTS `course_section`")
        }
        val _db_8: Any = db
        when (_db_8) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_8, "DROP TABLE IF EXISTS `stack`")
          else -> db.s("DROP TABLE IF EXISTS `stack`")
        }
        val _db_9: Any = db
        when (_db_9) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_9, "DROP TABLE IF EXISTS `section_stack`")
          else -> db.s("DROP TABLE IF EXISTS `section_stack`")
        }
        val _db_10: Any = db
        when (_db_10) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_10, "DROP TABLE IF EXISTS `subject`")
          else -> db.s("DROP TABLE IF EXISTS `subject`")
        }
        val _db_11: Any = db
        when (_db_11) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_11, "DROP TABLE IF EXISTS `asset`")
          else -> db.s("DROP TABLE IF EXISTS `asset`")
        }
        val _db_12: Any = db
        when (_db_12) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_12, "DROP TABLE IF EXISTS `concept`")
          else -> db.s("DROP TABLE IF EXISTS `concept`")
        }
        val _db_13: Any = db
        when (_db_13) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_13, "DROP TABLE IF EXISTS `stack_keyword`")
          else -> db.s("DROP TABLE IF EXISTS `stack_keyword`")
        }
        val _db_14: Any = db
        when (_db_14) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db_14, "DROP TABLE IF EXISTS `paging_view_record`")
          else -> db.s("DROP TABLE IF EXISTS `paging_view_record`")
        }
        // A null callback list means none were registered, so nothing is notified. The same check
        // guards onCreate and onOpen.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // These callbacks take no database argument, unlike onOpen and onDestructiveMigration.
      override fun onCreate() {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate()
          }
        }
      }

      override fun onOpen(db: b_2) {
        // The connection is stored first. Callbacks run last, after foreign keys are on and the
        // invalidation tracker is set up, so anything they query sees both in place.
        mDatabase = db
        val _db: Any = db
        when (_db) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(_db, "PRAGMA foreign_keys = ON")
          else -> db.s("PRAGMA foreign_keys = ON")
        }
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Nothing is run before migrations.
      override fun onPreMigrate() {
      }

      override fun onPostMigrate(db: b_2) {
        up.a_2.R0(db)
      }

      override fun onValidateSchema(db: b_2): l0_2 {
        // The first argument of each column entry follows the column's place in the PRIMARY KEY
        // clause of its CREATE statement, and 0 means the column is not in the key. For example,
        // course has id 1 and everything else 0, course_keyword has courseId 1 and keywordId 2,
        // and paging_view_record has viewId 1, key 2 and typename 3. The last argument is true
        // exactly where the column is NOT NULL. Editing a column here without editing its CREATE
        // statement, or the reverse, makes the equals check below fail.
        val _columnsCourse: HashMap<String, x4.a_2> = HashMap<String, x4.a_2>(8)
        _columnsCourse.put("id", x4.a_2(1, 1, "id", "TEXT", null, true))
        _columnsCourse.put("urn", x4.a_2(0, 1, "urn", "TEXT", null, true))
        _columnsCourse.put("title", x4.a_2(0, 1, "title", "TEXT", null, false))
        _columnsCourse.put("description", x4.a_2(0, 1, "description", "TEXT", null, false))
        _columnsCourse.put("thumbnailId", x4.a_2(0, 1, "thumbnailId", "TEXT", null, false))
        _columnsCourse.put("subjectId", x4.a_2(0, 1, "subjectId", "TEXT", null, false))
        _columnsCourse.put("isListed", x4.a_2(0, 1, "isListed", "INTEGER", null, false))
        _columnsCourse.put("status", x4.a_2(0, 1, "status", "TEXT", null, true))
        val _foreignKeysCourse: HashSet<x4.b_2> = HashSet<x4.b_2>(0)
        val _indicesCourse: HashSet<x4.d_2> = HashSet<x4.d_2>(0)
        val _infoCourse: e_2 = e_2("course", _columnsCourse, _foreignKeysCourse, _indicesCourse)
        val _existingCourse: e_2 = e_2.a(db, "course")
        // Each table's expected description is compared by equals against e_2.a for the same table
        // name. The method returns on the first mismatch, so the message names only that one table
        // and the later tables go unchecked. The text carries the entity class name, the expected
        // value and the found value.
        if (!_infoCourse.equals(_existingCourse)) {
          return l0_2("""
              |course(com.landeto.redi.data.v2.course.model.DbCourse).
              | Expected:
              |""".trimMargin() + _infoCourse + """
              |
              | Found:
              |""".trimMargin() + _existingCourse, false)
        }
        val _columnsKeyword: HashMap<String, x4.a_2> = HashMap<String, x4.a_2>(2)
        _columnsKeyword.put("id", x4.a_2(1, 1, "id", "TEXT", null, true))
        _columnsKeyword.put("name", x4.a_2(0, 1, "name", "TEXT", null, true))
        val _foreignKeysKeyword: HashSet<x4.b_2> = HashSet<x4.b_2>(0)
        val _indicesKeyword: HashSet<x4.d_2> = HashSet<x4.d_2>(0)
        val _infoKeyword: e_2 = e_2("keyword", _columnsKeyword, _foreignKeysKeyword, _indicesKeyword)
        val _existingKeyword: e_2 = e_2.a(db, "keyword")
        if (!_infoKeyword.equals(_existingKeyword)) {
          return l0_2("""
              |keyword(com.landeto.redi.data.v2.course.model.DbKeyword).
              | Expected:
              |""".trimMargin() + _infoKeyword + """
              |
              | Found:
              |""".trimMargin() + _existingKeyword, false)
        }
        val _columnsCourseKeyword: HashMap<String, x4.a_2> = HashMap<String, x4.a_2>(2)
        _columnsCourseKeyword.put("courseId", x4.a_2(1, 1, "courseId", "TEXT", null, true))
        _columnsCourseKeyword.put("keywordId", x4.a_2(2, 1, "keywordId", "TEXT", null, true))
        val _foreignKeysCourseKeyword: HashSet<x4.b_2> = HashSet<x4.b_2>(2)
        // The second string matches the ON DELETE action and the third matches the ON UPDATE
        // action of the REFERENCES clause in the CREATE statement. The two lists pair local
        // columns with referenced columns by position: courseId goes to course.id.
        _foreignKeysCourseKeyword.add(x4.b_2("course", "SET NULL", "CASCADE", listOf("courseId"), listOf("id")))
        _foreignKeysCourseKeyword.add(x4.b_2("keyword", "SET NULL", "CASCADE", listOf("keywordId"), listOf("id")))
        val _indicesCourseKeyword: HashSet<x4.d_2> = HashSet<x4.d_2>(2)
        // The index name, the false flag for a non-UNIQUE index, and the ASC order must match the
        // CREATE INDEX statement exactly, or validation fails.
        _indicesCourseKeyword.add(x4.d_2("index_course_keyword_courseId", false, listOf("courseId"), listOf("ASC")))
        _indicesCourseKeyword.add(x4.d_2("index_course_keyword_keywordId", false, listOf("keywordId"), listOf("ASC")))
        val _infoCourseKeyword: e_2 = e_2("course_keyword", _columnsCourseKeyword, _foreignKeysCourseKeyword, _indicesCourseKeyword)
        val _existingCourseKeyword: e_2 = e_2.a(db, "course_keyword")
        if (!_infoCourseKeyword.equals(_existingCourseKeyword)) {
          return l0_2("""
              |course_keyword(com.landeto.redi.data.v2.course.model.DbCourseKeywordAssoc).
              | Expected:
              |""".trimMargin() + _infoCourseKeyword + """
              |
              | Found:
              |""".trimMargin() + _existingCourseKeyword, false)
        }
        val _columnsTitle: HashMap<String, x4.a_2> = HashMap<String, x4.a_2>(7)
        _columnsTitle.put("id", x4.a_2(1, 1, "id", "TEXT", null, true))
        _columnsTitle.put("name", x4.a_2(0, 1, "name", "TEXT", null, false))
        _columnsTitle.put("description", x4.a_2(0, 1, "description", "TEXT", null, false))
        _columnsTitle.put("status", x4.a_2(0, 1, "status", "TEXT", null, true))
        _columnsTitle.put("thumbnail", x4.a_2(0, 1, "thumbnail", "TEXT", null, false))
        _columnsTitle.put("brand", x4.a_2(0, 1, "brand", "TEXT", null, false))
        _columnsTitle.put("metadata", x4.a_2(0, 1, "metadata", "TEXT", null, true))
        val _foreignKeysTitle: HashSet<x4.b_2> = HashSet<x4.b_2>(0)
        val _indicesTitle: HashSet<x4.d_2> = HashSet<x4.d_2>(0)
        val _infoTitle: e_2 = e_2("title", _columnsTitle, _foreignKeysTitle, _indicesTitle)
        val _existingTitle: e_2 = e_2.a(db, "title")
        if (!_infoTitle.equals(_existingTitle)) {
          return l0_2("""
              |title(com.landeto.redi.data.v2.course.model.DbTitle).
              | Expected:
              |""".trimMargin() + _infoTitle + """
              |
              | Found:
              |""".trimMargin() + _existingTitle, false)
        }
        val _columnsTitleKeyword: HashMap<String, x4.a_2> = HashMap<String, x4.a_2>(2)
        _columnsTitleKeyword.put("titleId", x4.a_2(1, 1, "titleId", "TEXT", null, true))
        _columnsTitleKeyword.put("keywordId", x4.a_2(2, 1, "keywordId", "TEXT", null, true))
        val _foreignKeysTitleKeyword: HashSet<x4.b_2> = HashSet<x4.b_2>(2)
        _foreignKeysTitleKeyword.add(x4.b_2("title", "SET NULL", "CASCADE", listOf("titleId"), listOf("id")))
        _foreignKeysTitleKeyword.add(x4.b_2("keyword", "SET NULL", "CASCADE", listOf("keywordId"), listOf("id")))
        val _indicesTitleKeyword: HashSet<x4.d_2> = HashSet<x4.d_2>(2)
        _indicesTitleKeyword.add(x4.d_2("index_title_keyword_titleId", false, listOf("titleId"), listOf("ASC")))
        _indicesTitleKeyword.add(x4.d_2("index_title_keyword_keywordId", false, listOf("keywordId"), listOf("ASC")))
        val _infoTitleKeyword: e_2 = e_2("title_keyword", _columnsTitleKeyword, _foreignKeysTitleKeyword, _indicesTitleKeyword)
        val _existingTitleKeyword: e_2 = e_2.a(db, "title_keyword")
        if (!_infoTitleKeyword.equals(_existingTitleKeyword)) {
          return l0_2("""
              |title_keyword(com.landeto.redi.data.v2.course.model.DbTitleKeywordAssoc).
              | Expected:
              |""".trimMargin() + _infoTitleKeyword + """
              |
              | Found:
              |""".trimMargin() + _existingTitleKeyword, false)
        }
        val _columnsCourseTitle: HashMap<String, x4.a_2> = HashMap<String, x4.a_2>(2)
        _columnsCourseTitle.put("courseId", x4.a_2(1, 1, "courseId", "TEXT", null, true))
        _columnsCourseTitle.put("titleId", x4.a_2(2, 1, "titleId", "TEXT", null, true))
        val _foreignKeysCourseTitle: HashSet<x4.b_2> = HashSet<x4.b_2>(2)
        _foreignKeysCourseTitle.add(x4.b_2("course", "SET NULL", "CASCADE", listOf("courseId"), listOf("id")))
        _foreignKeysCourseTitle.add(x4.b_2("title", "SET NULL", "CASCADE", listOf("titleId"), listOf("id")))
        val _indicesCourseTitle: HashSet<x4.d_2> = HashSet<x4.d_2>(2)
        _indicesCourseTitle.add(x4.d_2("index_course_title_courseId", false, listOf("courseId"), listOf("ASC")))
        _indicesCourseTitle.add(x4.d_2("index_course_title_titleId", false, listOf("titleId"), listOf("ASC")))
        val _infoCourseTitle: e_2 = e_2("course_title", _columnsCourseTitle, _foreignKeysCourseTitle, _indicesCourseTitle)
        val _existingCourseTitle: e_2 = e_2.a(db, "course_title")
        if (!_infoCourseTitle.equals(_existingCourseTitle)) {
          return l0_2("""
              |course_title(com.landeto.redi.data.v2.course.model.DbCourseTitleAssoc).
              | Expected:
              |""".trimMargin() + _infoCourseTitle + """
              |
              | Found:
              |""".trimMargin() + _existingCourseTitle, false)
        }
        val _columnsSection: HashMap<String, x4.a_2> = HashMap<String, x4.a_2>(4)
        _columnsSection.put("id", x4.a_2(1, 1, "id", "TEXT", null, true))
        _columnsSection.put("title", x4.a_2(0, 1, "title", "TEXT", null, false))
        _columnsSection.put("description", x4.a_2(0, 1, "description", "TEXT", null, false))
        _columnsSection.put("status", x4.a_2(0, 1, "status", "TEXT", null, true))
        val _foreignKeysSection: HashSet<x4.b_2> = HashSet<x4.b_2>(0)
        val _indicesSection: HashSet<x4.d_2> = HashSet<x4.d_2>(0)
        val _infoSection: e_2 = e_2("section", _columnsSection, _foreignKeysSection, _indicesSection)
        val _existingSection: e_2 = e_2.a(db, "section")
        if (!_infoSection.equals(_existingSection)) {
          return l0_2("""
              |section(com.landeto.redi.data.v2.course.model.DbSection).
              | Expected:
              |""".trimMargin() + _infoSection + """
              |
              | Found:
              |""".trimMargin() + _existingSection, false)
        }
        val _columnsCourseSection: HashMap<String, x4.a_2> = HashMap<String, x4.a_2>(2)
        _columnsCourseSection.put("courseId", x4.a_2(1, 1, "courseId", "TEXT", null, true))
        _columnsCourseSection.put("sectionId", x4.a_2(2, 1, "sectionId", "TEXT", null, true))
        val _foreignKeysCourseSection: HashSet<x4.b_2> = HashSet<x4.b_2>(2)
        _foreignKeysCourseSection.add(x4.b_2("course", "SET NULL", "CASCADE", listOf("courseId"), listOf("id")))
        _foreignKeysCourseSection.add(x4.b_2("section", "SET NULL", "CASCADE", listOf("sectionId"), listOf("id")))
        val _indicesCourseSection: HashSet<x4.d_2> = HashSet<x4.d_2>(2)
        _indicesCourseSection.add(x4.d_2("index_course_section_courseId", false, listOf("courseId"), listOf("ASC")))
        _indicesCourseSection.add(x4.d_2("index_course_section_sectionId", false, listOf("sectionId"), listOf("ASC")))
        val _infoCourseSection: e_2 = e_2("course_section", _columnsCourseSection, _foreignKeysCourseSection, _indicesCourseSection)
        val _existingCourseSection: e_2 = e_2.a(db, "course_section")
        if (!_infoCourseSection.equals(_existingCourseSection)) {
          return l0_2("""
              |course_section(com.landeto.redi.data.v2.course.model.DbCourseSectionAssoc).
              | Expected:
              |""".trimMargin() + _infoCourseSection + """
              |
              | Found:
              |""".trimMargin() + _existingCourseSection, false)
        }
        val _columnsStack: HashMap<String, x4.a_2> = HashMap<String, x4.a_2>(6)
        _columnsStack.put("id", x4.a_2(1, 1, "id", "TEXT", null, true))
        _columnsStack.put("title", x4.a_2(0, 1, "title", "TEXT", null, false))
        _columnsStack.put("status", x4.a_2(0, 1, "status", "TEXT", null, true))
        _columnsStack.put("description", x4.a_2(0, 1, "description", "TEXT", null, false))
        _columnsStack.put("conceptId", x4.a_2(0, 1, "conceptId", "TEXT", null, false))
        _columnsStack.put("thumbnailId", x4.a_2(0, 1, "thumbnailId", "TEXT", null, false))
        val _foreignKeysStack: HashSet<x4.b_2> = HashSet<x4.b_2>(0)
        val _indicesStack: HashSet<x4.d_2> = HashSet<x4.d_2>(0)
        val _infoStack: e_2 = e_2("stack", _columnsStack, _foreignKeysStack, _indicesStack)
        val _existingStack: e_2 = e_2.a(db, "stack")
        if (!_infoStack.equals(_existingStack)) {
          return l0_2("""
              |stack(com.landeto.redi.data.v2.course.model.DbStack).
              | Expected:
              |""".trimMargin() + _infoStack + """
              |
              | Found:
              |""".trimMargin() + _existingStack, false)
        }
        val _columnsSectionStack: HashMap<String, x4.a_2> = HashMap<String, x4.a_2>(2)
        _columnsSectionStack.put("sectionId", x4.a_2(1, 1, "sectionId", "TEXT", null, true))
        _columnsSectionStack.put("stackId", x4.a_2(2, 1, "stackId", "TEXT", null, true))
        val _foreignKeysSectionStack: HashSet<x4.b_2> = HashSet<x4.b_2>(2)
        _foreignKeysSectionStack.add(x4.b_2("section", "SET NULL", "CASCADE", listOf("sectionId"), listOf("id")))
        _foreignKeysSectionStack.add(x4.b_2("stack", "SET NULL", "CASCADE", listOf("stackId"), listOf("id")))
        val _indicesSectionStack: HashSet<x4.d_2> = HashSet<x4.d_2>(2)
        _indicesSectionStack.add(x4.d_2("index_section_stack_sectionId", false, listOf("sectionId"), listOf("ASC")))
        _indicesSectionStack.add(x4.d_2("index_section_stack_stackId", false, listOf("stackId"), listOf("ASC")))
        val _infoSectionStack: e_2 = e_2("section_stack", _columnsSectionStack, _foreignKeysSectionStack, _indicesSectionStack)
        val _existingSectionStack: e_2 = e_2.a(db, "section_stack")
        if (!_infoSectionStack.equals(_existingSectionStack)) {
          return l0_2("""
              |section_stack(com.landeto.redi.data.v2.course.model.DbSectionStackAssoc).
              | Expected:
              |""".trimMargin() + _infoSectionStack + """
              |
              | Found:
              |""".trimMargin() + _existingSectionStack, false)
        }
        val _columnsSubject: HashMap<String, x4.a_2> = HashMap<String, x4.a_2>(4)
        _columnsSubject.put("id", x4.a_2(1, 1, "id", "TEXT", null, true))
        _columnsSubject.put("name", x4.a_2(0, 1, "name", "TEXT", null, false))
        _columnsSubject.put("description", x4.a_2(0, 1, "description", "TEXT", null, false))
        _columnsSubject.put("status", x4.a_2(0, 1, "status", "TEXT", null, true))
        val _foreignKeysSubject: HashSet<x4.b_2> = HashSet<x4.b_2>(0)
        val _indicesSubject: HashSet<x4.d_2> = HashSet<x4.d_2>(0)
        val _infoSubject: e_2 = e_2("subject", _columnsSubject, _foreignKeysSubject, _indicesSubject)
        val _existingSubject: e_2 = e_2.a(db, "subject")
        if (!_infoSubject.equals(_existingSubject)) {
          return l0_2("""
              |subject(com.landeto.redi.data.v2.course.model.DbSubject).
              | Expected:
              |""".trimMargin() + _infoSubject + """
              |
              | Found:
              |""".trimMargin() + _existingSubject, false)
        }
        val _columnsAsset: HashMap<String, x4.a_2> = HashMap<String, x4.a_2>(13)
        _columnsAsset.put("id", x4.a_2(1, 1, "id", "TEXT", null, true))
        _columnsAsset.put("url", x4.a_2(0, 1, "url", "TEXT", null, true))
        _columnsAsset.put("title", x4.a_2(0, 1, "title", "TEXT", null, true))
        _columnsAsset.put("description", x4.a_2(0, 1, "description", "TEXT", null, false))
        _columnsAsset.put("assetType", x4.a_2(0, 1, "assetType", "TEXT", null, true))
        _columnsAsset.put("mp4LowResolutionUrl", x4.a_2(0, 1, "mp4LowResolutionUrl", "TEXT", null, false))
        _columnsAsset.put("mp4MediumResolutionUrl", x4.a_2(0, 1, "mp4MediumResolutionUrl", "TEXT", null, false))
        _columnsAsset.put("mp4HighResolutionUrl", x4.a_2(0, 1, "mp4HighResolutionUrl", "TEXT", null, false))
        _columnsAsset.put("thumbnailUrl", x4.a_2(0, 1, "thumbnailUrl", "TEXT", null, false))
        _columnsAsset.put("animatedGifUrl", x4.a_2(0, 1, "animatedGifUrl", "TEXT", null, false))
        _columnsAsset.put("ready", x4.a_2(0, 1, "ready", "INTEGER", null, false))
        _columnsAsset.put("duration", x4.a_2(0, 1, "duration", "REAL", null, false))
        _columnsAsset.put("captionUrl", x4.a_2(0, 1, "captionUrl", "TEXT", null, false))
        val _foreignKeysAsset: HashSet<x4.b_2> = HashSet<x4.b_2>(0)
        val _indicesAsset: HashSet<x4.d_2> = HashSet<x4.d_2>(0)
        val _infoAsset: e_2 = e_2("asset", _columnsAsset, _foreignKeysAsset, _indicesAsset)
        val _existingAsset: e_2 = e_2.a(db, "asset")
        if (!_infoAsset.equals(_existingAsset)) {
          return l0_2("""
              |asset(com.landeto.redi.data.v2.course.model.DbSharpenAsset).
              | Expected:
              |""".trimMargin() + _infoAsset + """
              |
              | Found:
              |""".trimMargin() + _existingAsset, false)
        }
        val _columnsConcept: HashMap<String, x4.a_2> = HashMap<String, x4.a_2>(3)
        _columnsConcept.put("id", x4.a_2(1, 1, "id", "TEXT", null, true))
        _columnsConcept.put("title", x4.a_2(0, 1, "title", "TEXT", null, false))
        _columnsConcept.put("description", x4.a_2(0, 1, "description", "TEXT", null, false))
        val _foreignKeysConcept: HashSet<x4.b_2> = HashSet<x4.b_2>(0)
        val _indicesConcept: HashSet<x4.d_2> = HashSet<x4.d_2>(0)
        val _infoConcept: e_2 = e_2("concept", _columnsConcept, _foreignKeysConcept, _indicesConcept)
        val _existingConcept: e_2 = e_2.a(db, "concept")
        if (!_infoConcept.equals(_existingConcept)) {
          return l0_2("""
              |concept(com.landeto.redi.data.v2.course.model.DbConcept).
              | Expected:
              |""".trimMargin() + _infoConcept + """
              |
              | Found:
              |""".trimMargin() + _existingConcept, false)
        }
        val _columnsStackKeyword: HashMap<String, x4.a_2> = HashMap<String, x4.a_2>(2)
        _columnsStackKeyword.put("stackId", x4.a_2(1, 1, "stackId", "TEXT", null, true))
        _columnsStackKeyword.put("keywordId", x4.a_2(2, 1, "keywordId", "TEXT", null, true))
        val _foreignKeysStackKeyword: HashSet<x4.b_2> = HashSet<x4.b_2>(2)
        _foreignKeysStackKeyword.add(x4.b_2("stack", "SET NULL", "CASCADE", listOf("stackId"), listOf("id")))
        _foreignKeysStackKeyword.add(x4.b_2("keyword", "SET NULL", "CASCADE", listOf("keywordId"), listOf("id")))
        val _indicesStackKeyword: HashSet<x4.d_2> = HashSet<x4.d_2>(2)
        _indicesStackKeyword.add(x4.d_2("index_stack_keyword_stackId", false, listOf("stackId"), listOf("ASC")))
        _indicesStackKeyword.add(x4.d_2("index_stack_keyword_keywordId", false, listOf("keywordId"), listOf("ASC")))
        val _infoStackKeyword: e_2 = e_2("stack_keyword", _columnsStackKeyword, _foreignKeysStackKeyword, _indicesStackKeyword)
        val _existingStackKeyword: e_2 = e_2.a(db, "stack_keyword")
        if (!_infoStackKeyword.equals(_existingStackKeyword)) {
          return l0_2("""
              |stack_keyword(com.landeto.redi.data.v2.course.model.DbStackKeywordAssoc).
              | Expected:
              |""".trimMargin() + _infoStackKeyword + """
              |
              | Found:
              |""".trimMargin() + _existingStackKeyword, false)
        }
        val _columnsPagingViewRecord: HashMap<String, x4.a_2> = HashMap<String, x4.a_2>(5)
        _columnsPagingViewRecord.put("viewId", x4.a_2(1, 1, "viewId", "TEXT", null, true))
        _columnsPagingViewRecord.put("key", x4.a_2(2, 1, "key", "TEXT", null, true))
        _columnsPagingViewRecord.put("typename", x4.a_2(3, 1, "typename", "TEXT", null, true))
        _columnsPagingViewRecord.put("idList", x4.a_2(0, 1, "idList", "TEXT", null, true))
        _columnsPagingViewRecord.put("endCursor", x4.a_2(0, 1, "endCursor", "TEXT", null, false))
        val _foreignKeysPagingViewRecord: HashSet<x4.b_2> = HashSet<x4.b_2>(0)
        val _indicesPagingViewRecord: HashSet<x4.d_2> = HashSet<x4.d_2>(3)
        _indicesPagingViewRecord.add(x4.d_2("index_paging_view_record_viewId", false, listOf("viewId"), listOf("ASC")))
        _indicesPagingViewRecord.add(x4.d_2("index_paging_view_record_key", false, listOf("key"), listOf("ASC")))
        _indicesPagingViewRecord.add(x4.d_2("index_paging_view_record_typename", false, listOf("typename"), listOf("ASC")))
        val _infoPagingViewRecord: e_2 = e_2("paging_view_record", _columnsPagingViewRecord, _foreignKeysPagingViewRecord, _indicesPagingViewRecord)
        val _existingPagingViewRecord: e_2 = e_2.a(db, "paging_view_record")
        if (!_infoPagingViewRecord.equals(_existingPagingViewRecord)) {
          return l0_2("""
              |paging_view_record(com.landeto.redi.data.v2.paging.DbPagingViewRecord).
              | Expected:
              |""".trimMargin() + _infoPagingViewRecord + """
              |
              | Found:
              |""".trimMargin() + _existingPagingViewRecord, false)
        }
        // This line is reached only when all fifteen tables matched. It is the one result with a
        // null message and a true flag.
        return l0_2(null, true)
      }
    }, "e5787210b83fd5af1d97134c4990f0ab", "3bd3d6c7e1800db9c1ce395da391b95c")
    // The open helper built above is wrapped together with the configured context and database
    // name.
    val _sqliteConfig: z4.d_2 = z4.d_2(config.context, config.name, _openHelper, false)
    // This cast throws ClassCastException if the configured factory is of any other type.
    val _helper: f_2 = (config.sqliteOpenHelperFactory as m5.a_2).r(_sqliteConfig)
    return _helper
  }

  /**
   * The names listed here are the tables that change notifications can cover. Each one created in
   * createAllTables, apart from room_master_table, appears here, and a table added to the schema
   * but left out of this list would never signal changes. The two empty maps add no further
   * entries.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "course","keyword","course_keyword","title","title_keyword","course_title","section","course_section","stack","section_stack","subject","asset","concept","stack_keyword","paging_view_record")

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // CourseDao is registered with an empty list, so it requires no type converters.
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(CourseDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * The set is empty, so no auto-migration specs are required.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * The list is empty, so no auto-migrations are supplied here.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The cast cannot fail on null, because the lazy initializer above always returns a new
   * CourseDao_Impl.
   */
  public override fun courseDao(): CourseDao = _courseDao as CourseDao
}
