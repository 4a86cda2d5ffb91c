// Stand-in for Meta Audience Network (not served here): an ad of any kind.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
