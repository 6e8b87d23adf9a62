/*
 * Runs one of several composable bodies chosen by mode, using a composer and an int flag word.
 * Each secondary constructor fixes mode and stores its arguments in shared untyped fields, and
 * renderContent casts them back to the types that mode needs. Modes 0, 1 and 4, plus every other
 * value, hand all fields to a single composable call. Mode 2 builds a column holding tk.d_2.I and
 * an optional hint line chosen from the card type and the session's progress. Mode 3 builds a
 * column with j1_2.c, a weighted y1.u_2.l0 slot and a box holding tk.d_2.A0, then calls v0_2.T. A
 * field whose type does not fit its mode fails with ClassCastException at render time, not at
 * construction.
 */
package androidx.navigation.compose

import androidx.compose.foundation.layout.LayoutWeightElement
import com.landeto.redi.R
import app.textfield.j1_2
import app.ui2.p6_2
import app.content3.o0_2
import app.profile.question.u2_2
import kotlin.jvm.internal.Lambda
import app.player.c0_2
import app.compose.m1_2
import app.compose.t3_2
import m4.b0_2
import m4.k0
import app.ui3.v0_2
import sn.j0
import to.i0
import app.ui4.i1_2
import app.coroutine2.c1_2
import app.coroutine2.q3_2
import app.ui.compose3.n0_2

/**
 * Several composable content lambdas merged into one class; [mode] selects which one runs.
 */
