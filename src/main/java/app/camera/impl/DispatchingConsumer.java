/*
 * Runs one of several cleanup or notification actions when a value arrives, picking the branch by
 * kind and casting owner and target to the types that branch expects; the accepted value itself is
 * never read. Kind 0 releases a Surface and a SurfaceTexture, kinds 1 and 2 close a SurfaceOutput
 * and detach its Surface from a processor's renderer, and every other kind pushes freshly computed
 * layout info for an Activity to a tracker's callback. Callers must pair each kind with matching
 * owner and target types, or the casts throw ClassCastException.
 */
package app.camera.impl;

import app.camera.checks.RenderChecks;
import app.camera.core.LayoutCallback;
import app.camera.multi.MultiSurfaceProcessor;
import app.camera.processing.SurfaceOutput;
import app.camera.processing.SurfaceProcessor;
import app.camera.processing.SurfaceRenderer;
import app.util.ValueConsumer;
import app.window.WindowLayoutTracker;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Shared consumer whose {@code kind} selects which captured callback body runs.
 */
public final class DispatchingConsumer implements ValueConsumer {
    public final int kind;
    public final Object owner;
    public final Object target;

    public DispatchingConsumer(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                ((Surface) owner).release();
                ((SurfaceTexture) target).release();
                break;
            case 1:
                SurfaceProcessor processor = (SurfaceProcessor) owner;
                SurfaceOutput output = (SurfaceOutput) target;
                output.close();
                // remove returns null when the output was never registered or was already removed,
                // so the renderer is only touched for a surface this processor still maps.
                Surface surface = processor.outputSurfaces.remove(output);
                if (surface != null) {
                    SurfaceRenderer renderer = processor.renderer;
                    // These checks on the renderer's state and thread run before the surface is
                    // detached.
                    RenderChecks.checkInitialized(renderer.initialized, true);
                    RenderChecks.checkRenderThread(renderer.renderThread);
                    renderer.removeOutputSurface(surface, true);
                }
                break;
            // Same steps as kind 1, but against a MultiSurfaceProcessor's map and renderer.
            case 2:
                MultiSurfaceProcessor multiProcessor = (MultiSurfaceProcessor) owner;
                output = (SurfaceOutput) target;
                output.close();
                surface = multiProcessor.outputSurfaces.remove(output);
                if (surface != null) {
                    SurfaceRenderer renderer = multiProcessor.renderer;
                    RenderChecks.checkInitialized(renderer.initialized, true);
                    RenderChecks.checkRenderThread(renderer.renderThread);
                    renderer.removeOutputSurface(surface, true);
                }
                break;
            // Catches any kind other than 0, 1 or 2, not just 3.
            default:
                WindowLayoutTracker listener = (WindowLayoutTracker) owner;
                Activity activity = (Activity) target;
                LayoutCallback callback = listener.callback;
                // With no callback set, layout info is not computed at all.
                if (callback != null) {
                    callback.onLayoutChanged(activity, listener.computeLayoutInfo(activity));
                }
                break;
        }
    }
}
