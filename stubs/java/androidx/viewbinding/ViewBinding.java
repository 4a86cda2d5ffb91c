// Stand-in for androidx.viewbinding (not served here): the interface that the generated view binding
// classes in com.calrovel.android.databinding implement. Written from their calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The outermost view of the bound layout (for a merge layout, the parent it was inflated into). */
    @NonNull
    View getRoot();
}
