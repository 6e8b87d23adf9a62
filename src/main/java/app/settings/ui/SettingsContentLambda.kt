/*
 * Lays out the settings screen frame. Any kind other than 0 builds a scaffold inside system-bar
 * padding and places a kind 0 instance of this class in its third argument. Kind 0 emits a column
 * node that holds the header section, with its back button, and a divider. The device class picks
 * the header's top padding and expanded picks the divider color. onBackClick is passed down to
 * HeaderBackLambda kind 0, which casts its first argument to RowScope, so the header section must
 * call it from a row.
 */
package app.settings.ui

import app.design.Dimensions
import app.design.InfoColors
import app.design.WarningColors
import app.adaptive.DeviceClass
import app.material.Scaffolds
import app.compose.Applier
import androidx.compose.runtime.Composer
import app.runtime.helpers.RuntimeHelpers
import app.runtime.outline.ComposeOutlines
import app.ui.alignment.Alignments
import app.ui.common.CommonUi
import app.ui.divider.Dividers
import app.ui4.Arrangement
import app.ui4.ColumnLayout
import androidx.compose.foundation.layout.IntrinsicSize
import app.ui.modifier.ModifierCompanion
import app.ui.node.UiNodeOps
import app.ui.runtime.UiRuntime

// kind 0: header column with back button and divider; otherwise the scaffold hosting it.
class SettingsContentLambda(
    val deviceClass: DeviceClass,
    val expanded: Boolean,
    val onBackClick: () -> Unit,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val modifierCompanion = ModifierCompanion.INSTANCE
        when (kind) {
            0 -> {
                // When the flags report no change and skipping is allowed, the whole column is
                // left as it was.
                if ((p2 and 11) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    p1.startReplaceableGroup(-483455358)
                    // The column uses top arrangement and start alignment, with its measure policy
                    // obtained through the composer.
                    val columnPolicy = ColumnLayout.rememberColumnPolicy(Arrangement.TOP, Alignments.START, p1)
                    p1.startReplaceableGroup(-1323940314)
                    val keyHash = RuntimeHelpers.compositeKeyHash(p1)
                    val local2 = p1.currentCompositionLocalScope()
                    val factory = UiNodeOps.CONSTRUCTOR
                    val content = androidx.compose.ui.layout.a_2.m(modifierCompanion)
                    // Node creation below depends on the composer's applier being an Applier; any
                    // other applier is first reported through RuntimeHelpers.invalidApplier.
                    if (p1.applier !is Applier) {
                        RuntimeHelpers.invalidApplier()
                    }
                    p1.startReusableNode()
                    // On first insertion a node is created from UiNodeOps.CONSTRUCTOR; on
                    // recomposition the existing node is reused, and the setters that follow
                    // update it in both cases.
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    UiRuntime.set(p1, columnPolicy, UiNodeOps.SET_MEASURE_POLICY)
                    UiRuntime.set(p1, local2, UiNodeOps.SET_LOCALS)
                    val setKeyHash = UiNodeOps.SET_KEY_HASH
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash is not written again.
                    if (p1.inserting || p1.rememberedValue() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, p1, keyHash, setKeyHash)
                    }
                    ComposeOutlines.materialize(
                        0,
                        content,
                        ComposeOutlines.skippableUpdater(p1, "composer", p1),
                        p1,
                        2058660585,
                    )
                    val modifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                        IntrinsicSize.Min,
                    )
                    // Header padding goes to a_2.y in start, top, end, bottom order: the screen
                    // edge at start and bottom, medium at end, and a top value chosen by device
                    // class.
                    val start = Dimensions.current(p1).screen.edge
                    val end = Dimensions.current(p1).medium
                    val bottom = Dimensions.current(p1).screen.edge
                    // Each device class reads its value inside its own replaceable group with a
                    // distinct key, so a change of class swaps groups instead of reusing one.
                    // COMPACT and TABLET use small and PHONE uses medium. Any other class opens
                    // and closes an empty group, then throws NoWhenBranchMatchedException.
                    val top: Float = when (deviceClass) {
                        DeviceClass.COMPACT -> {
                            p1.startReplaceableGroup(-368966705)
                            val value = Dimensions.current(p1).small
                            p1.endReplaceableGroup()
                            value
                        }

                        DeviceClass.PHONE -> {
                            p1.startReplaceableGroup(-368966623)
                            val value = Dimensions.current(p1).medium
                            p1.endReplaceableGroup()
                            value
                        }

                        DeviceClass.TABLET -> {
                            p1.startReplaceableGroup(-368966539)
                            val value = Dimensions.current(p1).small
                            p1.endReplaceableGroup()
                            value
                        }

                        else -> {
                            p1.startReplaceableGroup(-368969208)
                            p1.endReplaceableGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    UiRuntime.HeaderSection(
                        androidx.compose.foundation.layout.a_2.y(modifier, start, top, end, bottom),
                        SettingsSingletons.HEADER_TITLE,
                        null,
                        UiRuntime.composableLambda(1484923220, p1, HeaderBackLambda(0, onBackClick)),
                        null,
                        null,
                        p1,
                        3120,
                        52,
                    )
                    // The divider uses warning5 when expanded is true and info10 otherwise.
                    Dividers.divider(
                        0.0f,
                        0.0f,
                        0,
                        13,
                        if (expanded) WarningColors.warning5 else InfoColors.info10,
                        p1,
                        null,
                    )
                    ComposeOutlines.endColumn(p1)
                }
            }

            else -> {
                if ((p2 and 11) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // The scaffold's modifier wraps d_2.d of the companion in system-bar padding
                    // and then a_2.q. The header is a fresh kind 0 lambda with the same device
                    // class, expansion flag and back callback, and
                    // SettingsSingletons.SCAFFOLD_CONTENT supplies the body.
                    Scaffolds.scaffold(
                        androidx.compose.foundation.layout.a_2.q(
                            CommonUi.systemBarsPadding(androidx.compose.foundation.layout.d_2.d(modifierCompanion)),
                        ),
                        null,
                        UiRuntime.composableLambda(
                            -2089752058,
                            p1,
                            SettingsContentLambda(deviceClass, expanded, onBackClick, 0),
                        ),
                        null,
                        null,
                        null,
                        0,
                        false,
                        null,
                        false,
                        null,
                        0.0f,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        SettingsSingletons.SCAFFOLD_CONTENT,
                        p1,
                        384,
                        12582912,
                        131066,
                    )
                }
            }
        }
    }
}
