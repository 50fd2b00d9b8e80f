// Stand-in for a camera library's camera state, which no registry here serves under this name.
package androidx.camera.core.impl;

public class D0_2 {
}
