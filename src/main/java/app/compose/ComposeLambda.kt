/*
 * Runs one of several composable bodies chosen by switchId. Each body reads its inputs from the
 * two captured values first and second, the int changedFlags, and the three call arguments. invoke
 * handles the node-insertion, chip-list, title-choice, image and indexed-text bodies itself, and
 * hands the rest to four private helpers that branch on switchId again. Most bodies read the flag
 * int in p3; when its bits 1 to 3 are clear, they OR in 2 or 4 from composer.changed, then call
 * skipGroup instead of drawing when the masked value matches and the composer is skipping. Values
 * that must outlive one call, such as click handlers and field state, are kept in the composer's
 * remembered slots rather than in this object.
 */
package app.compose

import alignment.Alignments
import animation.VisibilityScope
import app.ui2.ColorPalette
import app.ui2.PaletteLocals
import app.ui2.TypeScale
import app.ui2.TypeScaleLocals
import backgrounds.BackgroundApplier
import breaks.AwardBreakState
import breaks.BreakState
import callbacks.Callback3
import choices.ChoiceSize
import clicks.ClickAdapter
import colors.ColorValue
import com.landeto.redi.R
import com.landeto.redi.data.selection.SelectionChoiceData
import controls.Controls
import effects.Effects
import helpers.FieldChangeHandler
import helpers.Helpers
import helpers.KeyboardSettings
import imageload.AsyncImageArea
import imageload.EmptyImageState
import imageload.FailedImageState
import imageload.LoadedImageState
import imageload.LoadingImageState
import imageviews.ImageViews
import kotlin.jvm.internal.p_2
import kotlin.jvm.internal.q_2
import labels.LabelDefaults
import labels.LabelIcons
import labels.LabelText
import labelstyles.LabelStyles
import layoutscope.Arrangements
import layoutscope.BoxArea
import layoutscope.BoxPolicies
import layoutscope.ColumnArea
import layoutscope.ColumnAreaImpl
import layoutscope.ColumnPolicies
import layoutscope.ConstrainedBoxArea
import layoutscope.InsetPadding
import lazylists.ItemScope
import modifiers.Modifiers
import nodes.NodeSetters
import profilefields.ProfileField
import settings.ProfileEffect
import settings.ProfileFormState
import app.textfield.ComposeUtils
import slots.SlotDefaults
import steps.ComposeSteps
import styledtext.StyledTextBuilder
import styledtext.StyledTextViews
import styledtext.TextSpanStyle
import textalign.TextAlignment
import textblocks.TextBlockScope
import textblocks.TextBlocks
import textstyles.TextLook
import theme.ThemeColorValues
import app.design.ThemeColors
import theme.ThemeDimens
import theme.ThemeSizes
import titles.TitleSelectionState
import typography.TextValue
import typography.TypographyAccess
import uimodifier.EmptyModifier
import uimodifier.UiModifier
import units.DpValue
import widgets.Widgets

/**
 * Three-argument composable lambda bodies shared by several screens;
 * [switchId] selects which body runs.
 */
class ComposeLambda : q_2, Callback3 {
    /**
     * Values 0 to 11 have explicit branches in invoke. Any other value falls through to
     * renderRichText, whose non-3 branch draws first as a plain string.
     */
    @JvmField
    val switchId: Int

    /**
     * Bodies mask and shift these bits into the flag ints they pass to child calls. For switchId 0
     * the value is used as the position passed to insertNode instead.
     */
    @JvmField
    val changedFlags: Int

