/*
 * Packs thirty small Compose lambdas into one Function2 class: each instance carries a fixed
 * lambdaIndex, and invoke switches on it to choose a helper or an inline branch. resolveFlag,
 * createModifier and renderContent each switch again on the same index, so a listed index with no
 * branch of its own lands in that helper's else case. Composable indices take the Composer as the
 * first argument; content indices also take the changed bits as the second. Other indices take
 * plain values, such as a progress event and a delayed-dispatch callback. The companion holds one
 * shared instance per index.
 */
package app.tips

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import app.actionmenu.ActionMenuSections
import app.actionmenu.EventReducers
import app.actionmenu.FlagDialog
import app.compose.ComposerHelpers
import app.dialog.FormField
import app.graphics.Color2
import app.node.NodeCallbacks
import app.palette.AppPalette
import app.screen.ComposeOutlines
import app.slider.progress.ChangeCurrentPosition
import app.slider.progress.DelayedStateUpdater
import app.slider.progress.DragMove
import app.slider.progress.DragStarted
import app.slider.progress.DragStopped
import app.slider.progress.HideThumb
import app.slider.progress.ProgressAction
import app.slider.progress.SetInitial
import app.slider.progress.StateUpdater
import app.slider.progress.Tapped
import app.slider.progress.UpdateCompletionRatio
import app.slider.progress.UpdateViewWidth
import app.slider.progress.VideoProgressChanged
import app.ui.shape.CornerShapes
import app.ui2.ContentColorHolder
import app.ui2.ContentColorLocal
import app.ui2.Text
import app.ui3.ScreenComposables
import app.utils.AppUtils
import com.landeto.redi.R
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import timber.log.Timber
import to.Updaters

