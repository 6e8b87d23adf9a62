/*
 * Callback that draws a card-type screen for type 0 and, for any other type, navigates to the
 * question edit route for a course item.
 */
package app.content

import app.compose2.CourseData
import app.decode.PathEncoder
import app.navigation.ProfileNavigator
import app.ui3.ScreenComposables

class QuestionActionHandler(
    val navigator: ProfileNavigator,
    val type: Int
) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                val (screenId, cardType) = arg as Pair<ScreenIdentifiers, CardType>
                ScreenComposables.drawCardType(navigator, screenId, cardType)
            }
            else -> {
                val question = arg as CourseData
                // The whole CourseData is encoded into one path segment after the route prefix. An
                // arg that is not CourseData throws on the cast.
                navigator.navigate(
                    routeOf("profile_question_screen_edit/" + PathEncoder.encode(question))
                )
            }
        }
    }
}
