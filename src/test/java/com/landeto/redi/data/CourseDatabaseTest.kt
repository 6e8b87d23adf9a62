/*
 * Checks two stores, each built fresh inside its own test: a Room course database in memory, where
 * a course, a section and a keyword are inserted and then linked so that one course view can be
 * read back; and the preferences-backed app state, whose fields are set, counted up and then reset
 * to their defaults. Nothing is shared between the tests, so they can run in any order.
 */
package com.landeto.redi.data

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import com.landeto.redi.data.state.PersistedAppStateDataSource
import com.landeto.redi.data.state.PersistedAppStateDataSource.Companion.Field
import com.landeto.redi.data.v2.course.model.DbCourse
import com.landeto.redi.data.v2.course.model.DbKeyword
import com.landeto.redi.data.v2.course.model.DbSection
import com.landeto.redi.data.v2.courses.PubStatus
import com.landeto.redi.data.v2.db.SharpenDatabase
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.io.File
import java.nio.file.Files
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The course database, in memory, through its generated DAO; the app state kept in DataStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CourseDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun courseIsReadBackWithItsSectionsAndKeywords() = runBlocking {
        // allowMainThreadQueries lets the DAO calls run on runBlocking's own thread. An in-memory
        // build starts empty on every run.
        val db = Room.inMemoryDatabaseBuilder(context, SharpenDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.courseDao()
        dao.insertCourse(DbCourse("c1", "urn:c1", "Biology", null, null, null, true, PubStatus.PUBLISHED))
        dao.insertSections(arrayListOf(DbSection("s1", "Cells", null, PubStatus.PUBLISHED)))
        dao.insertKeywords(listOf(DbKeyword("k1", "cell")))
        // The links between the course and its section and keyword go straight into the join
        // tables as raw SQL through the open helper. The sections and keywords checked below come
        // only from these two rows.
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO course_section (courseId, sectionId) VALUES (?, ?)", arrayOf("c1", "s1"))
        sql.execSQL("INSERT INTO course_keyword (courseId, keywordId) VALUES (?, ?)", arrayOf("c1", "k1"))

        // first() takes the flow's first emission. The !! fails the test if that emission is null.
        val view = dao.observeCourse("c1").first()!!
        assertEquals("Biology", view.course.title)
        assertEquals(PubStatus.PUBLISHED, view.course.status)
        assertEquals(listOf("Cells"), view.sections.map { it.section.title })
        assertEquals(listOf("cell"), view.keywords.map { it.name })

        // An unknown id is expected to emit null, rather than throw or never emit, so first()
        // returns at once.
        assertNull(dao.observeCourse("c2").first())
        db.close()
    }

    @Test
    fun appStateIsKeptInDataStoreAndResetToDefaults() = runBlocking {
        // This scope owns the DataStore's work and is cancelled at the end, so nothing keeps
        // running after the test.
        val scope = CoroutineScope(Dispatchers.IO)
        // A new temp directory means the first read sees only defaults. That is why
        // showStartupVideo starts out true.
        val dir = Files.createTempDirectory("app-state").toFile()
        val store = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "app_state.preferences_pb") }
        val state = PersistedAppStateDataSource(store)
        assertTrue(state.observeState(Unit).first().showStartupVideo)

        // setValue returns the state after the write, so the new value is checked without another
        // read.
        assertFalse(state.setValue(Unit, Field.SHOW_STARTUP_VIDEO, false).showStartupVideo)
        // Two increments from the default of 0 give the count of 2 asserted below.
        state.incrementField(Field.LAUNCH_COUNT_IN_CURRENT_VERSION)
        state.incrementField(Field.LAUNCH_COUNT_IN_CURRENT_VERSION)
        state.setBookListUpdatedAt(1234L)
        val stored = state.observeState(Unit).first()
        assertEquals(2, stored.launchCountInCurrentVersion)
        assertEquals(1234L, stored.bookListLastFetched)

        // reset brings every field checked here back to its default: showStartupVideo to true and
        // the launch count to 0.
        state.reset()
        val reset = state.observeState(Unit).first()
        assertTrue(reset.showStartupVideo)
        assertEquals(0, reset.launchCountInCurrentVersion)
        scope.cancel()
        dir.deleteRecursively()
        // The last expression would otherwise be deleteRecursively's Boolean, making the test
        // method return a value; JUnit only runs test methods that return nothing.
        Unit
    }
}