// One class for several small two-argument lambdas; lambdaIndex selects which one runs.
class VideoTipComposables(val lambdaIndex: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Reached for indices 0, 1, 2, 23, 24 and 25; 25 has no branch, so it falls to else and yields
     * true. Each branch opens and closes exactly one replaceable group under its own fixed key,
     * which keeps the group structure balanced and distinct per index.
     */
    fun resolveFlag(composer: Composer): Boolean =
        when (this.lambdaIndex) {
            0 -> {
                composer.startReplaceableGroup(1135935447)
                composer.endReplaceableGroup()
                false
            }
            1 -> {
                composer.startReplaceableGroup(2076361204)
                composer.endReplaceableGroup()
                false
            }
            2 -> {
                composer.startReplaceableGroup(958180691)
                composer.endReplaceableGroup()
                false
            }
            23 -> {
                composer.startReplaceableGroup(1798945624)
                composer.endReplaceableGroup()
                true
            }
            24 -> {
                composer.startReplaceableGroup(-786345555)
                composer.endReplaceableGroup()
                true
            }
            else -> {
                composer.startReplaceableGroup(-2137807705)
                composer.endReplaceableGroup()
                true
            }
        }

    /**
     * Reached for indices 8, 14 and 26; 26 falls to else. Every branch builds on the bare Modifier
     * companion inside its own replaceable group.
     */
    fun createModifier(composer: Composer): Modifier =
        run {
            val baseModifier = Modifier
            when (this.lambdaIndex) {
                8 -> {
                    composer.startReplaceableGroup(1147740739)
                    val modifier = androidx.compose.ui.draw.a_2.j(
                        baseModifier, 4, CornerShapes.fiftyPercentCorner, 28
                    )
                    composer.endReplaceableGroup()
                    modifier
                }
                14 -> {
                    composer.startReplaceableGroup(-76348346)
                    val modifier = androidx.compose.foundation.a_2.q(
                        baseModifier, androidx.compose.foundation.a_2.o(composer)
                    )
                    composer.endReplaceableGroup()
                    modifier
                }

                else -> {
                    composer.startReplaceableGroup(-319499217)
                    val modifier = androidx.compose.foundation.layout.d_2.x(baseModifier, null, 3)
                    composer.endReplaceableGroup()
                    modifier
                }
            }
        }

    /**
     * Renders the content indices routed from invoke; index 27 has no branch and draws the rewind
     * icon in else.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the group
        if ((changed and 0xb) == 2 && composer.skipping) {
            // With changed = 6, 6 and 0xb = 2, so a skipping composer jumps to the group end; with
            // changed = 0 the result is 0 and the content always runs.
            composer.skipToGroupEnd()
            return
        }
        when (this.lambdaIndex) {
            // These three indices make the same call and so render identically.
            3, 4, 5 -> ScreenComposables.drawIcon(0.0f, 0.0f, 0, 15, 0L, composer, null)

            // These indices emit nothing, but they still pass through the skip check above.
            9, 10, 11, 12 -> {}
            13 -> {
                // Box filling the screen with the background text, then the form field above it
                val contentAlignment = AppPalette.contentAlignment
                val modifier = androidx.compose.foundation.layout.d_2.d(Modifier)
                // Opens the box's outer groups and returns the measure policy that is later set on
                // the node.
                val measurePolicy = ComposeOutlines.startBoxGroups(
                    composer, 733328855, contentAlignment, false, composer, -1323940314
                )
                // The key hash and local map are read before the node is emitted, so the updaters
                // below can push them onto it.
                val compositeKeyHash = ComposerHelpers.currentCompositeKeyHash(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = NodeCallbacks.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.m(modifier)
                // Emitting a layout node needs an Applier; without one, the helper is called and
                // the branch ends by throwing.
                if (composer.applier !is Applier<*>) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // On first composition the node is created from the factory; on recomposition the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.update(composer, measurePolicy, NodeCallbacks.setMeasurePolicy)
                Updaters.update(composer, localMap, NodeCallbacks.setCompositionLocals)
                val setCompositeKeyHash = NodeCallbacks.setCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so unchanged recompositions skip the write.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(
                        compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash
                    )
                }
                // Starts the box's children and applies the modifier through the materializer; the
                // text below becomes its child.
                ComposeOutlines.startContent(
                    0,
                    materializer,
                    ComposeOutlines.skippableUpdater(composer, "composer", composer),
                    composer,
                    2058660585
                )
                Text(
                    "background content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070
                )
                // The box groups close here, so the FormField that follows is emitted after the
                // box, not inside it.
                ComposeOutlines.endBoxGroups(composer)
                FormField(
                    null, 0L, null, 0L, null, null, null, false, false, "Title", null, null, "subtitle", null,
                    "messageText", null, null, null, null, null, null, null, composer, 805306368, 24960, 0, 4173311
                )
            }
            // Indices 15, 17 and 19 show a FlagDialog, and 16, 18 and 20 show a surface; each pair
            // uses the matching first, second or third content.
            15 -> FlagDialog(null, null, EventReducers.firstDialogContent, composer, 432, 1)
            16 -> AppUtils.surface(
                null, null, 0L, 0L, null, 0.0f, ActionMenuSections.firstSectionContent, composer, 1572864, 63
            )
            17 -> FlagDialog(null, null, EventReducers.secondDialogContent, composer, 432, 1)
            18 -> AppUtils.surface(
                null, null, 0L, 0L, null, 0.0f, ActionMenuSections.secondSectionContent, composer, 1572864, 63
            )
            19 -> FlagDialog(null, null, EventReducers.thirdDialogContent, composer, 432, 1)
            20 -> AppUtils.surface(
                null, null, 0L, 0L, null, 0.0f, ActionMenuSections.thirdSectionContent, composer, 1572864, 63
            )
            else -> {
                // Index 27 reaches here: a rewind drawable with a tint derived from
                // Color2.tintColor and a content description from string resources.
                val tint = io.sentry.hints.i_2.y(5, Color2.tintColor)
                androidx.compose.foundation.a_2.b(
                    ScreenComposables.drawablePainter(R.drawable.ic_video_rewind, composer),
                    kotlin.jvm.internal.p_2.Y1(R.string.video_restart_button_content_description, composer),
                    null,
                    null,
                    null,
                    0.0f,
                    tint,
                    composer,
                    1572872,
                    60
                )
            }
        }
    }

    /**
     * The casts assume each caller passes the argument types for its index; a mismatch throws
     * ClassCastException. For example, lambdaInstance25 goes to resolveFlag and gets true, while
     * lambdaInstance29 matches no listed index and returns the content color.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? =
        when (this.lambdaIndex) {
            0, 1, 2, 23, 24, 25 -> resolveFlag(param1 as Composer)
            // Content indices render and then return Unit; param2 must be a Number holding the
            // changed bits.
            3, 4, 5, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 27 -> {
                renderContent(param1 as Composer, (param2 as Number).toInt())
                Unit
            }
            // param1 may be any Number, and toInt truncates it, so 2.9 with "x" gives Pair(2,
            // "x").
            6 -> Pair((param1 as Number).toInt(), param2 as String)
            // Ignores param1 and turns a TextUnit into a map of its numeric value and the string
            // form of its type.
            7 -> {
                val textUnit = param2 as TextUnit
                mapOf("value" to textUnit.value, "type" to textUnit.type.toString())
            }
            8, 14, 26 -> createModifier(param1 as Composer)
            // Maps a progress event to the reducer that handles it; the param2 callback reaches
            // only the DragStopped and Tapped reducers.
            21 -> {
                val event = param1 as ProgressAction
                val dispatchDelayed = param2 as Function2<*, *, *>
                Timber.a.a("Event $event")
                // This when is the branch's value, so it must cover every ProgressAction case;
                // each StateUpdater case gets its own integer argument.
                when (event) {
                    is DragMove -> StateUpdater(event, 2)
                    is DragStarted -> StateUpdater(event, 3)
                    is DragStopped -> DelayedStateUpdater(event, dispatchDelayed, 0)
                    is Tapped -> DelayedStateUpdater(event, dispatchDelayed, 1)
                    // HideThumb is matched by equality, not by type, and returns a shared reducer
                    // instead of a new object.
                    HideThumb -> EventReducers.hideThumbReducer
                    is UpdateViewWidth -> StateUpdater(event, 4)
                    is SetInitial -> StateUpdater(event, 5)
                    is ChangeCurrentPosition -> StateUpdater(event, 6)
                    is VideoProgressChanged -> StateUpdater(event, 7)
                    is UpdateCompletionRatio -> StateUpdater(event, 0)
                }
            }
            22 -> Unit
            // Reads the text style from ContentColorLocal inside its own replaceable group; the
            // local must hold a ContentColorHolder.
            28 -> {
                val composer = param1 as Composer
                composer.startReplaceableGroup(-404557409)
                val textStyle = (composer.consume(ContentColorLocal.local) as ContentColorHolder).textStyle
                composer.endReplaceableGroup()
                textStyle
            }
            else -> {
                // Index 29, and any other index, does the same lookup as 28 but returns the
                // style's text color wrapped in Color2.
                val composer = param1 as Composer
                composer.startReplaceableGroup(-1128541160)
                val color = (composer.consume(ContentColorLocal.local) as ContentColorHolder).textStyle.textColor()
                composer.endReplaceableGroup()
                Color2(color)
            }
        }

    /**
     * One prebuilt instance for each index from 0 to 29, exposed as static fields so callers share
     * them.
     */
    companion object {
        @JvmField
        val lambdaInstance0: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 0
        )

        @JvmField
        val lambdaInstance1: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 1
        )

        @JvmField
        val lambdaInstance2: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 2
        )

        @JvmField
        val lambdaInstance3: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 3
        )

        @JvmField
        val lambdaInstance4: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 4
        )

        @JvmField
        val lambdaInstance5: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 5
        )

        @JvmField
        val lambdaInstance6: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 6
        )

        @JvmField
        val lambdaInstance7: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 7
        )

        @JvmField
        val lambdaInstance8: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 8
        )

        @JvmField
        val lambdaInstance9: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 9
        )

        @JvmField
        val lambdaInstance10: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 10
        )

        @JvmField
        val lambdaInstance11: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 11
        )

        @JvmField
        val lambdaInstance12: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 12
        )

        @JvmField
        val lambdaInstance13: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 13
        )

        @JvmField
        val lambdaInstance14: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 14
        )

        @JvmField
        val lambdaInstance15: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 15
        )

        @JvmField
        val lambdaInstance16: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 16
        )

        @JvmField
        val lambdaInstance17: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 17
        )

        @JvmField
        val lambdaInstance18: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 18
        )

        @JvmField
        val lambdaInstance19: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 19
        )

        @JvmField
        val lambdaInstance20: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 20
        )

        @JvmField
        val lambdaInstance21: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 21
        )

        @JvmField
        val lambdaInstance22: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 22
        )

        @JvmField
        val lambdaInstance23: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 23
        )

        @JvmField
        val lambdaInstance24: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 24
        )

        @JvmField
        val lambdaInstance25: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 25
        )

        @JvmField
        val lambdaInstance26: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 26
        )

        @JvmField
        val lambdaInstance27: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 27
        )

        @JvmField
        val lambdaInstance28: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 28
        )

        @JvmField
        val lambdaInstance29: VideoTipComposables = VideoTipComposables(
            lambdaIndex = 29
        )
    }
}
