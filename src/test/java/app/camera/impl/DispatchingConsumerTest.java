/*
 * Tests what DispatchingConsumer does on accept for each integer kind. Kind 0 releases a surface
 * and its texture. Kinds 1 and 2 close an output and, through a SurfaceProcessor or
 * MultiSurfaceProcessor, drop its mapped surface from the map and the renderer. Kinds 3 and 7 pass
 * an activity and its bounds to a tracker's callback.
 */
package app.camera.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.camera.multi.MultiSurfaceProcessor;
import app.camera.processing.SurfaceOutput;
import app.camera.processing.SurfaceProcessor;
import app.camera.processing.SurfaceRenderer;
import app.window.WindowLayoutTracker;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchingConsumerTest {
    final SurfaceRenderer renderer = new SurfaceRenderer();
    final Surface kept = new Surface(new SurfaceTexture(0));
    final Surface dropped = new Surface(new SurfaceTexture(0));
    /**
     * Set by the output's close, so tests can see that close ran.
     */
    final boolean[] closed = new boolean[1];
    final SurfaceOutput output = () -> closed[0] = true;

    /**
     * Marks the renderer initialized and owned by the test thread so its checks pass, then
     * registers both surfaces.
     */
    SurfaceRenderer readyRenderer() {
        renderer.initialized = true;
        renderer.renderThread = Thread.currentThread();
        renderer.outputSurfaces.addAll(Set.of(kept, dropped));
        return renderer;
    }

    /**
     * Maps the tested output to the surface that should go and an unrelated output to the one that
     * should stay.
     */
    void mapOutputs(Map<SurfaceOutput, Surface> outputs) {
        outputs.put(output, dropped);
        outputs.put(() -> { }, kept);
    }

    /**
     * Afterwards the output is closed and only the kept surface remains, both in the map and in
     * the renderer.
     */
    void assertOnlyKeptLeft(Map<SurfaceOutput, Surface> outputs) {
        assertTrue(closed[0]);
        assertEquals(Set.of(kept), Set.copyOf(outputs.values()));
        assertEquals(Set.of(kept), renderer.outputSurfaces);
    }

    @Test
    public void kind0ReleasesSurfaceAndTexture() {
        boolean[] released = new boolean[1];
        SurfaceTexture texture = new SurfaceTexture(0) {
            @Override
            public void release() {
                released[0] = true;
            }
        };
        Surface surface = new Surface(texture);
        new DispatchingConsumer(surface, 0, texture).accept(null);
        // An invalid surface shows it was released; the overridden release records the texture
        // release.
        assertFalse(surface.isValid());
        assertTrue(released[0]);
    }

    @Test
    public void kind1ClosesOutputAndRemovesItsSurface() {
        SurfaceProcessor processor = new SurfaceProcessor(readyRenderer());
        mapOutputs(processor.outputSurfaces);
        new DispatchingConsumer(processor, 1, output).accept(null);
        assertOnlyKeptLeft(processor.outputSurfaces);
    }

    @Test
    public void kind1ClosesUnmappedOutputAndLeavesRendererAlone() {
        // The renderer is neither initialized nor bound to a thread, yet no exception is thrown:
        // for an unmapped output the renderer checks are not applied.
        new DispatchingConsumer(new SurfaceProcessor(renderer), 1, output).accept(null);
        assertTrue(closed[0]);
    }

    @Test
    public void kind1ChecksRendererStateAndThread() {
        SurfaceProcessor processor = new SurfaceProcessor(renderer);
        processor.outputSurfaces.put(output, dropped);
        // The output is mapped but the renderer is not initialized.
        assertThrows(IllegalStateException.class,
                () -> new DispatchingConsumer(processor, 1, output).accept(null));
        // Now initialized but owned by another thread, so the thread check fails.
        readyRenderer().renderThread = new Thread();
        // Mapped again so the second call finds the output whatever the first failed call did to
        // the map.
        processor.outputSurfaces.put(output, dropped);
        assertThrows(IllegalStateException.class,
                () -> new DispatchingConsumer(processor, 1, output).accept(null));
        // Neither failed call removed the surface from the renderer.
        assertTrue(renderer.outputSurfaces.contains(dropped));
    }

    @Test
    public void kind2RemovesSurfaceThroughMultiSurfaceProcessor() {
        MultiSurfaceProcessor processor = new MultiSurfaceProcessor(readyRenderer());
        mapOutputs(processor.outputSurfaces);
        new DispatchingConsumer(processor, 2, output).accept(null);
        assertOnlyKeptLeft(processor.outputSurfaces);
    }

    @Test
    public void otherKindsReportWindowBoundsToCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowLayoutTracker tracker = new WindowLayoutTracker();
        // With no callback the activity is never read, so a null one goes unnoticed.
        new DispatchingConsumer(tracker, 3, null).accept(null);
        Object[] seen = new Object[2];
        tracker.callback = (a, bounds) -> {
            seen[0] = a;
            seen[1] = bounds;
        };
        // Kind 7, like kind 3, takes the window-layout path.
        new DispatchingConsumer(tracker, 7, activity).accept(null);
        assertSame(activity, seen[0]);
        // The expected bounds are what computeLayoutInfo returns for the Robolectric activity's
        // window.
        assertEquals(new Rect(0, 0, 320, 470), seen[1]);
    }
}
