/*
 * Picks one behaviour per fixed index: compareItems decides whether two AccordionListItem values
 * count as the same by one field, createModifier builds a Modifier, and RenderContent emits one
 * composable element. The companion holds one shared instance for each index from 0 to 29, so
 * callers choose a behaviour by choosing an instance rather than constructing one. The only state
 * is index, which never changes, so the shared instances can be reused anywhere. createModifier,
 * RenderContent and isExpandedWidth are @Composable and so can only be called during composition.
 */
package app.login2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cards.CardUtils
import app.collections.Lists
import app.common.AppUtils
import app.compose.ComposeHelpers
import app.design.GridDimensions
import app.learn.StackDisplayItem
import app.previews.PreviewContents
import app.richtext.RichTextUi
import app.routes.CourseRoutes
import app.routes.ProgressHeaders
import app.samples.SampleContents
import app.screens.ScreenLambda
import app.screens.Typography
import app.state.ScreenState
import app.textfield.ComposeUtils
import app.ui3.ScreenComposables
import com.landeto.redi.R
import explore.ui.ExploreActionMapper

// One instance per index: item comparators, modifiers and preview content.
class ContentSlot(val index: Int) {

    /**
     * Index 0 matches on itemId, index 1 on title, and every other index on data. For example, two
     * items with equal titles but different itemIds give true for ItemTitleComparator and false
     * for ItemIdComparator.
     */
    fun compareItems(old: AccordionListItem, new: AccordionListItem): Boolean {
        return when (index) {
            0 -> {
                old.itemId == new.itemId
            }

            1 -> {
                old.title == new.title
            }

            else -> {
                // Every index other than 0 and 1 lands here, including ItemDataComparator, so the
                // result follows the == of data's type.
                old.data == new.data
            }
        }
    }

    /**
     * Only index 6 gets the modifier built from the fixed color constant below. Every other index,
     * including the comparator instances, gets top padding equal to the current grid's outer
     * margin.
     */
    @Composable
    fun createModifier(): Modifier {
        return when (index) {
            6 -> {
                val surface = androidx.compose.foundation.a_2.f(
                    4,
                    androidx.compose.ui.graphics.a_2.d(4278229879L),
                    Modifier,
                    fn.d0_2.e
                )
                surface
            }

            else -> {
                // The margin is read at composition time, so the padding changes whenever
                // currentGridDimensions() returns a different grid.
                val outerMargin = GridDimensions.currentGridDimensions().staticGrid.outerMargin
                Modifier.padding(top = outerMargin)
            }
        }
    }

