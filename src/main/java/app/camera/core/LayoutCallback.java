/*
 * Callback that receives an activity together with its window bounds when a layout change is
 * reported.
 */
package app.camera.core;

import android.app.Activity;
import android.graphics.Rect;

public interface LayoutCallback {
    void onLayoutChanged(Activity activity, Rect windowBounds);
}
