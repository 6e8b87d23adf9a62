/*
 * Adapts the stored composable content to a plain three-argument callable taking a value, a
 * Composer and an integer of flags. invoke casts the second argument to Composer and routes by
 * kind: kinds 1 and 2 return a Color from choiceColor, the rest return Unit after either skipping
 * or calling content.
 */
package achievement.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.landeto.redi.data.selection.SelectionChoiceData

/**
 * Composable lambda shared by several call sites, chosen by [kind]:
 * 0 passes a BlurredContentBox scope on to [content], 1 and 2 map a selection choice
 * to its color, any other kind passes a Content scope on to [content].
 */
class AchievementLambda(
    val content: Function3<Any?, Composer, Int, Any?>,
    val changed: Int,
    val kind: Int
) : (Any?, Any?, Any?) -> Any {

    /**
     * One replaceable group is opened and closed around each call; content must return a Color or
     * the cast throws. The flags take changed shifted right by 6, masked to 0x70, plus 8: changed
     * 0x1C00 gives 0x78.
     */
    fun choiceColor(data: SelectionChoiceData, composer: Composer): Color {
        val groupKey = when (kind) {
            1 -> 1200276508
            else -> 791705666
        }
        composer.startReplaceableGroup(groupKey)
        val color = content(data, composer, (changed shr 6 and 0x70) or 8) as Color
        composer.endReplaceableGroup()
        return color
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        return when (kind) {
            0 -> {
                var flags = (p3 as Number).toInt()
                // With no bits under 0xe set, the composer is asked whether p1 changed, adding 4
                // if so and 2 if not: flags 0 with an unchanged p1 become 2.
                if (flags and 0xe == 0) {
                    flags = flags or if (composer.changed(p1)) 4 else 2
                }
                if (flags and 0x5b == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content(p1, composer, (flags and 0xe) or (changed and 0x70))
                }
                Unit
            }
            1, 2 -> choiceColor(p1 as SelectionChoiceData, composer)
            else -> {
                var flags = (p3 as Number).toInt()
                if (flags and 0xe == 0) {
                    flags = flags or if (composer.changed(p1)) 4 else 2
                }
                if (flags and 0x5b == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same as kind 0 except changed is shifted right by 9 first: changed 0xE000
                    // contributes 0x70.
                    content(p1, composer, (flags and 0xe) or (changed shr 9 and 0x70))
                }
                Unit
            }
        }
    }
}
