/*
 * Pairs a renderer with a map from each surface output to its surface; with no methods of its own,
 * callers read and change both fields directly.
 */
package app.camera.multi;

import app.camera.processing.SurfaceOutput;
import app.camera.processing.SurfaceRenderer;

import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

public final class MultiSurfaceProcessor {
    public final Map<SurfaceOutput, Surface> outputSurfaces = new HashMap<>();
    public final SurfaceRenderer renderer;

    public MultiSurfaceProcessor(SurfaceRenderer renderer) {
        this.renderer = renderer;
    }
}