    /**
     * Emits the element chosen by index. Indices 7, 8 and 12 to 15 emit nothing. Indices 0, 1, 2,
     * 5, 6, 16 and 29 have no case of their own and fall to the else branch with
     * SampleContents.defaultContent, so even the comparator instances render something if asked.
     */
    @Composable
    fun RenderContent() {
        when (index) {
            // Indices 3 and 4 use the same modifier setup with different string resources. Index 3
            // uses HeaderTextInline with the progress tab label, and index 4 uses HeaderText with
            // your-progress label.
            3 -> ProgressHeaders.HeaderTextInline(
                modifier = androidx.compose.ui.draw.a_2.a(Modifier, 0.0f),
                text = kotlin.jvm.internal.p_2.Y1(R.string.progress_tab_label)
            )
            4 -> ProgressHeaders.HeaderText(
                modifier = androidx.compose.ui.draw.a_2.a(Modifier, 0.0f),
                text = kotlin.jvm.internal.p_2.Y1(R.string.your_progress_label)
            )
            7 -> {}
            8 -> {}
            9 -> {
                ComposeUtils.ChapterCard(
                    title = "Economics",
                    subtitle = "sdvsdvsvd sdivsdvkjsvdsd sdvsdvs dvsd",
                    descriptionValue = "Chapter 2",
                    sessionData = true,
                )
                return
            }
            10 -> {
                AppUtils.SurfaceContainer(
                    modifier = androidx.compose.foundation.layout.d_2.e(
                        Modifier,
                        1.0f
                    ),
                    sessionState = g0.y_2.a.current.a(),
                    onClick = CourseRoutes.sessionRoute
                )
                return
            }
            11 -> {
                RichTextUi.RichTextScreen(
                    id = CourseRoutes.settingsRoute
                )
                return
            }
            12 -> {}
            13 -> {}
            14 -> {}
            15 -> {}
            // Indices 17, 19, 21 and 23 make the same call with topSpace set to false and differ
            // only in the Typography style passed.
            17 -> {
                kotlin.jvm.internal.p_2.E(
                    topSpace = false,
                    item = Typography.captionStyle
                )
            }
            // Each call of RenderContent builds a new ScreenState for this card. Only this case
            // sets standalone to true; indices 22 and 24 leave it at its default.
            18 -> {
                CardUtils.TopicCard(
                    title = "economics",
                    description = "4",
                    viewModel = ScreenState(),
                    streakSelected = false,
                    standalone = true,
                    textStyle = Typography.overlineStyle,
                    payload = ScreenLambda.pageLambda0,
                    onClick = ScreenLambda.pageLambda1
                )
            }
            19 -> {
                kotlin.jvm.internal.p_2.E(
                    topSpace = false,
                    item = Typography.footnoteStyle
                )
            }
            20 -> {
                ComposeHelpers.Container(
                    content = ScreenLambda.pageLambda2
                )
            }
            21 -> {
                kotlin.jvm.internal.p_2.E(
                    topSpace = false,
                    item = Typography.subtitleStyle
                )
            }
            22 -> {
                CardUtils.TopicCard(
                    title = "economics",
                    description = "4",
                    viewModel = ScreenState(),
                    streakSelected = false,
                    textStyle = Typography.bodyLargeStyle,
                    payload = ScreenLambda.pageLambda3,
                    onClick = ScreenLambda.pageLambda4
                )
            }
            23 -> {
                kotlin.jvm.internal.p_2.E(
                    topSpace = false,
                    item = Typography.labelStyle
                )
            }
            // Same call as index 22 apart from the long title, buttonStyle and its own pair of
            // lambdas.
            24 -> {
                CardUtils.TopicCard(
                    title = "economics is a really cool topic that needs to be understood",
                    description = "4",
                    viewModel = ScreenState(),
                    streakSelected = false,
                    textStyle = Typography.buttonStyle,
                    payload = ScreenLambda.pageLambda5,
                    onClick = ScreenLambda.pageLambda6
                )
            }
            // Wraps the options list in a Column with fixed arrangement and alignment. The list
            // holds a single StackDisplayItem, with "B" preselected and loading turned off.
            25 -> {
                Column(
                    verticalArrangement = v.l_2.c,
                    horizontalAlignment = o6.f_2.L
                ) {
                    ScreenComposables.showOptionsList(
                        header = "Economics and Awesomeness",
                        alignment = Lists.of(
                            StackDisplayItem()
                        ),
                        selectedOption = "B",
                        showLoading = false,
                        onSave = ExploreActionMapper.saveAction,
                        onClick = ScreenLambda.pageLambda12,
                        payload = ScreenLambda.pageLambda13
                    )
                }
                return
            }
            // Indices 26 and 27 use the same call as the typography cases, but pass fixed content
            // objects instead of a style.
            26 -> {
                kotlin.jvm.internal.p_2.E(
                    topSpace = false,
                    item = PreviewContents.themedContent
                )
                return
            }
            27 -> {
                kotlin.jvm.internal.p_2.E(
                    topSpace = false,
                    item = SampleContents.sampleContent
                )
                return
            }
            // Same container as index 20, with a different content lambda.
            28 -> {
                ComposeHelpers.Container(
                    content = ScreenLambda.pageLambda15
                )
                return
            }
            else -> {
                kotlin.jvm.internal.p_2.E(
                    topSpace = false,
                    item = SampleContents.defaultContent
                )
            }
        }
    }

    /**
     * Thirty shared instances, one for each index from 0 to 29. The first three are named for the
     * field compareItems matches on, 3 and 4 for the headers they render, and the rest only by
     * number.
     */
    companion object {
        val ItemIdComparator: ContentSlot = ContentSlot(0)
        val ItemTitleComparator: ContentSlot = ContentSlot(1)
        val ItemDataComparator: ContentSlot = ContentSlot(2)
        val ProgressTabSlot: ContentSlot = ContentSlot(3)
        val YourProgressSlot: ContentSlot = ContentSlot(4)
        val Slot5: ContentSlot = ContentSlot(5)
        val Slot6: ContentSlot = ContentSlot(6)
        val Slot7: ContentSlot = ContentSlot(7)
        val Slot8: ContentSlot = ContentSlot(8)
        val Slot9: ContentSlot = ContentSlot(9)
        val Slot10: ContentSlot = ContentSlot(10)
        val Slot11: ContentSlot = ContentSlot(11)
        val Slot12: ContentSlot = ContentSlot(12)
        val Slot13: ContentSlot = ContentSlot(13)
        val Slot14: ContentSlot = ContentSlot(14)
        val Slot15: ContentSlot = ContentSlot(15)
        val Slot16: ContentSlot = ContentSlot(16)
        val Slot17: ContentSlot = ContentSlot(17)
        val Slot18: ContentSlot = ContentSlot(18)
        val Slot19: ContentSlot = ContentSlot(19)
        val Slot20: ContentSlot = ContentSlot(20)
        val Slot21: ContentSlot = ContentSlot(21)
        val Slot22: ContentSlot = ContentSlot(22)
        val Slot23: ContentSlot = ContentSlot(23)
        val Slot24: ContentSlot = ContentSlot(24)
        val Slot25: ContentSlot = ContentSlot(25)
        val Slot26: ContentSlot = ContentSlot(26)
        val Slot27: ContentSlot = ContentSlot(27)
        val Slot28: ContentSlot = ContentSlot(28)
        val Slot29: ContentSlot = ContentSlot(29)
    }

    /**
     * Delegates to the current grid dimensions, so the result follows whichever grid is current
     * when it is called.
     */
    @Composable
    fun isExpandedWidth(): Boolean {
        val dimensions = GridDimensions.currentGridDimensions()
        return dimensions.isExpandedWidth()
    }

}