class v_2 private constructor(
    val mode: Int,
    val owner: Any?,
    val state: Any?,
    val route: Any?,
    val factory: Any?,
    val transitionSpec: Any?,
    val onPrimaryAction: Function<*>,
    val onSecondaryAction: Function<*>,
    val onTrailingAction: Any?,
    val onDismiss: Any?,
    val title: Any?,
    val changedFlags: Int,
    val extraFlags: Int
) : Lambda<Unit>(2), Function2<m0.j_2, Int, Unit> {

    /**
     * Fixes mode 3. title carries the nullable Int that renderContent later reads as selection,
     * and factory carries the eo.c_2 that goes into xi.g_2.
     */
    constructor(
        owner: o0_2,
        title: Int?,
        changedFlags: Int,
        onPrimaryAction: Function1<*, *>,
        onSecondaryAction: Function1<*, *>,
        extraFlags: Int,
        route: vh.r_2,
        state: m1_2<*>,
        onTrailingAction: Function1<*, *>,
        onDismiss: Function1<*, *>,
        transitionSpec: Function0<*>,
        factory: eo.c_2
    ) : this(
        3, owner, state, route, factory, transitionSpec, onPrimaryAction, onSecondaryAction,
        onTrailingAction, onDismiss, title, changedFlags, extraFlags
    )

    /**
     * Fixes mode 0, and every argument is forwarded unchanged to y1.u_2.n0. title and route must
     * be Strings because that branch casts them so.
     */
    constructor(
        owner: k0,
        title: String,
        state: x0.m_2,
        transitionSpec: x0.c_2,
        route: String,
        onPrimaryAction: Function1<*, *>,
        onSecondaryAction: Function1<*, *>,
        onTrailingAction: Function1<*, *>,
        onDismiss: Function1<*, *>,
        factory: Function1<*, *>,
        changedFlags: Int,
        extraFlags: Int
    ) : this(
        0, owner, state, route, factory, transitionSpec, onPrimaryAction, onSecondaryAction,
        onTrailingAction, onDismiss, title, changedFlags, extraFlags
    )

    /**
     * Fixes mode 2. route, state and transitionSpec must be holders whose values are a Number, a
     * Boolean and a Boolean, and onDismiss must hold a tj.h_2, because renderContent casts each
     * value that way.
     */
    constructor(
        owner: q3_2,
        title: c0_2,
        route: m1_2<*>,
        onPrimaryAction: Function1<*, *>,
        onSecondaryAction: Function1<*, *>,
        onTrailingAction: Function1<*, *>,
        changedFlags: Int,
        extraFlags: Int,
        state: m1_2<*>,
        transitionSpec: m1_2<*>,
        onDismiss: t3_2<*>,
        factory: zj.h_2
    ) : this(
        2, owner, state, route, factory, transitionSpec, onPrimaryAction, onSecondaryAction,
        onTrailingAction, onDismiss, title, changedFlags, extraFlags
    )

    /**
     * Modes 1 and 4 have no dedicated constructor, so only this one can produce them. Its
     * Function2 types for onSecondaryAction and onTrailingAction match the casts in both of those
     * branches.
     */
    constructor(
        state: x0.m_2,
        owner: Any?,
        title: Any?,
        route: Any?,
        transitionSpec: Any?,
        onPrimaryAction: Function<*>,
        onSecondaryAction: Function2<*, *, *>,
        onTrailingAction: Function2<*, *, *>,
        onDismiss: Function<*>,
        factory: Function<*>,
        changedFlags: Int,
        extraFlags: Int,
        mode: Int
    ) : this(
        mode, owner, state, route, factory, transitionSpec, onPrimaryAction, onSecondaryAction,
        onTrailingAction, onDismiss, title, changedFlags, extraFlags
    )

    /**
     * Fixes mode 5, which has no branch of its own and runs the else branch, calling
     * kotlin.jvm.internal.p_2.A.
     */
    constructor(
        state: x0.m_2,
        owner: u2_2,
        title: ng.a_2,
        onPrimaryAction: Function1<*, *>,
        onSecondaryAction: Function1<*, *>,
        route: Function0<*>,
        transitionSpec: d2.c0_2,
        onTrailingAction: pg.k0,
        onDismiss: n0_2,
        factory: Function0<*>,
        changedFlags: Int,
        extraFlags: Int
    ) : this(
        5, owner, state, route, factory, transitionSpec, onPrimaryAction, onSecondaryAction,
        onTrailingAction, onDismiss, title, changedFlags, extraFlags
    )

    /**
     * Only modes 2 and 3 read flags, for their skip test; the other modes pass changedFlags and
     * extraFlags on instead.
     */
    override operator fun invoke(composer: m0.j_2, flags: Int) = renderContent(composer, flags)

    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: m0.j_2, flags: Int) {
        // Both caching steps below compare composer.f() with this value, and a slot equal to it
        // makes the code compute and use a fresh value.
        val emptySlot = `in`.x_2.p
        // Every modifier built in modes 2 and 3 starts from this value.
        val baseModifier = x0.j_2.c
        when (mode) {
            // changedFlags gets its lowest bit set before j1_2.F1, so 4 becomes 5 and 5 stays 5,
            // while extraFlags passes through unchanged.
            0 -> y1.u_2.n0(
                this.owner as k0,
                this.title as String,
                this.state as x0.m_2,
                this.transitionSpec as x0.c_2,
                this.route as String,
                this.onPrimaryAction as Function1<Any?, Unit>,
                this.onSecondaryAction as Function1<Any?, Unit>,
                this.onTrailingAction as Function1<Any?, Unit>,
                this.onDismiss as Function1<Any?, Unit>,
                this.factory as Function1<Any?, Unit>,
                composer,
                j1_2.F1(changedFlags or 1),
                extraFlags
            )
            // Uses the same forwarding pattern as mode 0, but with Function2 callbacks and an
            // eo.c_2 factory.
            1 -> i0.u(
                this.state as x0.m_2,
                this.owner as v.j_2,
                this.title as i1_2,
                this.route as i1_2,
                this.transitionSpec as Function2<Any?, Any?, Unit>,
                this.onPrimaryAction as Function2<Any?, Any?, Unit>,
                this.onSecondaryAction as Function2<Any?, Any?, Unit>,
                this.onTrailingAction as Function2<Any?, Any?, Unit>,
                this.onDismiss as Function2<Any?, Any?, Unit>,
                this.factory as eo.c_2,
                composer,
                j1_2.F1(changedFlags or 1),
                extraFlags
            )
            2 -> run {
                // Masking with 0b1011 keeps bits 0, 1 and 3, and the xor is zero only when bit 1
                // is set and bits 0 and 3 are clear. Flags 2 and 6 pass; 3 and 10 do not. Skipping
                // also needs composer.r() to return true.
                if (((flags and 0b1011) xor 0b0010) == 0 && composer.r()) {
                    // Nothing changed: skip this group
                    composer.v()
                } else {
                    // Builds on d_2.e(baseModifier, 1.0f) and passes ck.b_2.b(composer).d as the
                    // second of four float values, the others being 0.0f.
                    val modifier2 = androidx.compose.foundation.layout.a_2.z(
                        androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                        0.0f,
                        ck.b_2.b(composer).d,
                        0.0f,
                        0.0f, 13
                    )
                    val horizontalAlignment = o6.f_2.M
                    // Each cast below must match the type that the mode 2 constructor accepted for
                    // that field, or rendering throws ClassCastException.
                    val sessionState = owner as q3_2
                    val cardState = title as c0_2
                    val dateFormat = route as m1_2<*>

                    val onNavigate = onPrimaryAction as Function1<Any?, Unit>
                    val onToggleRC = onSecondaryAction as Function1<Any?, Unit>
                    val onExportReportClicked = onTrailingAction as Function1<Any?, Unit>

                    val selectedDate = state as m1_2<*>
                    val forceAllExpanded = transitionSpec as m1_2<*>
                    val navigateQuizResumePrompt = onDismiss as t3_2<*>
                    val hintState = factory as zj.h_2

                    // Column layout
                    composer.e(-483455358)
                    // The measure policy is built from v.l_2.c and horizontalAlignment, then
                    // paired with r1.g_2.f in the first i0.H1 call.
                    val columnMeasurePolicy = v.a0_2.a(
                        v.l_2.c,
                        horizontalAlignment,
                        composer
                    )
                    composer.e(-1323940314)
                    // This hash is compared with composer.f() below, and b0_2.r runs only when
                    // they differ or composer.l() returns true.
                    val currentCompositeKeyHash = j1_2.A0(composer)
                    val density = composer.z()
                    val nodeFactory = r1.g_2.b

                    // Despite its name, this value comes from modifier2 through
                    // androidx.compose.ui.layout.a_2.m, not from a measure policy, and is only
                    // handed to b0_2.y.
                    val columnMeasurePolicy1 = androidx.compose.ui.layout.a_2.m(modifier2)
                    if (composer.s() !is m0.d_2) j1_2.J0()
                    composer.q()
                    if (composer.l()) composer.t(nodeFactory) else composer.A()
                    // The two i0.H1 calls pair each value with an r1.g_2 key: the measure policy
                    // with f first, then density with e.
                    i0.H1(
                        composer,
                        columnMeasurePolicy,
                        r1.g_2.f
                    )
                    i0.H1(
                        composer,
                        density,
                        r1.g_2.e
                    )
                    val key = r1.g_2.i
                    if (composer.l() || composer.f() != currentCompositeKeyHash)
                        b0_2.r(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            key
                        )
                    b0_2.y(
                        composer,
                        "composer",
                        composer,
                        columnMeasurePolicy1,
                        composer,
                        0,
                        2058660585
                    )

                    // These casts require the two holders to contain Booleans and dateFormat a
                    // Number. The Number becomes a Float, so an Int 3 is passed as 3.0f.
                    val showScoreInfoDialog = selectedDate.value as Boolean
                    val isAnyCardExpanded = forceAllExpanded.value as Boolean
                    val everyQuestionAnswered = (dateFormat.value as Number).toFloat()

                    composer.e(1157296644)
                    // A new lambda from b0_2.q(dateFormat, 16, composer) replaces the slot value
                    // only when composer.H(dateFormat) returns true or the slot equals emptySlot;
                    // otherwise the earlier value is reused.
                    val changed = composer.H(dateFormat)
                    var it = composer.f()
                    if (changed || it == emptySlot) {
                        it = b0_2.q(dateFormat, 16, composer)
                    }
                    composer.F()

                    // The last argument merges bit fields. Bits 22-24 of changedFlags stay in
                    // place, bits 1-3 of extraFlags move to 25-27, bits 19-21 of changedFlags move
                    // to 28-30, and 0x48 is always set. For example, changedFlags 0x80000 with
                    // extraFlags 2 gives 0x12000048.
                    tk.d_2.I(
                        sessionState,
                        cardState,
                        showScoreInfoDialog,
                        isAnyCardExpanded,
                        everyQuestionAnswered,
                        it as Function1<Any?, Unit>,
                        navigateQuizResumePrompt.value as tj.h_2,
                        onNavigate,
                        onToggleRC,
                        onExportReportClicked,
                        composer,
                        (changedFlags and 0x1C00000) or
                                0x48 or
                                ((extraFlags shl 24) and 0xE000000) or
                                ((changedFlags shl 9) and 0x70000000)
                    )

                    // Hint text shown under the card, chosen by card type and progress
                    var completionHint: String? = null
                    // A null type skips the whole hint choice, so completionHint stays null and no
                    // text is drawn.
                    val type = sessionState.d()
                    composer.e(-1436857247)
                    if (type != null) {
                        // The comparisons below treat currentPage as a zero-based index into
                        // solutionPages, with the last page at size - 1.
                        val currentPage = sessionState.p.j
                        val solutionPages = sessionState.l
                        val numSolutionPages = solutionPages.size
                        val hintsByFlashcard = hintState.d
                        val step = sessionState.f()
                        // A null step leaves choiceType null, and hintsByFlashcard is then indexed
                        // with null. A step that is neither hg.o_2 nor hg.p_2 throws
                        // NoWhenBranchMatchedException.
                        val choiceType =
                            if (step != null) {
                                when (step) {
                                    is hg.o_2 -> step.a.b()
                                    is hg.p_2 -> step.a.b()
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            } else {
                                null
                            }
                        // The entry is cast to Boolean?, so a non-Boolean entry throws. i0.u1
                        // turns the nullable result into the Boolean that the flashcard branch
                        // tests.
                        val selectedFlashcardSide = i0.u1(hintsByFlashcard[choiceType] as Boolean?)
                        // True only when j0.H returns a c1_2 instance. Only solution pages after
                        // the first read this value.
                        val hasSelectedChoice = j0.H(sessionState.h, solutionPages) is c1_2
                        composer.e(-1030014531)
                        when (type) {
                            // The back string is chosen when selectedFlashcardSide is true, the
                            // front string otherwise.
                            lg.d_2.FLASHCARD -> {
                                composer.e(-894012731)
                                completionHint =
                                    if (selectedFlashcardSide) {
                                        s.b_2.i(composer, -894012712, R.string.card_hint_flashcard_back, composer)
                                    } else {
                                        s.b_2.i(composer, -894012645, R.string.card_hint_flashcard_front, composer)
                                    }
                                composer.F()
                            }

                            // Summary cards always get the same hint, with no page or answer
                            // check.
                            lg.d_2.SUMMARY ->
                                completionHint =
                                    s.b_2.i(composer, -894012565, R.string.card_hint_summary, composer)

                            // For a 4-page solution, page 0 always gets the first-page hint. Pages
                            // 1 and 2 with a selected choice get the swipe hint and page 3 the
                            // last-page hint. Any later page without a selected choice gets the
                            // unanswered hint.
                            lg.d_2.SOLUTION -> {
                                composer.e(-894012481)
                                if (currentPage == 0) {
                                    completionHint =
                                        s.b_2.i(composer, -894012460, R.string.card_hint_solution_page1, composer)
                                } else {
                                    composer.e(-894012393)
                                    if (hasSelectedChoice) {
                                        composer.e(-894012346)
                                        completionHint =
                                            if (currentPage == numSolutionPages - 1)
                                                s.b_2.i(
                                                    composer,
                                                    -894012283,
                                                    R.string.card_hint_solution_last_page,
                                                    composer
                                                )
                                            else
                                                s.b_2.i(
                                                    composer,
                                                    -894012201,
                                                    R.string.card_hint_solution_swipe_page,
                                                    composer
                                                )
                                        composer.F()
                                    } else {
                                        completionHint = s.b_2.i(
                                            composer,
                                            -894012102,
                                            R.string.card_hint_solution_unanswered,
                                            composer
                                        )
                                    }
                                    composer.F()
                                }
                                composer.F()
                            }

                            // These types leave completionHint null, so no text is drawn under the
                            // card for them.
                            lg.d_2.QUIZ, lg.d_2.OVERVIEW, lg.d_2.UNKNOWN -> {
                                composer.e(-1944566518)
                                composer.F()
                            }

                            else -> {
                                // Any enum value not listed above throws
                                // NoWhenBranchMatchedException, after its e and F calls have run.
                                composer.e(-894043386)
                                composer.F()
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        composer.F()
                    }
                    composer.F()
                    composer.e(-883331734)
                    // Text is emitted only when a hint string was chosen, which happens for
                    // FLASHCARD, SUMMARY and SOLUTION cards.
                    if (completionHint != null) {
                        val column = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                        val neuroTypography = ck.v_2.d(fk.f_2.H(composer))
                        // completionHint and column are the first two arguments, and
                        // neuroTypography, from ck.v_2.d over fk.f_2.H(composer), goes in the
                        // style slot near the end. The other values are constants passed as given.
                        p6_2.b(
                            completionHint,
                            column,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            i2.l_2(3),
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            neuroTypography,
                            composer,
                            48,
                            3120,
                            54780
                        )
                    }
                    // Runs after the optional hint text, whether or not any text was emitted.
                    b0_2.A(composer)
                }
            }

            3 -> {
                // This is the same skip test as mode 2, written in decimal: 11 is 0b1011 and 2 is
                // 0b0010.
                if ((flags and 11) xor 2 == 0 && composer.r()) {
                    composer.v()
                } else {
                    // Unlike mode 2, the column modifier here is d_2.d(baseModifier) with no extra
                    // values.
                    val modifier = androidx.compose.foundation.layout.d_2.d(baseModifier)
                    // Field roles differ from mode 2. onPrimaryAction becomes cards, route the
                    // screen model, title the nullable selection, and factory the scope given to
                    // xi.g_2.
                    val cards = onPrimaryAction as Function1<Any?, Unit>
                    val secondaryAction = onSecondaryAction as Function1<Any?, Unit>
                    val screenModel = route as vh.r_2
                    val contentState = state as m1_2<*>
                    val trailingAction = onTrailingAction as Function1<Any?, Unit>
                    val dismissAction = onDismiss as Function1<Any?, Unit>
                    val selection = title as Int?
                    val action = transitionSpec as Function0<Unit>
                    val scope = factory as eo.c_2
                    val session = owner as o0_2

                    // Column layout
                    composer.e(-483455358)
                    // This is the same column sequence as mode 2, but horizontally aligned by
                    // o6.f_2.L.
                    val columnMeasurePolicy = v.a0_2.a(v.l_2.c, o6.f_2.L, composer)
                    composer.e(-1323940314)
                    val currentCompositeKeyHash = j1_2.A0(composer)
                    val density = composer.z()
                    val nodeFactory = r1.g_2.b
                    val columnMeasurePolicy1 = androidx.compose.ui.layout.a_2.m(modifier)
                    if (composer.s() !is m0.d_2) j1_2.J0()
                    composer.q()
                    if (composer.l()) composer.t(nodeFactory) else composer.A()
                    // This value, along with setCompositionLocals, key and nodeFactory, is kept in
                    // a local because the box layout below passes the same values again.
                    val setMeasurePolicy = r1.g_2.f
                    i0.H1(
                        composer,
                        columnMeasurePolicy,
                        setMeasurePolicy
                    )
                    val setCompositionLocals = r1.g_2.e
                    i0.H1(
                        composer,
                        density,
                        setCompositionLocals
                    )
                    val key = r1.g_2.i
                    if (
                        composer.l() ||
                        composer.f() !=
                        currentCompositeKeyHash
                    )
                        b0_2.r(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            key
                        )
                    b0_2.y(
                        composer,
                        "composer",
                        composer,
                        columnMeasurePolicy1,
                        composer,
                        0,
                        2058660585
                    )
                    // The color comes from the g0.x_2 read through composer.y(g0.y_2.a). alpha
                    // passes 0.7f with c1.q_2.d into c1.q_2.b, and brush wraps that result. Both
                    // go to j1_2.c as its fourth and fifth arguments.
                    val color = (composer.y(g0.y_2.a) as g0.x_2).c()
                    val alpha = c1.q_2.b(c1.q_2.d, 0.7f)
                    val brush = c1.q_2(alpha)
                    composer.e(1157296644)
                    // The handler built from cards is rebuilt only when composer.H(cards) returns
                    // true or the slot equals emptySlot, and each new one is passed to composer.B.
                    // The secondaryAction handler below follows the same rule.
                    val changed = composer.H(cards)
                    var it = composer.f()
                    if (
                        changed ||
                        it ==
                        emptySlot
                    ) {
                        // r1.c1_2 gets the int 22 together with cards, and the result is used as
                        // the no-argument dismissHandler.
                        it = r1.c1_2(22, cards)
                        composer.B(it)
                    }
                    composer.F()
                    val dismissHandler = it as Function0<Unit>
                    composer.e(1157296644)
                    val changed2 = composer.H(secondaryAction)
                    var it2 = composer.f()
                    if (changed2 || it2 == emptySlot) {
                        // zi.c_2 gets 0 together with secondaryAction, and the result is cast to a
                        // one-argument function for j1_2.c.
                        it2 = zi.c_2(
                            0,
                            secondaryAction
                        )
                        composer.B(it2)
                    }
                    composer.F()
                    // dismissHandler goes in the tenth position and the secondaryAction handler in
                    // the twenty-third. The four trailing ints are passed as given.
                    j1_2.c(
                        null,
                        null,
                        null,
                        color,
                        brush,
                        true,
                        false,
                        true,
                        0,
                        dismissHandler,
                        null,
                        null,
                        null,
                        false,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        it2 as Function1<Any?, Unit>,
                        composer,
                        12804144,
                        14352384,
                        0,
                        3964229
                    )
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException(
                            ag.p_2.g("invalid weight ", 1.0f, "; must be greater than zero").toString()
                        )
                    }
                    // Builds a LayoutWeightElement with weight 1.0f and fill true. y1.u_2.l0
                    // receives it through androidx.compose.ui.draw.a_2.c as its first argument.
                    val element = LayoutWeightElement(1.0f, true)
                    baseModifier.m(element)
                    // i0.y0 builds both content lambdas with fixed keys. The first captures
                    // screenModel and contentState through r.o1_2(11, ...). The second captures
                    // screenModel, trailingAction, dismissAction, both flag words, cards and
                    // selection through ui.x_2.
                    y1.u_2.l0(
                        androidx.compose.ui.draw.a_2.c(element),
                        null,
                        null,
                        zi.a_2.a,
                        i0.y0(
                            -484039243,
                            composer,
                            r.o1_2(11, screenModel, contentState)
                        ),
                        i0.y0(
                            1098312822,
                            composer,
                            ui.x_2(
                                screenModel,
                                trailingAction,
                                dismissAction,
                                extraFlags,
                                cards,
                                selection,
                                changedFlags
                            )
                        ),
                        composer,
                        224256,
                        6
                    )
                    composer.y(ng.f_2.a)
                    // Within this branch, hostState is used only by the xi.g_2 object passed to
                    // tk.d_2.A0 below.
                    val hostState = y1.u_2.L2(composer)
                    val boxModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)

                    // Box layout
                    composer.e(733328855)
                    // The box opens like the column above, aligned by o6.f_2.z. Here b0_2.z takes
                    // both policy and locals steps, and b0_2.r runs when z returns true or
                    // composer.f() differs from boxKeyHash.
                    val boxMeasurePolicy = v.t_2.c(o6.f_2.z, false, composer)
                    composer.e(-1323940314)
                    val boxKeyHash = j1_2.A0(composer)
                    val boxLocals = composer.z()
                    val boxContent = androidx.compose.ui.layout.a_2.m(boxModifier)
                    if (composer.s() !is m0.d_2) j1_2.J0()
                    composer.q()
                    if (composer.l()) composer.t(nodeFactory) else composer.A()
                    if (
                        b0_2.z(
                            composer,
                            "composer",
                            composer,
                            boxMeasurePolicy,
                            setMeasurePolicy,
                            composer,
                            boxLocals,
                            setCompositionLocals
                        ) || composer.f() != boxKeyHash
                    ) {
                        b0_2.r(boxKeyHash, composer, boxKeyHash, key)
                    }
                    b0_2.y(
                        composer,
                        "composer",
                        composer,
                        boxContent,
                        composer,
                        0,
                        2058660585
                    )
                    // Bits 28-30 of changedFlags move to 4-6, bits 25-27 to 7-9 and bits 7-9 to
                    // 13-15. So changedFlags 0x10000000 gives 0x10, and 0x80 gives 0x2000.
                    tk.d_2.A0(
                        androidx.compose.foundation.layout.b_2.a.a(baseModifier, o6.f_2.D),
                        cards,
                        action,
                        xi.g_2(scope, session, screenModel, hostState, 1),
                        trailingAction,
                        composer,
                        ((changedFlags shr 24) and 0x70) or
                                ((changedFlags shr 18) and 0x380) or
                                ((changedFlags shl 6) and 0xe000),
                        0
                    )
                    // This fixed run of F and G calls ends the box and column work before v0_2.T.
                    // Any change to the calls that open those layouts needs a matching change
                    // here, in the same order.
                    composer.F()
                    composer.G()
                    composer.F()
                    composer.F()
                    composer.F()
                    composer.G()
                    composer.F()
                    composer.F()
                    // contentState must hold a wi.h_2. Bits 19-21 of changedFlags move to 7-9 for
                    // this call, so 0x80000 becomes 0x80.
                    v0_2.T(
                        contentState.value as wi.h_2,
                        session.d,
                        selection,
                        composer,
                        (changedFlags shr 12) and 0x380
                    )
                }
            }

            4 -> {
                // transitionSpec must be a List here, and route, onDismiss and factory must be
                // no-argument functions. As in the other forwarding branches, changedFlags gets
                // its lowest bit set.
                tk.d_2.n0(
                    this.state as x0.m_2,
                    this.owner as w.a0_2,
                    this.title as c0_2,
                    this.route as Function0<Unit>,
                    this.transitionSpec as List<*>,
                    this.onPrimaryAction as Function1<Any?, Unit>,
                    this.onSecondaryAction as Function2<Any?, Any?, Unit>,
                    this.onTrailingAction as Function2<Any?, Any?, Unit>,
                    this.onDismiss as Function0<Unit>,
                    this.factory as Function0<Unit>,
                    composer,
                    j1_2.F1(changedFlags or 1),
                    extraFlags
                )
            }

            else -> {
                // Mode 5 from its dedicated constructor reaches this branch, and so does any mode
                // value not handled above. Such a value then fails at the first cast that does not
                // match.
                kotlin.jvm.internal.p_2.A(
                    this.state as x0.m_2,
                    this.owner as u2_2,
                    this.title as ng.a_2,
                    this.onPrimaryAction as Function1<Any?, Unit>,
                    this.onSecondaryAction as Function1<Any?, Unit>,
                    this.route as Function0<Unit>,
                    this.transitionSpec as d2.c0_2,
                    this.onTrailingAction as pg.k0,
                    this.onDismiss as n0_2,
                    this.factory as Function0<Unit>,
                    composer,
                    j1_2.F1(this.changedFlags or 1),
                    this.extraFlags
                )
            }
        }
    }
}
