/*
 * Draws CardUtils.SearchHint inside an AnimatedVisibilityScope, which it receives but does not
 * use. It builds a modifier from the theme's horizontalPadding, loads the onboarding hint string
 * and keeps one remembered action tied to onQueryChange. It then passes these along with the
 * stored search state and callbacks. changed and changed1 are regrouped into two flag values,
 * followed by the fixed 388.
 */
package app.compose2

import app.focus.o_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cards.CardUtils
import com.landeto.redi.R
import d2.c0_2
import kotlin.jvm.internal.Lambda
import theme.AppTheme

/**
 * AnimatedVisibility 的内容：显示带引导提示文本的 SearchHint。
 */
class SearchHintContent(
    private val searchEnabled: Boolean,
    private val searchFocused: Boolean,
    private val query: c0_2,
    private val focusRequester: o_2,
    private val onQueryChange: (c0_2) -> Unit,
    private val changed: Int,
    private val onClearClick: () -> Unit,
    private val onCloseClick: () -> Unit,
    private val changed1: Int
) : Lambda<Unit>(3), (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        // The modifier comes from a_2.x applied to Modifier and the theme's horizontalPadding, so
        // it is rebuilt on every call.
        val modifier = androidx.compose.foundation.layout.a_2.x(
            Modifier,
            AppTheme.dimens(composer).horizontalPadding,
            0.0f,
            2
        )
        val hintText = kotlin.jvm.internal.p_2.Y1(R.string.search_dialog_onboarding_hint, composer)
        // 以 onQueryChange 为键记住传给 SearchHint 的回调
        composer.startReplaceableGroup(1157296644)
        val callbackChanged = composer.changed(onQueryChange)
        var hintAction = composer.rememberedValue()
        // A new action from r1.c1_2(27, onQueryChange) is made only when onQueryChange differs
        // from the last call or nothing is stored yet; otherwise the stored action is reused. The
        // start and end group calls must stay around this block.
        if (callbackChanged || hintAction == Composer.Empty) {
            hintAction = r1.c1_2(27, onQueryChange)
            composer.updateRememberedValue(hintAction)
        }
        composer.endReplaceableGroup()
        // In the first value, changed bits 13–15 go to 10–12, bits 19–21 to 13–15, bits 25–27 to
        // 16–18 and bits 22–24 to 19–21. In the second value, changed1 bits 1–3 move to 4–6,
        // changed1 bits 4–6 move to 1–3, and changed bits 28–30 move to 7–9.
        val shifted = changed shr 3
        CardUtils.SearchHint(
            modifier,
            hintText,
            0L,
            searchEnabled,
            searchFocused,
            query,
            focusRequester,
            false,
            false,
            hintAction as () -> Unit,
            onClearClick,
            onCloseClick,
            onQueryChange,
            composer,
            (shifted and 0x1c00) or ((changed shr 6) and 0xe000) or ((changed shr 9) and 0x70000) or
                (shifted and 0x380000),
            ((changed1 shl 3) and 0x70) or ((changed1 shr 3) and 0xe) or ((changed shr 21) and 0x380),
            388
        )
    }
}
