/*
 * Holds the position, edges, parent offsets and layout coordinates of one identified element,
 * along with a weak reference to a View; every value is set in the constructor and read back
 * through plain getters.
 */
package com.uxcam.screenshot.model;

import android.view.View;

import java.lang.ref.WeakReference;

import layout.ElementCoordinates;

public class OccludeComposable {
    /**
     * Fields have package access, so classes in this package can still change them after
     * construction.
     */
    ElementCoordinates layoutCoordinates;
    float parentX;
    float parentY;
    Object identifier;
    WeakReference<View> view;
    float x;
    float y;
    float top;
    float bottom;
    float right;

    /**
     * Parameters are assigned by name, but their order differs from the field order, with
     * layoutCoordinates and the parent offsets last.
     */
    public OccludeComposable(Object identifier, WeakReference<View> view, float x, float y, float top, float bottom, float right, ElementCoordinates layoutCoordinates, float parentX, float parentY) {
        this.identifier = identifier;
        this.view = view;
        this.x = x;
        this.y = y;
        this.top = top;
        this.bottom = bottom;
        this.right = right;
        this.layoutCoordinates = layoutCoordinates;
        this.parentX = parentX;
        this.parentY = parentY;
    }

    public float getBottom() {
        return bottom;
    }

    public Object getIdentifier() {
        return identifier;
    }

    public ElementCoordinates getLayoutCoordinates() {
        return layoutCoordinates;
    }

    public float getParentX() {
        return parentX;
    }

    public float getParentY() {
        return parentY;
    }

    public float getRight() {
        return right;
    }
    public float getTop() {
        return top;
    }
    public WeakReference<View> getView() {
        return view;
    }
    public float getX() {
        return x;
    }
    public float getY() {
        return y;
    }
}
