package com.landeto.redi.data.book;

import android.net.Uri;

import kotlin.text.StringsKt;

public final class BookDataSourceAdapterKt {
    // Returns the URL only when its path matches one of the image extensions.
    public static final String keepImageUrl(String $this$keepImageUrl) {
        // Only the path is tested, so a query string or fragment never makes a URL count as an
        // image.
        String path = Uri.parse($this$keepImageUrl).getPath();
        boolean isImage = path != null
                && (StringsKt.endsWith(path, "png", false) || StringsKt.endsWith(path, "jpg", false) || StringsKt.endsWith(path, "jpeg", false));
        return isImage ? $this$keepImageUrl : null;
    }

    // Returns the URL only when its path matches none of the image extensions.
    public static final String dropImageUrl(String $this$dropImageUrl) {
        String path = Uri.parse($this$dropImageUrl).getPath();
        boolean isImage = path != null
                && (StringsKt.endsWith(path, "png", false) || StringsKt.endsWith(path, "jpg", false) || StringsKt.endsWith(path, "jpeg", false));
        // A URL whose path is null is kept here and dropped by keepImageUrl. The two functions
        // always give opposite results.
        return isImage ? null : $this$dropImageUrl;
    }
}
