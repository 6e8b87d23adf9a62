/*
 * Drag callback for a side sheet driven by a SideSheetBehavior. It decides which view may be
 * captured and keeps the sheet's vertical position fixed while dragging. It reapplies a second
 * view's right margin as the sheet moves. On release it picks the value 3 or 5 from velocity and
 * position and passes it to behavior.s.
 */
package sidesheet;

import app.graphql.GraphqlHelpers;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import core.ComposeHelpers;

import java.util.Iterator;

import sheet.SideSheetCallback;

import utils.CardUtils;

public final class SideSheetDragCallback extends ComposeHelpers {
    public final SideSheetBehavior<?> behavior;

    public SideSheetDragCallback(SideSheetBehavior<?> sideSheetBehavior) {
        this.behavior = sideSheetBehavior;
    }

    @Override
    public void onDragStateChanged(int i) {
        if (i == 1 && this.behavior.g) {
            this.behavior.r(1);
        }
    }

    @Override
    public boolean canCaptureView(View view, int i) {
        // Nothing is captured while behavior.h is 1. Otherwise the view must be the same instance
        // that o.get() returns, and a null o rejects every view.
        if (this.behavior.h == 1) {
            return false;
        }
        return this.behavior.o != null && this.behavior.o.get() == view;
    }

    @Override
    public void onViewPositionChanged(View view, int i, int i2) {
        ViewGroup.LayoutParams layoutParams;
        if (this.behavior.p != null) {
            View view2 = (View) this.behavior.p.get();
            if (!(view2 == null || (layoutParams = view2.getLayoutParams()) == null)) {
                // The cast throws ClassCastException if that view's layout params are not margin
                // params.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                int left = view.getLeft();
                view.getRight();
                SideSheetCallback sideSheetCallback = this.behavior.a;
                int i3 = ((SideSheetBehavior) sideSheetCallback.sheetBehavior).m;
                // For example, with i3 at 300 and left at 120, rightMargin becomes 180. Once left
                // exceeds 300 the old margin is kept, but the params are still reapplied.
                if (left <= i3) {
                    ((ViewGroup.MarginLayoutParams) marginLayoutParams).rightMargin = i3 - left;
                }
                view2.setLayoutParams(marginLayoutParams);
            }
        }
        if (!this.behavior.t.isEmpty()) {
            SideSheetCallback sideSheetCallback2 = this.behavior.a;
            sideSheetCallback2.getMaxHeight();
            sideSheetCallback2.getAvailableHeight();
            Iterator<?> it = this.behavior.t.iterator();
            if (it.hasNext()) {
                GraphqlHelpers.failIfNonNull(it.next());
                throw null;
            }
        }
    }

    @Override
    public int clampHorizontal(View view, int i) {
        return CardUtils.clamp(i, this.behavior.a.getAvailableHeight(), this.behavior.m);
    }

    @Override
    public int clampVertical(View view, int i) {
        // Returning the current top stops the sheet from moving vertically.
        return view.getTop();
    }

    @Override
    public int getDragRange(View view) {
        return this.behavior.m;
    }

    @Override
    public void onViewReleased(View view, float f, float f2) {
        // The value starts at 5, and only the branches below can change it to 3.
        int i = 5;
        SideSheetCallback sideSheetCallback = this.behavior.a;
        // Any leftward velocity picks 3.
        if (f < 0.0f) {
            i = 3;
        } else if (Math.abs(((SideSheetBehavior) sideSheetCallback.sheetBehavior).k * f + view.getRight()) > 0.5f) {
            if (!(Math.abs(f) > Math.abs(f2)) || !(f > 500)) {
                if (view.getLeft() <= (sideSheetCallback.getMaxHeight() - sideSheetCallback.getAvailableHeight()) / 2) {
                    i = 3;
                }
            }
        } else if (f == 0.0f || !(Math.abs(f) > Math.abs(f2))) {
            int left = view.getLeft();
            if (Math.abs(left - sideSheetCallback.getAvailableHeight()) < Math.abs(left - sideSheetCallback.getMaxHeight())) {
                i = 3;
            }
        }
        this.behavior.s(view, i, true);
    }
}
