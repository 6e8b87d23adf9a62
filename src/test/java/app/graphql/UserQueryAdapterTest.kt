package app.graphql

import app.graphql.types.AccountPlanType
import app.graphql.types.DateTimeType
import app.graphql.types.DeviceThemeType
import app.graphql.types.Role
import app.units.InstantAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import kotlinx.datetime.Instant
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The User query's response, shaped as the stand-in server's viewer answers it, goes through the
 * query's own adapter into ViewerData6 with the userHighLevel fragment and its library and awards.
 */
class UserQueryAdapterTest {
    private val course = """
        "__typename":"Course","id":"c1","urn":"urn:course:c1","title":"Physics","description":"Motion",
        "status":"PUBLISHED","isListed":true,"brand":{"__typename":"Brand","id":"b1","name":"Redi"},
        "credits":[{"__typename":"Contributor","id":"p1","shortName":"Ada","longName":"Ada L."}],
        "subject":{"__typename":"Subject","id":"s1","urn":"urn:subject:s1","name":"Science","description":"All","status":"PUBLISHED"},
        "thumbnail":{"__typename":"ImageAsset","id":"c1-cover","url":"https://x/c1.png","title":"Physics","description":"cover","assetType":"IMAGE"},
        "isCurrentLibrarySelection":true
    """.trimIndent()

    private val json = """
        {"viewer":{"__typename":"User","id":"u1","xid":"xid-u1","urn":"urn:user:u1","role":"LEARNER",
          "email":"a@b.c","name":"Ann",
          "account":{"__typename":"Account","id":"account-u1","urn":"urn:account:u1","plan":"PREMIUM","type":"STUDENT"},
          "onboarding":{"__typename":"Onboarding","id":"onboarding-u1","startedAt":"2026-01-02T03:04:05Z","completedAt":null,"studyGoals":[]},
          "preferences":{"__typename":"Preferences","id":"prefs-u1","useSystemTextSize":true,"preferredTextSize":"MEDIUM",
            "deviceTheme":"DARK","emailNotificationsEnabled":false,"pushNotificationsEnabled":true,"isAutomaticSmartStorageEnabled":true},
          "library":{"__typename":"Library","id":"library-u1","urn":"urn:library:u1","currentSelection":{$course},
            "courses":{"__typename":"LibraryCourseConnection","totalCount":1,
              "pageInfo":{"__typename":"PageInfo","totalCount":1,"hasNextPage":false,"endCursor":"cursor:0","hasPreviousPage":false,"startCursor":"cursor:0"},
              "edges":[{"__typename":"LibraryCourseEdge","cursor":"cursor:0","node":{$course}}]}},
          "awards":[{"__typename":"UserAward","type":"LIFT_OFF","name":"Lift off","description":"First card","category":"LEARN",
            "bgColorInHex":"#fff","iconUrl":"https://x/i.png","animationUrl":"https://x/i.json","earnedAt":"2026-01-03T00:00:00Z"}],
          "upcomingAwards":[]}}
    """.trimIndent()

    private val scalars = CustomScalarAdapters.Builder().add(DateTimeType.descriptor, InstantAdapter).build()

    @Test
    fun userResponseIsReadThroughItsOwnAdapter() {
        val data = UserQuery(Optional.Present(100)).adapter()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), scalars)
        val user = data.viewer.userHighLevel
        assertEquals("User", data.viewer.__typename)
        assertEquals("xid-u1", user.xid)
        assertEquals(Role.LEARNER, user.role)
        assertEquals(AccountPlanType.PREMIUM, user.account.plan)
        assertEquals(Instant.parse("2026-01-02T03:04:05Z"), user.onboarding.startedAt)
        assertEquals(DeviceThemeType.DARK, user.preferences.viewerPreferences.deviceTheme)
        assertTrue(user.preferences.viewerPreferences.automaticSmartStorageEnabled)
        assertEquals("c1", user.library.currentSelection?.libraryCourse?.id)
        val node = user.library.courses.edges.single().node.libraryCourse
        assertEquals("urn:course:c1", node.urn)
        assertEquals("Ada", node.credits.single().contributor.shortName)
        assertEquals("https://x/c1.png", node.thumbnail?.sharpenAsset?.url)
        assertEquals("Redi", node.brand?.sharpenBrand?.name)
        assertEquals(Instant.parse("2026-01-03T00:00:00Z"), user.awards.single().awardFragment.earnedAt)
    }
}
