/*
 * Holds the arguments for one of five different composable calls in shared, loosely typed fields
 * and replays the chosen call when invoked. Each constructor fixes kind and maps its parameters
 * onto subject, partner, extra and action in its own order. render then casts those fields back to
 * the types that kind expects. Kinds 0, 1, 2 and 4 forward straight to their target with the
 * lowest flag bit set. Kind 3 can skip when unchanged and otherwise builds a styled token row.
 */
package app.ui2

import achievements.AchievementCards
import androidx.compose.runtime.Composer
import com.landeto.redi.data.achievement.Achievement
import content.TokenRowContent
import kotlin.jvm.internal.Lambda
import models.OptionGroupModel
import styling.OptionStyle
import styling.TextStyling
import tokens.TextToken
import widgets.OptionLists

class ComposeSwitchLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Set by whichever constructor is used, from 0 to 4, and never changed afterwards; render
     * relies on it to know how to cast the other fields.
     */
    @JvmField val kind: Int
    /**
     * Meaning depends on kind: scroll state for 0, alignment for 1, scope for 2, a TextToken for 3
     * and the option model for 4.
     */
    @JvmField val subject: Any?
    @JvmField val flags: Int
    /**
     * Forwarded as a Long in every kind; kind 3 also passes it to TextStyling.withColor.
     */
    @JvmField val packedValue: Long
    @JvmField val modifier: x0.m_2
    /**
     * Meaning depends on kind: properties for 0, second content for 1, achievement for 2, second
     * token for 3 and the selection callback for 4.
     */
    @JvmField val partner: Any?
    @JvmField val extra: Any?
    @JvmField val enabled: Boolean
    /**
     * Meaning depends on kind: the dismiss callback for 0, the shape for 1, the click callback for
     * 2 and 3, and the option style for 4.
     */
    @JvmField val action: Any?
    @JvmField val defaults: Int

    constructor(
        token: TextToken,
        flags: Int,
        packedValue: Long,
        modifier: x0.m_2,
        secondToken: TextToken,
        padding: v.x_2?,
        enabled: Boolean,
        onClick: Function0<*>?,
        defaults: Int
    ) : super(2) {
        // The constructor that takes TextTokens always builds kind 3, the token row.
        kind = 3
        subject = token
        this.flags = flags
        this.packedValue = packedValue
        this.modifier = modifier
        partner = secondToken
        extra = padding
        this.enabled = enabled
        action = onClick
        this.defaults = defaults
    }

    fun render(composer: Composer, changedBits: Int) {
        when (kind) {
            // The casts must match what the kind 0 constructor stored; a mismatched non-null value
            // throws ClassCastException when rendering.
            0 -> vb.a_2.r(
                enabled, action as Function0<*>?, modifier, packedValue, subject as r.w2_2?,
                partner as o2.v_2?, extra as eo.c_2?, composer, d0.j1_2.F1(flags or 1), defaults
            )
            1 -> y1.u_2.k0(
                modifier, packedValue, action as c1.l0_2?, enabled, subject as x0.c_2?,
                extra as eo.c_2?, partner as eo.c_2?, composer, d0.j1_2.F1(flags or 1), defaults
            )
            2 -> AchievementCards.achievementCard(
                subject as v.u_2?, modifier, partner as Achievement?, packedValue, extra as v.i1_2?,
                enabled, action as Function0<*>?, composer, d0.j1_2.F1(flags or 1), defaults
            )
            // Only kind 3 checks changedBits; the other kinds always call their target.
            3 -> if ((changedBits and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val token = subject as TextToken
                // The style is computed from the resolved token and packedValue through
                // TextStyling.withColor.
                val style = TextStyling.withColor(token.resolve(composer), packedValue, null, 0L, composer, 0, 51)
                // The row content is wrapped by to.i0.y0 with a fixed key and handed to tk.d_2.p0.
                // The style computed above travels inside TokenRowContent along with the other
                // stored fields.
                tk.d_2.p0(
                    null, false,
                    to.i0.y0(
                        1361619927, composer,
                        TokenRowContent(
                            token, modifier, flags, partner as TextToken?, extra as v.x_2?, style,
                            enabled, action as Function0<*>?, defaults
                        )
                    ),
                    composer, 432, 1
                )
            }
            else -> OptionLists.optionList(
                action as OptionStyle?, modifier, subject as OptionGroupModel?, enabled, packedValue,
                partner as Function1<*, *>?, extra as List<*>?, composer, d0.j1_2.F1(flags or 1), defaults
            )
        }
    }

    /**
     * Compose calls this with the composer and the changed mask; render does all the dispatch.
     */
    override fun invoke(composer: Composer, changedBits: Int) {
        render(composer, changedBits)
    }

    /**
     * Builds kind 2, the achievement card. scope is stored in subject and achievement in partner.
     */
    constructor(
        scope: v.u_2?,
        modifier: x0.m_2,
        achievement: Achievement?,
        packedValue: Long,
        padding: v.i1_2?,
        enabled: Boolean,
        onClick: Function0<*>?,
        flags: Int,
        defaults: Int
    ) : super(2) {
        kind = 2
        subject = scope
        this.modifier = modifier
        partner = achievement
        this.packedValue = packedValue
        extra = padding
        this.enabled = enabled
        action = onClick
        this.flags = flags
        this.defaults = defaults
    }

    /**
     * Builds kind 4, the option list. style goes into action, model into subject, onSelect into
     * partner and items into extra.
     */
    constructor(
        style: OptionStyle?,
        modifier: x0.m_2,
        model: OptionGroupModel?,
        enabled: Boolean,
        packedValue: Long,
        onSelect: Function1<*, *>?,
        items: List<*>?,
        flags: Int,
        defaults: Int
    ) : super(2) {
        kind = 4
        action = style
        this.modifier = modifier
        subject = model
        this.enabled = enabled
        this.packedValue = packedValue
        partner = onSelect
        extra = items
        this.flags = flags
        this.defaults = defaults
    }

    /**
     * Builds kind 1. shape goes into action, alignment into subject, firstContent into extra and
     * secondContent into partner.
     */
    constructor(
        modifier: x0.m_2,
        packedValue: Long,
        shape: c1.l0_2?,
        enabled: Boolean,
        alignment: x0.c_2?,
        firstContent: eo.c_2?,
        secondContent: eo.c_2?,
        flags: Int,
        defaults: Int
    ) : super(2) {
        kind = 1
        this.modifier = modifier
        this.packedValue = packedValue
        action = shape
        this.enabled = enabled
        subject = alignment
        extra = firstContent
        partner = secondContent
        this.flags = flags
        this.defaults = defaults
    }

    /**
     * Builds kind 0. onDismiss goes into action, scrollState into subject, properties into partner
     * and content into extra.
     */
    constructor(
        enabled: Boolean,
        onDismiss: Function0<*>?,
        modifier: x0.m_2,
        packedValue: Long,
        scrollState: r.w2_2?,
        properties: o2.v_2?,
        content: eo.c_2?,
        flags: Int,
        defaults: Int
    ) : super(2) {
        kind = 0
        this.enabled = enabled
        action = onDismiss
        this.modifier = modifier
        this.packedValue = packedValue
        subject = scrollState
        partner = properties
        extra = content
        this.flags = flags
        this.defaults = defaults
    }
}
