/*
 * A renderer plus a public map from each surface output to its surface; callers change both fields
 * directly.
 */
package app.camera.processing;

import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

public final class SurfaceProcessor {
    public final Map<SurfaceOutput, Surface> outputSurfaces = new HashMap<>();
    public final SurfaceRenderer renderer;

    public SurfaceProcessor(SurfaceRenderer renderer) {
        this.renderer = renderer;
    }
}
