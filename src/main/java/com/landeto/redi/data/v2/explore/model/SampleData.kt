/*
 * Supplies made-up explore data: a fixed CourseState with sample subjects, five card-type actions,
 * stacks, search results whose descriptions carry inline bold tags, and related titles, plus
 * createSampleStack, which builds one stack and its cards. Card types come from a fixed-seed
 * generator, so they repeat across calls. The stack heading and concept index use the default
 * generator, so they change from run to run.
 */
package com.landeto.redi.data.v2.explore.model

import com.landeto.redi.data.Loadable
import com.landeto.redi.data.v2.SelectableItem
import compose.ComposeHelpers
import explore.ui.CourseItem
import explore.ui.CourseState
import explore.ui.NoOpAction
import app.learn.CardDisplayItem
import app.learn.StackDisplayItem
import app.learn.StackDisplayItemWithCards
import app.course.progress.CardType
import app.flow2.StyledTextFactory
import kotlin.random.Random
import kotlin.random.nextInt

private val FAKED_EXPLORE_STATE: CourseState = run {
    val action = NoOpAction

    CourseState(
        shelfId = "ewrkhverkjvhekvh",
        shelfName = "Economics",
        subjectCode = "",
        selectedItem = action,
        actions = listOf(
            SelectableItem(CardType.OVERVIEW, false),
            SelectableItem(CardType.FLASHCARD, false),
            SelectableItem(CardType.QUIZ, false),
            SelectableItem(CardType.SOLUTION, false),
            SelectableItem(CardType.SUMMARY, false)
        ),
        exploreItems = Loadable(
            listOf(
                action,
                CourseItem("econ", "Economics"),
                CourseItem("acct", "Accounting"),
                CourseItem("mkt", "Marketing"),
                CourseItem("pgm", "Programming"),
                CourseItem("tx", "Tax Strategy"),
            )
        ),
        stackItems = Loadable(
            listOf(
                createSampleStack("acct", "acct3", 3),
                createSampleStack("econ", "econ4", 2),
                createSampleStack("mkt", "mkt5", 1),
                createSampleStack("pgm", "pgm2", 4),
                createSampleStack("tx", "tx1", 4)
            )
        ),
        searchResults = Loadable(
            listOf(
                SearchResult(
                    "Limits, Alternatives & Choices",
                    "Quam erat tincidunt at <b>lobortis dignissim</b> lorem molestie blandit.",
                    "acct3"
                ),
                SearchResult(
                    "The Market System and the Circular Flow",
                    "Faucibus faucibus <b>adipiscing metus</b> lacinia nibh varius risus purus eget.",
                    "acct3"
                ),
                SearchResult(
                    "Demand, Supply & Market Equilibrium",
                    "Faucibus faucibus <b>adipiscing metus</b> lacinia nibh varius risus purus eget.",
                    "acct3"
                ),
                SearchResult(
                    "Market Failures Caused by Externalities & Asymmetric Information",
                    "Faucibus faucibus <b>adipiscing metus</b> lacinia nibh varius risus purus eget.",
                    "acct3"
                ),
                SearchResult(
                    "Public Goods, Public Choice & Government Failure",
                    "Faucibus faucibus <b>adipiscing metus</b> lacinia nibh varius risus purus eget.",
                    "acct3"
                )
            )
        ),
        relatedTitles = Loadable(
            listOf(
                RelatedTitle("acct", "Accounting"),
                RelatedTitle("banks", "Banks & Banking"),
                RelatedTitle("Biz", "Business")
            )
        ),
        false,
        completions = emptyMap(),
    )
}

fun createSampleStack(
    courseId: String,
    stackId: String,
    count: Int
): StackDisplayItemWithCards {
    // A new generator is seeded with the same value on every call, so card types follow one fixed
    // sequence. A stack with count 2 gets the same first two types as a stack with count 4.
    val random = Random(600)

    // Headings of the sample text in random order.
    val allChars = StyledTextFactory().buildText()
        .filter { it.startsWith("<h2>") }
        .shuffled()

    // first() throws if no entry starts with the heading tag. Newlines are removed before the tags
    // are stripped because a trailing newline would stop the closing-tag match:
    // "<h2>Supply</h2>\n" becomes "<h2>Supply</h2>", then "Supply". If either tag is missing,
    // removeSurrounding leaves the text unchanged.
    val description = allChars.first()
        .replace("\n", "")
        .removeSurrounding("<h2>", "</h2>")

    // The range is inclusive, giving values 0 to 6. It uses the unseeded default generator, so
    // unlike the card types it varies between calls.
    val conceptIndex = Random.nextInt(0..6)

    val stack = StackDisplayItem(
        courseId = courseId,
        stackId = stackId,
        description = description,
        conceptIndex = conceptIndex,
        imageSource = ComposeHelpers.fromUrl(
            "https://media.giphy.com/media/v1.Y2lkPTc5MGI3NjExNHZkaHdlNW8zd3hvc25yd3RxMm1qbmx6eHhpNjFzeGdzYnprZzF5eiZlcD12MV9pbnRlcm5hbF9naWZfYnlfaWQmY3Q9Zw/qgkrtsDy4MhLq/giphy.gif",
            null
        )
    )
    val cards = ArrayList<CardDisplayItem>().apply {
        // The half-open range runs count times, and a count of zero or less adds no cards. Ids are
        // numbered from zero, so a count of 3 on "acct3" yields "acct3-0", "acct3-1" and
        // "acct3-2".
        for (i in 0..<count) {
            // Draws from all CardType entries with the seeded generator. The dot colour is taken
            // from the drawn type, so colour and type always match.
            val cardType = CardType.values().random(random)
            add(
                CardDisplayItem(
                    courseId = courseId,
                    stackId = stackId,
                    cardId = "$stackId-$i",
                    progressDotColor = cardType.color,
                    cardType = cardType
                )
            )
        }
    }

    return StackDisplayItemWithCards(
        stack = stack,
        cards = cards
    )
}
