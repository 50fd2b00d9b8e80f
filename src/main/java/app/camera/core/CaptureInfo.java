/*
 * Read-only view of a capture: its camera capture result, timestamp and template id.
 */
package app.camera.core;

import androidx.camera.core.impl.y0_2;

public interface CaptureInfo {
    y0_2 getCameraCaptureResult();

    long getTimestamp();

    int getTemplateId();
}
