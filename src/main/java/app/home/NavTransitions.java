/*
 * Holds two shared d_2 values, built once at class load through i0.z0.
 */
package app.home;

import androidx.navigation.compose.b_2;

import t0.d_2;
import to.i0;

public abstract class NavTransitions {
    public static final d_2 enterTransition = i0.z0(b_2.p, false, 1627805093);
    public static final d_2 exitTransition = i0.z0(b_2.q, false, -1895682904);
}
