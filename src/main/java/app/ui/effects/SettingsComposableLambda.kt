/*
 * Packs the arguments for one of seven composable bodies into a single Composer callback. Each
 * constructor records a kind from 0 to 6 and stores its arguments in shared untyped fields, and
 * renderContent switches on that kind and casts the fields back to the types that constructor
 * stored. The bodies are a six-character code confirmation toggle, a code input field, a content
 * header, a sorted and height-capped item list, an item card, a subscription settings row inside a
 * Box node, and an option item. Callbacks built from stored arguments are cached as remembered
 * values, and viewEnd's bits are shifted and masked into each callee's flags.
 */
package app.ui.effects

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.UserSession
import app.data.items.ItemEntry
import app.data.progress.ItemProgress
import app.design.CardComposables
import app.design.ComposeHelpers
import app.input.CodeFieldValue
import app.layout.NodeOutlines
import app.settings.SettingsComposables
import app.textinput.InputComposables
import app.theme.AppTheme
import app.ui.callbacks.InvokeCallback
import app.ui.cards.ItemCallback
import app.ui.handlers.ItemClickHandler
import app.ui.list.ListComposables
import app.ui.options.OptionState
import app.ui.ordering.DefaultOrderSelector
import app.ui.selectors.FlagSelector
import app.ui.selectors.ToggleCallback
import app.ui.sorting.ItemSelector
import app.ui.state.ContentUiState
import app.ui3.ScreenComposables
import com.landeto.redi.R

class SettingsComposableLambda : Function2<Composer, Int, Unit> {

    /**
     * Set only by the constructors and read only by renderContent; 0 to 5 select the matching
     * branch, and 6, set by the option constructor, reaches the else branch.
     */
    private var kind: Int
    /**
     * Holds a different type for each kind: the verify callback (0), the done callback (1), the
     * header click callback (2), the item list (3), the item entry (4), the Box modifier (5) or
     * the option scope (6).
     */
    val state: Any?
    val enabled: Boolean
    /**
     * Caller-supplied flag bits; each branch shifts and masks them differently into the flag
     * argument of the composable it calls.
     */
    val viewEnd: Int
    /**
     * Holds, by kind, the code text state (0), the code field value (1), the UI state (2), the
     * sort key selector (3), the item progress (4), the nullable session (5) or the option state
     * (6). onEnableClick holds the loading state for kind 0 and a one-argument callback for every
     * other kind.
     */
    val event: Any?
    val onEnableClick: Any?

    constructor(items: List<*>, enabled: Boolean, viewEnd: Int, sortKey: Function1<*, *>, onItemClick: Function1<*, *>) : super() {
        // The items are sorted in renderContent, not here, so the stored list keeps the caller's
        // order.
        this.kind = 3
        this.state = items
        this.enabled = enabled
        this.viewEnd = viewEnd
        this.event = sortKey
        this.onEnableClick = onItemClick
    }

    /**
     * Passes both Composer arguments straight to renderContent.
     */
    override fun invoke(p1: Composer, p2: Int) {
        this.renderContent(p1, p2)
    }

