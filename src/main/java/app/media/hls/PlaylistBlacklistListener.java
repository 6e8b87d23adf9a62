/*
 * Handles playlist load errors for a PlaylistTracker by sometimes excluding the failing playlist
 * for a time. It acts only while the tracker has no primary media playlist. It counts the variants
 * whose exclusion is still running, passes that count with the failure to
 * ComposeUiHelpers.getRetryOverride, and applies a type-2 choice to the bundle for the failing
 * URI. Every path returns false.
 */
package app.media.hls;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;

import app.flow2.ComposeUiHelpers;

import fallback.FallbackCounts;

import loading.LoadFailure;

import upstream.FallbackChoice;

public final class PlaylistBlacklistListener implements PlaylistEventListener {

    public final PlaylistTracker owner;

    public PlaylistBlacklistListener(PlaylistTracker hls) {
        this.owner = hls;
    }

    @Override
    public final void release() {
        this.owner.listeners.remove(this);
    }

    @Override
    public final boolean onPlaylistError(Uri uri, LoadFailure variants, boolean ignoreBlacklistErrors) {

        PlaylistTracker owner = this.owner;
        if (owner.primaryMediaPlaylist != null) {
            return false;
        }

        long now = SystemClock.elapsedRealtime();
        MasterPlaylist variantPlaylist = owner.masterPlaylist;
        List<VariantEntry> variantInfos = variantPlaylist.variants;
        int variantOrAudioBlacklistCount = 0;  // Count of variants that are currently excluded.

        HashMap blacklistMap = owner.playlistBundles;
        for (int i = 0; i < variantInfos.size(); i++) {
            PlaylistBundle blacklistEntry = (PlaylistBundle) blacklistMap.get(((VariantEntry) variantInfos.get(i)).url);
            // A variant counts as excluded only while now is before excludeUntilMs.
            // elapsedRealtime is monotonic, so wall-clock changes do not shift this.
            if (blacklistEntry != null && now < blacklistEntry.excludeUntilMs) {
                variantOrAudioBlacklistCount += 1;
            }
        }

        FallbackCounts v = new FallbackCounts(1, 0, owner.masterPlaylist.variants.size(), variantOrAudioBlacklistCount);

        Object policy = ComposeUiHelpers.getRetryOverride(v, variants);

        if (isNotDelayedError(policy)) {
            // A URI with no bundle in playlistBundles is left alone; otherwise it is excluded for
            // the policy's durationMs.
            PlaylistBundle blacklistEntry = (PlaylistBundle) blacklistMap.get(uri);
            if (blacklistEntry != null) {
                PlaylistBundle.exclude(blacklistEntry, ((FallbackChoice) policy).durationMs);
                return false;
            }
        }

        return false;
    }

    private boolean isNotDelayedError(Object error) {
        return error != null && ((FallbackChoice) error).type == 2;
    }
}
