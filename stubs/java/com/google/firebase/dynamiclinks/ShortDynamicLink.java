// Stand-in for Firebase Dynamic Links (not served here): a short link and the long link's preview page.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();
}
