/*
 * Packs five different composable calls behind one Function2 of Composer and changed flags,
 * choosing by branch. Each of the four constructors fills the same loosely typed fields with its
 * own kind of value and sets or receives the branch number. render then casts each field back to
 * the type that constructor stored, so a field's type depends entirely on which constructor built
 * the instance. Branches 0 and 1 show an image, branch 2 lays out the next-activity screen by
 * hand, branch 3 forwards to another composable with remapped flags, and any other value shows
 * ActivityScreen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.activity.ActivityEffects
import app.activity.ActivityScreen
import app.activity.activityTitle
import app.compose.applyCompositeKeyHash
import app.compose.invokeMaterialized
import app.compose.setLayoutNodeValues
import app.compose.skippableUpdater
import app.compose.startBoxMeasurePolicy
import app.design.appColors
import app.design.typography
import app.footer.FooterActionLambda
import app.images.ImageSource
import app.input.InputValue
import app.layout.ActivityTextLambda
import app.learning.LearningSession
import app.list.ListState
import app.locals.AppEnvironment
import app.locals.activityHostLocal
import app.media.ActivityImage
import app.navigation.Navigator
import app.nextactivity.NextActivityState
import app.node.CallbackAdapter
import app.progress.progressEndContent
import app.progress.progressStartContent
import app.query.QueryState
import app.render.ActivityImageLambda
import app.screens.ActivityDetails
import app.screens.NextActivityFooter
import app.screens.RequestImage
import app.screens.SectionList
import app.screens.UrlImage
import app.screens.rememberEventLogger
import app.screens.verticalScrollbar
import app.session.SessionActions
import app.session.SessionState
import app.support.ProgressHeader
import app.support.orFalse
import app.support.orZero
import app.text.ProvideTextStyle
import app.ui2.Text
import app.theme.bodyStyle
import app.theme.dimens
import app.theme.titleStyle
import com.landeto.redi.R
import kotlin.jvm.internal.Lambda

class NextActivityLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the call made by render: the first constructor sets 4 (the else branch), the second
     * sets 2, the fourth sets 3, and the third takes it from the caller.
     */
    @JvmField val branch: Int
    /**
     * Holds a lifecycle owner in branch 4, a LearningSession in branch 2 and a Modifier in
     * branches 0, 1 and 3; render casts it accordingly.
     */
    @JvmField val host: Any?
    @JvmField val model: Any?
    @JvmField val payload: Any?
    @JvmField val settings: Any?
    @JvmField val callback: Any?
    @JvmField val onClick: Function0<Unit>
    /**
     * Typed only as Function because branch 2 stores a one-argument progress callback here, while
     * the other branches store no-argument callbacks; the cast happens at the point of use.
     */
    @JvmField val onFinish: Function<*>
    /**
     * Same split as onFinish: a one-argument section callback in branches 2 and 3, a no-argument
     * callback elsewhere.
     */
    @JvmField val onSkip: Function<*>
    /**
     * Holds a navigation callback in branch 4, a Navigator in branch 2, an Alignment in branches 0
     * and 1, and a ListState in branch 3.
     */
    @JvmField val options: Any?
    @JvmField val flags: Int
    /**
     * A second flags word passed through unchanged in branches 0, 1 and 4, and shifted into other
     * bit positions in branches 2 and 3.
     */
    @JvmField val mask: Int

    /**
     * Builds the ActivityScreen call; branch 4 matches no numbered case, so render reaches it
     * through else.
     */
    constructor(
        owner: androidx.lifecycle.w_2,
        sessionState: SessionState,
        sessionActions: SessionActions,
        environment: AppEnvironment,
        onEvent: Function1<*, Unit>,
        onBack: Function0<Unit>,
        onFinish: Function0<Unit>,
        onSkip: Function0<Unit>,
        onNavigate: Function1<*, Unit>,
        flags: Int,
        mask: Int,
    ) : super(2) {
        branch = 4
        host = owner
        model = sessionState
        payload = sessionActions
        settings = environment
        callback = onEvent
        onClick = onBack
        this.onFinish = onFinish
        this.onSkip = onSkip
        options = onNavigate
        this.flags = flags
        this.mask = mask
    }

    /**
     * Builds the next-activity screen call (branch 2). position may be null, and the image state
     * holds the picture that render crossfades.
     */
    constructor(
        session: LearningSession,
        position: Int?,
        flags: Int,
        onContinue: Function0<Unit>,
        nextActivity: NextActivityState,
        onProgressClick: Function1<*, Unit>,
        onSectionClick: Function1<*, Unit>,
        mask: Int,
        imageState: MutableState<*>,
        context: Context,
        navigator: Navigator,
    ) : super(2) {
        branch = 2
        host = session
        model = position
        this.flags = flags
        onClick = onContinue
        payload = nextActivity
        onFinish = onProgressClick
        onSkip = onSectionClick
        this.mask = mask
        settings = imageState
        callback = context
        options = navigator
    }

    /**
     * Builds an image call with a caller-chosen branch: render treats model as an ImageSource when
     * the branch is 0 and as a URL String when it is 1.
     */
    constructor(
        modifier: Modifier,
        source: Any?,
        contentScale: ContentScale,
        onClick: Function0<Unit>,
        alignment: Alignment,
        onFinish: Function0<Unit>,
        onSkip: Function0<Unit>,
        settings: Function0<Unit>,
        callback: Function0<Unit>,
        flags: Int,
        mask: Int,
        branch: Int,
    ) : super(2) {
        this.branch = branch
        host = modifier
        model = source
        payload = contentScale
        this.onClick = onClick
        options = alignment
        this.onFinish = onFinish
        this.onSkip = onSkip
        this.settings = settings
        this.callback = callback
        this.flags = flags
        this.mask = mask
    }

    /**
     * Builds the branch 3 call, which forwards its values to another composable together with a
     * null third argument.
     */
    constructor(
        modifier: Modifier,
        sessionState: SessionState,
        onValueChange: Function1<*, Unit>,
        onSkip: Function1<*, Unit>,
        onClick: Function0<Unit>,
        input: InputValue,
        query: QueryState,
        listState: ListState,
        onFinish: Function0<Unit>,
        flags: Int,
        mask: Int,
    ) : super(2) {
        branch = 3
        host = modifier
        model = sessionState
        payload = onValueChange
        this.onSkip = onSkip
        this.onClick = onClick
        settings = input
        callback = query
        options = listState
        this.onFinish = onFinish
        this.flags = flags
        this.mask = mask
    }

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        when (branch) {
            0 -> {
                // The image branches pass every field straight through. flags or 1 forces the
                // callee to recompose, and mask goes through unchanged.
                RequestImage(
                    host as Modifier,
                    model as ImageSource,
                    payload as ContentScale,
                    onClick,
                    options as Alignment,
                    onFinish as Function0<Unit>,
                    onSkip as Function0<Unit>,
                    settings as Function0<Unit>,
                    callback as Function0<Unit>,
                    composer,
                    updateChangedFlags(flags or 1),
                    mask,
                )
            }
            1 -> {
                UrlImage(
                    host as Modifier,
                    model as String,
                    payload as ContentScale,
                    onClick,
                    options as Alignment,
                    onFinish as Function0<Unit>,
                    onSkip as Function0<Unit>,
                    settings as Function0<Unit>,
                    callback as Function0<Unit>,
                    composer,
                    updateChangedFlags(flags or 1),
                    mask,
                )
            }
            2 -> {
                // The 0xb mask keeps the force bit and the first parameter field. A result of
                // exactly 2 while the composer is skipping means nothing needs redrawing, so the
                // whole group is skipped. For example, changed = 2 gives 2 and skips, while
                // changed = 3 gives 3 and renders.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every child modifier below starts from this empty Modifier rather than from
                    // a caller-supplied one.
                    val modifier: Modifier = Modifier
                    val rootModifier = androidx.compose.foundation.layout.d_2.d(modifier)
                    // These casts restore the values stored by the second constructor; the two
                    // callbacks take one argument in this branch.
                    val onContinue = onClick
                    val nextActivity = payload as NextActivityState
                    val onProgressClick = onFinish as Function1<Any?, Unit>
                    val position = model as Int?
                    val onSectionClick = onSkip as Function1<Any?, Unit>
                    val imageState = settings as MutableState<*>
                    val context = callback as Context
                    val navigator = options as Navigator
                    val session = host as LearningSession

                    // Outer column
                    composer.startReplaceableGroup(-483455358)
                    // Both this outer column and the scrolled content column below use top
                    // arrangement; only their horizontal alignment differs.
                    val arrangement = Arrangement.Top
                    val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNode.Constructor
                    val columnMaterialized = androidx.compose.ui.layout.a_2.m(rootModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Each layout node is opened as reusable: a new node is created when content
                    // is being inserted, and the existing node is reused on recomposition.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The measure policy and the resolved composition locals are pushed onto the
                    // current node before its modifier is applied.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on first insertion or when it differs
                    // from the remembered value, which avoids redundant node updates.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    // Applies the materialized modifier to the node; the following group holds the
                    // column's children and is closed near the end of this branch.
                    columnMaterialized.invoke(skippableUpdater(composer, "composer", composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)

                    // Scrollable box taking the remaining height
                    val scrollState = androidx.compose.foundation.a_2.o(composer)
                    // The weighted, scrollable box is emitted before the footer in the same outer
                    // column, so the footer keeps its own height and the box takes the rest.
                    val weightedBase = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // Repeats the rule that a layout weight must be positive; with the constant
                    // 1.0 the exception cannot be thrown.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
                    }
                    // The box gets fill weight 1.0 and a vertical scrollbar coloured from the app
                    // palette, and it is driven by the same scrollState as the content column
                    // below.
                    val scrollModifier = verticalScrollbar(
                        weightedBase.then(LayoutWeightElement(1.0f, true)),
                        scrollState,
                        appColors(composer).scrollbarColor(),
                        12,
                    )
                    composer.startReplaceableGroup(733328855)
                    val topStart = Alignment.TopStart
                    // The box aligns its children to the top start and does not pass minimum
                    // constraints down to them.
                    val boxPolicy = rememberBoxMeasurePolicy(topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = androidx.compose.ui.layout.a_2.m(scrollModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The key hash is rewritten when setLayoutNodeValues returns true or when the
                    // remembered hash differs from the current one.
                    if (setLayoutNodeValues(composer, "composer", composer, boxPolicy, setMeasurePolicy, composer, boxLocals, setLocals) ||
                        composer.rememberedValue() != boxKeyHash
                    ) {
                        applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    invokeMaterialized(0, boxMaterialized, skippableUpdater(composer, "composer", composer), composer, 2058660585)

                    // Scrolled content column
                    val scrolledModifier = androidx.compose.foundation.a_2.q(modifier, scrollState)
                    val centered = Alignment.CenterHorizontally
                    composer.startReplaceableGroup(-483455358)
                    // The scrolled content is centred horizontally, unlike the start-aligned outer
                    // column.
                    val contentPolicy = columnMeasurePolicy(arrangement, centered, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val contentKeyHash = composer.compoundKeyHash
                    val contentLocals = composer.currentCompositionLocalMap
                    val contentMaterialized = androidx.compose.ui.layout.a_2.m(scrolledModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    if (setLayoutNodeValues(composer, "composer", composer, contentPolicy, setMeasurePolicy, composer, contentLocals, setLocals) ||
                        composer.rememberedValue() != contentKeyHash
                    ) {
                        applyCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    invokeMaterialized(0, contentMaterialized, skippableUpdater(composer, "composer", composer), composer, 2058660585)

                    val headerModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val title = kotlin.jvm.internal.p_2.Y1(R.string.progress_bar_title, composer)
                    // The safe-call chain yields null when the course or its settings is missing,
                    // and orFalse turns that into the Boolean passed to ProgressHeader.
                    val progressEnabled: Boolean? = nextActivity.course?.settings?.progressEnabled
                    val showProgress = orFalse(progressEnabled)
                    // The header click adapter is remembered and rebuilt only when onProgressClick
                    // changes or nothing has been stored yet (Composer.Empty), so ProgressHeader
                    // receives the same instance across recompositions.
                    composer.startReplaceableGroup(1157296644)
                    val callbackChanged = composer.changed(onProgressClick)
                    var onHeaderClick = composer.rememberedValue()
                    if (callbackChanged || onHeaderClick === Composer.Empty) {
                        onHeaderClick = CallbackAdapter(20, onProgressClick)
                        composer.updateRememberedValue(onHeaderClick)
                    }
                    composer.endReplaceableGroup()
                    ProgressHeader(
                        headerModifier,
                        title,
                        null,
                        showProgress,
                        false,
                        onHeaderClick as Function0<Unit>,
                        progressStartContent,
                        progressEndContent,
                        composer,
                        14180742,
                        0,
                    )
                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.d_2.j(modifier, dimens(composer).spacing.medium),
                        composer,
                        0,
                    )

                    // Activity picture
                    val imageModifier = androidx.compose.foundation.layout.d_2.g(modifier, 300)
                    // Opens the picture box with the same top-start, non-propagating policy as the
                    // scroll box, through a helper that also starts the box's groups.
                    val imagePolicy = startBoxMeasurePolicy(composer, 733328855, topStart, false, composer, -1323940314)
                    val imageKeyHash = composer.compoundKeyHash
                    val imageLocals = composer.currentCompositionLocalMap
                    val imageMaterialized = androidx.compose.ui.layout.a_2.m(imageModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    if (setLayoutNodeValues(composer, "composer", composer, imagePolicy, setMeasurePolicy, composer, imageLocals, setLocals) ||
                        composer.rememberedValue() != imageKeyHash
                    ) {
                        applyCompositeKeyHash(imageKeyHash, composer, imageKeyHash, setKeyHash)
                    }
                    imageMaterialized.invoke(skippableUpdater(composer, "composer", composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // Reading imageState.value here subscribes this scope to it. Whenever a new
                    // ActivityImage is set, the picture crossfades from the old image to the new
                    // one over 1000 ms, and the content is drawn by ActivityImageLambda with the
                    // next-activity state and context.
                    Crossfade(
                        imageState.value as ActivityImage,
                        androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                        tween<Float>(1000),
                        "Next activity picture crossfade",
                        composableLambda(composer, -281840266, true, ActivityImageLambda(10, nextActivity, context)),
                        composer,
                        28080,
                        0,
                    )
                    // Closes the picture box's content group, its node and the two groups opened
                    // by the policy helper. Starts and ends must stay paired, or the composer's
                    // group structure breaks.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()

                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.d_2.j(modifier, dimens(composer).spacing.medium),
                        composer,
                        0,
                    )
                    // The title label is built from screenPadding and spacing.medium on a
                    // full-width base.
                    val labelModifier = androidx.compose.foundation.layout.a_2.z(
                        androidx.compose.foundation.layout.a_2.x(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            dimens(composer).screenPadding,
                            0.0f,
                            2,
                        ),
                        0.0f,
                        dimens(composer).spacing.medium,
                        0.0f,
                        0.0f,
                        13,
                    )
                    // The label text comes from the current activity and the position, with a null
                    // position replaced by orZero.
                    val activity = nextActivity.currentActivity()
                    val label = activityTitle(orZero(position), composer, activity)
                    val labelStyle = titleStyle(typography(composer))
                    Text(
                        label, labelModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                        null, labelStyle, composer, 0, 0, 65020,
                    )
                    // Gives the body text centred body typography, so the lines drawn by
                    // ActivityTextLambda inherit it without setting their own style.
                    ProvideTextStyle(
                        TextStyle.a(
                            16744447, 0L, 0L, 0L, 0L, null, bodyStyle(typography(composer)), null, null, null,
                            TextAlign.Center, null,
                        ),
                        composableLambda(composer, -1488383267, true, ActivityTextLambda(nextActivity, 13)),
                        composer,
                        48,
                    )
                    // currentActivity is read a second time here for the details block, not reused
                    // from the label.
                    val detailsActivity = nextActivity.currentActivity()
                    // Moves a 3-bit change field from bits 16 to 18 of flags into 0x380, where
                    // ActivityDetails and ActivityEffects read it for their third (position)
                    // argument. For example, flags = 0x10000 shifts to 0x80, which survives the
                    // mask.
                    val positionFlags = flags shr 9 and 0x380
                    ActivityDetails(nextActivity, detailsActivity, position, composer, positionFlags or 8)
                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.d_2.g(modifier, dimens(composer).gaps.small),
                        composer,
                        0,
                    )
                    // mask is shifted into the 0x380 field of the third argument (onSectionClick)
                    // and 0x40 is added. For example, mask = 0x8 becomes 0x200, and 0x200 or 0x40
                    // gives 0x240.
                    SectionList(nextActivity.sections, nextActivity, onSectionClick, composer, mask shl 6 and 0x380 or 0x40)
                    // Closes, in reverse order, the content column (its group, node and two outer
                    // groups), then the scroll box's content group, node and two groups, before
                    // the footer is added to the outer column.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()

                    composer.consume(activityHostLocal)
                    // The event logger is remembered across recompositions and handed to the
                    // footer action, together with the navigator, session and next-activity state.
                    val eventLogger = rememberEventLogger(composer)
                    // The footer is a sibling of the weighted box, so it stays below the scrolling
                    // area. flags shr 18 and 0x70 moves onContinue's change field into the
                    // second-argument slot; for example, flags bit 22 becomes 0x10.
                    NextActivityFooter(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        onContinue,
                        FooterActionLambda(navigator, session, nextActivity, eventLogger, 0),
                        composer,
                        flags shr 18 and 0x70 or 6,
                        0,
                    )
                    // Closes the outer column's content group, its node and its two groups, which
                    // ends the layout started at the top of this branch.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // Runs after the layout has been emitted, with the current image, the
                    // session's assets and the position, reusing the remapped position flags.
                    ActivityEffects(imageState.value as ActivityImage, session.assets, position, composer, positionFlags)
                }
            }
            3 -> {
                // Uses the same skip rule as branch 2.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = host as Modifier
                    val sessionState = model as SessionState
                    val onValueChange = payload as Function1<Any?, Unit>
                    val onSkipAction = onSkip as Function1<Any?, Unit>
                    val onClickAction = onClick
                    val input = settings as InputValue
                    val query = callback as QueryState
                    val listState = options as ListState
                    val onFinishAction = onFinish as Function0<Unit>
                    // Builds the callee's flags from several sources: fields of flags shifted down
                    // by 3, the 0xe000 field taken from flags shifted up by 3, the 0x70000 field
                    // taken from flags unchanged, and mask moved up by 21 into 0x70000000. For
                    // example, flags = 0x10000 gives shifted = 0x2000, which matches no mask; only
                    // 0x70000 and flags keeps 0x10000.
                    val shifted = flags shr 3
                    kotlin.jvm.internal.p_2.A(
                        modifier, sessionState, null, onValueChange, onSkipAction, onClickAction, input, query,
                        listState, onFinishAction, composer,
                        shifted and 0x1c00000 or
                            (shifted and 0xe or (shifted and 0x70) or (shifted and 0x1c00) or (flags shl 3 and 0xe000) or
                                (0x70000 and flags) or (0x380000 and shifted)) or
                            (mask shl 21 and 0x70000000),
                        4,
                    )
                }
            }
            else -> {
                // Reached for branch 4 from the first constructor, which passes its values through
                // with flags or 1 forcing recomposition and mask unchanged.
                ActivityScreen(
                    host as androidx.lifecycle.w_2,
                    model as SessionState,
                    payload as SessionActions,
                    settings as AppEnvironment,
                    callback as Function1<Any?, Unit>,
                    onClick,
                    onFinish as Function0<Unit>,
                    onSkip as Function0<Unit>,
                    options as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(flags or 1),
                    mask,
                )
            }
        }
    }

    /**
     * Compose calls this entry point, so all branch selection happens in render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
