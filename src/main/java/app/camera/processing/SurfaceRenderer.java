/*
 * Renderer state in public fields: an initialization flag, a render thread and the surfaces it
 * draws to.
 */
package app.camera.processing;

import android.view.Surface;

import java.util.HashSet;
import java.util.Set;

public final class SurfaceRenderer {
    public boolean initialized;
    public Thread renderThread;
    /**
     * The surfaces this renderer draws to.
     */
    public final Set<Surface> outputSurfaces = new HashSet<>();

    /**
     * Removes the surface only when unregister is true; otherwise the set is left unchanged.
     */
    public void removeOutputSurface(Surface surface, boolean unregister) {
        if (unregister) {
            outputSurfaces.remove(surface);
        }
    }
}
