package com.uxcam.screenshot.viewocclusion;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import ca.c_2;

import com.uxcam.screenshot.model.OccludeComposable;

import java.util.List;

import l1.q_2;

import w0.d_2;

public class SensitiveComposableOcclusionImpl implements SensitiveComposableOcclusion {

    // Draws a filled red rectangle over each sensitive Composable that overlaps its host view's visible area
    @Override
    public final void occludeComposables(List<OccludeComposable> occludeComposable , Canvas canvas) {
        for (OccludeComposable occludeComposable1 : occludeComposable){
            if(occludeComposable1.getView().get() != null ) {
                q_2 layoutCoordinates = occludeComposable1.getLayoutCoordinates();
                boolean visible = layoutCoordinates.s();
                View view = occludeComposable1.getView().get();
                if (visible) {
                    Rect rect = new Rect();
                    if (view.getGlobalVisibleRect(rect)) {
                        // Bounds of the composable: a = left, b = top, c = right, d = bottom
                        d_2 bounds = c_2.o(layoutCoordinates);
                        // Composables overlapping the view's visible rect are drawn, including
                        // partly clipped ones. E.g. visible rect top 100 with bounds top 90 and
                        // bottom 120 passes.
                        visible = bounds.b < rect.bottom &&
                                bounds.a < rect.right &&
                                bounds.c > rect.left &&
                                bounds.d > rect.top;
                    } else {
                        // No part of the view is visible on screen, so nothing is drawn.
                        visible = false;
                    }
                }
                if (!visible) {
                    continue;
                }

                // Create a red Paint object for the occluding rectangle
                Paint borderPaint = new Paint();
                // Paint's default style is fill, so the whole rectangle is solid red.
                borderPaint.setColor(android.graphics.Color.RED);
                borderPaint.setStrokeWidth(3);

                // Define the bounds of the rectangle covering the composable
                float left = occludeComposable1.getX() + occludeComposable1.getParentX() ;
                float top = occludeComposable1.getY() + occludeComposable1.getParentY();
                float right = occludeComposable1.getRight() + occludeComposable1.getParentX();
                float bottom = occludeComposable1.getBottom() + occludeComposable1.getParentY();

                // Draw the rectangle to occlude the composable
                canvas.drawRect(left, top, right, bottom, borderPaint);
            }
        }
    }
}