    fun renderContent(composeScrollBar: Composer, scaffoldState: Int) {
        // Local copy of the enabled flag, also used as a remember key in kinds 3 and 5.
        val enabled = this.enabled
        val modifierCompanion = Modifier
        when (this.kind) {
            0 -> {
                // Kinds 0 through 5 share this skip rule: the body is skipped only when the
                // composer is skipping and scaffoldState masked with 0xb equals 2. Kind 6 has no
                // such check.
                if ((scaffoldState and 0xb) == 2 && composeScrollBar.skipping) {
                    composeScrollBar.skipToGroupEnd()
                } else {
                    // Enabled only for a complete six-character code that is not being submitted
                    var isReady = true
                    // A code of "12345", or one of seven characters, gives false; "123456" gives
                    // true only while the loading state is false.
                    if ((event as MutableState<String>).value.length != 6 || (onEnableClick as MutableState<Boolean>).value) {
                        isReady = false
                    }
                    val onVerify = state as Function0<*>
                    // The click wrapper is rebuilt only when onVerify changes or nothing is cached
                    // yet, so ActionToggle keeps the same callback object across recompositions.
                    composeScrollBar.startReplaceableGroup(1157296644)
                    val changed = composeScrollBar.changed(onVerify)
                    var onClick = composeScrollBar.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = InvokeCallback(28, onVerify)
                        composeScrollBar.updateRememberedValue(onClick)
                    }
                    composeScrollBar.endReplaceableGroup()
                    // isReady is passed first and enabled second. The flags come from viewEnd
                    // shifted right by 3, so viewEnd 0x380 gives 0x70.
                    ComposeHelpers.ActionToggle(isReady, enabled, onClick as Function0<*>, composeScrollBar, viewEnd shr 3 and 0x70)
                }
                return
            }
            1 -> {
                if ((scaffoldState and 0xb) == 2 && composeScrollBar.skipping) {
                    composeScrollBar.skipToGroupEnd()
                } else {
                    // Top padding uses the medium spacing, while start and end padding use the
                    // screen padding, all read from the theme dimensions.
                    val topPadding = AppTheme.dimens(composeScrollBar).spacing.medium
                    val modifier = modifierCompanion.padding(
                        start = AppTheme.dimens(composeScrollBar).screenPadding,
                        top = topPadding,
                        end = AppTheme.dimens(composeScrollBar).screenPadding
                    )
                    val shifted = viewEnd shr 6
                    // The flags keep viewEnd's 0x70 bits, place its bits shifted right by 6 into
                    // 0x380 and 0x1c00, and place its bits shifted right by 15 into 0xe000. For
                    // viewEnd 0xe000, the shift by 6 gives 0x380 and the result is 0x380.
                    InputComposables.CodeInputField(
                        modifier,
                        this.enabled,
                        event as CodeFieldValue,
                        onEnableClick as Function1<*, *>,
                        state as Function0<*>,
                        composeScrollBar,
                        (viewEnd shr 15 and 0xe000) or ((viewEnd and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)),
                        0
                    )
                }
                return
            }
            2 -> {
                if ((scaffoldState and 0xb) == 2 && composeScrollBar.skipping) {
                    composeScrollBar.skipToGroupEnd()
                } else {
                    val uiState = event as ContentUiState
                    // The header text comes from uiState.header(), while the title passed on is
                    // null when either the metadata or its details are null.
                    val header = uiState.header()
                    val metadata = uiState.metadata
                    val details = if (metadata != null) metadata.details else null
                    // The first, second and eighth arguments are fixed to null and the seventh to
                    // false. For viewEnd 0x10, the flags are 0x10000 or 0xd80000, giving 0xd90000.
                    ScreenComposables.ContentHeader(
                        null,
                        null,
                        header,
                        if (details != null) details.title else null,
                        state as Function0<*>,
                        this.enabled,
                        false,
                        null,
                        onEnableClick as Function1<*, *>,
                        composeScrollBar,
                        (viewEnd shl 18 and 0xe000000) or ((viewEnd shl 12 and 0x70000) or 0xd80000),
                        3
                    )
                }
                return
            }
            3 -> {
                if ((scaffoldState and 0xb) == 2 && composeScrollBar.skipping) {
                    composeScrollBar.skipToGroupEnd()
                } else {
                    val items = state as List<Any?>
                    val enabledKey: Any = enabled
                    // Each selector is cached under its own key: FlagSelector is rebuilt only when
                    // enabled changes, and ItemSelector only when sortKey changes.
                    composeScrollBar.startReplaceableGroup(1157296644)
                    val changedFlag = composeScrollBar.changed(enabledKey)
                    var flagSelector = composeScrollBar.rememberedValue()
                    if (changedFlag || flagSelector === Composer.Empty) {
                        flagSelector = FlagSelector(3, enabled)
                        composeScrollBar.updateRememberedValue(flagSelector)
                    }
                    composeScrollBar.endReplaceableGroup()
                    val sortKey = event as Function1<*, *>
                    composeScrollBar.startReplaceableGroup(1157296644)
                    val changedKey = composeScrollBar.changed(sortKey)
                    var itemSelector = composeScrollBar.rememberedValue()
                    if (changedKey || itemSelector === Composer.Empty) {
                        itemSelector = ItemSelector(1, sortKey)
                        composeScrollBar.updateRememberedValue(itemSelector)
                    }
                    composeScrollBar.endReplaceableGroup()
                    // Sorting runs on every composition that is not skipped and returns a new
                    // list, leaving items as they were. It orders by the flag selector, breaks
                    // ties with the sort key selector and then with DefaultOrderSelector. A null
                    // key sorts before any non-null key, and items equal on all three keep their
                    // relative order.
                    val sortedItems = items.sortedWith(
                        compareBy(
                            flagSelector as (Any?) -> Comparable<*>?,
                            itemSelector as (Any?) -> Comparable<*>?,
                            DefaultOrderSelector.instance as (Any?) -> Comparable<*>?
                        )
                    )
                    // The list may grow up to 400 dp in height and no further.
                    val modifier = modifierCompanion.heightIn(max = 400.dp)
                    val isEnabled = this.enabled
                    val onItemClick = onEnableClick as Function1<*, *>
                    // ItemClickHandler wraps onItemClick and is rebuilt only when that callback
                    // changes.
                    composeScrollBar.startReplaceableGroup(1157296644)
                    val changedClick = composeScrollBar.changed(onItemClick)
                    var clickHandler = composeScrollBar.rememberedValue()
                    if (changedClick || clickHandler === Composer.Empty) {
                        clickHandler = ItemClickHandler(4, onItemClick)
                        composeScrollBar.updateRememberedValue(clickHandler)
                    }
                    composeScrollBar.endReplaceableGroup()
                    // sortKey is also passed unchanged as the fourth argument. The flags keep
                    // viewEnd's 0x380 bits, move its 0x70 bits up by 6 into 0x1c00 and always set
                    // 0x46, so viewEnd 0x10 gives 0x446.
                    ListComposables.ItemList(
                        modifier,
                        sortedItems,
                        isEnabled,
                        sortKey,
                        null,
                        clickHandler as Function2<*, *, *>,
                        composeScrollBar,
                        (viewEnd shl 6 and 0x1c00) or ((viewEnd and 0x380) or 0x46),
                        16
                    )
                }
                return
            }

            4 -> {
                if ((scaffoldState and 0xb) == 2 && composeScrollBar.skipping) {
                    composeScrollBar.skipToGroupEnd()
                } else {
                    // Only bottom padding, the theme's large spacing, is applied around the card.
                    val modifier = modifierCompanion.padding(bottom = AppTheme.dimens(composeScrollBar).spacing.large)
                    val entry = state as ItemEntry
                    // ItemCallback is built anew on every composition that is not skipped, binding
                    // this entry to onAction. For viewEnd 0x380, the left shift gives 0x1c00 and
                    // the right shift gives 0x70, which the 0x380 mask clears, so the flags are
                    // 0x1c40.
                    CardComposables.ItemCard(
                        modifier,
                        entry,
                        event as ItemProgress,
                        this.enabled,
                        ItemCallback(16, entry, onEnableClick as Function1<*, *>),
                        composeScrollBar,
                        (viewEnd shl 3 and 0x1c00) or ((viewEnd shr 3 and 0x380) or 0x40),
                        0
                    )
                }
                return
            }

            5 -> {
                if ((scaffoldState and 0xb) == 2 && composeScrollBar.skipping) {
                    composeScrollBar.skipToGroupEnd()
                } else {
                    val modifier = state as Modifier
                    val session = event as UserSession?
                    val onToggle = onEnableClick as Function1<*, *>
                    // Box layout node holding the subscription settings row
                    composeScrollBar.startReplaceableGroup(733328855)
                    // The Box node is emitted by hand, using a TopStart measure policy that does
                    // not propagate minimum constraints. The node is created while inserting and
                    // reused otherwise.
                    val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composeScrollBar)
                    composeScrollBar.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composeScrollBar.compositeKeyHash
                    val localMap = composeScrollBar.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    val contentFlags = ((((viewEnd and 0xe) shl 3) and 0x70) shl 9 and 0x1c00) or 6
                    if (composeScrollBar.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composeScrollBar.startReusableNode()
                    if (composeScrollBar.inserting) {
                        composeScrollBar.createNode(factory)
                    } else {
                        composeScrollBar.useNode()
                    }
                    // The measure policy and composition locals are written to the node on every
                    // pass. The composite key hash is written only on insert or when the
                    // remembered value differs from the current hash.
                    ComposeHelpers.setNodeValue(composeScrollBar, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    ComposeHelpers.setNodeValue(composeScrollBar, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composeScrollBar.inserting || composeScrollBar.rememberedValue() != compositeKeyHash) {
                        NodeOutlines.setCompositeKeyHash(compositeKeyHash, composeScrollBar, compositeKeyHash, setCompositeKeyHash)
                    }
                    NodeOutlines.materializeContent(
                        contentFlags shr 3 and 0x70,
                        materializer,
                        NodeOutlines.skippableUpdater(composeScrollBar, "composer", composeScrollBar),
                        composeScrollBar,
                        2058660585
                    )
                    // Each of the three texts uses its active variant only when
                    // hasActiveSubscription() returns true; a null session or null account falls
                    // back to the inactive strings.
                    val title = stringResource(
                        if (session?.account?.hasActiveSubscription() == true) R.string.settings_action_title_subscription_active
                        else R.string.settings_action_title_subscription_inactive,
                        composeScrollBar
                    )
                    // The loading flags are true exactly when the account is null, so a missing
                    // session or account passes the inactive texts with all three flags true.
                    val titleLoading = session?.account == null
                    val subtitle = stringResource(
                        if (session?.account?.hasActiveSubscription() == true) R.string.settings_action_subtitle_subscription_active
                        else R.string.settings_action_subtitle_subscription_inactive,
                        composeScrollBar
                    )
                    val subtitleLoading = session?.account == null
                    val status = stringResource(
                        if (session?.account?.hasActiveSubscription() == true) R.string.settings_subscription_status_active
                        else R.string.settings_subscription_status_inactive,
                        composeScrollBar
                    )
                    val statusLoading = session?.account == null
                    val enabledKey: Any = enabled
                    // The toggle callback is keyed on both onToggle and enabled, so a change to
                    // either one rebuilds it.
                    composeScrollBar.startReplaceableGroup(511388516)
                    val changedToggle = composeScrollBar.changed(onToggle)
                    val changedAny = composeScrollBar.changed(enabledKey) or changedToggle
                    var onClick = composeScrollBar.rememberedValue()
                    if (changedAny || onClick === Composer.Empty) {
                        onClick = ToggleCallback(onToggle, enabled, 3)
                        composeScrollBar.updateRememberedValue(onClick)
                    }
                    composeScrollBar.endReplaceableGroup()
                    // Most row arguments are fixed: the first and eighth to null, the third to 0L
                    // and the tenth to false, followed by 0, 0 and 645 after the composer.
                    SettingsComposables.SettingsActionRow(
                        null,
                        title,
                        0L,
                        titleLoading,
                        subtitle,
                        status,
                        statusLoading,
                        null,
                        subtitleLoading,
                        false,
                        onClick as Function0<*>,
                        composeScrollBar,
                        0,
                        0,
                        645
                    )
                    // Called last in this branch, after the row. It pairs with the two groups and
                    // the reusable node opened above, which this branch does not end itself.
                    NodeOutlines.endBoxContent(composeScrollBar)
                }
                return
            }
            else -> {
                // Reached for kind 6; this branch has no skip check and forwards viewEnd with its
                // lowest bit set through updateChangedFlags.
                SettingsComposables.OptionItem(
                    state as v.q1_2,
                    event as OptionState,
                    enabled,
                    onEnableClick as Function1<*, *>,
                    composeScrollBar,
                    updateChangedFlags(viewEnd or 1)
                )
                return
            }
        }
    }

