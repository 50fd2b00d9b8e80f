/*
 * Holds an optional layout callback and computes an activity's window bounds from its window
 * manager's current metrics.
 */
package app.window;

import app.camera.core.LayoutCallback;

import android.app.Activity;
import android.graphics.Rect;

public final class WindowLayoutTracker {
    public LayoutCallback callback;

    /**
     * The activity's current window bounds.
     */
    public Rect computeLayoutInfo(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
