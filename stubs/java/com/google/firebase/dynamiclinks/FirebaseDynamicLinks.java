// Stand-in for Firebase Dynamic Links (not served here): builds long links from their parameters,
// shortens them under the link domain in memory, and resolves a short or long link (from an
// Intent's data) back to the deep link it carries.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    /** short link -> long link */
    private final Map<String, Uri> shortLinks = new LinkedHashMap<>();

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    /** The link an Intent opened the app with; the result is null when it carries no dynamic link. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        Uri longLink = data == null ? null : resolve(data);
        String deepLink = longLink == null ? null : longLink.getQueryParameter("link");
        return Tasks.forResult(deepLink == null ? null : new PendingDynamicLinkData(Uri.parse(deepLink)));
    }

    private synchronized Uri resolve(Uri link) {
        Uri longLink = shortLinks.get(link.toString());
        return longLink != null ? longLink : link;
    }

    /** The same long link always gets the same short link. */
    synchronized Uri shorten(Uri longLink, String domainUriPrefix) {
        for (Map.Entry<String, Uri> entry : shortLinks.entrySet()) {
            if (entry.getValue().equals(longLink)) {
                return Uri.parse(entry.getKey());
            }
        }
        String code = Integer.toString(46656 + shortLinks.size(), 36);
        Uri shortLink = Uri.parse(domainUriPrefix + "/" + code);
        shortLinks.put(shortLink.toString(), longLink);
        return shortLink;
    }
}
