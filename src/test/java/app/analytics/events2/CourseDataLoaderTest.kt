/*
 * Runs the app's content loaders against a local test server that serves fixed course data, and
 * checks the results by id. Every test builds its loaders from the lazily created AppUsers and the
 * inherited scope. Paging sources are driven directly by calling load with a keyless refresh of a
 * given size. The result is then cast to a page, so an error result fails the test at the cast.
 */
package app.analytics.events2

import com.landeto.redi.OnStubServer
import app.content3.ScreenIdentifiers
import app.course.progress.CardType
import app.course.progress.ContentIdentifiersV2
import app.units.ProgressSourceImpl
import app.deck.ExploreStackLoader
import app.deck.SearchCoursesUseCase
import app.deck.SearchParams
import app.deck.SearchParams2
import app.learn.CardDisplayItem
import android.os.Looper
import app.course.sync.CourseSyncModule
import app.content3.EmptyAction
import org.robolectric.Shadows.shadowOf
import androidx.paging.PagingSource
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import com.landeto.redi.data.v2.courses.component.ApiCourseListDataSourceV2
import com.landeto.redi.data.v2.courses.component.CourseListDataSourceAdapterV2
import com.landeto.redi.data.AppUsers
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.data.v2.course.getAllFromPagedApi
import com.landeto.redi.data.v2.courses.PubStatus
import com.landeto.redi.data.v2.courses.toPubStatus
import app.graphql.types.Status2
import com.landeto.redi.stub.StubServer
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.cancellation.CancellationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The card and course data jobs against the stand-in server, through the app's Apollo client
 * (CourseDataLoader's card, stack and session loads run in DashboardViewModelTest,
 * NextUpSelectionViewModelTest and SlideStateViewModelTest): the explore tab's use cases over
 * CourseDataSource (stacks found by a search, recommended concepts padded with the course's own,
 * related titles); the course list's search (CourseListRepositoryV2); and CourseSyncModule, which
 * keeps the analytics payload's card on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CourseDataLoaderTest : OnStubServer() {
    private val context = RuntimeEnvironment.getApplication()

    /** The app's client and users as the DI builds them, pointed at the stand-in server. */
    private val app by lazy { AppUsers(context, server.url(), "loader") }

    @Test
    fun exploresSearchesAndRecommendations() = runBlocking {
        // The stack search and the title search below both read from this one data source.
        val explore = CourseDataSource(app.client)
        val stacks = ExploreStackLoader(explore)

        val found = stacks.fetchCards(SearchParams2("bio", "allele")).getOrThrow()
        assertEquals(listOf("bio-mendel"), found.map { it.stack.stackId })
        // Each card is cast to CardDisplayItem, so an item of another type in the list fails the
        // test, and the list must match in both content and order.
        assertEquals(listOf("bio-mendel-ov", "bio-mendel-sum", "bio-mendel-sol", "bio-mendel-quiz", "bio-mendel-flash"),
            found.single().cards.map { (it as CardDisplayItem).cardId })

        assertEquals(listOf("bio-cell", "bio-membrane", "bio-dna"), explore.getCourseRecommendations("bio", 3).map { it.stack.stackId })
        // Chemistry recommends its two stacks; "for you" stacks of the course pad the list, indexed from 0 again.
        val padded = stacks.fetchCards(SearchParams2("chem", "")).getOrThrow()
        assertEquals(listOf("chem-atom", "chem-balance", "chem-atom", "chem-balance"), padded.map { it.stack.stackId })
        assertEquals(listOf(0, 1, 0, 1), padded.map { it.stack.conceptIndex })

        val titles = SearchCoursesUseCase(explore)
        // For an empty query, only the first result is checked, so other courses may follow it.
        assertEquals("title-chem", titles.execute(SearchParams("chem", "")).getOrThrow().first().courseId)
        // With a query given, the result must be exactly this one course.
        assertEquals(listOf("title-bio"), titles.execute(SearchParams("bio", "biology")).getOrThrow().map { it.courseId })
    }

    @Test
    fun courseListSearchesCourses() = runBlocking {
        val client = app.client
        val userProperties = app.userProperties
        val courses = CourseListRepositoryV2(
            ApiCourseListDataSourceV2(client, userProperties), CourseListDataSourceAdapterV2(ProgressSourceImpl), client,
            userProperties, scope, ContentRepository(client),
        )
        // This local helper runs its own runBlocking inside the outer one; a Refresh with a null
        // key asks for the first 20 items.
        fun firstPage(query: String) = runBlocking {
            (courses.getCoursesPagingSource(searchQuery = query).load(PagingSource.LoadParams.Refresh(null, 20, false))
                as PagingSource.LoadResult.Page).data
        }
        val found = firstPage("biology")
        assertEquals(listOf("bio"), found.map { it.id })
        assertEquals("Cell Biology Essentials", found.single().title)
        // An empty query does not filter anything: every course comes back, in this order.
        assertEquals(listOf("bio", "chem", "hist"), firstPage("").map { it.id })
    }

    @Test
    fun syncModuleFollowsTheCardOnScreen() {
        val client = app.client
        val users = app.users
        val userProperties = app.userProperties
        val courses = CourseRepositoryV2(client, userProperties, scope)
        // The module and its CourseDataLoader share one CourseRepositoryV2, so both of them read
        // through the same client and scope.
        val module = CourseSyncModule(users, courses, CourseDataLoader(client, courses, userProperties, scope), scope)
        // contentId is null, so the card must be found from the course, stack and card ids alone.
        val ids = ContentIdentifiersV2(courseId = "bio", stackId = "bio-cell", cardId = "bio-cell-flash", contentId = null)

        // Setting the identifiers starts the module's work, and the card shows up asynchronously.
        module.identifiers.value = ScreenIdentifiers(ids, null, false, CardType.FLASHCARD)
        // Polls up to 200 times, 25 ms apart (about 5 seconds in all), idling the main looper each
        // round so that work posted to it under Robolectric gets to run.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (module.card.value != null) break
            Thread.sleep(25)
        }
        assertEquals("bio-cell-flash", module.card.value?.cardInfo?.id)
        // The card type given in ScreenIdentifiers comes back as overviewSection.
        assertEquals(CardType.FLASHCARD, module.overviewSection.value)
        assertEquals(EmptyAction.INSTANCE, module.userData)
    }

    @Test
    fun stacksOfACourseCarryTheirSection() = runBlocking {
        val courses = CourseRepositoryV2(app.client, app.userProperties, scope)
        // No section given: the course's first section is looked up, and its cards carry it.
        val stacks = courses.getStacksFromCourse("bio", first = 10).getOrThrow()
        assertEquals(listOf("bio-cell", "bio-membrane"), stacks.map { it.stack.stackId })
        // The set collapses every card to its section id, so a one-element set means that all
        // cards carry bio-s1.
        assertEquals(setOf("bio-s1"), stacks.flatMap { it.cards }.map { (it as CardDisplayItem).sectionId }.toSet())
    }

    @Test
    fun stackPagingStartsAtTheCoursesFirstSection() = runBlocking {
        val courses = CourseRepositoryV2(app.client, app.userProperties, scope)
        // With a null key, the load starts at the course's first section.
        val page = courses.getCourseStackPagingSource("bio").load(PagingSource.LoadParams.Refresh(null, 10, false))
            as PagingSource.LoadResult.Page
        assertEquals(listOf("bio-cell", "bio-membrane"), page.data.map { it.stackId })
        // The next key names the following section, bio-s2, rather than a card offset.
        assertEquals("bio-s2", page.nextKey?.sectionId)
    }

    @Test
    fun disciplinesListSubjectsWithTheirOwnCursors() = runBlocking {
        val client = app.client
        val userProperties = app.userProperties
        val courses = CourseListRepositoryV2(
            ApiCourseListDataSourceV2(client, userProperties), CourseListDataSourceAdapterV2(ProgressSourceImpl), client,
            userProperties, scope, ContentRepository(client),
        )
        // single fails the test if "sci" is missing or appears more than once.
        val science = courses.getDisciplinesAndSubjects().getOrThrow().single { it.id == "sci" }
        // Each subject carries its own cursor, numbered by its position within the discipline.
        assertEquals(listOf("biology" to "cursor:0", "chemistry" to "cursor:1"), science.subjects.map { it.id to it.cursor })
    }

    @Test
    fun aDraftStaysADraft() {
        // A draft status must map to the draft PubStatus and not to any other status.
        assertEquals(PubStatus.DRAFT, Status2.DRAFT.toPubStatus())
    }

    @Test
    fun pagingPassesACancellationOn() {
        // getAllFromPagedApi must let a CancellationException thrown by a page fetch propagate,
        // rather than swallow or wrap it, so that cancelling stops the paging loop.
        assertThrows(CancellationException::class.java) {
            runBlocking { getAllFromPagedApi<String> { _, _ -> throw CancellationException("cancelled") } }
        }
    }
}
