/*
 * Callback contract invoked with a response and an accompanying user argument.
 */
package app.util;

import com.google.android.gms.internal.firebase_auth_api.zzafe;

public interface ResponseListener {
	void onResponse(zzafe response, de.l_2 user);
}
