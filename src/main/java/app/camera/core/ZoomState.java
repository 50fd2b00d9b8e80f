/*
 * Read-only accessors for a zoom ratio, its maximum and minimum, and a linear zoom value.
 */
package app.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    float getLinearZoom();
}
