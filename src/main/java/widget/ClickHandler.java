/*
 * Routes one click listener to one of several behaviours chosen by kind, and each behaviour casts
 * target to a different owner. The owners are a DialogController's buttons, a Toolbar's expanded
 * action item, a TrackSelectionView's rows, a StatusDialog that may cancel itself, and a
 * datepicker l_2 whose mode is flipped between YEAR and DAY. target is fixed at construction while
 * kind stays mutable, so the cast in onClick must match whatever kind holds when the click
 * arrives. Each branch reads and writes its owner's fields directly rather than going through
 * listeners of its own.
 */
package widget;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.w3_2;

import com.google.android.exoplayer2.ui.TrackSelectionView;

import dialogs.StatusDialog;
import menu.ActionItem;
import selection.TrackSelection;
import trackview.TrackTag;
import engine.RecommendationsEngine;
import collect.TrackUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * View click listener
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 DialogController, 1 Toolbar, 2 TrackSelectionView, 3
     * StatusDialog, any other value the datepicker l_2. It must agree with the runtime type of
     * target or the cast throws ClassCastException.
     */
    public int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0: {
                Message message = null;
                DialogController controller = (DialogController)this.target;
                // Message.obtain(Message) hands out a copy, so the stored button message survives
                // being sent and recycled and can fire again on the next click. A button with no
                // stored message, or any other view, sends nothing here.
                if(view == controller.buttonPositive && controller.buttonPositiveMessage != null) {
                    message = Message.obtain(controller.buttonPositiveMessage);
                } else if(view == controller.buttonNegative && controller.buttonNegativeMessage != null) {
                    message = Message.obtain(controller.buttonNegativeMessage);
                } else if(view == controller.buttonNeutral && controller.buttonNeutralMessage != null) {
                    message = Message.obtain(controller.buttonNeutralMessage);
                }

                if(message != null) {
                    message.sendToTarget();
                }

                // Sent for every click on this listener, whatever the button and even when no
                // button message was set, with what 1 and the dialog as obj.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                break;
            }
            case 1: {
                ActionItem item = null;
                // Both M and its c are guarded against null, so a toolbar lacking either makes the
                // click a no-op; otherwise the item's action view is collapsed.
                w3_2 presenter = ((Toolbar)this.target).M;
                if(presenter != null) {
                    item = presenter.c;
                }

                if(item != null) {
                    item.collapseActionView();
                }
                break;
            }
            case 2: {
                TrackSelectionView selectionView = (TrackSelectionView)this.target;
                CheckedTextView defaultView = selectionView.d;
                HashMap overrides = selectionView.h;
                // Clicking d sets m and clears every override, and clicking e clears m and every
                // override. Every other view is treated as a track row, which clears m before
                // editing the overrides.
                if(view == defaultView) {
                    selectionView.m = true;
                    overrides.clear();
                } else if(view == selectionView.e) {
                    selectionView.m = false;
                    overrides.clear();
                } else {
                    selectionView.m = false;
                    Object tag = view.getTag();
                    // Fails fast with NullPointerException when the row carries no tag, before the
                    // TrackTag cast.
                    tag.getClass();
                    TrackTag trackTag = (TrackTag)tag;
                    RecommendationsEngine group = trackTag.info.group;
                    TrackSelection selection = (TrackSelection)overrides.get(group);
                    int trackIndex = trackTag.trackIndex;

                    if(selection == null) {
                        // With no override yet for this group, any override of another group is
                        // dropped unless j is set, so without j at most one group holds an
                        // override. The group then gets a selection of just this track.
                        if(!selectionView.j && overrides.size() > 0) {
                            overrides.clear();
                        }

                        overrides.put(group, new TrackSelection(group, TrackUtils.listOf(trackIndex)));
                    } else {
                        // Works on a copy of the indices so the TrackSelection already stored in
                        // overrides is never mutated, only replaced.
                        ArrayList indices = new ArrayList(selection.trackIndices);
                        boolean checked = ((CheckedTextView)view).isChecked();
                        boolean adaptive = selectionView.i && trackTag.info.adaptiveSupported;
                        // Removing a checked track needs either adaptive selection for this row or
                        // j with more than one entry in g. Otherwise a click on a checked track
                        // changes nothing.
                        boolean multiple = adaptive || selectionView.j && selectionView.g.size() > 1;
                        if(checked && multiple) {
                            indices.remove(Integer.valueOf(trackIndex));
                            // Example: the group holds [0, 2] and adaptive is true. Clicking
                            // checked track 2 leaves [0], then clicking checked track 0 empties
                            // the list and the group's override is removed entirely.
                            if(indices.isEmpty()) {
                                overrides.remove(group);
                            } else {
                                overrides.put(group, new TrackSelection(group, indices));
                            }
                        } else if(!checked) {
                            // An unchecked track joins the set when adaptive, so [0] plus track 3
                            // gives [0, 3]; otherwise it replaces the set, giving [3].
                            if(adaptive) {
                                indices.add(Integer.valueOf(trackIndex));
                                overrides.put(group, new TrackSelection(group, indices));
                            } else {
                                overrides.put(group, new TrackSelection(group, TrackUtils.listOf(trackIndex)));
                            }
                        }
                    }
                }

                // a is called after every path, including the one that changed nothing.
                selectionView.a();
                break;
            }
            case 3: {
                StatusDialog dialog = (StatusDialog)this.target;
                // Only a cancelable dialog that is showing reacts. The style attribute is read
                // from the theme just once, defaulting to true when unset, and the result is
                // cached in cancelOnTouchOutside before the TypedArray is recycled.
                if(dialog.cancelable && dialog.isShowing()) {
                    if(!dialog.cancelOnTouchOutsideSet) {
                        TypedArray attributes = dialog.getContext().obtainStyledAttributes(new int[]{16843611});
                        dialog.cancelOnTouchOutside = attributes.getBoolean(0, true);
                        attributes.recycle();
                        dialog.cancelOnTouchOutsideSet = true;
                    }

                    if(dialog.cancelOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                break;
            }
            default: {
                com.google.android.material.datepicker.l_2 calendar = (com.google.android.material.datepicker.l_2)this.target;
                com.google.android.material.datepicker.k_2 selector = calendar.h;
                // Passes the other of YEAR and DAY to j; any other value of h leaves the calendar
                // untouched.
                if(selector == com.google.android.material.datepicker.k_2.YEAR) {
                    calendar.j(com.google.android.material.datepicker.k_2.DAY);
                } else if(selector == com.google.android.material.datepicker.k_2.DAY) {
                    calendar.j(com.google.android.material.datepicker.k_2.YEAR);
                }
            }
        }

    }

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shortcut for the track row branch, kind 2.
     */
    public ClickHandler(TrackSelectionView selectionView) {
        this(selectionView, 2);
    }
}
