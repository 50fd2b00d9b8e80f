// Stand-in for a camera library's capture result, which no registry here serves under this name.
package androidx.camera.core.impl;

public class y0_2 {
}
