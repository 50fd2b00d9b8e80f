/*
 * Mutable holder pairing two D0_2 values in public, unguarded fields.
 */
package app.camera.impl;

import androidx.camera.core.impl.D0_2;

public final class CameraStatePair {
    public D0_2 first;
    public D0_2 second;
}
