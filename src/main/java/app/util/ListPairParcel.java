/*
 * Parcelable pair of lists. Null arguments are replaced with empty lists, so neither field is ever
 * null. writeToParcel writes the lists as fields 1 and 2 between a header begun and finished
 * around them.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ListPairParcel extends parcelable.BaseParcelable {
	public static final Parcelable.Creator<ListPairParcel> CREATOR = new parcel.ParcelCreator(10);
	public final List items;
	public final List tags;

	public ListPairParcel(ArrayList items, ArrayList tags) {
		items = items == null ? new ArrayList() : items;
		this.items = items;
		tags = tags == null ? new ArrayList() : tags;
		this.tags = tags;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int header = db.EmptySerializers.beginObjectHeader(20293, dest);
		db.EmptySerializers.writeList(dest, 1, this.items);
		db.EmptySerializers.writeList(dest, 2, this.tags);
		// The header is closed only after the last field is written.
		db.EmptySerializers.finishObjectHeader(header, dest);
	}
}
