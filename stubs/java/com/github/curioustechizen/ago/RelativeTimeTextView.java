// Stand-in for RelativeTimeTextView (com.github.curioustechizen.ago, not served here): a TextView that
// shows its reference time as "5 minutes ago" and brings that text up to date every minute on screen.
package com.github.curioustechizen.ago;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class RelativeTimeTextView extends TextView {

    private long referenceTime;
    private boolean hasReferenceTime;

    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            update();
            // The wait is always one minute here; the library's view lengthens it as the reference
            // time grows older.
            postDelayed(this, DateUtils.MINUTE_IN_MILLIS);
        }
    };

    public RelativeTimeTextView(Context context) {
        super(context);
    }

    public RelativeTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setReferenceTime(long referenceTime) {
        this.referenceTime = referenceTime;
        hasReferenceTime = true;
        update();
    }

    private void update() {
        if (hasReferenceTime) {
            setText(DateUtils.getRelativeTimeSpanString(referenceTime, System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(updater);
        postDelayed(updater, DateUtils.MINUTE_IN_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(updater);
        super.onDetachedFromWindow();
    }
}
