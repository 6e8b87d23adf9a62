/*
 * Provides two composable bodies in one function object: kind 0 draws one achievement card for an
 * index, and kind 1 draws the whole award list for a name-row height. Each body fills empty slots
 * of the changed mask from the composer's change checks. It skips its group when the mask shows
 * nothing new and skipping is allowed, and otherwise renders; kind 0 also remembers a click
 * handler for each card.
 */
package app.ui.composables

import achievement.ui.AchievementCard
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.design.GridDimensions
import app.ui3.ScreenComposables.AwardList
import androidx.compose.ui.unit.Dp
import com.landeto.redi.data.achievement.Achievement
import com.landeto.redi.data.achievement.CompletedAchievement
import com.landeto.redi.data.user.AwardModel

internal class AchievementListLambda : Function4<Any?, Any?, Composer, Int, Unit> {
    private val kind: Int
    private val title: String
    private val achievements: List<Achievement>
    private val onClick: (CompletedAchievement, String) -> Unit

    /**
     * Putting the title first selects kind 1; the two constructors differ only in argument order.
     */
    constructor(title: String, achievements: List<Achievement>, onClick: (CompletedAchievement, String) -> Unit) {
        kind = 1
        this.title = title
        this.achievements = achievements
        this.onClick = onClick
    }

    constructor(achievements: List<Achievement>, onClick: (CompletedAchievement, String) -> Unit, title: String) {
        kind = 0
        this.achievements = achievements
        this.onClick = onClick
        this.title = title
    }

    override fun invoke(o: Any?, p3: Any?, p4: Composer, p5: Int) {
        when (kind) {
            0 -> {
                // p3 must be an Int within achievements, or the cast or the lookup throws.
                val index = p3 as Int
                var changed = p5
                // An empty slot in bits 1-3 is filled with 4 if the composer reports the first
                // argument changed, else with 2.
                if ((p5 and 0xe) == 0) {
                    changed = (if (p4.changed(o)) 4 else 2) or p5
                }
                if ((p5 and 0x70) == 0) {
                    changed = changed or (if (p4.changed(index)) 32 else 16)
                }
                // Skips the item when nothing changed and the composer allows skipping.
                if ((changed and 0x2db) == 146 && p4.skipping) {
                    // Reached when the mask reads 146: 2 and 16 for arguments not reported
                    // changed, plus bit 7, with bits 0, 3, 6 and 9 clear.
                    p4.skipToGroupEnd()
                } else {
                    val item = achievements[index]
                    val name = item.awardModel.name
                    val award = item.awardModel
                    // Remembers the click handler, keyed on the achievement.
                    p4.startReplaceableGroup(1157296644)
                    val itemChanged = p4.changed(item)
                    var click = p4.rememberedValue()
                    // Only a new item or an empty slot rebuilds the handler; an award that is not
                    // achieved stores null, so the card gets no click.
                    if (itemChanged || click === Composer.Empty) {
                        click = if (award is AwardModel.AchievedAward) {
                            AchievementClickLambda(onClick, title, award, name)
                        } else {
                            null
                        }
                        p4.updateRememberedValue(click)
                    }
                    p4.endReplaceableGroup()
                    @Suppress("UNCHECKED_CAST")
                    AchievementCard(
                        achievement = item,
                        onAchievementClick = click as Function0<Unit>?,
                        composer = p4,
                        changed = ((changed and 0xe) shl 3) and 0x380
                    )
                }
            }

            else -> {
                // The first argument must be a Dp; the index argument is not read in this kind.
                val rowHeight = o as Dp
                var changed = p5
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (p4.changed(rowHeight.value)) 4 else 2)
                }
                // 130 is an unchanged row height, 2, plus bit 7, with bits 0, 3 and 9 clear.
                if ((changed and 0x28b) == 130 && p4.skipping) {
                    p4.skipToGroupEnd()
                } else {
                    val dims = GridDimensions.currentGridDimensions(p4)
                    val paddings = PaddingValues(
                        start = dims.horizontalPadding,
                        end = dims.horizontalPadding,
                        top = dims.spacing.vertical,
                        bottom = dims.spacing.vertical
                    )

                    // The row height's state moves from bits 1-3 to bits 13-15 and 0x200 is added;
                    // a changed height, 4, gives 0x4200.
                    AwardList(
                        headerTitle = title,
                        achievements = achievements,
                        onAchievementClick = onClick,
                        nameRowHeight = rowHeight,
                        contentPadding = paddings,
                        composer = p4,
                        changed = ((changed shl 12) and 0xe000) or 0x200
                    )
                }
            }
        }
    }
}
