// Stand-in for a camera library's capture result source, which no registry here serves under this
// name.
package androidx.camera.core.impl;

public interface q {
    /** The capture result. */
    y0_2 a();

    /** Its timestamp. */
    long c();
}
