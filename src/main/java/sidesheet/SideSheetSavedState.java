/*
 * Parcels a side sheet's saved state. One constructor copies behavior.h from a live
 * SideSheetBehavior. The other reads that int back from a Parcel after the superclass constructor
 * has consumed its part.
 */
package sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.k3_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.SavedStateBase;

public final class SideSheetSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new k3_2(11);
    public final int state;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
    }

    public SideSheetSavedState(AbsSavedState parcelable, SideSheetBehavior<?> sideSheetBehavior) {
        super(parcelable);
        this.state = sideSheetBehavior.h;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This matches the order the parcel constructor reads: the superclass state first, then
        // the int. Swapping the two writes would misalign the restore.
        parcel.writeParcelable(superState, i);
        parcel.writeInt(this.state);
    }
}
