/*
 * Holds a fixed snapshot of four zoom values behind the ZoomState getters, with value-based
 * equality. copyFrom reads each getter of another ZoomState once, so later changes to that source
 * do not reach the copy. equals and hashCode both work on the raw float bit patterns of the same
 * four fields in the same order, which keeps them consistent with each other.
 */
package app.camera.impl;

import app.camera.core.ZoomState;

/**
 * An immutable implementation of {@link ZoomState}.
 */
public final class ImmutableZoomState implements ZoomState {
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public ImmutableZoomState(float zoomRatio, float maxZoomRatio,
            float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    /**
     * Arguments are read in zoom, max, min, linear order to match the constructor's parameter
     * order.
     */
    public static ImmutableZoomState copyFrom(ZoomState zoomState) {
        return new ImmutableZoomState(zoomState.getZoomRatio(), zoomState.getMaxZoomRatio(),
                zoomState.getMinZoomRatio(),
                zoomState.getLinearZoom());
    }

    @Override
    public final float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    @Override
    public final float getZoomRatio() {
        return zoomRatio;
    }

    @Override
    public final float getLinearZoom() {
        return linearZoom;
    }

    @Override
    public final float getMinZoomRatio() {
        return minZoomRatio;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImmutableZoomState) {
            ImmutableZoomState that = (ImmutableZoomState) o;
            // Bit comparison differs from ==: two NaN values count as equal, while 0.0f and -0.0f
            // do not.
            return (Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(that.zoomRatio))
                    && (Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(
                            that.maxZoomRatio)) && (Float.floatToIntBits(this.minZoomRatio)
                            == Float.floatToIntBits(that.minZoomRatio)) && (
                    Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(that.linearZoom));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's bits are mixed in by multiplying the running value, then XOR-ing; int
        // overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(zoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(maxZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(minZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(linearZoom);
        return h$;
    }

    @Override
    public final String toString() {
        // Floats print in Float.toString form, e.g. 1.0 rather than 1.
        return "ImmutableZoomState{" + "zoomRatio=" + zoomRatio + ", maxZoomRatio=" + maxZoomRatio
                + ", minZoomRatio=" + minZoomRatio + ", linearZoom=" + linearZoom + "}";
    }
}
