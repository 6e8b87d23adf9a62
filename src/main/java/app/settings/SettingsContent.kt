/*
 * Captures every argument of a settings item call so that a function of a composer and an int can
 * replay it later. invoke forwards the fields to b_2.t in declaration order, with the composer
 * inserted after interaction.
 */
package app.settings

import c1.q_2
import c1.r_2
import app.textfield.j1_2
import executors.b_2
import x0.m_2
import y5.h_2

class SettingsContent(
    val navigator: m_2,
    val title: String,
    val badge: Int?,
    val subtitle: String,
    val modifier: q_2,
    val painter: p1.j_2,
    val colors: x0.c_2,
    val shape: h_2,
    val elevation: Float,
    val padding: r_2,
    val flags: Int,
    val enabled: Boolean,
    val interaction: eo.c_2,
    val changed: Int,
    val changed2: Int,
    val flags2: Int,
) : Function2<m0.j_2, Int, Unit> {

    override fun invoke(composer: m0.j_2, changed3: Int) {
        // Only the first changed mask has bit 0 forced on, so 6 becomes 7. changed2 goes through
        // j1_2.F1 without that bit, and flags2 is passed as it is.
        b_2.t(
            navigator,
            title,
            badge,
            subtitle,
            modifier,
            painter,
            colors,
            shape,
            elevation,
            padding,
            flags,
            enabled,
            interaction,
            composer,
            j1_2.F1(changed or 1),
            j1_2.F1(changed2),
            flags2,
        )
    }
}
