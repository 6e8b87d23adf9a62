/*
 * Parcelable token settings with two keys and a flag. The full constructor requires both keys to
 * be non-empty and passes the secondary key to QuestionItem.validate. The flag-only constructor
 * leaves both keys null. writeToParcel writes the keys as fields 1 and 2 and the flag as field 3,
 * so a reader must use the same numbering.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenParcel implements parcelable.ParcelableData {
	public static final Parcelable.Creator<TokenParcel> CREATOR = new parcel.ParcelCreator(11);
	public final String primaryKey;
	public final String secondaryKey;
	public final boolean enabled;


	public TokenParcel(String primaryKey, String secondaryKey, boolean enabled) {
		db.EmptySerializers.checkNotEmpty(primaryKey);
		db.EmptySerializers.checkNotEmpty(secondaryKey);
		this.primaryKey = primaryKey;
		this.secondaryKey = secondaryKey;
		QuestionItem.validate(secondaryKey);
		this.enabled = enabled;
	}

	public TokenParcel(boolean enabled) {
		this.enabled = enabled;
		this.secondaryKey = null;
		this.primaryKey = null;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int header = db.EmptySerializers.beginObjectHeader(20293, dest);
		db.EmptySerializers.writeString(dest, 1, this.primaryKey);
		db.EmptySerializers.writeString(dest, 2, this.secondaryKey);
		db.EmptySerializers.writeBoolean(dest, 3, this.enabled);
		db.EmptySerializers.finishObjectHeader(header, dest);
	}
}
