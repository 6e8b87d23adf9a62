/*
 * Replays one of five composables, picked by mode, with arguments captured in three untyped slots.
 * The general constructor takes mode from the caller and leaves the meaning of each slot to it.
 * The icon constructor fixes mode 3. invoke casts the slots to the types its branch expects.
 */
package app.dialog

import app.common.SharedHelpers
import app.compose.Composer
import app.compose.CompositionDefaults
import app.icons.IconComposables
import app.icons.IconSpec
import app.labels.LabelComposables
import app.layout.Insets
import app.model.SettingItem
import app.runtime.ChangedFlags
import app.settings.SettingsComposables
import app.ui.Modifier
import app.util.ValueChecks
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class MenuSectionLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val mode: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val changedFlags: Int
    val defaultFlags: Int

    constructor(first: Any?, second: Any?, third: Any?, changedFlags: Int, defaultFlags: Int, mode: Int) : super(2) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Puts the modifier in first and the icon and description in second and third, matching the
     * order the mode 3 branch reads them; defaultFlags starts at 0.
     */
    constructor(icon: IconSpec, description: String?, modifier: Modifier, changedFlags: Int) : super(2) {
        this.mode = 3
        this.second = icon
        this.third = description
        this.first = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = 0
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Lowest bit set on the captured flags. Branches 0, 1, 2 and the list branch pass this
        // through ChangedFlags.update, while the icon branch builds its own flags.
        val composition = changedFlags or 1
        when (mode) {
            0 -> ScreenComposables.Section(
                first as Modifier,
                second as Insets,
                third as Function2<Composer, Int, Unit>,
                composer,
                ChangedFlags.update(composition),
                defaultFlags
            )

            1 -> LabelComposables.TitleWithAction(
                first as String,
                second as String,
                third as Function0<Unit>,
                composer,
                ChangedFlags.update(composition),
                defaultFlags
            )

            2 -> SettingsComposables.SettingRow(
                first as Modifier,
                second as SettingItem,
                third as Function1<Any?, Unit>,
                composer,
                ChangedFlags.update(composition),
                defaultFlags
            )

            // Only the icon branch looks at the incoming changed value: when its bits under 0xb
            // equal 2 and the composer reports skipping, the icon is not redrawn.
            3 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val marker = CompositionDefaults.marker
                // The flag argument keeps changedFlags bits under 0xe, plus defaultFlags bits
                // under 0x70, plus defaultFlags shifted left by 6 under 0x380. For example,
                // changedFlags 6 with defaultFlags 2 gives 6 or 0 or 0x80, which is 0x86.
                IconComposables.Icon(
                    second as IconSpec,
                    third as String?,
                    first as Modifier,
                    null,
                    null,
                    0,
                    false,
                    false,
                    0,
                    composer,
                    (changedFlags and 0xe) or (defaultFlags and 0x70) or ((defaultFlags shl 6) and 0x380),
                    252
                )
            }

            else -> {
                val modifier = first as Modifier
                val list = second as List<*>
                // third must pass ValueChecks.verify but is not handed on, so only modifier and
                // list reach ListContent.
                ValueChecks.verify(third)
                SharedHelpers.ListContent(modifier, list, composer, ChangedFlags.update(composition), defaultFlags)
            }
        }
    }
}
