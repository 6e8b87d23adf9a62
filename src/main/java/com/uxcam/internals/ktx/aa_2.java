/*
 * Acts as a one-shot layout listener. On its first global layout pass it unregisters itself and
 * reads the view's screen position. If b.i() holds, it then hands UXCamKtxInternal an
 * OccludeComposable built from values derived from b, the composable and a weak reference to the
 * view.
 */
package com.uxcam.internals.ktx;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.layout.a_2;

import b1.c_2;

import com.uxcam.UXCamKtxInternal;
import com.uxcam.screenaction.models.OccludeComposable;

import java.lang.ref.WeakReference;

import m2.i_2;

import p1.t_2;

public final class aa_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View a;
    public final t_2 b;
    public final Object c;
    public final boolean d;

    public aa_2(Object composable, View view, t_2 state, boolean includeOffset) {
        this.a = view;
        this.b = state;
        this.c = composable;
        this.d = includeOffset;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Removing the listener first makes each registration run at most once, even if the
        // occlusion call below throws.
        this.a.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int[] location = new int[2];
        this.a.getLocationOnScreen(location);
        if (this.b.i()) {
            // The last coordinate adds the upper 32 bits of b.j(), taken by a right shift of 32
            // and an int cast. When d is false, both screen offsets are 0.0f rather than the
            // view's location.
            UXCamKtxInternal.occludeComposable(new OccludeComposable(this.c, new WeakReference<>(this.a), c_2.e(a_2.r(this.b)), c_2.f(a_2.r(this.b)), c_2.f(a_2.r(this.b)), c_2.f(a_2.r(this.b)) + i_2.b(this.b.j()), c_2.e(a_2.r(this.b)) + (int) (this.b.j() >> 32), this.b, this.d ? location[0] : 0.0f, this.d ? location[1] : 0.0f, 0));
        }
    }
}