    /**
     * The entry goes to state, the progress to event and onAction to onEnableClick, matching the
     * casts in branch 4.
     */
    constructor(entry: ItemEntry, progress: ItemProgress, enabled: Boolean, viewEnd: Int, onAction: Function1<*, *>) : super() {
        this.kind = 4
        this.state = entry
        this.event = progress
        this.enabled = enabled
        this.viewEnd = viewEnd
        this.onEnableClick = onAction
    }

    constructor(scope: v.q1_2, option: OptionState, enabled: Boolean, onSelect: Function1<*, *>, viewEnd: Int) : super() {
        this.kind = 6
        this.state = scope
        this.event = option
        this.enabled = enabled
        this.onEnableClick = onSelect
        this.viewEnd = viewEnd
    }

    /**
     * Here onClick is stored in state and uiState in event.
     */
    constructor(uiState: ContentUiState, onClick: Function0<*>, enabled: Boolean, onAction: Function1<*, *>, viewEnd: Int) : super() {
        this.kind = 2
        this.event = uiState
        this.state = onClick
        this.enabled = enabled
        this.onEnableClick = onAction
        this.viewEnd = viewEnd
    }

    /**
     * session may be null, and branch 5 treats that the same as a missing account.
     */
    constructor(modifier: Modifier, viewEnd: Int, session: UserSession?, onToggle: Function1<*, *>, enabled: Boolean) : super() {
        this.kind = 5
        this.state = modifier
        this.viewEnd = viewEnd
        this.event = session
        this.onEnableClick = onToggle
        this.enabled = enabled
    }

    /**
     * onDone is stored in state and onValueChange in onEnableClick.
     */
    constructor(enabled: Boolean, value: CodeFieldValue, onValueChange: Function1<*, *>, onDone: Function0<*>, viewEnd: Int) : super() {
        this.kind = 1
        this.enabled = enabled
        this.event = value
        this.onEnableClick = onValueChange
        this.state = onDone
        this.viewEnd = viewEnd
    }

    /**
     * codeState and loadingState are the two MutableStates whose values decide isReady in branch
     * 0.
     */
    constructor(enabled: Boolean, onVerify: Function0<*>, viewEnd: Int, codeState: MutableState<String>, loadingState: MutableState<Boolean>) : super() {
        this.kind = 0
        this.enabled = enabled
        this.state = onVerify
        this.viewEnd = viewEnd
        this.event = codeState
        this.onEnableClick = loadingState
    }
}
