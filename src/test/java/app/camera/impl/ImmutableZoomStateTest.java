/*
 * Tests that copyFrom snapshots a ZoomState, and that equality compares the four floats by bit
 * pattern and only between immutable states.
 */
package app.camera.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.camera.core.ZoomState;

import org.junit.Test;

public class ImmutableZoomStateTest {
    /**
     * Source whose zoom ratio can change while its other values stay fixed.
     */
    static final class MutableZoomState implements ZoomState {
        float zoomRatio = 2f;

        public float getZoomRatio() {
            return zoomRatio;
        }

        public float getMaxZoomRatio() {
            return 8f;
        }

        public float getMinZoomRatio() {
            return 1f;
        }

        public float getLinearZoom() {
            return 0.25f;
        }
    }

    @Test
    public void copyFromTakesASnapshot() {
        MutableZoomState source = new MutableZoomState();
        ImmutableZoomState copy = ImmutableZoomState.copyFrom(source);
        // Changing the source after copying must not reach the copy, which keeps ratio 2.
        source.zoomRatio = 4f;
        assertEquals(new ImmutableZoomState(2f, 8f, 1f, 0.25f), copy);
    }

    @Test
    public void equalityComparesBitPatternsOfImmutableStatesOnly() {
        ImmutableZoomState a = new ImmutableZoomState(Float.NaN, 8f, 1f, 0f);
        ImmutableZoomState b = new ImmutableZoomState(Float.NaN, 8f, 1f, 0f);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Bit-pattern comparison: NaN equals NaN, yet 0f and -0f differ.
        assertNotEquals(a, new ImmutableZoomState(Float.NaN, 8f, 1f, -0f));
        // Same four values but a different class, so not equal.
        assertNotEquals(new ImmutableZoomState(2f, 8f, 1f, 0.25f), new MutableZoomState());
    }
}