    /**
     * The types of first and second depend on switchId and are checked only by the casts at each
     * use. A mismatched pair therefore throws ClassCastException when invoked, not when
     * constructed.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, changedFlags: Int, second: Any?, switchId: Int) : super(3) {
        // Stores the same four fields as the next constructor; only the argument order differs,
        // with changedFlags placed before second here.
        this.switchId = switchId
        this.first = first
        this.changedFlags = changedFlags
        this.second = second
    }

    constructor(first: Any?, second: Any?, changedFlags: Int, switchId: Int) : super(3) {
        this.switchId = switchId
        this.first = first
        this.second = second
        this.changedFlags = changedFlags
    }

    /**
     * Fixes switchId at 8 and stores onClick in first and titleState in second, the order in which
     * branch 8 casts them back.
     */
    constructor(titleState: TitleSelectionState, onClick: Function0<*>, changedFlags: Int) : super(3) {
        this.switchId = 8
        this.second = titleState
        this.first = onClick
        this.changedFlags = changedFlags
    }

    /**
     * The arguments are typed per branch. Usually p1 is a layout scope, p2 the NodeComposer and p3
     * a Number holding flags. Branch 0 takes an applier and a SlotTableWriter, and branch 11 takes
     * an index as p1.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (switchId) {
            0 -> {
                // Inserts the node built by [first] at the slot anchored by [second].
                val applier = p1 as NodeApplier
                val slots = p2 as SlotTableWriter
                val node = (first as Function0<*>).invoke()
                val anchor = second as SlotAnchor
                // The built node is first stored in the slot at the anchor's current index. It is
                // then inserted at position changedFlags and passed to enterNode.
                slots.updateNode(slots.anchorIndex(anchor), node)
                applier.insertNode(changedFlags, node)
                applier.enterNode(node)
            }
            // Branches 1 and 2 share renderAnimatedVisibility, which branches on switchId again to
            // decide whether second is a BoxArea or a ColumnArea.
            1 -> renderAnimatedVisibility(p1 as VisibilityScope, p2 as NodeComposer)
            2 -> renderAnimatedVisibility(p1 as VisibilityScope, p2 as NodeComposer)
            3 -> renderRichText(p1 as TextBlockScope, p2 as NodeComposer, (p3 as Number).toInt())
            4 -> renderScaffoldContent(p1 as InsetPadding, p2 as NodeComposer, (p3 as Number).toInt())
            5 -> renderScaffoldContent(p1 as InsetPadding, p2 as NodeComposer, (p3 as Number).toInt())
            6 -> {
                val boxScope = p1 as ConstrainedBoxArea
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                // When bits 1 to 3 are clear, the composer is asked about boxScope, adding 2 if
                // unchanged and 4 if changed. For example, 16 with an unchanged scope becomes 18,
                // and 18 and 0x5b is 18, so the group is skipped while the composer is skipping. A
                // changed scope gives 20, which masks to 16 and draws.
                val checked = if ((changed and 0xe) == 0) changed or (if (!composer.changed(boxScope)) 2 else 4) else changed
                if ((checked and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val trace = ComposerTrace.marker
                    // Horizontal and vertical padding both come from the current ThemeDimens, read
                    // separately for each value.
                    val paddedModifier =
                        androidx.compose.foundation.layout.a_2.w(
                            EmptyModifier.instance,
                            ThemeDimens.current(composer).horizontalPadding,
                            ThemeDimens.current(composer).insets.vertical,
                        )
                    val textLook: TextLook
                    // Each branch wraps its typography lookup in a group with its own integer key
                    // and closes it before leaving, so both paths leave one group here.
                    if (ThemeDimens.current(composer).isWide()) {
                        composer.startGroup(681720740)
                        textLook = TypographyAccess.current(composer).largeStyle
                        composer.endGroup()
                    } else {
                        composer.startGroup(681720807)
                        textLook = TypographyAccess.current(composer).regularStyle
                        composer.endGroup()
                    }
                    composer.startGroup(681720883)
                    // Wide layouts use the theme's itemGap. Otherwise the gap is a tenth of the
                    // box's maxWidth, so 360 gives 36.
                    val spacing =
                        if (ThemeDimens.current(composer).isWide()) {
                            ThemeDimens.current(composer).spacing.itemGap
                        } else {
                            boxScope.maxWidth() / 10
                        }
                    composer.endGroup()
                    // first supplies the chip list and second the per-chip callback. The flag int
                    // keeps only the 0x380000 bits of changedFlags and adds 0x40, so 0x180000
                    // becomes 0x180040.
                    ComposeUtils.chipList(
                        paddedModifier,
                        first as List<*>,
                        textLook,
                        null,
                        null,
                        spacing,
                        second as Function1<*, *>,
                        composer,
                        (0x380000 and changedFlags) or 0x40,
                        24,
                    )
                }
            }
            7 -> renderCenteredContent(p1 as BoxArea, p2 as NodeComposer, (p3 as Number).toInt())
            8 -> {
                val itemScope = p1 as ItemScope
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                // This branch does not ask the composer about itemScope; it only masks the flag
                // int. 16 and 48 both mask to 16 and may skip, while 17 does not match because bit
                // 0 is inside 0x51.
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val trace = ComposerTrace.marker
                    val labelStyle = (composer.currentValue(TypeScaleLocals.localTypeScale) as TypeScale).labelStyle
                    // The title style is derived from the type scale's labelStyle with the accent
                    // color; the remaining arguments are passed as zero or null.
                    val titleStyle =
                        TextLook.derive(
                            16777214,
                            ThemeColors.accent.value(),
                            0L,
                            0L,
                            0L,
                            null,
                            labelStyle,
                            null,
                            null,
                            null,
                            null,
                            null,
                        )
                    val choiceColor = ThemeColorValues.selectionTint
                    val subtitle = TextValue("Sharpen")
                    val requestText = TextValue("Request a new Title")
                    val titleText = TextValue("I don't see my Title")
                    // Builds a fixed choice keyed "title-request" with the three labels and the
                    // selection tint. It counts as selected only when
                    // TitleSelectionState.selectedIds contains that key.
                    val data =
                        SelectionChoiceData(
                            "title-request",
                            "",
                            null,
                            null,
                            ColorValue(choiceColor),
                            titleText,
                            requestText,
                            subtitle,
                            null,
                            null,
                            16140,
                        )
                    val background = (composer.currentValue(PaletteLocals.localPalette) as ColorPalette).mainColor()
                    val selected = (second as TitleSelectionState).selectedIds.contains(data.choiceKey())
                    val size = ChoiceSize.SMALL_CONDENSED
                    val onClick = first as Function0<*>
                    // The ClickAdapter wrapping onClick is remembered. It is rebuilt only when
                    // onClick changes or the slot is still empty, so selectionChoice gets the same
                    // handler instance while onClick stays the same.
                    composer.startGroup(1157296644)
                    val clickChanged = composer.changed(onClick)
                    var onSelect = composer.rememberedValue()
                    if (clickChanged || onSelect == SlotDefaults.empty) {
                        onSelect = ClickAdapter(6, onClick)
                        composer.updateRememberedValue(onSelect)
                    }
                    composer.endGroup()
                    Widgets.selectionChoice(
                        data,
                        background,
                        titleStyle,
                        false,
                        selected,
                        size,
                        false,
                        onSelect as Function1<*, *>,
                        composer,
                        1772552,
                        0,
                    )
                }
            }
            9 -> {
                val imageScope = p1 as AsyncImageArea
                val composer = p2 as NodeComposer
                var changed = (p3 as Number).toInt()
                // Same scope check as the other bodies, asked about imageScope.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (!composer.changed(imageScope)) 2 else 4)
                }
                if ((changed and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val trace = ComposerTrace.marker
                    // Empty and Loading states both draw the sized placeholder. It is given a
                    // background from first only when first is non-null.
                    val state = imageScope.painter.state.value
                    if (state == EmptyImageState.instance || state is LoadingImageState) {
                        composer.startGroup(-1858301961)
                        val placeholderModifier = imageScope.sized(EmptyModifier.instance)
                        val placeholderColor = first as ColorValue?
                        androidx.compose.foundation.layout.a_2.e(
                            Controls.applyIf(
                                placeholderModifier,
                                placeholderColor != null,
                                BackgroundApplier(placeholderColor, 1),
                            ),
                            composer,
                            0,
                        )
                        composer.endGroup()
                    } else if (state is LoadedImageState) {
                        composer.startGroup(-1858301615)
                        // A loaded image is drawn from the scope itself, passing on only bits 1 to
                        // 3 of the checked flags.
                        ImageViews.content(imageScope, null, null, null, null, null, 0.0f, null, composer, changed and 0xe, 127)
                        composer.endGroup()
                    } else if (state is FailedImageState) {
                        // On failure, second is called as a Callback3 with the state's error and
                        // the flags ((changedFlags shr 3) and 0x70) or 8, so 0x380 becomes 0x78.
                        composer.startGroup(-1858301504)
                        (second as Callback3).invoke(state.result.error, composer, ((changedFlags shr 3) and 0x70) or 8)
                        composer.endGroup()
                    } else {
                        // Any other state still opens and closes an empty group, so each of the
                        // four branches leaves exactly one group at this position.
                        composer.startGroup(-1858301431)
                        composer.endGroup()
                    }
                }
            }
            10 -> renderCenteredContent(p1 as BoxArea, p2 as NodeComposer, (p3 as Number).toInt())
            11 -> {
                val index = (p1 as Number).toInt()
                val composer = p2 as NodeComposer
                val changed = (p3 as Number).toInt()
                // p1 is an index here, so the check uses changedInt on it instead of changed.
                val checked = if ((changed and 0xe) == 0) changed or (if (!composer.changedInt(index)) 2 else 4) else changed
                if ((checked and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val trace = ComposerTrace.marker
                    val scope = first as TextBlockScope
                    val lines = second as Array<String>
                    // The line is chosen by index modulo the array length, so index 5 with three
                    // lines shows lines[2]. An empty array makes the modulo throw
                    // ArithmeticException, and a negative index gives a negative remainder and an
                    // out-of-bounds read.
                    TextBlocks.text(scope, lines[index % lines.size], null, null, null, 0, false, false, 0, composer, changedFlags and 0xe, 254)
                }
            }
            else -> renderRichText(p1 as TextBlockScope, p2 as NodeComposer, (p3 as Number).toInt())
        }
        // All branches end here, so invoke returns Unit whatever it drew.
        return Unit
    }

    private fun renderAnimatedVisibility(
        scope: VisibilityScope,
        composer: NodeComposer,
    ) {
        // Branch 1 passes second as a BoxArea and branch 2 as a ColumnArea. Both pass
        // (changedFlags and 0xe) or ((changedFlags shr 12) and 0x70), so 0x30006 gives 0x36.
        when (switchId) {
            1 -> {
                val trace = ComposerTrace.marker
                (first as Callback3).invoke(
                    second as BoxArea,
                    composer,
                    (changedFlags and 0xe) or ((changedFlags shr 12) and 0x70),
                )
            }
            else -> {
                val trace = ComposerTrace.marker
                (first as Callback3).invoke(
                    second as ColumnArea,
                    composer,
                    (changedFlags and 0xe) or ((changedFlags shr 12) and 0x70),
                )
            }
        }
    }

    /**
     * Serves switchId 3, the break timer text, and every switchId that invoke routes to its else
     * branch, which draws first as a string.
     */
    private fun renderRichText(
        scope: TextBlockScope,
        composer: NodeComposer,
        flags: Int,
    ) {
        var changed = flags
        when (switchId) {
            3 -> {
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (!composer.changed(scope)) 2 else 4)
                }
                if ((changed and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val trace = ComposerTrace.marker
                    composer.startGroup(-1578840150)
                    // first is the BreakState and second formats the remaining time. The text is
                    // built as: the localized prefix, a space, the timer in the palette's
                    // highlight color, and, for an AwardBreakState with a non-null award, a
                    // newline and the award suffix.
                    val breakState = first as BreakState
                    val takeBreakTimerFormat = second as Function2<NodeComposer, Int, *>
                    val builder = StyledTextBuilder()
                    builder.append(p_2.Y1(R.string.take_break_remaining_text_prefix, composer))
                    builder.append(" ")
                    composer.startGroup(-1578839983)
                    // push returns an index that pop consumes, so only the timer text appended
                    // between them takes the highlight style.
                    val styleIndex =
                        builder.push(
                            TextSpanStyle(
                                ThemeColors.highlight(
                                    composer.currentValue(PaletteLocals.localPalette) as ColorPalette,
                                    composer,
                                ),
                            ),
                        )
                    // The formatter receives (changedFlags shr 3) and 0xe as its flag int, so 0x70
                    // becomes 0xe.
                    builder.append(takeBreakTimerFormat.invoke(composer, (changedFlags shr 3) and 0xe) as String)
                    builder.pop(styleIndex)
                    composer.endGroup()
                    if (breakState is AwardBreakState && breakState.award != null) {
                        builder.append("\n")
                        builder.append(p_2.Y1(R.string.take_break_remaining_text_award_suffix, composer))
                    }
                    val formattedTimer = builder.build()
                    // The outer group is closed only after the whole string is built, so both
                    // translated strings and the highlight lookup sit inside it.
                    composer.endGroup()
                    StyledTextViews.render(
                        scope,
                        null,
                        false,
                        formattedTimer,
                        false,
                        TextAlignment(3),
                        null,
                        false,
                        0,
                        0,
                        0L,
                        null,
                        null,
                        composer,
                        changed and 0xe,
                        0,
                        4075,
                    )
                }
            }
            else -> {
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (!composer.changed(scope)) 2 else 4)
                }
                if ((changed and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val trace = ComposerTrace.marker
                    // first is the text and second its modifier. The flag int merges the scope
                    // bits with shifted bits of changedFlags. For example, changedFlags 0x470 with
                    // changed 4 gives 0x380 or 0x10 or 4, which is 0x394.
                    TextBlocks.text(
                        scope,
                        first as String,
                        second as UiModifier,
                        null,
                        null,
                        0,
                        false,
                        false,
                        0,
                        composer,
                        ((changedFlags shl 3) and 0x380) or ((changed and 0xe) or ((changedFlags shr 6) and 0x70)),
                        252,
                    )
                }
            }
        }
    }

    /**
     * Serves switchId 4, the profile form, and 5, a box holding a column of caller content
     * followed by a bottom action. Both apply the padding given as p1.
     */
    private fun renderScaffoldContent(
        padding: InsetPadding,
        composer: NodeComposer,
        flags: Int,
    ) {
        when (switchId) {
            4 -> {
                // Same scope check as elsewhere, written the other way round: changed padding adds
                // 4 and unchanged padding adds 2.
                val changed = if ((flags and 0xe) == 0) flags or (if (composer.changed(padding)) 4 else 2) else flags
                if ((changed and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val trace = ComposerTrace.marker
                    val formState = first as ProfileFormState
                    val onFieldChange = second as Function1<*, *>
                    // With a null profile this branch emits nothing, not even a group.
                    if (formState.profile != null) {
                        val columnModifier =
                            androidx.compose.foundation.a_2.q(
                                androidx.compose.foundation.layout.a_2.u(
                                    androidx.compose.foundation.layout.d_2.d(EmptyModifier.instance),
                                    padding,
                                ),
                                androidx.compose.foundation.a_2.o(composer),
                            )
                        val alignment = Alignments.columnAlignment
                        composer.startGroup(-483455358)
                        val policy = ColumnPolicies.columnPolicy(Arrangements.top, alignment, composer)
                        composer.startGroup(-1323940314)
                        val keyHash = Helpers.compositeKey(composer)
                        val locals = composer.currentLocals()
                        val factory = NodeSetters.factory
                        val content = androidx.compose.ui.layout.a_2.m(columnModifier)
                        // The node calls below require a NodeApplier; any other applier is sent to
                        // failInvalidApplier before startNode runs.
                        if (composer.applier() !is NodeApplier) {
                            Helpers.failInvalidApplier()
                        }
                        composer.startNode()
                        // A node is created from the factory only while inserting; otherwise the
                        // existing node is reused. Policy and locals are then pushed into it
                        // through applyUpdate.
                        if (composer.isInserting()) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.applyUpdate(composer, policy, NodeSetters.setPolicy)
                        ComposeUtils.applyUpdate(composer, locals, NodeSetters.setLocals)
                        val setKeyHash = NodeSetters.setKeyHash
                        // The key hash is written when inserting or when the remembered value
                        // differs from the current compositeKey.
                        if (composer.isInserting() || composer.rememberedValue() != keyHash) {
                            ComposeSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        ComposeSteps.materialize(composer, "composer", composer, content, composer, 0, 2058660585)
                        composer.startGroup(-492369756)
                        // Name and email are each remembered as a state seeded from the profile
                        // only while the slot is empty. After that, the remembered holder stays
                        // even if formState.profile later carries another value, and edits flow
                        // through the holders.
                        var nameState = composer.rememberedValue()
                        val emptySlot = SlotDefaults.empty
                        val profile = formState.profile
                        if (nameState == emptySlot) {
                            nameState = Helpers.stateOf(profile.name)
                            composer.updateRememberedValue(nameState)
                        }
                        composer.endGroup()
                        val nameHolder = nameState as ValueHolder
                        composer.startGroup(-492369756)
                        var emailState = composer.rememberedValue()
                        if (emailState == emptySlot) {
                            emailState = Helpers.stateOf(profile.email)
                            composer.updateRememberedValue(emailState)
                        }
                        composer.endGroup()
                        val emailHolder = emailState as ValueHolder
                        val email = profile.email
                        composer.startGroup(511388516)
                        // The effect object is rebuilt when formState or emailHolder changes, and
                        // it is passed to Effects.launched together with the profile's email.
                        val effectChanged = composer.changed(formState) or composer.changed(emailHolder)
                        var effect = composer.rememberedValue()
                        if (effectChanged || effect == emptySlot) {
                            effect = ProfileEffect(formState, emailHolder, null)
                            composer.updateRememberedValue(effect)
                        }
                        composer.endGroup()
                        Effects.launched(email, effect as Function2<*, *, *>, composer)
                        val nameModifier = Modifiers.fullWidth()
                        // A null value in the holder is shown as an empty string.
                        val nameValue = nameHolder.value as String?
                        val nameText = nameValue ?: ""
                        val namePlaceholder = p_2.Y1(R.string.settings_placeholder_name, composer)
                        val fullName = ProfileField.FULL_NAME
                        val focusedField = formState.focusedField
                        // Each field's focus comes from comparing formState.focusedField with its
                        // own ProfileField constant, so at most one of the two fields is marked
                        // focused.
                        val nameFocused = focusedField == fullName
                        val nameKeyboard = KeyboardSettings(1, 6, 1)
                        composer.startGroup(511388516)
                        // Each handler wraps onFieldChange with its own holder and int, 2 for name
                        // and 3 for email. A handler is rebuilt only when that holder or
                        // onFieldChange changes.
                        val nameChanged = composer.changed(nameHolder) or composer.changed(onFieldChange)
                        var onNameChange = composer.rememberedValue()
                        if (nameChanged || onNameChange == emptySlot) {
                            onNameChange = FieldChangeHandler(onFieldChange, nameHolder, 2)
                            composer.updateRememberedValue(onNameChange)
                        }
                        composer.endGroup()
                        Controls.textField(
                            nameModifier, 0.0f, false, false, nameText, namePlaceholder, null,
                            onNameChange as Function1<*, *>, null, null, false, true, 1,
                            null, null, null, null, null, null, nameFocused, 0, 0, 6, null, null, nameKeyboard, false, null, null,
                            null, composer, 0, 432, 196608, 1035462478,
                        )
                        Widgets.divider(0.0f, 0.0f, 0, 14, 0L, composer, Modifiers.fullWidth())
                        val emailModifier = Modifiers.fullWidth()
                        val emailValue = emailHolder.value as String?
                        val emailText = emailValue ?: ""
                        val emailPlaceholder = p_2.Y1(R.string.settings_placeholder_email, composer)
                        val emailFocused = focusedField == ProfileField.EMAIL
                        val emailKeyboard = KeyboardSettings(6, 6, 1)
                        composer.startGroup(511388516)
                        val emailChanged = composer.changed(emailHolder) or composer.changed(onFieldChange)
                        var onEmailChange = composer.rememberedValue()
                        if (emailChanged || onEmailChange == emptySlot) {
                            onEmailChange = FieldChangeHandler(onFieldChange, emailHolder, 3)
                            composer.updateRememberedValue(onEmailChange)
                        }
                        composer.endGroup()
                        Controls.textField(
                            emailModifier, 0.0f, false, false, emailText, emailPlaceholder, null,
                            onEmailChange as Function1<*, *>, null, null, false, true, 1,
                            null, null, null, null, null, null, emailFocused, 0, 0, 6, null, null, emailKeyboard, false, null, null,
                            null, composer, 0, 432, 196608, 1035462478,
                        )
                        androidx.compose.foundation.layout.a_2.e(
                            androidx.compose.foundation.layout.a_2.o(EmptyModifier.instance),
                            composer,
                            0,
                        )
                        // These closing calls mirror the opening sequence in reverse, so any start
                        // call added above needs a matching end call at the same depth.
                        composer.endGroup()
                        composer.endNode()
                        composer.endGroup()
                        composer.endGroup()
                    }
                }
            }
            else -> {
                val changed = if ((flags and 0xe) == 0) flags or (if (composer.changed(padding)) 4 else 2) else flags
                if ((changed and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val trace = ComposerTrace.marker
                    // The outer box fills its area and applies the padding. Inside it goes a
                    // column holding the caller's content, then the bottom action.
                    val boxModifier =
                        androidx.compose.foundation.layout.a_2.u(
                            androidx.compose.foundation.layout.d_2.d(EmptyModifier.instance),
                            padding,
                        )
                    val onAction = first as Function0<*>
                    val content = second as Callback3
                    composer.startGroup(733328855)
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false, composer)
                    composer.startGroup(-1323940314)
                    val keyHash = Helpers.compositeKey(composer)
                    val locals = composer.currentLocals()
                    val factory = NodeSetters.factory
                    val boxContent = androidx.compose.ui.layout.a_2.m(boxModifier)
                    if (composer.applier() !is NodeApplier) {
                        Helpers.failInvalidApplier()
                    }
                    composer.startNode()
                    if (composer.isInserting()) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.setPolicy
                    ComposeUtils.applyUpdate(composer, boxPolicy, setPolicy)
                    val setLocals = NodeSetters.setLocals
                    ComposeUtils.applyUpdate(composer, locals, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.isInserting() || composer.rememberedValue() != keyHash) {
                        ComposeSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeSteps.materialize(composer, "composer", composer, boxContent, composer, 0, 2058660585)
                    val columnModifier = androidx.compose.foundation.layout.d_2.d(EmptyModifier.instance)
                    composer.startGroup(-483455358)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.contentColumnAlignment, composer)
                    composer.startGroup(-1323940314)
                    val columnKeyHash = Helpers.compositeKey(composer)
                    val columnLocals = composer.currentLocals()
                    val columnContent = androidx.compose.ui.layout.a_2.m(columnModifier)
                    if (composer.applier() !is NodeApplier) {
                        Helpers.failInvalidApplier()
                    }
                    composer.startNode()
                    if (composer.isInserting()) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // For the inner column, policy and locals are updated in one call. The key
                    // hash is rewritten when that call returns true or when the remembered value
                    // differs from columnKeyHash.
                    if (ComposeSteps.updatePolicyAndLocals(
                            composer,
                            "composer",
                            composer,
                            columnPolicy,
                            setPolicy,
                            composer,
                            columnLocals,
                            setLocals,
                        ) || composer.rememberedValue() != columnKeyHash
                    ) {
                        ComposeSteps.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeSteps.materialize(composer, "composer", composer, columnContent, composer, 0, 2058660585)
                    val columnArea = ColumnAreaImpl.instance
                    val ownFlags = this.changedFlags
                    // content receives the shared ColumnAreaImpl instance and (ownFlags and 0x70)
                    // or 6, so 0x35 gives 0x36.
                    content.invoke(columnArea, composer, (ownFlags and 0x70) or 6)
                    composer.endGroup()
                    composer.endNode()
                    composer.endGroup()
                    composer.endGroup()
                    // bottomAction is emitted after the column's node has closed but before the
                    // box's node closes, so it sits beside the column inside the box. Its flags
                    // are ownFlags and 0xe, so 0x35 gives 4.
                    Controls.bottomAction(onAction, composer, ownFlags and 0xe)
                    composer.endGroup()
                    composer.endNode()
                    composer.endGroup()
                    composer.endGroup()
                }
            }
        }
    }

    /**
     * Serves switchId 7, a pane with two actions, and 10, a speed label or icon. Both decide
     * skipping from (flags and 0x51) == 16 alone, without asking the composer about box.
     */
    private fun renderCenteredContent(
        box: BoxArea,
        composer: NodeComposer,
        flags: Int,
    ) {
        when (switchId) {
            7 -> {
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val trace = ComposerTrace.marker
                    // The pane modifier combines the filling modifier with the palette's main
                    // color.
                    val paneModifier =
                        androidx.compose.foundation.a_2.e(
                            androidx.compose.foundation.layout.d_2.d(EmptyModifier.instance),
                            (composer.currentValue(PaletteLocals.localPalette) as ColorPalette).mainColor(),
                        )
                    val primaryAction = first as Function0<*>
                    val secondaryAction = second as Function0<*>
                    // paneContent receives the bits of changedFlags shl 3 that fall inside 0x3f0,
                    // so 0x12 becomes 0x90.
                    val shifted = changedFlags shl 3
                    Widgets.paneContent(
                        paneModifier,
                        primaryAction,
                        secondaryAction,
                        composer,
                        (shifted and 0x70) or (shifted and 0x380),
                        0,
                    )
                }
            }
            else -> {
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val trace = ComposerTrace.marker
                    // second must be a ValueHolder of a DpValue. A value equal to 0f draws the
                    // default icon at the small size; any other value draws first as a label.
                    if (DpValue.isEqual(((second as ValueHolder).value as DpValue).value, 0f)) {
                        composer.startGroup(-1996186240)
                        p_2.V(null, LabelIcons.defaultIcon, ThemeSizes.small, false, null, composer, 432, 25)
                        composer.endGroup()
                    } else {
                        composer.startGroup(-1996186121)
                        // The label's flag int is 0x186180 or ((changedFlags shr 12) and 0xe), so
                        // 0x6000 gives 0x186186.
                        Helpers.label(
                            first as LabelText,
                            null,
                            LabelStyles.plain,
                            null,
                            "Video Speed Label",
                            null,
                            LabelDefaults.defaults,
                            composer,
                            0x186180 or ((changedFlags shr 12) and 0xe),
                            42,
                        )
                        composer.endGroup()
                    }
                }
            }
        }
    }
}
